package modules.app.main.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.common.utils.other.model.Product;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import shared.core.app.data.remote.response.ApiResource;

/**
 * The products suggested to an invited user from the purchases of the user who invited them.
 */
public class SuggestionsViewModel extends ViewModel {

    /** Each call asks the server again; the answer, or its failure, arrives once on the result. */
    public LiveData<ApiResource<ArrayList<Product>>> getSuggestions(String refererHashId) {
        MutableLiveData<ApiResource<ArrayList<Product>>> result = new MutableLiveData<>();
        WebApi.getInstance().getRetrofitApiInterface().getSuggestedProducts(refererHashId)
                .enqueue(new Callback<List<Product>>() {
                    @Override
                    public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
                        if (response.isSuccessful()) {
                            List<Product> body = response.body();
                            result.setValue(ApiResource.success(body == null ? new ArrayList<>() : new ArrayList<>(body)));
                        } else {
                            result.setValue(ApiResource.failure(new IllegalStateException("HTTP " + response.code())));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Product>> call, Throwable t) {
                        result.setValue(ApiResource.failure(t));
                    }
                });
        return result;
    }
}
