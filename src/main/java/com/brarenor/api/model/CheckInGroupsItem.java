/*
 * Holds one element of the GET /v1/user/{lounge_id} reply: an id, a seat, counts of ladys and
 * mens, a numOfGroup, an other flag, and creation and update stamps. Gson fills the private fields
 * from the keys in @SerializedName, and any key missing from the JSON leaves its field null.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class CheckInGroupsItem {

  /**
   * The keys mix camelCase (checkInCount, numOfGroup) with snake_case (seat_id, other_flag). Each
   * string must match the server's JSON key exactly.
   */
  @SerializedName("checkInCount")
  private Integer checkInCount = null;

  /**
   * The stamps are Integer, not Long as in AllLoungeCustomers. A value above 2147483647, such as a
   * time in milliseconds, makes Gson throw JsonSyntaxException and the whole reply fails to parse.
   */
  @SerializedName("created_at")
  private Integer createdAt = null;

  @SerializedName("id")
  private Integer id = null;

  @SerializedName("ladys")
  private Integer ladys = null;

  @SerializedName("mens")
  private Integer mens = null;

  @SerializedName("numOfGroup")
  private Integer numOfGroup = null;

  /**
   * otherFlag is a boxed Boolean, so an absent key gives null, which is neither true nor false.
   * Test it with Boolean.TRUE.equals rather than unboxing it.
   */
  @SerializedName("other_flag")
  private Boolean otherFlag = null;

  @SerializedName("seat_id")
  private Integer seatId = null;

  @SerializedName("updated_at")
  private Integer updatedAt = null;

  /**
   * Get checkInCount
   * @return checkInCount
   */
  public Integer getCheckInCount() {
    return checkInCount;
  }

  /**
   * Get createdAt
   * @return createdAt
   */
  public Integer getCreatedAt() {
    return createdAt;
  }

  /**
   * Get id
   * @return id
   */
  public Integer getId() {
    return id;
  }

  /**
   * Get ladys
   * @return ladys
   */
  public Integer getLadys() {
    return ladys;
  }

  /**
   * Get mens
   * @return mens
   */
  public Integer getMens() {
    return mens;
  }

  /**
   * Get numOfGroup
   * @return numOfGroup
   */
  public Integer getNumOfGroup() {
    return numOfGroup;
  }

  /**
   * Get otherFlag
   * @return otherFlag
   */
  public Boolean getOtherFlag() {
    return otherFlag;
  }

  /**
   * Get seatId
   * @return seatId
   */
  public Integer getSeatId() {
    return seatId;
  }

  /**
   * Get updatedAt
   * @return updatedAt
   */
  public Integer getUpdatedAt() {
    return updatedAt;
  }

  public void setCheckInCount(Integer checkInCount) {
    this.checkInCount = checkInCount;
  }

  public void setCreatedAt(Integer createdAt) {
    this.createdAt = createdAt;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setLadys(Integer ladys) {
    this.ladys = ladys;
  }

  public void setMens(Integer mens) {
    this.mens = mens;
  }

  public void setNumOfGroup(Integer numOfGroup) {
    this.numOfGroup = numOfGroup;
  }

  public void setOtherFlag(Boolean otherFlag) {
    this.otherFlag = otherFlag;
  }

  public void setSeatId(Integer seatId) {
    this.seatId = seatId;
  }

  public void setUpdatedAt(Integer updatedAt) {
    this.updatedAt = updatedAt;
  }
}
