// Stand-in for a JSON-schema validator (io.github.jalvilio.json.schema: JsonSchema, ValidationError), a renamed
// library that the tree lacks. It checks the keywords its caller reports on: type, required, properties,
// additionalProperties, pattern, plus enum, const and items; other keywords are not checked.
package io.github.jalvilio.json.schema

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/** One failed check: the schema keyword's path (ending in the keyword), the value's path and a message. */
data class ValidationError(
    val schemaPath: String,
    val objectPath: String,
    val message: String
)

class JsonSchema private constructor(private val root: JsonObject) {

    companion object {
        fun fromDefinition(definition: String): JsonSchema =
            JsonSchema(Json.parseToJsonElement(definition).jsonObject)
    }

    /** True when value passes; each failure also goes to errorCollector. */
    fun validate(value: JsonElement, errorCollector: (ValidationError) -> Unit): Boolean =
        check(root, value, "", "", errorCollector)

    private fun check(
        schema: JsonObject,
        value: JsonElement,
        schemaPath: String,
        objectPath: String,
        report: (ValidationError) -> Unit
    ): Boolean {
        var valid = true
        fun fail(keyword: String, message: String) {
            valid = false
            report(ValidationError("$schemaPath/$keyword", objectPath.ifEmpty { "/" }, message))
        }

        schema["type"]?.let { type ->
            val allowed = if (type is JsonArray) type.map { (it as JsonPrimitive).content } else listOf((type as JsonPrimitive).content)
            if (allowed.none { matchesType(it, value) }) fail("type", "expected ${allowed.joinToString()}")
        }
        schema["enum"]?.let { options ->
            if (options.jsonArray.none { sameValue(it, value) }) fail("enum", "value is not one of $options")
        }
        schema["const"]?.let { expected ->
            if (!sameValue(expected, value)) fail("const", "value is not $expected")
        }
        if (value is JsonPrimitive && value.isString) {
            schema["pattern"]?.let { pattern ->
                if (!Regex((pattern as JsonPrimitive).content).containsMatchIn(value.content)) {
                    fail("pattern", "\"${value.content}\" does not match ${pattern.content}")
                }
            }
        }
        if (value is JsonObject) {
            schema["required"]?.jsonArray?.forEach { name ->
                val key = (name as JsonPrimitive).content
                if (!value.containsKey(key)) fail("required", "missing property $key")
            }
            val properties = schema["properties"] as? JsonObject ?: JsonObject(emptyMap())
            for ((key, child) in value) {
                val childSchema = properties[key]
                if (childSchema is JsonObject) {
                    if (!check(childSchema, child, "$schemaPath/properties/$key", "$objectPath/$key", report)) valid = false
                } else {
                    when (val additional = schema["additionalProperties"]) {
                        is JsonObject -> if (!check(additional, child, "$schemaPath/additionalProperties", "$objectPath/$key", report)) valid = false
                        is JsonPrimitive -> if (additional.booleanOrNull == false) fail("additionalProperties", "property $key is not allowed")
                        else -> {}
                    }
                }
            }
        }
        if (value is JsonArray) {
            val items = schema["items"]
            if (items is JsonObject) {
                value.forEachIndexed { index, item ->
                    if (!check(items, item, "$schemaPath/items", "$objectPath/$index", report)) valid = false
                }
            }
        }
        return valid
    }

    private fun matchesType(type: String, value: JsonElement): Boolean = when (type) {
        "object" -> value is JsonObject
        "array" -> value is JsonArray
        "null" -> value is JsonNull
        "string" -> value is JsonPrimitive && value !is JsonNull && value.isString
        "boolean" -> value is JsonPrimitive && !value.isString && value.booleanOrNull != null
        "integer" -> value is JsonPrimitive && !value.isString &&
            (value.longOrNull != null || value.doubleOrNull?.let { it == Math.floor(it) && !it.isInfinite() } == true)
        "number" -> value is JsonPrimitive && !value.isString && value.doubleOrNull != null
        else -> true
    }

    private fun sameValue(a: JsonElement, b: JsonElement): Boolean {
        if (a is JsonPrimitive && b is JsonPrimitive && !a.isString && !b.isString) {
            val x = a.doubleOrNull
            val y = b.doubleOrNull
            if (x != null && y != null) return x == y
        }
        return a == b
    }
}
