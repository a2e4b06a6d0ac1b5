/*
 * Carries the customer counts for one lounge inside the GET /v1/customernum reply, as Gson reads
 * them from the JSON keys named in each @SerializedName. The counts form a ladys_ group and a
 * mens_ group of six keys each, and an others_ group of two. All are boxed Integer, so an absent
 * key stays null instead of becoming 0. The getters and setters only read and write the fields;
 * nothing is derived or checked.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class AllLoungeCustomersLoungesItem {

  /**
   * loungeId is an Integer here, but the request paths take a lounge id as a String. Convert it
   * with String.valueOf before passing it back to JISClient.
   */
  @SerializedName("lounge_id")
  private Integer loungeId = null;

  @SerializedName("ladys_customer_num")
  private Integer ladysCustomerNum = null;

  @SerializedName("ladys_group_num")
  private Integer ladysGroupNum = null;

  /**
   * Each _num key pairs with a _customer_num key of the same prefix, such as share or waiting.
   * Gson fills each one independently, and nothing here checks that a pair is consistent.
   */
  @SerializedName("ladys_share_customer_num")
  private Integer ladysShareCustomerNum = null;

  @SerializedName("ladys_share_num")
  private Integer ladysShareNum = null;

  @SerializedName("ladys_waiting_customer_num")
  private Integer ladysWaitingCustomerNum = null;

  @SerializedName("ladys_waiting_num")
  private Integer ladysWaitingNum = null;

  @SerializedName("mens_customer_num")
  private Integer mensCustomerNum = null;

  @SerializedName("mens_group_num")
  private Integer mensGroupNum = null;

  @SerializedName("mens_share_customer_num")
  private Integer mensShareCustomerNum = null;

  @SerializedName("mens_share_num")
  private Integer mensShareNum = null;

  @SerializedName("mens_waiting_customer_num")
  private Integer mensWaitingCustomerNum = null;

  @SerializedName("mens_waiting_num")
  private Integer mensWaitingNum = null;

  /**
   * The others_ group has only these two counts and no share or waiting keys. Code that loops over
   * the three prefixes has no others_ getter for those four values.
   */
  @SerializedName("others_customer_num")
  private Integer othersCustomerNum = null;

  @SerializedName("others_group_num")
  private Integer othersGroupNum = null;

  /**
   * Get ladysCustomerNum
   * @return ladysCustomerNum
   */
  public Integer getLadysCustomerNum() {
    // Returns the boxed value as it is. Unboxing it into an int throws NullPointerException when
    // the key was missing from the reply.
    return ladysCustomerNum;
  }

  /**
   * Get ladysGroupNum
   * @return ladysGroupNum
   */
  public Integer getLadysGroupNum() {
    return ladysGroupNum;
  }

  /**
   * Get ladysShareCustomerNum
   * @return ladysShareCustomerNum
   */
  public Integer getLadysShareCustomerNum() {
    return ladysShareCustomerNum;
  }

  /**
   * Get ladysShareNum
   * @return ladysShareNum
   */
  public Integer getLadysShareNum() {
    return ladysShareNum;
  }

  /**
   * Get ladysWaitingCustomerNum
   * @return ladysWaitingCustomerNum
   */
  public Integer getLadysWaitingCustomerNum() {
    return ladysWaitingCustomerNum;
  }

  /**
   * Get ladysWaitingNum
   * @return ladysWaitingNum
   */
  public Integer getLadysWaitingNum() {
    return ladysWaitingNum;
  }

  /**
   * Get loungeId
   * @return loungeId
   */
  public Integer getLoungeId() {
    return loungeId;
  }

  /**
   * Get mensCustomerNum
   * @return mensCustomerNum
   */
  public Integer getMensCustomerNum() {
    return mensCustomerNum;
  }

  /**
   * Get mensGroupNum
   * @return mensGroupNum
   */
  public Integer getMensGroupNum() {
    return mensGroupNum;
  }

  /**
   * Get mensShareCustomerNum
   * @return mensShareCustomerNum
   */
  public Integer getMensShareCustomerNum() {
    return mensShareCustomerNum;
  }

  /**
   * Get mensShareNum
   * @return mensShareNum
   */
  public Integer getMensShareNum() {
    return mensShareNum;
  }

  /**
   * Get mensWaitingCustomerNum
   * @return mensWaitingCustomerNum
   */
  public Integer getMensWaitingCustomerNum() {
    return mensWaitingCustomerNum;
  }

  /**
   * Get mensWaitingNum
   * @return mensWaitingNum
   */
  public Integer getMensWaitingNum() {
    return mensWaitingNum;
  }

  /**
   * Get othersCustomerNum
   * @return othersCustomerNum
   */
  public Integer getOthersCustomerNum() {
    return othersCustomerNum;
  }

  /**
   * Get othersGroupNum
   * @return othersGroupNum
   */
  public Integer getOthersGroupNum() {
    return othersGroupNum;
  }

  /**
   * Gson fills the private fields by reflection and does not call these setters. They serve code
   * that builds an instance by hand.
   */
  public void setLadysCustomerNum(Integer ladysCustomerNum) {
    this.ladysCustomerNum = ladysCustomerNum;
  }

  public void setLadysGroupNum(Integer ladysGroupNum) {
    this.ladysGroupNum = ladysGroupNum;
  }

  public void setLadysShareCustomerNum(Integer ladysShareCustomerNum) {
    this.ladysShareCustomerNum = ladysShareCustomerNum;
  }

  public void setLadysShareNum(Integer ladysShareNum) {
    this.ladysShareNum = ladysShareNum;
  }

  public void setLadysWaitingCustomerNum(Integer ladysWaitingCustomerNum) {
    this.ladysWaitingCustomerNum = ladysWaitingCustomerNum;
  }

  public void setLadysWaitingNum(Integer ladysWaitingNum) {
    this.ladysWaitingNum = ladysWaitingNum;
  }

  public void setLoungeId(Integer loungeId) {
    this.loungeId = loungeId;
  }

  public void setMensCustomerNum(Integer mensCustomerNum) {
    this.mensCustomerNum = mensCustomerNum;
  }

  public void setMensGroupNum(Integer mensGroupNum) {
    this.mensGroupNum = mensGroupNum;
  }

  public void setMensShareCustomerNum(Integer mensShareCustomerNum) {
    this.mensShareCustomerNum = mensShareCustomerNum;
  }

  public void setMensShareNum(Integer mensShareNum) {
    this.mensShareNum = mensShareNum;
  }

  public void setMensWaitingCustomerNum(Integer mensWaitingCustomerNum) {
    this.mensWaitingCustomerNum = mensWaitingCustomerNum;
  }

  public void setMensWaitingNum(Integer mensWaitingNum) {
    this.mensWaitingNum = mensWaitingNum;
  }

  public void setOthersCustomerNum(Integer othersCustomerNum) {
    this.othersCustomerNum = othersCustomerNum;
  }

  public void setOthersGroupNum(Integer othersGroupNum) {
    this.othersGroupNum = othersGroupNum;
  }
}
