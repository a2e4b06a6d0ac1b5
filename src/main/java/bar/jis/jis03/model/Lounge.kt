/*
 * Stores lounges in a local Orma table and loads, caches and selects them. getAll first emits the
 * cached rows from fromDb and then the result of fromAPI. fromAPI fetches the lounge list and the
 * per-lounge customer counts on the io scheduler, zips them, fills the counts, sorts by total and
 * replaces the table through saveDb. The isSelect flag survives each refresh because saveDb reads
 * it before the table is replaced and writes it back afterwards; selectLounge is the other place
 * that changes it.
 */
package bar.jis.jis03.model

import android.app.Application
import bar.jis.jis03.api.ServerConfig
import bar.jis.jis03.model.OrmaHolder.ORMA
import bar.jis.jis03.model.api.LatestLoadedGetter
import bar.jis.jis03.model.api.LatestLoadedSetter
import bar.jis.jis03.model.api.S3Client
import bar.jis.jis03.model.api.aws.ApiGateway
import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.PrimaryKey
import com.github.gfx.android.orma.annotation.Table
import com.brarenor.api.model.AllLoungeCustomers
import com.brarenor.api.model.AllLoungeCustomersLoungesItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * A row of the lounge table. The count fields are set by clearCount or fillCount only on lounges
 * fetched in fromAPI, and saveDb inserts them after that, so rows read by fromDb carry the counts
 * from the last refresh.
 */
@Table
data class Lounge(
    @PrimaryKey(autoincrement = true) var id: Int,
    var name: String?,

    @Column(indexed = true)
    var createdDate: Date?,

    @Column(indexed = true)
    var updatedDate: Date?,

    @Column(indexed = true)
    var createdAt: Long?,

    @Column(indexed = true)
    var updatedAt: Long?,


    var address: String?,

    var latitude: Double?,
    var longitude: Double?,

    var siteUrl: String?,

    @Column(nullable = true) var phone: String?,

    var openTime: String?,
    var closeTime: String?,

    var rowOrder: Int?,

    /**
     * 選択中フラグ
     */
    @Column(defaultExpr = "false") var isSelect: Boolean? = false,

    /**
     * アプリ利用可能かどうか
     */
    var appEnabledFlag: Boolean?,

    /**
     * アプリ用データ読み込み日時
     */
    override var latestLoadedDate: Date,

    /**
     * レディースシート入店人数
     */
    var ladysCustomerNum: Int? = null,
    /**
     * レディースシートのグループ数(組数) レディースシート使用組数
     */
    var ladysGroupNum: Int? = null,
    /**
     * シェアボックスからレディースシートに移動 した人数
     */
    var ladysShareCustomerNum: Int? = null,
    /**
     * シェアボックスからレディースシートに移動 した組数
     */
    var ladysShareNum: Int? = null,
    /**
     * レディースシート待機人数
     */
    var ladysWaitingCustomerNum: Int? = null,
    /**
     * レディースシート待機組数
     */
    var ladysWaitingNum: Int? = null,
    /**
     * メンズシート入店人数
     */
    var mensCustomerNum: Int? = null,
    /**
     * メンズシートのグループ数(組数) メンズシート使用組数
     */
    var mensGroupNum: Int? = null,
    /**
     * シェアボックスからメンズシートに移動 した人数
     */
    var mensShareCustomerNum: Int? = null,
    /**
     * シェアボックスからメンズシートに移動した組数
     */
    var mensShareNum: Int? = null,
    /**
     * メンズシート待ち人数
     */
    var mensWaitingCustomerNum: Int? = null,
    /**
     * メンズシート待ち組数
     */
    var mensWaitingNum: Int? = null,
    /**
     * 合計人数
     */
    var summary: Int? = null,
    /**
     * シェアボックス入店人数
     */
    var othersCustomerNum: Int? = null,
    /**
     * シェアボックス使用組数
     */
    var othersGroupNum: Int? = null
) : CachedData {

    /**
     * Runs on every construction and replaces any createdDate or updatedDate passed in with values
     * derived from the epoch fields, so a null createdAt gives a null createdDate.
     */
    init {
        createdDate = toDate(createdAt)
        updatedDate = toDate(updatedAt)
    }

    /**
     * Used for lounges that have no entry in the counts response. Setting summary to 0 gives them
     * sort key -id, which places them after every lounge with a positive total.
     */
    private fun clearCount() {
        ladysCustomerNum = 0
        ladysGroupNum = 0
        ladysShareCustomerNum = 0
        ladysShareNum = 0
        ladysWaitingCustomerNum = 0
        ladysWaitingNum = 0
        mensCustomerNum = 0
        mensGroupNum = 0
        mensShareCustomerNum = 0
        mensShareNum = 0
        mensWaitingCustomerNum = 0
        mensWaitingNum = 0
        othersCustomerNum = 0
        othersGroupNum = 0
        summary = 0
    }

    private fun fillCount(counts: AllLoungeCustomersLoungesItem) {
        ladysCustomerNum = counts.ladysCustomerNum
        ladysGroupNum = counts.ladysGroupNum
        ladysShareCustomerNum = counts.ladysShareCustomerNum
        ladysShareNum = counts.ladysShareNum
        ladysWaitingCustomerNum = counts.ladysWaitingCustomerNum
        ladysWaitingNum = counts.ladysWaitingNum
        mensCustomerNum = counts.mensCustomerNum
        mensGroupNum = counts.mensGroupNum
        mensShareCustomerNum = counts.mensShareCustomerNum
        mensShareNum = counts.mensShareNum
        mensWaitingCustomerNum = counts.mensWaitingCustomerNum
        mensWaitingNum = counts.mensWaitingNum
        othersCustomerNum = counts.othersCustomerNum
        othersGroupNum = counts.othersGroupNum

        // The total is set only when all three seat counts are present, for example 3 + 2 + 1 = 6;
        // if any of them is null, summary stays null.
        summary =
            if (ladysCustomerNum != null && mensCustomerNum != null && othersCustomerNum != null) {
                ladysCustomerNum!! + mensCustomerNum!! + othersCustomerNum!!
            } else {
                null
            }
    }

    private fun toDate(epoch: Long?): Date? {
        if (epoch == null) return null

        val date = Date()
        // The epoch value is taken as seconds and turned into milliseconds, so 1500000000 becomes
        // 1500000000000 ms.
        date.time = epoch * 1000
        return date
    }

    companion object {

        private fun fromAPI(
            application: Application,
            config: ServerConfig
        ): Single<LoadedDate<List<Lounge>>> {
            val client = S3Client(config)
            val gateway = ApiGateway()

            val lounges = client.restClient.getLounges()
                .singleOrError()
                .subscribeOn(Schedulers.io())

            val counts = gateway
                .getAllLoungeCustomers(application, config)
                .subscribeOn(Schedulers.io())

            // zip emits only after both requests succeed, and an error from either one fails the
            // whole Single.
            return Single.zip(lounges, counts, BiFunction<MutableList<Lounge>, AllLoungeCustomers, MutableList<Lounge>> { zipLounges, zipCounts ->
                zipLounges.forEach {
                    // A null result means the counts response has no entry for this lounge id.
                    val loungeCounts = LoungeKt.select(zipCounts, it.id)
                    if (loungeCounts == null) {
                        // zipCountsに含まれないloungeは人数を0にする
                        it.clearCount()
                    } else {
                        it.fillCount(loungeCounts)
                    }
                }

                // The key combines the total and the id: with totals 2 and 1 and ids 1 and 4, the
                // keys are 2*MAX-1, 2*MAX-4 and 1*MAX-id, so both lounges with total 2 come first
                // and id 1 comes before id 4. A null summary counts as 0.
                if (zipLounges.size > 1) {
                    // 合計人数の多い順、同数ならid昇順
                    zipLounges.sortByDescending { (it.summary?.toLong() ?: 0L) * Int.MAX_VALUE - it.id }
                }

                zipLounges
            })
                .map(LatestLoadedSetter<MutableList<Lounge>>())
                .map { saveDb(it) }
                .map {
                    // 除外すべきloungeをmapで除外して返す
                    val disabled: MutableList<Lounge> = mutableListOf()
                    // saveDb has already run at this point, so the table still holds disabled
                    // lounges and those with a null flag. The null-to-true change and the removal
                    // affect only the list that is emitted.
                    it.value.forEach { lounge ->
                        if (lounge.appEnabledFlag == null) {
                            // appEnabledFlagが未設定なら有効にする
                            lounge.appEnabledFlag = true
                        } else {
                            if (!lounge.appEnabledFlag!!) {
                                disabled.add(lounge)
                            }
                        }
                    }
                    // Removal happens after the loop so that the list is not changed while it is
                    // being iterated.
                    it.value.removeAll(disabled)
                    it
                }
        }

        internal fun saveDb(newLounges: LoadedDate<MutableList<Lounge>>): LoadedDate<MutableList<Lounge>> {
            // 選択中のラウンジはDBに記録されたままにするため、DBから空白化前に読み込んでおく
            val selectedLounge = ORMA.selectFromLounge()
                .isSelectEq(true)
                .getOrNull(0)

            // 全件を入れ替える
            ORMA.deleteFromLounge().execute()
            // The rows are replaced with a delete followed by an insert, which is why the selected
            // row has to be read before the delete.
            ORMA.prepareInsertIntoLounge().executeAll(newLounges.value)

            // 選択中フラグの復元
            if (selectedLounge != null) {
                // If the previously selected id is missing from the new list, this update matches
                // no row and nothing stays selected.
                ORMA.updateLounge().idEq(selectedLounge.id).isSelect(true).execute()
            }
            // The in-memory flags are set to match the database, so the emitted list shows the
            // same selection that is stored.
            newLounges.value.forEach { it.isSelect = it.id == selectedLounge?.id }
            return newLounges
        }

        fun fromDb(): Single<LoadedDate<List<Lounge>>> {
            // Only rows whose flag is exactly true are returned. They are ordered by summary
            // descending and then id ascending, which matches the sort in fromAPI.
            return ORMA.selectFromLounge()
                .appEnabledFlagEq(true)
                .orderBySummaryDesc()
                .orderByIdAsc()
                .executeAsObservable()
                .subscribeOn(Schedulers.io())
                .toList()
                .map(LatestLoadedGetter())
        }

        fun getAll(app: Application, serverConfig: ServerConfig): Flowable<LoadedDate<List<Lounge>>> {
            // concat subscribes to fromAPI only after fromDb has emitted, so subscribers get the
            // cached list first and then the fresh one. An API error ends the Flowable after the
            // cached emission.
            return Single
                .concat(fromDb(), fromAPI(app, serverConfig))
                .observeOn(AndroidSchedulers.mainThread())
        }

        fun selectLounge(lounge: Lounge?): Completable {
            return Completable.create { e ->
                if (lounge == null) {
                    // Others are cleared before the chosen row is set, so at most one row has
                    // isSelect true. If the id is not in the table, no row ends up selected.
                    ORMA.updateLounge()
                        .isSelect(false)
                        .execute()
                } else {
                    // 選択したloungeのidと一致しないもの全て
                    ORMA.updateLounge()
                        .idNotEq(lounge.id)
                        .isSelect(false)
                        .execute()

                    // 選択したloungeを「選択中」に
                    ORMA.updateLounge()
                        .idEq(lounge.id)
                        .isSelect(true)
                        .execute()
                }
                // Completion is signalled only after the updates have finished on the io thread.
                e.onComplete()
            }.subscribeOn(Schedulers.io())
        }

        /**
         * Because id is the primary key, at most one row matches. singleOrError fails if no row
         * has the id.
         */
        fun fromDb(id: Int): Single<Lounge> {
            return ORMA.selectFromLounge()
                .idEq(id)
                .executeAsObservable()
                .subscribeOn(Schedulers.io())
                .singleOrError()
        }
    }
}
