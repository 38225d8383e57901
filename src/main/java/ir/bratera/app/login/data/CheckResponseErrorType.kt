/*
 * A Gson TypeToken subclass that captures the ErrorBody type for deserialization.
 */
package ir.bratera.app.login.data

internal class CheckResponseErrorType : com.google.gson.reflect.TypeToken<ir.bratera.app.login.model.ErrorBody>()
