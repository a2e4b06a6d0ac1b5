/*
 * Declares the HTTP operations of one REST service for the AWS API Gateway mobile SDK, which
 * builds an implementation of this interface at run time from the annotations. Each call fills the
 * {placeholders} of its @Operation path from the path parameters, adds the query parameters, sends
 * the HTTP method named there, and maps the JSON reply onto the return type using the
 * @SerializedName keys of the model classes. Every argument is a String, so numeric ids and
 * amounts must be turned into text before the call. execute covers any request that the annotated
 * methods do not describe, and returns the raw response.
 */
package com.brarenor.api;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.brarenor.api.model.AllLoungeCustomers;
import com.brarenor.api.model.CheckInGroups;
import com.brarenor.api.model.DeletePointResponse;
import com.brarenor.api.model.Empty;
import com.brarenor.api.model.LoungeCustomers;
import com.brarenor.api.model.NewOrder;
import com.brarenor.api.model.Orders;
import com.brarenor.api.model.OrdersResponse;
import com.brarenor.api.model.PointHistory;

/**
 * Every operation path below is added to this base endpoint, so /v1/point is sent under
 * /production.
 */
@Service(endpoint = "https://api.lounge.example/production")
public interface JISClient {
    @Operation(path = "/v1/customernum", method = "GET")
    AllLoungeCustomers v1CustomernumGet();

    @Operation(path = "/v1/customernum/{lounge_id}", method = "GET")
    LoungeCustomers v1CustomernumLoungeIdGet(@Parameter(name = "lounge_id", location = "path") String loungeId, @Parameter(name = "date", location = "query") String date);

    @Operation(path = "/v1/order/{lounge_id}", method = "GET")
    Orders v1OrderLoungeIdGet(@Parameter(name = "lounge_id", location = "path") String loungeId, @Parameter(name = "put_at", location = "query") String putAt);

    @Operation(path = "/v1/order/{lounge_id}/{group-id}", method = "GET")
    Orders v1OrderLoungeIdGroupIdGet(@Parameter(name = "group-id", location = "path") String groupId, @Parameter(name = "lounge_id", location = "path") String loungeId, @Parameter(name = "put_at", location = "query") String putAt);

    @Operation(path = "/v1/order/{lounge_id}/{group-id}", method = "POST")
    OrdersResponse v1OrderLoungeIdGroupIdPost(@Parameter(name = "group-id", location = "path") String groupId, @Parameter(name = "lounge_id", location = "path") String loungeId, NewOrder body);

    /**
     * All four inputs travel as query strings, even the point amount. The reply holds a message
     * and a nested PointHistory.
     */
    @Operation(path = "/v1/point", method = "DELETE")
    DeletePointResponse v1PointDelete(@Parameter(name = "user_id", location = "query") String userId, @Parameter(name = "use_point", location = "query") String usePoint, @Parameter(name = "reward_id", location = "query") String rewardId, @Parameter(name = "lounge_id", location = "query") String loungeId);

    @Operation(path = "/v1/point", method = "GET")
    PointHistory v1PointGet(@Parameter(name = "user_id", location = "query") String userId);

    /**
     * This query key is spelled seat_id, while the two /v1/user operations use seat-id. Each
     * string is sent exactly as written, so use the spelling of the operation you are calling.
     */
    @Operation(path = "/v1/push/{group-id}", method = "POST")
    Empty v1PushGroupIdPost(@Parameter(name = "group-id", location = "path") String groupId, @Parameter(name = "seat_id", location = "query") String seatId, @Parameter(name = "gender", location = "query") String gender, @Parameter(name = "level", location = "query") String level);

    /**
     * Returns CheckInGroups, which is a list, so the reply body is read as a JSON array rather
     * than an object.
     */
    @Operation(path = "/v1/user/{lounge_id}", method = "GET")
    CheckInGroups v1UserLoungeIdGet(@Parameter(name = "lounge_id", location = "path") String loungeId, @Parameter(name = "gender", location = "query") String gender, @Parameter(name = "seat-id", location = "query") String seatId);

    @Operation(path = "/v1/user/{lounge_id}/{group-id}", method = "POST")
    Empty v1UserLoungeIdGroupIdPost(@Parameter(name = "group-id", location = "path") String groupId, @Parameter(name = "lounge_id", location = "path") String loungeId, @Parameter(name = "userName", location = "query") String userName, @Parameter(name = "gender", location = "query") String gender, @Parameter(name = "seat-id", location = "query") String seatId);

    /**
     * generic network call
     *
     * @return com.amazonaws.mobileconnectors.apigateway.ApiResponse
     */
    ApiResponse execute(ApiRequest request);
}
