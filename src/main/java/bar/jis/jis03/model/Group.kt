/*
 * Models a check-in group that is stored in the local Orma database and can be serialized. Its
 * display names are built from the arrival time and a type derived from the head counts. Orders
 * are read by group id, and table changes are written to memory at once and to the database in the
 * background. The companion object turns API check-in items into Groups, replaces the stored rows
 * by id, and loads single rows back as a Single.
 */
package bar.jis.jis03.model

import android.app.Application
import android.content.Context

import bar.jis.jis03.R
import bar.jis.jis03.api.ServerConfig
import bar.jis.jis03.model.api.aws.ApiGateway
import bar.jis.jis03.model.barcode.CheckInInformation
import bar.jis.jis03.model.util.hhmmFromDate
import bar.jis.jis03.model.util.toInt

import com.brarenor.api.model.CheckInGroupsItem

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.Date

data class Group(
    var id: Int,
    var otherFlag: Int,
    var others: Int,
    var raiten: Long,
    var men: Int,
    var ladies: Int,
    var loungeId: Int,
    var tableId: Int,
    override var latestLoadedDate: Date
) : Serializable, CachedData {
    /**
     * Each type carries a numeric value, a string resource used in group names, a gender key and a
     * color resource.
     */
    enum class Type(val value: Int, val stringRes: Int, var genderName: String, var color: Int) {
        TypeGentle(1, R.string.mens, "mens", R.color.genger_men),
        TypeLady(2, R.string.ladies, "ladys", R.color.genger_ladys),
        TypeOther(3, R.string.other, "mens", R.color.other),
    }

    /**
     * Counts men and ladies only; the others field is not added in.
     */
    private val num: Int
        get() = men + ladies

    private val time: String
        get() {
            // raiten holds epoch milliseconds, because convertFromApiResult scales the API seconds
            // by 1000.
            return Date(this.raiten).hhmmFromDate()
        }

    private fun typeName(context: Context): String {
        return context.getString(this.type().stringRes)
    }

    fun formalName(context: Context): String {
        return context.getString(R.string.group_name_formal, time, typeName(context))
    }

    fun maxPutDate(): Long {
        val orders = this.orders()
        // An order with a null putTime counts as 0, and a group with no orders also gives 0.
        return orders.maxOfOrNull { (it.putTime ?: 0L) } ?: 0L
    }

    fun name(context: Context): String {
        return context.getString(R.string.group_name, time, typeName(context))
    }

    fun nameWithNum(context: Context): String {
        return context.getString(R.string.group_name_num, time, typeName(context), num)
    }

    fun orders(): List<Order> {
        return OrmaHolder.ORMA.selectFromOrder().groupEq(this.id).toList()
    }

    /**
     * The first matching branch wins: a nonzero otherFlag or an empty group gives Other. Any men
     * make the group Gentle, so men=2 and ladies=3 gives TypeGentle. Negative counts fall through
     * to Other.
     */
    fun type(): Type {
        return when {
            otherFlag != 0 -> Type.TypeOther
            men == 0 && ladies == 0 -> Type.TypeOther
            men > 0 -> Type.TypeGentle
            ladies > 0 -> Type.TypeLady
            else -> Type.TypeOther
        }
    }

    fun updateTable(tableId: Int) {
        // The field changes at once, but the database write runs on the io scheduler. The method
        // returns before that write finishes.
        this.tableId = tableId
        OrmaHolder.ORMA
            .updateGroup()
            .idEq(this.id)
            .tableId(tableId)
            .executeAsSingle()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    companion object {
        internal fun convertFromApiResult(apiResult: CheckInGroupsItem, information: CheckInInformation): Group {
            // createdAt from the API is in seconds
            val createdAt = apiResult.createdAt.toInt() * 1000L
            val id = apiResult.id
            val ladys = apiResult.ladys
            val mens = apiResult.mens
            val otherFlag = apiResult.otherFlag.toInt()
            val loungeId = information.loungeId
            val seatId = apiResult.seatId
            // others is always 0, seatId becomes tableId, and latestLoadedDate is stamped with the
            // conversion time.
            return Group(id, otherFlag, 0, createdAt, mens, ladys, loungeId, seatId, Date())
        }

        internal fun saveDb(group: Group) {
            // Deleting before inserting makes this a replace by id, so repeated saves of one id
            // leave a single row; both steps run on the caller's thread.
            OrmaHolder.ORMA.deleteFromGroup().idEq(group.id).execute()
            OrmaHolder.ORMA.insertIntoGroup(group)
        }

        fun fromDb(id: Int): Single<Group> {
            return OrmaHolder.ORMA
                .selectFromGroup()
                .idEq(id)
                .executeAsObservable()
                .subscribeOn(Schedulers.io())
                .singleOrError()
        }

        fun getUserLoungeId(
            app: Application,
            serverConfig: ServerConfig,
            checkInInformation: CheckInInformation,
            gender: GenderType
        ): Single<List<Group>> {
            return ApiGateway()
                .getUserLoungeId(app, serverConfig, checkInInformation, gender)
                .map {
                    it.map { item ->
                        val group = convertFromApiResult(item, checkInInformation)
                        // Each item is saved while the result is mapped, so an exception from
                        // saveDb turns into an error of the returned Single.
                        saveDb(group)
                        group
                    }.toList()
                }
        }
    }
}
