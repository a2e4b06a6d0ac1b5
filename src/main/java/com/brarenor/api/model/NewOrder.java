/*
 * Forms the request body of POST /v1/order/{lounge_id}/{group-id}. Gson writes orders as a JSON
 * array of NewOrderOrdersItem and appType as a number, and both start as null until set.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewOrder {

  @SerializedName("orders")
  private List<NewOrderOrdersItem> orders = null;

  @SerializedName("app_type")
  private Integer appType = null;

  /**
   * Get appType
   * @return appType
   */
  public Integer getAppType() {
    return appType;
  }

  /**
   * Get orders
   * @return orders
   */
  public List<NewOrderOrdersItem> getOrders() {
    return orders;
  }

  public void setAppType(Integer appType) {
    this.appType = appType;
  }

  public void setOrders(List<NewOrderOrdersItem> orders) {
    this.orders = orders;
  }
}
