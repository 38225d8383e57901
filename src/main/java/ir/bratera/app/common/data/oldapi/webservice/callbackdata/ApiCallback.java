/*
 * Adapts Apollo's call callback into two abstract hooks, so a subclass receives either the
 * response data through handleResponseData or an exception through handleApiException. Transport
 * failures and HTTP errors both become an UnknownApiException, while GraphQL errors without data
 * are turned into an exception by ApiErrorHandler from the first reported error.
 */
package ir.bratera.app.common.data.oldapi.webservice.callbackdata;

import androidx.annotation.NonNull;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;

import com.bratera.messaging.data.source.remote.DataWrapper;
import ir.bratera.app.common.data.oldapi.webservice.exception.ApiErrorHandler;
import ir.bratera.app.common.data.oldapi.webservice.exception.UnknownApiException;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public abstract class ApiCallback<T, R> extends ApolloCall.Callback<T> {

    public DataWrapper<R> dataWrapper;
    private ApiErrorHandler apiErrorHandler = new ApiErrorHandler();

    public abstract void handleResponseData(@NonNull T data);

    public abstract void handleApiException(@NonNull Exception exception);

    @Override
    public void onFailure(@NotNull ApolloException e) {
        handleApiException(new UnknownApiException());
        e.printStackTrace();
    }

    @Override
    public void onHttpError(@NotNull ApolloHttpException e) {
        // HTTP errors go through onFailure, so subclasses see the same UnknownApiException, and
        // the raw OkHttp response is then closed to release its body.
        onFailure(e);
        final Response response = e.rawResponse();
        if (response != null) {
            response.close();
        }
    }

    @Override
    public void onResponse(@NotNull com.apollographql.apollo.api.Response<T> response) {

        // A response counts as failed only when it has errors and no data; when data is present,
        // any accompanying errors are ignored and the data is delivered.
        if (response.hasErrors() && response.data() == null) {
            // The error list is non-empty here because hasErrors is true, and only its first entry
            // decides the exception.
            com.apollographql.apollo.api.Error error = response.errors().get(0);
            handleApiException(
                    apiErrorHandler.getApiException(
                    	error
                    )
            );
        } else if (response.data() != null) {
            handleResponseData(response.data());
        }else {
            // Reached when the response carries neither data nor errors.
            handleApiException(new UnknownApiException());
        }
    }
}
