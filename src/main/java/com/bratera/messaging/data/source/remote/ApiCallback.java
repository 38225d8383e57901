/*
 * Adapts Apollo's callback into two hooks: subclasses implement onSuccess for usable data and
 * onError for any failure. A transport failure becomes UnknownApiException. A response with
 * GraphQL errors is classified by ApiErrorHandler. A response with neither errors nor data also
 * becomes UnknownApiException. Only an error-free response with non-null data reaches onSuccess.
 */
package com.bratera.messaging.data.source.remote;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.bratera.messaging.data.source.remote.apiexception.ApiErrorHandler;
import com.bratera.messaging.data.source.remote.apiexception.UnknownApiException;

public abstract class ApiCallback<T, R> extends ApolloCall.Callback<T> {

  public ApiErrorHandler errorHandler = new ApiErrorHandler();

  public DataWrapper<R> dataWrapper;

  public abstract void onSuccess(T data);

  public abstract void onError(Exception error);

  @Override
  public void onFailure(ApolloException e) {
    onError(new UnknownApiException());
    e.printStackTrace();
  }

  @Override
  public void onResponse(Response<T> operationResponse) {
    Exception exception;
    if (operationResponse.hasErrors()) {
      // Only the first error in the list is turned into the exception; later errors are not
      // examined.
      exception = errorHandler.getApiException(operationResponse.getErrors().get(0));
    } else if (operationResponse.getData() != null) {
      onSuccess(operationResponse.getData());
      return;
    } else {
      exception = new UnknownApiException();
    }
    onError(exception);
  }

}
