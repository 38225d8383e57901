package ir.bratera.app.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import core.app.shared.data.model.PageRequest;
import core.app.shared.data.model.ProductReview;
import ir.bratera.app.common.data.oldapi.webservice.retrofit.RetrofitApiInterface;
import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.ReviewItem;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.query.AddReviewModels;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The older view layer's review calls: a product's reviews, the user's reviews, the products they
 * have yet to review, and adding one.
 */
public class ReviewStore {
    private final Executor executor = Executors.newSingleThreadExecutor();

    private RetrofitApiInterface api() {
        return WebApi.getInstance().getRetrofitApiInterface();
    }

    /** Adds the user's review of a product; the result has an error when the server refuses it or can't be reached. */
    public LiveData<Resource<AddReviewModels.AddReviewResponse>> addReview(String productId, String title, int star, String body) {
        HashMap<String, Object> review = new HashMap<>();
        if (title != null) {
            review.put("title", title);
        }
        review.put("star", star);
        if (body != null) {
            review.put("description", body);
        }
        MutableLiveData<Resource<AddReviewModels.AddReviewResponse>> result = new MutableLiveData<>();
        executor.execute(() -> {
            try {
                Response<?> reply = api().addProductReview(productId, review).execute();
                result.postValue(reply.isSuccessful()
                        ? new Resource<>(new AddReviewModels.AddReviewResponse(), null)
                        : new Resource<>(null, new Exception(reply.message())));
            } catch (Exception e) {
                result.postValue(new Resource<>(null, e));
            }
        });
        return result;
    }

    /** One page of a product's reviews, fetched on the caller's thread. */
    public List<ReviewItem> loadProductReviews(String productId, int offset, int limit) throws Exception {
        return fetch(api().getProductReviews(productId, offset, limit));
    }

    public LiveData<Resource<List<ReviewItem>>> getProductReviews(String productId, PageRequest page) {
        return load(() -> loadProductReviews(productId, page.getOffset(), page.getLimit()));
    }

    public LiveData<Resource<List<ProductReview>>> getCreatedReviews(PageRequest page) {
        return load(() -> fetch(api().getCreatedReviews(page.getOffset(), page.getLimit())));
    }

    public LiveData<Resource<List<Product>>> getPendingReviews(PageRequest page) {
        return load(() -> fetch(api().getPendingReviews(page.getOffset(), page.getLimit())));
    }

    private static <T> T fetch(Call<T> call) throws Exception {
        Response<T> reply = call.execute();
        if (!reply.isSuccessful()) {
            throw new Exception(reply.message());
        }
        return reply.body();
    }

    private <T> LiveData<Resource<T>> load(java.util.concurrent.Callable<T> call) {
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        executor.execute(() -> {
            try {
                result.postValue(new Resource<>(call.call(), null));
            } catch (Exception e) {
                result.postValue(new Resource<>(null, e));
            }
        });
        return result;
    }
}
