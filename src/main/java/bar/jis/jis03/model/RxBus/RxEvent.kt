/*
 * Holds small data classes that each carry one value as an event; AccountTakeOverResponse is
 * posted on RxBus with a User rebuilt from Cognito attributes.
 */
package bar.jis.jis03.model.RxBus

import bar.jis.jis03.model.User

import com.brarenor.api.model.DeletePointResponse
import com.brarenor.api.model.PointHistory

class RxEvent {

    data class MenuModeResponse(val menuMode: Int)

    data class PointHistoryResponse(val pointHistory: PointHistory)

    data class PointDeleteResponse(val deletePointResponse: DeletePointResponse)

    data class AccountTakeOverResponse(val takeOverResponse: User)

}
