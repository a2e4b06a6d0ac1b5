/*
 * One entry of the records array. "date" and "point" are read as Integer, so Gson fails the parse
 * on a fraction or on a value beyond the int range, while "type" takes any string.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class PointHistoryRecordsItem {
  @SerializedName("date")
  private Integer date = null;

  @SerializedName("point")
  private Integer point = null;

  @SerializedName("type")
  private String type = null;

  //<editor-fold desc="Getters and Setters">

  public Integer getDate() {
    return date;
  }

  public Integer getPoint() {
    return point;
  }

  public String getType() {
    return type;
  }

  public void setDate(Integer date) {
    this.date = date;
  }

  public void setPoint(Integer point) {
    this.point = point;
  }

  public void setType(String type) {
    this.type = type;
  }
  //</editor-fold>
}
