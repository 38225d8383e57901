/*
 * Top-level extension helpers that convert values between Kotlin objects, Gson trees, org.json
 * objects, Bundles, hex digests and pixel sizes. Object conversions round-trip through a new Gson
 * instance: the value is serialized to JSON text, then parsed back into a type captured by a
 * TypeToken, so the result is a newly built structure. The nullable String getters catch the parse
 * error and return null instead.
 */
package com.bratera.chat.presentation.util.extension

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

var ZERO = 0

var SPACE = " "

/**
 * Reified O lets the anonymous TypeToken keep generic arguments such as List<Foo>; properties are
 * matched by JSON name, so fields with no matching name are left unset.
 */
inline fun <I, reified O> I.convert(): O =
    Gson().run {
        fromJson(
            toJson(this@convert),
            object : TypeToken<O>() {}.type
        )
    }

val String.toHexColor: Int?
    get() =
        try {
            Color.parseColor(this)
        } catch (e: IllegalArgumentException) {
            null
        }

val String.toJsonArray: JSONArray?
    get() =
        try {
            JSONArray(this)
        } catch (e: JSONException) {
            null
        }

val String.toJsonObject: JSONObject?
    get() =
        try {
            JSONObject(this)
        } catch (e: JSONException) {
            null
        }

/**
 * Hashes the string's UTF-8 bytes and prints each byte as two lowercase hex digits, so the 16-byte
 * MD5 digest always becomes 32 characters.
 */
val String.toMd5: String
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    get() =
        MessageDigest.getInstance("MD5").digest(this.toByteArray())
            .joinToString("") { "%02x".format(it) }

/**
 * The same encoding applied to a 20-byte SHA-1 digest gives 40 characters.
 */
val String.toSha1: String
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    get() =
        MessageDigest.getInstance("SHA-1").digest(this.toByteArray())
            .joinToString("") { "%02x".format(it) }

fun String.isEmailValid() =
    Pattern.compile(
        "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$",
        Pattern.CASE_INSENSITIVE
    ).matcher(this).matches()

/**
 * Keeps at most two decimals and drops trailing zeros, so 3.14159f gives "3.14" and 2.50f gives
 * "2.5"; the decimal separator comes from the default locale.
 */
fun Float.roundOff(): String =
    DecimalFormat("##.##").format(this)

@Throws(JSONException::class)
fun JSONObject.toBundle(): Bundle {
    val bundle = Bundle()
    // Each value is read with getString, so numbers and nested objects are stored as their string
    // form.
    this.keys().forEach {
        bundle.putString(it, this.getString(it))
    }
    return bundle
}

inline fun <reified T> Map<String, Any?>.toDataClass(): T = Gson().run {
    fromJson(toJson(this@toDataClass), object : TypeToken<T>() {}.type)
}

fun <T> T.toHashMap(): Map<String, Any> = Gson().run {
    fromJson(toJson(this@toHashMap), object : TypeToken<Map<String, Any>>() {}.type)
}

@Throws(JSONException::class)
fun String.toJSONArray(): JSONArray = JSONArray(this)

/**
 * The cast throws ClassCastException when the receiver serializes to a list or primitive rather
 * than an object.
 */
@Throws(JSONException::class)
fun Any.toJSONObject(): JSONObject =
    JSONObject((Gson().toJsonTree(this) as JsonObject).toString())

@Throws(JSONException::class)
fun Bundle.toJsonObject(): JSONObject {
    val json = JSONObject()
    this@toJsonObject.keySet().forEach {
        json.put(it, this@toJsonObject[it])
    }
    return json
}

fun Boolean.toInt(): Int = if (this) 1 else 0

/**
 * Converts dp to pixels with the system display metrics and truncates: at density 2.75, 10 dp is
 * 27.5 and becomes 27.
 */
fun Int.toPixel(): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

fun Float.toPixel(): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()

fun Any.toJsonObject(): JsonObject = Gson().toJsonTree(this).asJsonObject
