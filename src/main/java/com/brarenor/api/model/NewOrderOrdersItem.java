/*
 * Describes one order line inside NewOrder: a menu id, a count, a density and a list of option
 * strings, each written under its @SerializedName key.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewOrderOrdersItem {

  @SerializedName("menu_id")
  private Integer menuId = null;

  @SerializedName("num")
  private Integer num = null;

  @SerializedName("density")
  private Integer density = null;

  /**
   * options goes out as a JSON array of strings. setOptions stores the caller's list itself, so
   * changing that list after the setter and before the call changes what is sent.
   */
  @SerializedName("options")
  private List<String> options = null;

  /**
   * Get density
   * @return density
   */
  public Integer getDensity() {
    return density;
  }

  /**
   * Get menuId
   * @return menuId
   */
  public Integer getMenuId() {
    return menuId;
  }

  /**
   * Get num
   * @return num
   */
  public Integer getNum() {
    return num;
  }

  /**
   * Get options
   * @return options
   */
  public List<String> getOptions() {
    return options;
  }

  public void setDensity(Integer density) {
    this.density = density;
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
}
