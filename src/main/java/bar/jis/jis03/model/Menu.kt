/*
 * Fetches a lounge's menu items from a REST client, removes duplicate ids, saves them with Orma in
 * a background transaction, and reads them back by lounge or by id. A loaded Menu is then prepared
 * for display by setGenderType, which picks the gender-specific app price and builds showPrice.
 * The companion's saving flag stops a second save from starting while one is still running, but a
 * skipped save still returns the deduplicated list. equals and hashCode compare every column
 * except price.
 */
package bar.jis.jis03.model

import android.content.Context
import bar.jis.jis03.R
import bar.jis.jis03.api.ServerConfig
import bar.jis.jis03.model.api.S3Client
import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.PrimaryKey
import com.github.gfx.android.orma.annotation.Table
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.internal.schedulers.NewThreadScheduler
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

@Table
data class Menu (
        @PrimaryKey
        @Column(indexed = true) var id: Int,
        override @Column(indexed = true) val name: String,
        @Column @SerializedName("name_kana") var kana: String? = null,
        @Column var comment: String? = null, /* 説明プラス */
        @Column(indexed = true) @SerializedName("row_order") var rank: Int? = null,
        @Column var provideFlag: Boolean? = null, /* 提供 */
        @Column @SerializedName("countable_flag") var countable: Boolean? = null, /* 時間商品 */
        @Column var densityFlag: Boolean? = null, /* 濃さ */
        @Column var imageUrl: String? = null, /* 画像URL */
        @Column var specialKind: Int? = null, /* ? おしぼりとか デフォルトはnull */
        @Column(indexed = true) var loungeId: Int,
        @Column var appMensPrice: Int? = null,
        @Column var appLadysPrice: Int? = null,
        @Column(indexed = true) var appOnlyFlag: Boolean? = null, /* app限定商品 */
        @Column var genreIds: Ids,

        //setPriceされる（何も無ければnull）
        @Column var price: Int?
) : GenreItem, Serializable {
    /**
     * Declared outside the constructor and not a column, so it is never stored and stays null
     * until setGenderType runs.
     */
    var showPrice: String? = null

    fun imageTransitionName(): String = "image$id"
    fun nameTransitionName(): String = "name$id"

    /**
     * Overwrites price in place, so repeated calls build on each other. With appMensPrice=500,
     * appLadysPrice=null and price=800, MALE sets price to 500, and a later FEMALE call leaves it
     * at 500.
     */
    fun setGenderType(context: Context, gender: GenderType) {
        price = if (gender == GenderType.MALE)
            appMensPrice ?: price
        else
            appLadysPrice ?: price
        showPrice =
                if (price != null && price == 0) {
                    if (comment?.contains("キャッシュオン") == true)
                        context.getString(R.string.cash_on)
                    else
                        context.getString(R.string.serveFree)

                } else if (price == null) {
                    ""
                } else {
                    // #item:priceに表示する文字列
                    context.getString(R.string.showPrice, price)
                }
    }

    /**
     * price is left out, so rows that differ only in the price chosen by setGenderType are equal.
     * hashCode skips price as well, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Menu) return false
        return id == other.id &&
                name == other.name &&
                kana == other.kana &&
                comment == other.comment &&
                rank == other.rank &&
                provideFlag == other.provideFlag &&
                countable == other.countable &&
                densityFlag == other.densityFlag &&
                imageUrl == other.imageUrl &&
                specialKind == other.specialKind &&
                loungeId == other.loungeId &&
                appMensPrice == other.appMensPrice &&
                appLadysPrice == other.appLadysPrice &&
                appOnlyFlag == other.appOnlyFlag &&
                genreIds == other.genreIds
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (kana?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        // A null Int field hashes the same as 0.
        result = 31 * result + (rank ?: 0)
        result = 31 * result + (provideFlag?.hashCode() ?: 0)
        result = 31 * result + (countable?.hashCode() ?: 0)
        result = 31 * result + (densityFlag?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (specialKind ?: 0)
        result = 31 * result + loungeId
        result = 31 * result + (appMensPrice ?: 0)
        result = 31 * result + (appLadysPrice ?: 0)
        result = 31 * result + (appOnlyFlag?.hashCode() ?: 0)
        result = 31 * result + genreIds.hashCode()
        return result
    }

    enum class SpecialKind(val value: Int) {
        SpecialKindNo(0),
        SpecialKindOshibori(1),
        SpecialKindStaff(2),
    }

    companion object {
        private val saving = AtomicBoolean(false)

        /**
         * Keeps the first item for each id, so ids [3, 5, 3] give [3, 5]. The transaction deletes
         * every Menu row, for all lounges, before inserting the new list.
         */
        fun saveDb(value: List<Menu>, loungeId: Int): List<Menu> {
            val uniqueMenus = ArrayList<Menu>()
            val idsSet = HashSet<Int>()
            value.forEach {
                if (idsSet.add(it.id))
                    uniqueMenus.add(it)
            }
            // If a save is already in flight, this write is skipped and the database keeps the
            // older data. The flag is cleared on both success and error, so a failed save does not
            // block later ones.
            if (saving.compareAndSet(false, true)) {
                val orma = OrmaHolder.ORMA
                orma.transactionAsCompletable {
                    orma.deleteFromMenu()
                            .execute()
                    orma.prepareInsertIntoMenu()
                            .executeAll(uniqueMenus)
                }.subscribeOn(Schedulers.io())
                        .subscribe({ saving.set(false) }, { saving.set(false) })
            }
            return uniqueMenus
        }

        /**
         * singleOrError fails unless getMenu emits exactly one list. The fetch and the save are
         * started on a new thread.
         */
        fun fromApi(serverConfig: ServerConfig, loungeId: Int): Single<List<Menu>> {
            return S3Client(serverConfig).restClient.getMenu(loungeId)
                    .map { saveDb(it, loungeId) }
                    .singleOrError()
                    .subscribeOn(NewThreadScheduler())
        }

        /**
         * Returns the raw response without deduplicating or storing it.
         */
        fun fromApiWithoutDb(serverConfig: ServerConfig, loungeId: Int): Single<List<Menu>> {
            return S3Client(serverConfig).restClient.getMenu(loungeId)
                    .singleOrError()
        }

        /**
         * Queries synchronously on the caller's thread and returns null when no row has that id.
         */
        fun fromDb(id: Int, context: Context, gender: GenderType): Menu? {
            return OrmaHolder.ORMA.selectFromMenu()
                    .idEq(id)
                    .firstOrNull()
                    ?.also { it.setGenderType(context, gender) }
        }

        /**
         * Items are ordered by rank ascending and collected into a single list on the io
         * scheduler.
         */
        fun fromDbEqLoungeId(loungeId: Int): Single<List<Menu>> {
            return OrmaHolder.ORMA.selectFromMenu()
                    .loungeIdEq(loungeId)
                    .orderByRankAsc()
                    .executeAsObservable()
                    .subscribeOn(Schedulers.io())
                    .toList()
        }
    }
}
