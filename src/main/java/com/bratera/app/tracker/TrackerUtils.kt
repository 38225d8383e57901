/*
 * Helpers that turn objects into Gson trees and Bundles for trackers, plus a user label derived
 * from an order count.
 */
package com.bratera.app.tracker

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject

object TrackerUtils {

    fun JsonObject.toBundle(): Bundle {
        val result = Bundle()
        for (key in keySet()) {
            val element = this[key]
            // Values are stored as JSON text, so the string a keeps its quotes and the number 3
            // becomes "3".
            result.putString(key, element?.toString())
        }
        return result
    }

    fun Any.toJsonObject(): JsonObject {
        val jsonObject = Gson().toJsonTree(this).asJsonObject
        // Unwraps the inner map when the source was serialized with a "nameValuePairs" field
        return (jsonObject["nameValuePairs"]?.asJsonObject ?: jsonObject)
    }

    fun getUserType(orderCount: Int): String {
        return when {
            orderCount == 0 -> "New_user"
            orderCount == 1 -> "New_customer"
            // Negative counts fall through to an empty label.
            orderCount > 1 -> "Return_customer"
            else -> ""
        }
    }
}
