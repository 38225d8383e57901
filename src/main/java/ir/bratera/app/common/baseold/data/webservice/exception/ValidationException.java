/*
 * Checked exception that turns a JSON object of per-field errors into a list of FieldError entries
 * when it is built. parseErrors walks the object's entries and keeps each array-valued entry.
 * extractFieldErrors then reduces each array to its string elements. Each FieldError keeps both
 * the field name and its messages, and getMessage stays null because no message reaches Exception.
 */
package ir.bratera.app.common.baseold.data.webservice.exception;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ValidationException extends Exception {

    /**
     * Pairs a JSON key with the string messages found in its array.
     */
    public class FieldError {

        public String fieldName;
        public List<String> messages;

        public FieldError(String fieldName, List<String> messages) {
            this.fieldName = fieldName;
            this.messages = messages;
        }

        public List<String> getMessages() {
            return messages;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    public List<FieldError> errors;

    /**
     * Keeps string primitives only, for example ["required", true, ["x"]] gives ["required"].
     * Numbers, booleans, nulls, objects and nested arrays are dropped.
     */
    public final List<String> extractFieldErrors(JsonArray jsonArray) {
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement jsonElement = jsonArray.get(i);
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isString()) {
                    messages.add(jsonArray.get(i).getAsString());
                }
            }
        }
        return messages;
    }

    public List<FieldError> getErrors() {
        return errors;
    }

    /**
     * For example, {"name":["required"],"meta":{}} yields one FieldError, name with ["required"].
     * The meta entry is skipped because its value is not an array.
     */
    public final List<FieldError> parseErrors(JsonObject object) {
        List<FieldError> fieldErrors = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                fieldErrors.add(new FieldError(entry.getKey(), extractFieldErrors(entry.getValue().getAsJsonArray())));
            }
        }
        return fieldErrors;
    }

    /**
     * A null errorsObject throws a NullPointerException inside parseErrors, and an empty object
     * leaves errors as an empty list.
     */
    public ValidationException(JsonObject errorsObject) {
        this.errors = parseErrors(errorsObject);
    }

}
