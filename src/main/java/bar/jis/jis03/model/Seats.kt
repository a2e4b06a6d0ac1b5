/*
 * Describes a seat of a lounge and moves seat lists between the REST client and a local database
 * table. fromApi fetches a lounge's seats, passes them through LatestLoadedSetter and saveDb on a
 * new thread, then emits the same wrapper. fromDb later reads one seat back by its id.
 */
package bar.jis.jis03.model

import bar.jis.jis03.api.ServerConfig
import bar.jis.jis03.model.api.LatestLoadedSetter
import bar.jis.jis03.model.api.S3Client

import io.reactivex.Single
import io.reactivex.internal.schedulers.NewThreadScheduler
import io.reactivex.schedulers.Schedulers

import java.util.Date

data class Seats(
        var id: Int,
        var loungeId: Int,
        var name: String,
        var capacity: Int,
        var firstDrinkFlag: Boolean?,
        var createdAt: Long,
        var updatedAt: Long,
        var seatType: String,
        var color: String?,
        override var latestLoadedDate: Date
) : CachedData {
    companion object {
        // Replaces all cached seats with the loaded ones
        internal fun saveDb(seats: LoadedDate<List<Seats>>, loungeId: Int): LoadedDate<List<Seats>> {
            // The delete runs before the insert and is not filtered by loungeId, so afterwards the
            // table holds only the seats of the lounge just loaded.
            OrmaHolder.ORMA.deleteFromSeats().execute()
            OrmaHolder.ORMA.prepareInsertIntoSeats().executeAll(seats.value)
            return seats
        }

        fun fromApi(serverConfig: ServerConfig, loungeId: Int): Single<LoadedDate<List<Seats>>> {
            return S3Client(serverConfig).restClient.getSeats(loungeId)
                    .map(LatestLoadedSetter())
                    .map { saveDb(it, loungeId) }
                    .singleOrError()
                    .subscribeOn(NewThreadScheduler())
        }

        fun fromDb(seatId: Int): Single<Seats> {
            return OrmaHolder.ORMA.selectFromSeats()
                    .idEq(seatId)
                    .executeAsObservable().subscribeOn(Schedulers.io()).singleOrError()
        }
    }
}
