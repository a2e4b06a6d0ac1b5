/*
 * Holds the reply of DELETE /v1/point: a message string and a nested PointHistory, which Gson
 * reads from the history object. Either field stays null when its key is absent.
 */
package com.brarenor.api.model;

import com.google.gson.annotations.SerializedName;

public class DeletePointResponse {

  @SerializedName("message")
  private String message = null;

  @SerializedName("history")
  private PointHistory history = null;

  /**
   * Get history
   * @return history
   */
  public PointHistory getHistory() {
    return history;
  }

  /**
   * Get message
   * @return message
   */
  public String getMessage() {
    return message;
  }

  public void setHistory(PointHistory history) {
    this.history = history;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
