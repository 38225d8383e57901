package ir.bratera.app.data.webservice.exception;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds per-field messages parsed from a JSON object once, in the constructor. Unlike the
 * authentication variant, each error keeps its field name.
 */
public class ValidationException extends Exception {
    public List<ValidationFieldError> errors;

    public ValidationException(JsonObject errors) {
        this.errors = parseErrors(errors);
    }

    public List<ValidationFieldError> getErrors() {
        return errors;
    }

    public class ValidationFieldError {

        public String fieldName;
        public List<String> messages;

        public ValidationFieldError(String fieldName, List<String> messages) {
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

    /**
     * Final because the constructor calls it, so subclasses cannot override it. Values failing the
     * isJsonArray() check are skipped. A null object throws at entrySet, and an empty one gives an empty
     * list.
     */
    public final List<ValidationFieldError> parseErrors(JsonObject errors) {
        List<ValidationFieldError> validationFieldErrors = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : errors.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<String> messages = extractMessages(entry.getValue().getAsJsonArray());
                validationFieldErrors.add(new ValidationFieldError(entry.getKey(), messages));
            }
        }
        return validationFieldErrors;
    }

    /**
     * Keeps only elements passing isJsonPrimitive() and then isString(); an empty array gives an empty list.
     */
    public final List<String> extractMessages(JsonArray messages) {
        List<String> messageList = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            JsonElement message = messages.get(i);
            if (message.isJsonPrimitive()) {
                if (message.getAsJsonPrimitive().isString())
                    messageList.add(messages.get(i).getAsString());
            }
        }
        return messageList;
    }
}
