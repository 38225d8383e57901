/*
 * Checked exception built from a JSON object of per-field errors. The constructor turns each entry
 * whose value is an array into a Field holding the key and that array's string items.
 * getAllErrorsAsString flattens every field's errors into one string. No message is passed to
 * Exception, so getMessage is null.
 */
package ir.bratera.app.common.data.oldapi.webservice.exception;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthenticationException extends Exception {

    private List<Field> fields;

    public AuthenticationException(JsonObject errorField) {
        fields = getValidatorErrorFields(errorField);
    }

    public List<Field> getFields() {
        return fields;
    }

    private List<String> getFieldErrors(JsonArray jsonArray) {
        List<String> fieldErrorList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement element = jsonArray.get(i);
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                fieldErrorList.add(jsonArray.get(i).getAsString());
            }
        }
        return fieldErrorList;
    }

    /**
     * Entries whose value is not an array are skipped; for example {"email":["bad",5],"id":3}
     * yields one Field named email with errors ["bad"], since 5 is not a string.
     */
    private List<Field> getValidatorErrorFields(JsonObject errorField) {
        List<Field> fields = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : errorField.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<String> fieldErrors = getFieldErrors(entry.getValue().getAsJsonArray());
                Field field = new Field(entry.getKey(), fieldErrors);
                fields.add(field);
            }
        }
        return fields;
    }

    public String getAllErrorsAsString() {
        StringBuilder allFieldErrors = new StringBuilder();
        for (Field field : fields) {
            for (String error : field.getErrors()) {
                allFieldErrors.append(error).append("\n");
            }
        }
        // trim drops the trailing newline, so errors a and b give a, newline, b, and no errors at
        // all give an empty string.
        return allFieldErrors.toString().trim();
    }

    public class Field {
        private String name;

        public List<String> getErrors() {
            return errors;
        }

        private List<String> errors;

        public Field(String name, List<String> errors) {
            this.name = name;
            this.errors = errors;
        }

        public String getName() {
            return name;
        }
    }

}
