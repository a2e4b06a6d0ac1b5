/*
 * Wraps the JSON array under "Reply" as a list of item objects. An empty array yields an empty
 * list, while a missing key leaves null.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrdersResponseUnprocessedItems {
  @SerializedName("Reply")
  private List<OrdersResponseUnprocessedItemsReplyItem> reply = null;

  //<editor-fold desc="Getters and Setters">

  public List<OrdersResponseUnprocessedItemsReplyItem> getReply() {
    return reply;
  }

  public void setReply(List<OrdersResponseUnprocessedItemsReplyItem> reply) {
    this.reply = reply;
  }
  //</editor-fold>
}
