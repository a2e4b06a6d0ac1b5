/*
 * Holds one group as listed for a lounge, and fetches all of a lounge's groups through the
 * S3Client REST client.
 */
package bar.jis.jis03.model

import bar.jis.jis03.api.ServerConfig
import bar.jis.jis03.model.api.S3Client

import io.reactivex.Single

data class GroupWithLounge(
    val id: Int,
    val mens: Int,
    val ladys: Int,
    val createdAt: Long,
    val updatedAt: Long,
    val seatId: Int,
    val otherFlag: Boolean,
) {
    companion object {
        fun requestGroupWithLoungeId(
            serverConfig: ServerConfig,
            loungeId: Int,
        ): Single<List<GroupWithLounge>> {
            // singleOrError makes the Single fail unless the call emits exactly one list.
            return S3Client(serverConfig).restClient.getGroupWithLoungeId(loungeId).singleOrError()
        }
    }
}
