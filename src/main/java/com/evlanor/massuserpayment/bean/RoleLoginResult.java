/*
 * Declares only three private fields, which reflection-based tools such as Gson can read and fill.
 */
package com.evlanor.massuserpayment.bean;

import java.util.HashMap;

/**
 * No constructor or accessors, and nothing in this class assigns these fields.
 */
public class RoleLoginResult {
    private volatile HashMap<String, Double> featureHeat_map;
    private volatile String infoSmallStr;
    private volatile String positionUtilJson_string;
}
