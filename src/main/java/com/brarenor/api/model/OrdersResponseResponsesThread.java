/*
 * Same shape as the Reply class: one integer read from "ConsumedCapacityUnits", null when the key
 * is absent. A non-integer number fails the Gson parse.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class OrdersResponseResponsesThread {
  @SerializedName("ConsumedCapacityUnits")
  private Integer consumedCapacityUnits = null;

  //<editor-fold desc="Getters and Setters">

  public Integer getConsumedCapacityUnits() {
    return consumedCapacityUnits;
  }

  public void setConsumedCapacityUnits(Integer consumedCapacityUnits) {
    this.consumedCapacityUnits = consumedCapacityUnits;
  }
  //</editor-fold>
}
