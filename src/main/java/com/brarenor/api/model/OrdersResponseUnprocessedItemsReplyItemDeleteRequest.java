/*
 * Holds the "Key" object of a delete request, reached through each reply item. A null here means
 * the JSON gave no Key.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class OrdersResponseUnprocessedItemsReplyItemDeleteRequest {
  @SerializedName("Key")
  private OrdersResponseUnprocessedItemsReplyItemDeleteRequestKey key = null;

  //<editor-fold desc="Getters and Setters">

  public OrdersResponseUnprocessedItemsReplyItemDeleteRequestKey getKey() {
    return key;
  }

  public void setKey(OrdersResponseUnprocessedItemsReplyItemDeleteRequestKey key) {
    this.key = key;
  }
  //</editor-fold>
}
