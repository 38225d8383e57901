/*
 * Carries validation failures as a list of per-field message lists, parsed from the error's
 * messages object at construction. Each object entry whose value is an array becomes one Field
 * holding that array's string items. Non-array entries are dropped and non-string items are
 * skipped. getAllErrorsAsString flattens every message across all fields into newline-separated
 * text.
 */
package com.bratera.messaging.data.source.remote.apiexception;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ValidationException extends Exception {

    public List<Field> fields;

    public ValidationException(JsonObject message) {
        this.fields = parseFields(message);
    }

    public final List<Field> parseFields(JsonObject message) {
        List<Field> fields = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : message.entrySet()) {
            // An array with no string items still yields a Field, with an empty error list.
            if (entry.getValue().isJsonArray()) {
                JsonArray messages = entry.getValue().getAsJsonArray();
                List<String> errors = new ArrayList<>();
                for (int i = 0; i < messages.size(); i++) {
                    JsonElement element = messages.get(i);
                    if (element.isJsonPrimitive()) {
                        if (element.getAsJsonPrimitive().isString()) {
                            errors.add(messages.get(i).getAsString());
                        }
                    }
                }
                fields.add(new Field(entry.getKey(), errors));
            }
        }
        return fields;
    }

    public String getAllErrorsAsString() {
        StringBuilder convertedFields = new StringBuilder();
        for (Field field : this.fields) {
            for (String error : field.getErrors()) {
                convertedFields.append(error);
                convertedFields.append("\n");
            }
        }
        // trim drops the trailing newline; for example fields {email:["bad"],
        // name:["short","long"]} give "bad\nshort\nlong", in the object's entry order.
        return convertedFields.toString().trim();
    }

    public class Field {
        public List<String> errors;

        public Field(String key, List<String> errors) {
            this.errors = errors;
        }

        public List<String> getErrors() {
            return errors;
        }

    }

}
