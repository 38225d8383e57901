/*
 * Holds one public status code constant, kept as a string, not a number.
 */
package com.bratera.messaging.data;

public class BusinessEnums {

    public static final String ACTIVE_VENDOR_STATUS_CODE = "2987";

}
