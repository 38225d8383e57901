package lib.app.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.tracker.TrackerEvent;

import java.util.HashMap;

import lib.app.core.api.VendorModels;
import lib.app.core.data.model.CommentsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import shared.core.app.data.remote.response.ApiResource;

/**
 * The older vendor page's calls: the vendor, its first products for a filter, and its first
 * comments. Each call gives its own LiveData, which gets one ApiResource: the data, or the error
 * of the call or of the reply.
 */
public class VendorSearchViewModel extends ViewModel {
    /** How many comments the vendor page shows before "see all". */
    private static final int FIRST_COMMENTS = 3;

    public LiveData<ApiResource<VendorModels.VendorDetail>> getVendor(String vendorId) {
        return load(WebApi.getInstance().getRetrofitApiInterface().getVendorDetail(vendorId));
    }

    public LiveData<ApiResource<VendorModels.ProductsPage>> getProducts(int size, Filter filter) {
        return load(WebApi.getInstance().getRetrofitApiInterface().searchFilteredProducts(size, filter));
    }

    public LiveData<ApiResource<CommentsResponse>> getComments(String entityId, String entityTypeId) {
        return load(WebApi.getInstance().getRetrofitApiInterface().getEntityComments(entityId, entityTypeId, FIRST_COMMENTS, 0));
    }

    /** Records that the user opened a chat with the vendor. */
    public void onConversationOpened(String vendorId) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("vendor_id", vendorId);
        TrackerEvent.Companion.getInstance().orderSendEvent("VendorConversationOpened", values);
    }

    private static <T> LiveData<ApiResource<T>> load(Call<T> call) {
        MutableLiveData<ApiResource<T>> result = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    result.setValue(ApiResource.success(response.body()));
                } else {
                    result.setValue(ApiResource.failure(new IllegalStateException(response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                result.setValue(ApiResource.failure(t));
            }
        });
        return result;
    }
}
