package common.app.shared.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.util.List;

import common.app.shared.graphql.SendSurveyMutation;
import common.app.shared.graphql.SurveyResponse;
import common.app.shared.graphql.type.SurveyAnswer;
import ir.bratera.app.common.data.webapi.WebApi;
import shared.core.app.data.remote.response.ApiResource;

/**
 * Loads the product dislike survey and sends its answers over GraphQL. Each call gives its own
 * LiveData, which gets one ApiResource: the data, or the error of the call or of the response.
 */
public class ProductSurveyViewModel extends ViewModel {

    public LiveData<ApiResource<SurveyResponse.Data>> getDislikeSurvey() {
        MutableLiveData<ApiResource<SurveyResponse.Data>> result = new MutableLiveData<>();
        WebApi.getInstance().getApolloClient(false).query(new SurveyResponse())
                .enqueue(new ApolloCall.Callback<SurveyResponse.Data>() {
                    @Override
                    public void onResponse(@NonNull Response<SurveyResponse.Data> response) {
                        SurveyResponse.Data data = response.getData();
                        if (response.hasErrors() || data == null || data.getSurvey() == null) {
                            result.postValue(ApiResource.failure(new IllegalStateException(response.hasErrors()
                                    ? response.getErrors().get(0).getMessage() : "No survey")));
                        } else {
                            result.postValue(ApiResource.success(data));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApolloException e) {
                        result.postValue(ApiResource.failure(e));
                    }
                });
        return result;
    }

    public LiveData<ApiResource<Boolean>> sendDislikeSurvey(String productId, String vendorId, String mobile,
                                                            boolean keepInTouch, List<SurveyAnswer> answers) {
        MutableLiveData<ApiResource<Boolean>> result = new MutableLiveData<>();
        WebApi.getInstance().getApolloClient(false)
                .mutate(new SendSurveyMutation(productId, vendorId, mobile, keepInTouch, answers))
                .enqueue(new ApolloCall.Callback<SendSurveyMutation.Data>() {
                    @Override
                    public void onResponse(@NonNull Response<SendSurveyMutation.Data> response) {
                        SendSurveyMutation.Data data = response.getData();
                        if (response.hasErrors() || data == null || !Boolean.TRUE.equals(data.getSendSurvey())) {
                            result.postValue(ApiResource.failure(new IllegalStateException(response.hasErrors()
                                    ? response.getErrors().get(0).getMessage() : "The survey was not accepted")));
                        } else {
                            result.postValue(ApiResource.success(true));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApolloException e) {
                        result.postValue(ApiResource.failure(e));
                    }
                });
        return result;
    }
}
