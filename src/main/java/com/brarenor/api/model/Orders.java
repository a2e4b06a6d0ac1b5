/*
 * Holds the reply of both GET order operations in JISClient: a list of OrdersItemsItem and two
 * counters, all null when their key is absent.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Orders {

  /**
   * These keys are capitalized (Count, ScannedCount, Items), unlike the lowercase keys in the
   * other models. Gson matches keys case-sensitively, so the strings must stay as written or the
   * fields remain null.
   */
  @SerializedName("Count")
  private Integer count = null;

  @SerializedName("ScannedCount")
  private Integer scannedCount = null;

  @SerializedName("Items")
  private List<OrdersItemsItem> items = null;

  /**
   * Get count
   * @return count
   */
  public Integer getCount() {
    return count;
  }

  /**
   * Get items
   * @return items
   */
  public List<OrdersItemsItem> getItems() {
    return items;
  }

  /**
   * Get scannedCount
   * @return scannedCount
   */
  public Integer getScannedCount() {
    return scannedCount;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setItems(List<OrdersItemsItem> items) {
    this.items = items;
  }

  public void setScannedCount(Integer scannedCount) {
    this.scannedCount = scannedCount;
  }
}
