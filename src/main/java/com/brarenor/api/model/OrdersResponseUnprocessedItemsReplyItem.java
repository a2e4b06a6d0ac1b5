/*
 * One element of the "Reply" array, carrying only a "DeleteRequest" object. Gson ignores any other
 * keys in the element, and the field stays null if that key is absent.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class OrdersResponseUnprocessedItemsReplyItem {
  @SerializedName("DeleteRequest")
  private OrdersResponseUnprocessedItemsReplyItemDeleteRequest deleteRequest = null;

  //<editor-fold desc="Getters and Setters">

  public OrdersResponseUnprocessedItemsReplyItemDeleteRequest getDeleteRequest() {
    return deleteRequest;
  }

  public void setDeleteRequest(OrdersResponseUnprocessedItemsReplyItemDeleteRequest deleteRequest) {
    this.deleteRequest = deleteRequest;
  }
  //</editor-fold>
}
