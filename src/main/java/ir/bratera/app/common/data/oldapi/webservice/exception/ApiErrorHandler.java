/*
 * Turns a server error into a typed Exception chosen by its category string and reports it to
 * YandexMetrica. The error can arrive as an Apollo GraphQL Error or as a raw JSON error body. Each
 * getApiException overload extracts a category and a messages object and converts the messages
 * into a Gson JsonObject. It then calls getException, which picks the exception and calls
 * reportException. Input that is malformed, or lacks a category or an object of messages, returns
 * a fresh UnknownApiException and is not reported.
 */
package ir.bratera.app.common.data.oldapi.webservice.exception;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.yandex.metrica.YandexMetrica;

import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

public class ApiErrorHandler {

    public static boolean refreshCall = false;

    /**
     * Returns the first entry of the "message" array as a string; for example {"message":["Wrong
     * code","x"]} gives "Wrong code". Returns null when the key is missing, is not an array, or
     * the array is empty, so the exceptions built below may carry a null message.
     */
    private String getErrorMessage(JsonObject messages) {
        if (messages.has("message") && messages.get("message").isJsonArray()) {
            JsonArray messageArray = messages.get("message").getAsJsonArray();
            if (messageArray.size() > 0) {
                return messageArray.get(0).getAsString();
            }
        }
        return null;
    }

    private Exception getException(String error, JsonObject messages) {

        // Kept for any category no case matches, since matching is exact and case-sensitive
        // ("internal" would land here); such errors are still reported.
        Exception exception = new UnknownApiException();

        // Both callers check the category is non-null first, because a switch on a null String
        // throws NullPointerException.
        switch (error) {
            case ErrorCategory.EXPIRED_ACCESS_TOKEN:
                exception = new ExpiredAccessToken(getErrorMessage(messages));
                break;
            case ErrorCategory.AUTHENTICATION:
                // Gets the whole messages object rather than its first message, as the Validator
                // case does; Internal gets neither.
                exception = new AuthenticationException(messages);
                break;
            case ErrorCategory.AUTHORIZATION:
                exception = new AuthorizationException(getErrorMessage(messages));
                break;
            case ErrorCategory.BUSINESS_LOGIC:
                exception = new BusinessLogicException(getErrorMessage(messages));
                break;
            case ErrorCategory.INTERNAL:
                exception = new InternalServerErrorException();
                break;
            case ErrorCategory.NOT_FOUND_ENTITY:
                exception = new NotFoundEntityException(getErrorMessage(messages));
                break;
            case ErrorCategory.VALIDATOR:
                exception = new ValidationException(messages);
                break;
        }

        reportException(exception, messages);

        return exception;
    }

    private void reportException(Exception e, JsonObject messages) {
        SharedPreferencesConnector sharedPreferencesConnector = SharedPreferencesConnector.getInstance();
        // The user profile ID is attached only while an "accessToken" entry exists; the report's
        // text is the messages JSON.
        if (sharedPreferencesConnector.exist("accessToken")) {
            YandexMetrica.setUserProfileID(sharedPreferencesConnector.readString("userID", null));
        }
        YandexMetrica.reportError(messages.toString(), e);
    }

    public Exception getApiException(@NonNull com.apollographql.apollo.api.Error error) {
        final Object exceptionStr = error.customAttributes().get("category");
        final Object message = error.customAttributes().get("messages");

        if (exceptionStr != null && message != null && exceptionStr instanceof String) {
            // Round-trips the attribute through Gson to get a JSON tree. A value that is not a
            // JSON object, such as a list, falls through to UnknownApiException.
            JsonElement jsonTreeElement = new JsonParser().parse(new Gson().toJson(message));
            if (jsonTreeElement.isJsonObject()) {
                return getException((String) exceptionStr, jsonTreeElement.getAsJsonObject());
            }
        }

        return new UnknownApiException();
    }

    public Exception getApiException(@NonNull String errorBody) {
        final ir.bratera.app.common.data.oldapi.webservice.model.Error error;
        try {
            error = new Gson()
                    .fromJson(errorBody, ir.bratera.app.common.data.oldapi.webservice.model.Error.class);
        } catch (JsonParseException e) {
            return new UnknownApiException();
        }
        // Uses only the first entry of the errors array; a null Gson result or any missing piece
        // makes the body unusable.
        final boolean correctBody = error != null
                && error.getErrors() != null
                && error.getErrors().length > 0
                && error.getErrors()[0].getMessages() != null
                && error.getErrors()[0].getCategory() != null;
        if (correctBody) {
            final JsonElement jsonTreeElement = new JsonParser()
                    .parse(new Gson().toJson(error.getErrors()[0].getMessages()));
            if (jsonTreeElement.isJsonObject()) {
                return getException(
                        error.getErrors()[0].getCategory(),
                        jsonTreeElement.getAsJsonObject()
                );
            }
        }
        return new UnknownApiException();
    }


    /**
     * Category names exactly as the server sends them. The enclosing handler can still read these
     * private constants, and the private constructor prevents instances.
     */
    public static final class ErrorCategory {
        private static final String EXPIRED_ACCESS_TOKEN = "ExpiredAccessToken";
        private static final String AUTHENTICATION = "Authentication";
        private static final String AUTHORIZATION = "Authorization";
        private static final String BUSINESS_LOGIC = "BusinessLogic";
        private static final String INTERNAL = "Internal";
        private static final String NOT_FOUND_ENTITY = "NotFoundEntity";
        private static final String VALIDATOR = "Validator";

        private ErrorCategory() {
        }
    }
}
