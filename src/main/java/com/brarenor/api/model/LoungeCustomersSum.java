/*
 * Holds the totals for one lounge inside LoungeCustomers, read by Gson from the keys named in
 * @SerializedName. Absent keys leave their fields null.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class LoungeCustomersSum {

  /**
   * date stays the raw string from the JSON and is never parsed here. It is a String like the date
   * query argument of v1CustomernumLoungeIdGet.
   */
  @SerializedName("date")
  private String date = null;

  @SerializedName("ladys")
  private Integer ladys = null;

  /**
   * loungeId is an Integer here but a String in the request path, so compare the two through
   * String.valueOf.
   */
  @SerializedName("lounge_id")
  private Integer loungeId = null;

  @SerializedName("mens")
  private Integer mens = null;

  /**
   * Get date
   * @return date
   */
  public String getDate() {
    return date;
  }

  /**
   * Get ladys
   * @return ladys
   */
  public Integer getLadys() {
    return ladys;
  }

  /**
   * Get loungeId
   * @return loungeId
   */
  public Integer getLoungeId() {
    return loungeId;
  }

  /**
   * Get mens
   * @return mens
   */
  public Integer getMens() {
    return mens;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setLadys(Integer ladys) {
    this.ladys = ladys;
  }

  public void setLoungeId(Integer loungeId) {
    this.loungeId = loungeId;
  }

  public void setMens(Integer mens) {
    this.mens = mens;
  }
}
