/*
 * Checked exception built from a JSON object of field errors. The constructor runs parseErrors,
 * which keeps each entry whose value is an array and turns each array into string messages through
 * extractFieldErrors. The result is exposed through errors and getErrors. No message is passed to
 * Exception, so getMessage returns null.
 */
package ir.bratera.app.common.baseold.data.webservice.exception;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthenticationException extends Exception {

    /**
     * Stores only the messages; the fieldName argument is accepted but not kept.
     */
    public class FieldErrorGroup {

        public List<String> messages;

        public FieldErrorGroup(String fieldName, List<String> messages) {
            this.messages = messages;
        }

        public List<String> getMessages() {
            return messages;
        }
    }

    public List<FieldErrorGroup> errors;

    /**
     * Keeps only string primitives, in array order. For example, ["taken", 5, null, {"a":1}]
     * yields ["taken"]: 5 is a non-string primitive, and JSON null and objects are not primitives.
     * An empty array gives an empty list.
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

    public List<FieldErrorGroup> getErrors() {
        return errors;
    }

    /**
     * Entries whose value is not an array are skipped. For example, {"email":["taken"],"code":3}
     * gives one group holding ["taken"].
     */
    public final List<FieldErrorGroup> parseErrors(JsonObject object) {
        List<FieldErrorGroup> groups = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                groups.add(new FieldErrorGroup(entry.getKey(), extractFieldErrors(entry.getValue().getAsJsonArray())));
            }
        }
        return groups;
    }

    /**
     * A null errorsObject makes parseErrors throw a NullPointerException when it calls entrySet.
     */
    public AuthenticationException(JsonObject errorsObject) {
        this.errors = parseErrors(errorsObject);
    }
}
