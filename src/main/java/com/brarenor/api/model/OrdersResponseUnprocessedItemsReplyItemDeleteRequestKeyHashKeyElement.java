/*
 * Holds the string under the JSON key "S" of the hash key element, or null when that key is
 * absent.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class OrdersResponseUnprocessedItemsReplyItemDeleteRequestKeyHashKeyElement {
  @SerializedName("S")
  private String S = null;

  //<editor-fold desc="Getters and Setters">

  public String getS() {
    return S;
  }

  public void setS(String S) {
    this.S = S;
  }
  //</editor-fold>
}
