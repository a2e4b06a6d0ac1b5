/*
 * Holds one reward of a lounge and loads a lounge's reward list from the REST client. The
 * second-based createdAt and updatedAt are turned into createdDate and updatedDate in init,
 * replacing any values passed for them. getAll runs the fetch on the IO scheduler and delivers the
 * result on the Android main thread.
 */
package bar.jis.jis03.model

import bar.jis.jis03.api.ServerConfig
import bar.jis.jis03.model.api.S3Client
import bar.jis.jis03.model.util.printlog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

data class Reward(
        val id: Int,
        val name: String,
        val nameKana: String,
        val comment: String,
        val loungeId: Long,
        val point: Long,
        val provideFlag: Boolean,
        val rowOrder: Long,
        val kind: String,
        val createdAt: Long?,
        val updatedAt: Long?,
        val imageUrl: String,
        var createdDate: Date?,
        var updatedDate: Date?,
        override var latestLoadedDate: Date
) : CachedData {
    // Converts a unix time in seconds to a Date
    private fun toDate(unixTime: Long?): Date? {
        if (unixTime == null) return null
        val date = Date()
        // Date counts milliseconds, so seconds are multiplied by 1000, e.g. 1500000000 becomes
        // 1500000000000.
        date.time = unixTime * 1000
        return date
    }

    init {
        this.createdDate = toDate(this.createdAt)
        this.updatedDate = toDate(this.updatedAt)

        printlog("New Rewards: $loungeId", "Rewards")
    }


    companion object {

        private fun fromAPI(config: ServerConfig, loungeId: Int): Single<List<Reward>> {
            return S3Client(config).restClient.getRewards(loungeId)
                    .singleOrError()
                    .subscribeOn(Schedulers.io())
        }

        fun getAll(serverConfig: ServerConfig, loungeId: Int): Single<List<Reward>> {
            return fromAPI(serverConfig, loungeId).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
