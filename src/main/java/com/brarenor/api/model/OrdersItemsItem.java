/*
 * Gson data holder for one JSON object. The annotations bind its snake_case JSON keys to camelCase
 * fields, so the annotation strings, not the field names, must match the payload. Each field is a
 * boxed type that starts null and stays null when its key is absent, so readers must check it
 * before unboxing.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OrdersItemsItem {
  /**
   * Integer fields accept only whole JSON numbers that fit in an int. Gson fails the whole parse
   * on a value such as 1.5 or 2147483648.
   */
  @SerializedName("customer_group_id")
  private Integer customerGroupId = null;

  @SerializedName("density")
  private Integer density = null;

  /**
   * A JSON array of strings becomes this list. An empty array gives an empty list, while a missing
   * key leaves null.
   */
  @SerializedName("options")
  private List<String> options = null;

  /**
   * BigDecimal keeps the JSON number exactly as sent, including any fractional digits, where a
   * double could round it. The same holds for the other BigDecimal fields below.
   */
  @SerializedName("expire_at")
  private BigDecimal expireAt = null;

  @SerializedName("app_type")
  private BigDecimal appType = null;

  @SerializedName("lounge_id")
  private Integer loungeId = null;

  @SerializedName("manipulate_at")
  private BigDecimal manipulateAt = null;

  @SerializedName("menu_id")
  private Integer menuId = null;

  @SerializedName("num")
  private Integer num = null;

  @SerializedName("post_at")
  private BigDecimal postAt = null;

  @SerializedName("put_at")
  private BigDecimal putAt = null;

  @SerializedName("served_flag")
  private Integer servedFlag = null;

  @SerializedName("status")
  private Integer status = null;

  //<editor-fold desc="Getters and Setters">

  public BigDecimal getAppType() {
    return appType;
  }

  public Integer getCustomerGroupId() {
    return customerGroupId;
  }

  public Integer getDensity() {
    return density;
  }

  public BigDecimal getExpireAt() {
    return expireAt;
  }

  public Integer getLoungeId() {
    return loungeId;
  }

  public BigDecimal getManipulateAt() {
    return manipulateAt;
  }

  public Integer getMenuId() {
    return menuId;
  }

  public Integer getNum() {
    return num;
  }

  public List<String> getOptions() {
    // Returns the stored list itself rather than a copy, so changes made through it show up in
    // this object.
    return options;
  }

  public BigDecimal getPostAt() {
    return postAt;
  }

  public BigDecimal getPutAt() {
    return putAt;
  }

  public Integer getServedFlag() {
    return servedFlag;
  }

  public Integer getStatus() {
    return status;
  }

  public void setAppType(BigDecimal appType) {
    this.appType = appType;
  }

  public void setCustomerGroupId(Integer customerGroupId) {
    this.customerGroupId = customerGroupId;
  }

  public void setDensity(Integer density) {
    this.density = density;
  }

  public void setExpireAt(BigDecimal expireAt) {
    this.expireAt = expireAt;
  }

  public void setLoungeId(Integer loungeId) {
    this.loungeId = loungeId;
  }

  public void setManipulateAt(BigDecimal manipulateAt) {
    this.manipulateAt = manipulateAt;
  }

  public void setMenuId(Integer menuId) {
    this.menuId = menuId;
  }

  public void setNum(Integer num) {
    this.num = num;
  }

  public void setOptions(List<String> options) {
    this.options = options;
  }

  public void setPostAt(BigDecimal postAt) {
    this.postAt = postAt;
  }

  public void setPutAt(BigDecimal putAt) {
    this.putAt = putAt;
  }

  public void setServedFlag(Integer servedFlag) {
    this.servedFlag = servedFlag;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }
  //</editor-fold>
}
