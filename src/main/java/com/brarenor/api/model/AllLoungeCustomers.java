/*
 * Holds the reply of GET /v1/customernum: one AllLoungeCustomersLoungesItem per lounge plus a Long
 * timestamp. Both fields stay null when the JSON omits their key.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllLoungeCustomers {

  @SerializedName("lounges")
  private List<AllLoungeCustomersLoungesItem> lounges = null;

  @SerializedName("timestamp")
  private Long timestamp = null;

  /**
   * Get lounges
   * @return lounges
   */
  public List<AllLoungeCustomersLoungesItem> getLounges() {
    return lounges;
  }

  /**
   * Get timestamp
   * @return timestamp
   */
  public Long getTimestamp() {
    return timestamp;
  }

  public void setLounges(List<AllLoungeCustomersLoungesItem> lounges) {
    this.lounges = lounges;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }
}
