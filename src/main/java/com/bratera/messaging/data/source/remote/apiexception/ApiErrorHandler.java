/*
 * Turns one GraphQL error into a typed exception by reading its custom "category" and "messages"
 * attributes. The messages value is round-tripped through Gson into a JsonElement, and only a JSON
 * object is accepted. The category string then picks the exception class: Authorization and
 * BusinessLogic carry the first entry of messages.message, and Validator carries the whole object.
 * A missing, non-string, non-object or unrecognised value becomes UnknownApiException.
 */
package com.bratera.messaging.data.source.remote.apiexception;

import com.apollographql.apollo.api.Error;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ApiErrorHandler {

    /**
     * Category strings matched exactly, case included, against the error's category attribute by
     * the switch in getApiException.
     */
    public static final class ErrorCategory {
        public static final String AUTHENTICATION = "Authentication";
        public static final String AUTHORIZATION = "Authorization";
        public static final String VALIDATOR = "Validator";
        public static final String BUSINESS_LOGIC = "BusinessLogic";
        public static final String INTERNAL = "Internal";
    }

    public Exception getApiException(Error error) {
        Exception exception;

        Object category = error.getCustomAttributes().get("category");
        Object messageElement = error.getCustomAttributes().get("messages");

        if (category == null || messageElement == null || !(category instanceof String)) {
            exception = new UnknownApiException();
        } else {
            Gson gson = new Gson();
            JsonParser jsonParser = new JsonParser();
            // Serialising the already-parsed attribute back to JSON and reparsing it yields a Gson
            // tree, whatever Java map or list type holds the value.
            JsonElement message = jsonParser.parse(gson.toJson(messageElement));

            if (message.isJsonObject()) {
                switch ((String) category) {
                    case ErrorCategory.INTERNAL:
                        exception = new InternalServerErrorException();
                        break;
                    case ErrorCategory.AUTHENTICATION:
                        exception = new AuthenticationException();
                        break;
                    case ErrorCategory.AUTHORIZATION:
                        exception = new AuthorizationException(getErrorMessage(message.getAsJsonObject()));
                        break;

                    case ErrorCategory.VALIDATOR:
                        exception = new ValidationException(message.getAsJsonObject());
                        break;

                    case ErrorCategory.BUSINESS_LOGIC:
                        exception = new BusinessLogicException(getErrorMessage(message.getAsJsonObject()));
                        break;

                    default:
                        exception = new UnknownApiException();
                }
            } else exception = new UnknownApiException();
        }
        return exception;
    }

    /**
     * Returns the first element of the "message" array as a string, or null when the key is
     * absent, is not an array, or is empty; for example {"message":["Not allowed","x"]} yields
     * "Not allowed".
     */
    public final String getErrorMessage(JsonObject message) {
        if (message.has("message") && message.get("message").isJsonArray()) {
            JsonArray messages = message.get("message").getAsJsonArray();
            if (messages.size() > 0) {
                return messages.get(0).getAsString();
            }
        }
        return null;
    }

}
