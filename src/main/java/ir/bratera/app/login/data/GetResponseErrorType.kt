/*
 * A Gson TypeToken for ErrorBody, the same type that CheckResponseErrorType captures.
 */
package ir.bratera.app.login.data

internal class GetResponseErrorType : com.google.gson.reflect.TypeToken<ir.bratera.app.login.model.ErrorBody>()
