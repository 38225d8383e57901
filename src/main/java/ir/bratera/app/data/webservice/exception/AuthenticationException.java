package ir.bratera.app.data.webservice.exception;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds per-field messages parsed from a JSON object once, in the constructor.
 */
public class AuthenticationException extends Exception {
    public List<AuthenticationFieldError> errors;

    public AuthenticationException(JsonObject errors){
        // A null object throws NullPointerException at entrySet inside parseErrors.
        this.errors = parseErrors(errors);
    }

    public List<AuthenticationFieldError> getErrors() {
        return errors;
    }

    public class AuthenticationFieldError {

        public List<String> messages;

        /**
         * Only the messages are kept on the error object.
         */
        public AuthenticationFieldError(String fieldName, List<String> messages) {

            this.messages = messages;
        }

        public List<String> getMessages() {
            return messages;
        }

    }

    /**
     * Final because the constructor calls it, so subclasses cannot override it. Entries whose
     * value fails the isJsonArray() check are skipped, so the list can be shorter than the object, and an
     * empty object gives an empty list.
     */
    public final List<AuthenticationFieldError> parseErrors(JsonObject errors) {
        List<AuthenticationFieldError> authenticationFieldErrors = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : errors.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<String> messages = extractMessages(entry.getValue().getAsJsonArray());
                authenticationFieldErrors.add(new AuthenticationFieldError(entry.getKey(), messages));
            }
        }
        return authenticationFieldErrors;
    }

    /**
     * Keeps only elements passing both isJsonPrimitive() and the nested isString() check. Others are dropped silently.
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
