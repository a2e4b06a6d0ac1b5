/*
 * Sends the app's orders, check-ins, push requests and point operations to the backend through a
 * generated API Gateway client, and reads back order status, customer counts, check-in groups and
 * point history. Every call builds a fresh client via createClient, which first obtains Cognito
 * credentials for the given server configuration. Most methods wrap one blocking client call in an
 * RxJava Completable or Single so the caller picks the thread, while requestOrderWithCheckInUser
 * runs synchronously and throws directly. Pending orders move from the local Orma database into a
 * NewOrder batch, are posted, then recorded as Reorder counts and deleted locally.
 */
package bar.jis.jis03.model.api.aws

import store.TabSelectionStore

import android.app.Application

import bar.jis.jis03.api.ServerConfig
import bar.jis.jis03.model.CheckInUser
import bar.jis.jis03.model.GenderType
import bar.jis.jis03.model.Group
import bar.jis.jis03.model.Menu
import bar.jis.jis03.model.Order
import bar.jis.jis03.model.OrmaHolder
import bar.jis.jis03.model.Reorder
import bar.jis.jis03.model.User
import bar.jis.jis03.model.barcode.CheckInInformation
import bar.jis.jis03.model.util.printlog
import bar.jis.jis03.view.fragment.OrderMenuToOrderFragment

import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.brarenor.api.JISClient
import com.brarenor.api.model.AllLoungeCustomers
import com.brarenor.api.model.CheckInGroups
import com.brarenor.api.model.DeletePointResponse
import com.brarenor.api.model.LoungeCustomers
import com.brarenor.api.model.NewOrder
import com.brarenor.api.model.NewOrderOrdersItem
import com.brarenor.api.model.OrdersItemsItem
import com.brarenor.api.model.PointHistory

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds no state of its own; each method receives the Application and ServerConfig it needs to
 * build a client.
 */
class ApiGateway {
    /**
     * Orders one special-kind menu item for the user's group, resolving the menu from the local
     * database by special kind and lounge. A null user, a missing group or lounge id, or a missing
     * menu throws inside the create block, which RxJava delivers to the subscriber as onError.
     */
    fun requestOrderDirect(app: Application, serverConfig: ServerConfig, user: CheckInUser?, specialKindType: Menu.SpecialKind): Completable {
        return Completable.create { e ->
            val groupId = user?.groupId ?: throw IllegalArgumentException("groupId is not set")
            val loungeId = user.loungeId ?: throw IllegalArgumentException("loungeId is not set")
            val specialMenu = OrmaHolder.ORMA
                    .selectFromMenu()
                    .specialKindEq(specialKindType.value)
                    .loungeIdEq(loungeId)
                    .valueOrNull()
                    ?: throw IllegalArgumentException("menu not found SpecialKindType = $specialKindType")
            // Only menuId is set here, unlike the batch path, which also sends num and density.
            val newOrderOrdersItem = NewOrderOrdersItem().also {
                it.menuId = specialMenu.id
            }
            val newOrder = NewOrder().apply {
                appType = 1
                orders = ArrayList<NewOrderOrdersItem>()
                orders.add(newOrderOrdersItem)
            }
            // The response is discarded, so completion only means the call returned without
            // throwing.
            createClient(app, serverConfig).v1OrderLoungeIdGroupIdPost(groupId.toString(), loungeId.toString(), newOrder)
            e.onComplete()
        }

    }

    /**
     * Runs on the caller's thread and throws on missing ids or a failed call, so callers must run
     * it off the main thread and handle its exceptions themselves.
     */
    fun requestOrderWithCheckInUser(app: Application, serverConfig: ServerConfig, user: CheckInUser?, group: Group) {
        val groupId = user?.groupId ?: throw IllegalArgumentException("groupId is not set")
        val loungeId = user.loungeId ?: throw IllegalArgumentException("loungeId is not set")
        // maxPutDate is only logged in this method.
        val maxPutDate = group.maxPutDate()
        printlog(String.format("オーダーステータス取得 [%d,%d] maxPut %d", loungeId, groupId, maxPutDate))
        // Only orders with a positive num are sent, and at most MAX_NEW_ORDER_CT of them per
        // request.
        val allOrdersToMake = Order.fromDbEqGroupPreSync(groupId, 1)
                .filter { o -> o.num > 0 }
                .take(MAX_NEW_ORDER_CT)

        if (allOrdersToMake.isNotEmpty()) {
            val newOrder = NewOrder().apply {
                appType = 1
                orders = allOrdersToMake.map { o ->
                    NewOrderOrdersItem().apply {
                        menuId = o.menu
                        num = o.num
                        density = o.density
                    }
                }
            }
            // Reading the first item is safe because the batch was checked to be non-empty above.
            printlog(String.format("newOrder.orders { num: %d, menuId: %d, density: %s }", newOrder.orders[0].num,
                    newOrder.orders[0].menuId,
                    newOrder.orders[0].density))
            val createClient = createClient(app, serverConfig)
            val ordersResponse = createClient.v1OrderLoungeIdGroupIdPost(groupId.toString(), loungeId.toString(), newOrder)

            // reply may be null; comparing with true treats null the same as empty.
            if (ordersResponse.unprocessedItems.reply?.isNotEmpty() == true) {
                printlog(ordersResponse.unprocessedItems.reply)
            }

            printlog(ordersResponse, "Result")

            // 送信したオーダーをReorderに記録し、ローカルのOrderを削除
            allOrdersToMake.forEach { o ->
                Reorder.countUp(o, loungeId)
                // Local orders are deleted only after the post has returned, so an exception from
                // the post leaves them in place for a later attempt.
                Order.deleteSync(o)
            }
            // 未送信のオーダーが残っていれば再帰処理
            if (Order.isExistEqGroupPreId(groupId)) {
                // Each pass sends up to 25 orders, so 60 pending orders that all pass the filter
                // go out as 25, 25 and 10 over three nested calls.
                requestOrderWithCheckInUser(app, serverConfig, user, group)
            }
        }
    }

    /**
     * A missing group or lounge id yields an empty list instead of an error; only a failed server
     * call reaches onError.
     */
    fun requestOrderStatus(app: Application, serverConfig: ServerConfig, user: CheckInUser?, group: Group): Single<List<OrdersItemsItem>> {
        return Single.create {
            val groupId = user?.groupId
            val loungeId = user?.loungeId
            if (groupId != null && loungeId != null) {
                val orderStatusInternal = requestOrderStatusInternal(app, serverConfig, groupId, loungeId, group)
                it.onSuccess(orderStatusInternal)
            } else {
                it.onSuccess(ArrayList())
            }
        }
    }

    /**
     * Queries the group's orders with maxPutDate as the third parameter and logs the count. It
     * rethrows failures, so the Single in requestOrderStatus emits them as onError.
     */
    private fun requestOrderStatusInternal(app: Application, serverConfig: ServerConfig, groupId: Int, loungeId: Int, group: Group): List<OrdersItemsItem> {
        val maxPutDate = group.maxPutDate()
        printlog(String.format("オーダーステータス取得 [%d,%d] maxPut %d", loungeId, groupId, maxPutDate))
        try {
            val getOrdersResult = createClient(app, serverConfig)
                    .v1OrderLoungeIdGroupIdGet(groupId.toString(), loungeId.toString(), maxPutDate.toString())
            printlog(String.format("get %d Orders", getOrdersResult.count))
            return getOrdersResult.items
        } catch (e: Exception) {
            printlog(e, "Error")
            throw e
        }
    }

    /**
     * Sends a push request carrying the group id, table id, gender name and warn level value, all
     * as strings. Failures are logged and passed to onError.
     */
    fun pushGroupIdPost(app: Application, serverConfig: ServerConfig, group: Group, level: OrderMenuToOrderFragment.WarnLevel): Completable {
        return Completable.create {
            try {
                printlog(group.id,"group id pass")
                printlog(group.tableId,"table id pass")
                printlog(group.type().genderName,"gender pass")
                printlog(level.value,"level value pass")
                createClient(app, serverConfig).v1PushGroupIdPost(group.id.toString(), group.tableId.toString(), group.type().genderName, level.value.toString())
                it.onComplete()
            } catch (e: Exception) {
                printlog(e, "Error")
                it.onError(e)
            }
        }
    }

    /**
     * Never emits an error: on any exception it prints the stack trace and emits an empty
     * AllLoungeCustomers, so subscribers must treat empty fields as a failure.
     */
    fun getAllLoungeCustomers(app: Application, serverConfig: ServerConfig): Single<AllLoungeCustomers> {
        return Single.create {
            try {
                it.onSuccess(createClient(app, serverConfig).v1CustomernumGet())
            } catch (e: Exception) {
                e.printStackTrace()
                it.onSuccess(AllLoungeCustomers())
            }
        }
    }

    fun getLoungeById(app: Application, serverConfig: ServerConfig, loungeId: String, date: String): Single<LoungeCustomers> {
        return Single.create {
            // The client is built outside the try, so a credential failure is thrown from the
            // create block and RxJava still routes it to the subscriber. tryOnError skips delivery
            // if the subscriber has already disposed.
            val client = createClient(app, serverConfig)
            try {
                it.onSuccess(client.v1CustomernumLoungeIdGet(loungeId, date))
            } catch (e: Exception) {
                it.tryOnError(e)
            }
        }
    }

    /**
     * Registers the check-in with the group id, lounge id, the user's AWS name, the gender
     * check-in string and the scanned table id, in that order. The group id comes before the
     * lounge id, as in the order calls.
     */
    fun getUserLoungeIdGroupIdPost(app: Application, serverConfig: ServerConfig, group: Group, userInfo: User, checkInInformation: CheckInInformation): Completable {
        return Completable.create {
            try {
                createClient(app, serverConfig).v1UserLoungeIdGroupIdPost(group.id.toString(),
                        group.loungeId.toString(),
                        userInfo.awsUserName,
                        userInfo.gender.genderCheckInString,
                        checkInInformation.tableId.toString()
                )
                printlog("認証完了")
                it.onComplete()
            } catch (e: Exception) {
                printlog("認証失敗")

                it.onError(e)
            }
        }
    }

    /**
     * ユーザーの情報を取得してグループ情報を導き出す
     */
    fun getUserLoungeId(app: Application, serverConfig: ServerConfig, checkInInformation: CheckInInformation, gender: GenderType): Single<CheckInGroups> {
        return Single.create {
            try {
                // Looks up check-in groups from the scanned lounge and table ids plus the chosen
                // gender, and passes the response through unchanged.
                val userLoungeIdGet = createClient(app, serverConfig).v1UserLoungeIdGet(checkInInformation.loungeId.toString(), gender.genderCheckInString, checkInInformation.tableId.toString())
                it.onSuccess(userLoungeIdGet)
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    fun getPointHistory(app: Application, serverConfig: ServerConfig, user: User?): Single<PointHistory> {
        return Single.create {
            try {
                // A null user sends a null user name to the client instead of failing here.
                val history = createClient(app, serverConfig).v1PointGet(user?.awsUserName)
                it.onSuccess(history)
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    fun deletePoint(app: Application, serverConfig: ServerConfig, user: User?, point: String, rewardId: String): Single<DeletePointResponse> {
        return Single.create {
            try {
                // The lounge id comes from the currently selected tab rather than from the user,
                // so the right lounge must be selected before this runs.
                val loungeId = TabSelectionStore.selectedLoungeId()
                printlog("deletePoint Request: user=" + user?.awsUserName + " point=" + point + " rewardId=" + rewardId + " loungeId=" + loungeId)
                it.onSuccess(createClient(app, serverConfig).v1PointDelete(user?.awsUserName, point, rewardId, loungeId.toString()))
            } catch (e: Exception) {
                e.printStackTrace()
                it.onError(e)
            }
        }
    }

    /**
     * Runs once per request, so each call repeats CognitoCredentialsManager.authentication and
     * builds a new client for the configured region and client class.
     */
    private fun createClient(application: Application, serverConfig: ServerConfig): JISClient {
        val credCache = CognitoCredentialsManager().authentication(application, serverConfig)
        return ApiClientFactory()
                .credentialsProvider(credCache)
                .region(serverConfig.region.getName())
                .build(serverConfig.jisClient)
    }

    companion object {
        /**
         * Upper bound on the number of orders per NewOrder request sent by
         * requestOrderWithCheckInUser.
         */
        internal val MAX_NEW_ORDER_CT = 25
    }
}
