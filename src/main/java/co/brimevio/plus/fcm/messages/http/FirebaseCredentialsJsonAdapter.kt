/*
 * Converts FirebaseCredentials to and from a JSON object with Moshi. Reading matches each key to
 * an index in a fixed option list and keeps the values in local variables. It builds the object
 * only after the closing brace, so key order in the input does not matter. Writing emits the five
 * keys in one fixed order.
 */
package co.brimevio.plus.fcm.messages.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirebaseCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseCredentials>() {
    /**
     * The when branches in fromJson rely on this order: index 0 is project_id, through index 4 for
     * sync_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("project_id", "app_id", "api_key", "sender_id", "sync_url")
    /**
     * Used for the three required keys. A JSON null there becomes an unexpectedNull error instead
     * of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "projectId")
    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "senderId")

    override fun fromJson(reader: JsonReader): FirebaseCredentials {
        var projectId: String? = null
        var applicationId: String? = null
        var apiKey: String? = null
        var senderId: String? = null
        var syncUrl: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> projectId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("projectId", "project_id", reader)
                1 -> applicationId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("applicationId", "app_id", reader)
                2 -> apiKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apiKey", "api_key", reader)
                3 -> senderId = nullableStringAdapter.fromJson(reader)
                4 -> syncUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the option list are skipped along with their values, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and is reported through
        // missingProperty. Absent optional keys just stay null.
        return FirebaseCredentials(
                projectId ?: throw Util.missingProperty("projectId", "project_id", reader),

                applicationId ?: throw Util.missingProperty("applicationId", "app_id", reader),
                apiKey ?: throw Util.missingProperty("apiKey", "api_key", reader),
                senderId,
                syncUrl
        )
    }

    override fun toString(): String {
        return StringBuilder(41)
                .append("GeneratedJsonAdapter(").append("FirebaseCredentials").append(')')
                .toString()
    }

    override fun toJson(writer: JsonWriter, value: FirebaseCredentials?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("project_id")
        stringAdapter.toJson(writer, value.projectId)
        writer.name("app_id")
        stringAdapter.toJson(writer, value.applicationId)
        writer.name("api_key")
        stringAdapter.toJson(writer, value.apiKey)
        writer.name("sender_id")
        nullableStringAdapter.toJson(writer, value.senderId)
        writer.name("sync_url")
        // newSyncUrl is written under sync_url, the same key that fromJson reads back into it.
        nullableStringAdapter.toJson(writer, value.newSyncUrl)
        writer.endObject()
    }
}
