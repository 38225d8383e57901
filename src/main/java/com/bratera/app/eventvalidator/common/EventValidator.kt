/*
 * Checks analytics events against a per-event JSON Schema from the repository and trims event data
 * to the fields each analytics target allows. validateSchema looks up the schema by event name,
 * validates the event's merged data, and reports recognised failures back through the repository.
 * validateFields reads the same validation model's includeFields map and builds a TargetsData with
 * one filtered JsonObject per target.
 */
package com.bratera.app.eventvalidator.common

import android.os.Build
import com.bratera.app.eventvalidator.domain.ValidatorRepository
import com.bratera.app.shared.model.Event
import com.google.gson.JsonObject
import io.github.jalvilio.json.schema.JsonSchema
import io.github.jalvilio.json.schema.ValidationError
import kotlinx.serialization.json.Json
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventValidator @Inject constructor(
    private val validatorRepo: ValidatorRepository,
) {
    companion object {
        private const val KHABARCHIN = "khabarchin"
        private const val WEB_ENGAGE = "webengage"
        private const val FIREBASE = "ga4"
        private const val YANDEX = "yandex"
        private const val METRIX = "metrix"
        private const val TAG = "EventValidator"
    }

    suspend fun validateSchema(event: Event): Boolean {
        // Below API 23 (Android M) no validation runs and the event counts as valid.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Timber.tag(TAG)
                .d("Validation skipped: event='${event.eventName}', SDK=${Build.VERSION.SDK_INT}")
            return true
        }
        val schemas = validatorRepo.getValidationModel()
        // Null when the model, its data map, the event's entry or its schema is absent; a missing
        // schema is treated as a pass, not a failure.
        val schema = schemas?.data?.get(event.eventName)?.jsonSchema?.toString()
        if (schema == null) {
            Timber.tag(TAG)
                .w("Schema not found: event='${event.eventName}'. Considering it valid for schema check.")
            return true
        }
        Timber.tag(TAG).d("Schema loaded: event='${event.eventName}'")
        try {
            val eventSchema = JsonSchema.fromDefinition(schema)
            // The Gson object is turned into text and reparsed with kotlinx Json, since the
            // validator takes a kotlinx JsonElement.
            val dataJsonElement = event.mergedEventDataAndComesFromData.toString()
            val jsonElement = Json.parseToJsonElement(dataJsonElement)
            val errorCollector = mutableListOf<ValidationError>()

            // The validator's Boolean is returned, and the also block reports each collected error
            // first. For schemaPath "#/properties/age/type", the last non-empty segment is "type",
            // so the error type is "type_mismatch". Errors under other keywords are not reported.
            return eventSchema.validate(jsonElement) { error ->
                errorCollector.add(error)
            }.also {
                errorCollector.forEach { error ->
                    // The last non-empty segment of the schema path names the failed keyword
                    val errorPath = error.schemaPath.toString().split("/").lastOrNull { it.isNotEmpty() }
                    val errorType = when (errorPath) {
                        "required" -> "missing_required_field"
                        "type" -> "type_mismatch"
                        "pattern" -> "pattern_mismatch"
                        "additionalProperties" -> "unexpected_additional_fields"
                        else -> null
                    }
                    if (errorType != null) {
                        Timber.tag(TAG).e("Validation failed: event='${event.eventName}', errorType='$errorType', checkedData=${event.mergedEventDataAndComesFromData}")
                        validatorRepo.sendValidationError(event, errorType)
                    }
                }
            }
        } catch (t: Throwable) {
            // Any throwable, such as an unparsable schema or data string, makes the event invalid.
            Timber.tag(TAG)
                .e(t, "Exception during schema validation: event='${event.eventName}', exception=${t.message}")
            return false
        }
    }

    suspend fun validateFields(event: Event): TargetsData {
        val eventValidationRules = validatorRepo.getValidationModel()
        // Maps a target key, such as "ga4", to the field names that target may receive.
        val validationRule = eventValidationRules?.data?.get(event.eventName)?.includeFields

        return TargetsData(
            khabarchinData = validateFields(
                eventData = event.eventData,
                validFields = validationRule?.get(KHABARCHIN)
            ),
            webEngageData = validateFields(
                eventData = event.mergedEventDataAndComesFromData,
                validFields = validationRule?.get(WEB_ENGAGE)
            ),
            firebaseData = validateFields(
                eventData = event.eventData,
                validFields = validationRule?.get(FIREBASE)
            ),
            yandexData = validateFields(
                eventData = event.eventData,
                validFields = validationRule?.get(YANDEX)
            ),
            metrixData = validateFields(
                eventData = event.eventData,
                validFields = validationRule?.get(METRIX)
            ),
        )
    }

    private fun validateFields(
        eventData: JsonObject?,
        validFields: List<String>?,
    ): JsonObject? {
        if (eventData == null) return null

        val filteredData = JsonObject()
        // Keeps only listed fields that exist. For data {a:1,b:2} and fields [a,c], the result is
        // {a:1}. A null field list keeps nothing.
        validFields?.forEach { field ->
            eventData.get(field)?.let {
                filteredData.add(field, it)
            }
        }
        // An empty result becomes null, the same as when eventData is missing.
        return filteredData.takeIf { it.size() > 0 }
    }
}
