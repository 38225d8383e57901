package common.app.shared.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.main.data.model.PostItem;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.data.webapi.WebApi;
import retrofit2.Response;
import shared.core.app.data.remote.response.ApiResource;

/**
 * The social posts about one product, page by page. Each call gives its own LiveData, which gets
 * one ApiResource: the page, or the error of the call.
 */
public class ProductSocialPostsViewModel extends ViewModel {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public LiveData<ApiResource<List<PostItem>>> getProductPosts(String productId, PageRequest page) {
        MutableLiveData<ApiResource<List<PostItem>>> result = new MutableLiveData<>();
        executor.execute(() -> {
            try {
                Response<List<PostItem>> reply = WebApi.getInstance().getRetrofitApiInterface()
                        .getProductPosts(productId, page.getOffset(), page.getLimit()).execute();
                result.postValue(reply.isSuccessful()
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
}
