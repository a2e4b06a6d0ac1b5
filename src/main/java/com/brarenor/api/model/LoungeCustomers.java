/*
 * Holds the reply of GET /v1/customernum/{lounge_id}. graph arrives as one plain string that Gson
 * does not parse further, and sum arrives as a nested LoungeCustomersSum object.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class LoungeCustomers {

  @SerializedName("graph")
  private String graph = null;

  @SerializedName("sum")
  private LoungeCustomersSum sum = null;

  /**
   * Get graph
   * @return graph
   */
  public String getGraph() {
    return graph;
  }

  /**
   * Get sum
   * @return sum
   */
  public LoungeCustomersSum getSum() {
    return sum;
  }

  public void setGraph(String graph) {
    this.graph = graph;
  }

  public void setSum(LoungeCustomersSum sum) {
    this.sum = sum;
  }
}
