/*
 * Two-part key read from JSON, where "HashKeyElement" and "RangeKeyElement" each become an object
 * wrapping one string under "S". Gson fills the two independently, so code reading the key should
 * check both.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class OrdersResponseUnprocessedItemsReplyItemDeleteRequestKey {
  @SerializedName("HashKeyElement")
  private OrdersResponseUnprocessedItemsReplyItemDeleteRequestKeyHashKeyElement hashKeyElement = null;

  /**
   * Read separately from the hash element, so this can be null while hashKeyElement is set, or the
   * reverse.
   */
  @SerializedName("RangeKeyElement")
  private OrdersResponseUnprocessedItemsReplyItemDeleteRequestKeyRangeKeyElement rangeKeyElement = null;

  //<editor-fold desc="Getters and Setters">

  public OrdersResponseUnprocessedItemsReplyItemDeleteRequestKeyHashKeyElement getHashKeyElement() {
    return hashKeyElement;
  }

  public OrdersResponseUnprocessedItemsReplyItemDeleteRequestKeyRangeKeyElement getRangeKeyElement() {
    return rangeKeyElement;
  }

  public void setHashKeyElement(OrdersResponseUnprocessedItemsReplyItemDeleteRequestKeyHashKeyElement hashKeyElement) {
    this.hashKeyElement = hashKeyElement;
  }

  public void setRangeKeyElement(OrdersResponseUnprocessedItemsReplyItemDeleteRequestKeyRangeKeyElement rangeKeyElement) {
    this.rangeKeyElement = rangeKeyElement;
  }
  //</editor-fold>
}
