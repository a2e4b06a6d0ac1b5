/*
 * Describes a menu genre for a lounge, which is fetched from a remote REST client or read from the
 * local Orma database. fromApi fetches the genres and replaces the stored genre table, while
 * fromDbEqLoungeId reads genres back and attaches the menus that reference them. isAvailable
 * checks an instant against the genre's schedules, and each Schedule requires both its date range
 * and its time-of-day window to match.
 */
package bar.jis.jis03.model

import bar.jis.jis03.api.ServerConfig
import bar.jis.jis03.model.api.S3Client
import bar.jis.jis03.model.util.equals
import bar.jis.jis03.model.util.toDate
import bar.jis.jis03.model.util.toMinuteOfDay
import bar.jis.jis03.model.util.truncateDate
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Date

class Genre(val id: Int
                  ,val loungeId: Int
                  , override val name: String
                  , val createdAt: Long? = null
                  , val updatedAt: Long? = null
                  , val rowOrder : Int? = null
                  , val kind: Int //0-drink, 1-food, 2-other
                  , val imageUrl: String? = null
                  , var schedules: Schedules = Schedules()
) : GenreItem, Serializable{

    enum class GenreType(val value: Int) {
        Drink(0)
        , Food(1)
        , Other(2);
        companion object {
            // Unknown values fall back to Other
            public fun valueOf(type: Int) = values().firstOrNull { it.value == type } ?: Other
        }
    }

    /**
     * Filled only by fromDbEqLoungeId, so genres from fromApi, fromApiWithoutDb or fromMenu keep
     * an empty list.
     */
    var menuList: MutableList<Menu> = mutableListOf()

    companion object {
        fun fromApi(serverConfig: ServerConfig, loungeId: Int): Single<List<Genre>> {
            // The fetch and the database write run on the io scheduler, and singleOrError fails
            // unless the source emits exactly one list.
            return S3Client(serverConfig).restClient.getGenres(loungeId)
                .subscribeOn(Schedulers.io())
                .map { it: List<Genre> ->
                    saveDb(it, loungeId)
                }.singleOrError()
        }

        // Has no subscribeOn, so the request runs on whatever thread subscribes, and nothing is
        // saved.
        fun fromApiWithoutDb(serverConfig: ServerConfig, loungeId: Int): Single<List<Genre>> {
            return S3Client(serverConfig).restClient.getGenres(loungeId)
                .singleOrError()
        }


        fun fromDbEqLoungeId(loungeId: Int): Single<List<Genre>> {
            // zip emits only after both the ordered genre query and the menu query succeed, and an
            // error from either fails the whole result.
            return Single.zip(
                    OrmaHolder.ORMA.selectFromGenre().loungeIdEq(loungeId).orderByRowOrderAsc().executeAsObservable().subscribeOn(Schedulers.io()).toList()
                    , Menu.fromDbEqLoungeId(loungeId),
                    { genres, menus ->
                        genres.map {
                            // A menu whose genreIds are [1, 3] is added to both genre 1 and genre
                            // 3, and a menu matching no genre is dropped.
                            it.menuList.addAll(menus.filter { menu ->
                                menu.genreIds.contains(it.id)
                            })
                        }
                        // map is used only for its side effect, so the mutated genres themselves
                        // are returned.
                        genres
                    }
            )
        }

        fun fromMenu(loungeId: Int, menu: Menu?): List<Genre> {
            // A null menu yields an empty list without querying.
            if (menu == null) return mutableListOf()
            return OrmaHolder.ORMA.selectFromGenre().loungeIdEq(loungeId).idIn(menu.genreIds)
                    .orderByRowOrderAsc().toList()
        }

        fun saveDb(value: List<Genre>, loungeId: Int): List<Genre> {
            // Clears every genre row regardless of loungeId, so afterwards the table holds only
            // this list.
            OrmaHolder.ORMA.deleteFromGenre().execute()
            OrmaHolder.ORMA.prepareInsertIntoGenre().executeAll(value)
            return value
        }

    }


    /**
     * Leaves out rowOrder, and compares menu lists with the util equals helper.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Genre) return false
        return  (this.id == other.id
                        && this.loungeId == other.loungeId
                        && this.name == other.name
                        && this.createdAt == other.createdAt
                        && this.updatedAt == other.updatedAt
                        && this.kind == other.kind
                        && this.imageUrl == other.imageUrl
                        && this.schedules == other.schedules
                        && equals(this.menuList, other.menuList)
                        )
    }


    data class Schedule(val id: Int, private val startOn: String, private val endOn: String, private val startTime: String, private val endTime: String) {

        fun isAvailable(dateTime: Date): Boolean {
            val day = truncateDate(dateTime.time)
            val start = startOn.toDate()
            val end = endOn.toDate()
            // Both date bounds are inclusive, so a day equal to start or end passes.
            if (start > day) return false
            if (end < day) return false

            val min = toMinuteOfDay(dateTime)
            val startTime = startTime.toMinuteOfDay()
            val endTime = endTime.toMinuteOfDay()

            // The window is inclusive: if startTime gives 600 and endTime gives 840, minute 840 is
            // available and minute 841 is not.
            return if (min in startTime..endTime) true else false
        }
    }

    fun isAvailable(dateTime: Date = Date()): Boolean{
        // A genre with no schedules is always available.
        if(schedules.isEmpty()) return true
        schedules.map{
            // Returns as soon as any one schedule matches.
            if (it.isAvailable(dateTime)) return true
        }
        return false
    }
}
