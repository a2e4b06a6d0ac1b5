/*
 * Object found under "Responses", holding two nested objects under the keys "Reply" and "Thread".
 * Gson sets each one only when its key is present, and otherwise it stays null.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class OrdersResponseResponses {
  @SerializedName("Reply")
  private OrdersResponseResponsesReply reply = null;

  @SerializedName("Thread")
  private OrdersResponseResponsesThread thread = null;

  //<editor-fold desc="Getters and Setters">

  public OrdersResponseResponsesReply getReply() {
    return reply;
  }

  public OrdersResponseResponsesThread getThread() {
    return thread;
  }

  public void setReply(OrdersResponseResponsesReply reply) {
    this.reply = reply;
  }

  public void setThread(OrdersResponseResponsesThread thread) {
    this.thread = thread;
  }
  //</editor-fold>
}
