package common.app.base.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.app.base.data.model.search.SearchAllResponse;
import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.tracker.TrackerEvent;
import retrofit2.Response;
import shared.core.app.data.remote.response.ApiResource;

/** Runs a search over every section at once, and logs which product of the results was opened. */
public class SearchSuggestionViewModel extends ViewModel {
    private final Executor executor = Executors.newSingleThreadExecutor();

    /** The results of the query, in the user's city too when one is given (null for none). */
    public LiveData<ApiResource<SearchAllResponse>> searchAll(String query, Integer cityId) {
        MutableLiveData<ApiResource<SearchAllResponse>> result = new MutableLiveData<>();
        executor.execute(() -> {
            try {
                Response<SearchAllResponse> reply = WebApi.getInstance().getRetrofitApiInterface().searchAll(query, cityId).execute();
                result.postValue(reply.isSuccessful() && reply.body() != null
                        ? ApiResource.success(reply.body())
                        : ApiResource.failure(new Exception(reply.message())));
            } catch (Exception e) {
                result.postValue(ApiResource.failure(e));
            }
        });
        return result;
    }

    @Override
    protected void onCleared() {
        ((ExecutorService) executor).shutdown();
        super.onCleared();
    }

    /** A product opened from the results: its id, its place in the list (from 1), the query and the list it was in. */
    public void logProductClick(String productId, int position, Filter filter, String source) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("product_id", productId);
        values.put("position", position);
        values.put("query", filter == null ? null : filter.query);
        values.put("source", source);
        TrackerEvent.Companion.getInstance().orderSendEvent("search_product_click", values);
    }
}
