/*
 * Has no fields, so Gson maps any JSON reply body onto it and drops every key.
 */
package com.brarenor.api.model;

public class Empty {

}
