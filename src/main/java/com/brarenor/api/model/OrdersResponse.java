/*
 * Gson binds the capitalized keys "Responses" and "UnprocessedItems" to two nested objects. Each
 * stays null when its key is absent, so both need a null check before use.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class OrdersResponse {
  @SerializedName("Responses")
  private OrdersResponseResponses responses = null;

  @SerializedName("UnprocessedItems")
  private OrdersResponseUnprocessedItems unprocessedItems = null;

  //<editor-fold desc="Getters and Setters">

  public OrdersResponseResponses getResponses() {
    return responses;
  }

  public OrdersResponseUnprocessedItems getUnprocessedItems() {
    return unprocessedItems;
  }

  public void setResponses(OrdersResponseResponses responses) {
    this.responses = responses;
  }

  public void setUnprocessedItems(OrdersResponseUnprocessedItems unprocessedItems) {
    this.unprocessedItems = unprocessedItems;
  }
  //</editor-fold>
}
