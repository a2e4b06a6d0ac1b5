/*
 * Gson binds a "totalPoint" integer and a "records" array of entries. Nothing here sums the
 * records or checks them against totalPoint, so both are kept exactly as received.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointHistory {
  @SerializedName("totalPoint")
  private Integer totalPoint = null;

  @SerializedName("records")
  private List<PointHistoryRecordsItem> records = null;

  //<editor-fold desc="Getters and Setters">

  public List<PointHistoryRecordsItem> getRecords() {
    return records;
  }

  public Integer getTotalPoint() {
    return totalPoint;
  }

  public void setRecords(List<PointHistoryRecordsItem> records) {
    this.records = records;
  }

  public void setTotalPoint(Integer totalPoint) {
    this.totalPoint = totalPoint;
  }
  //</editor-fold>
}
