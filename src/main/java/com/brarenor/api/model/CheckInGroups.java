/*
 * Lets Gson read a top-level JSON array of check-in groups as one typed list.
 */
package com.brarenor.api.model;

import java.util.ArrayList;

public class CheckInGroups extends ArrayList<CheckInGroupsItem> {

}
