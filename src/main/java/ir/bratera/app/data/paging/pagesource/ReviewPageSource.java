package ir.bratera.app.data.paging.pagesource;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import ir.bratera.app.data.model.ReviewItem;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.repository.ReviewStore;

/** Pages of a product's reviews; the key is the offset of the next page. A failed page can be retried. */
public class ReviewPageSource extends PageKeyedDataSource<Integer, ReviewItem> {
    private final ReviewStore store;
    private final String productId;
    private final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    private Runnable retry;

    public ReviewPageSource(ReviewStore store, String productId) {
        this.store = store;
        this.productId = productId;
    }

    public LiveData<LoadState> getLoadState() {
        return loadState;
    }

    /** Loads the page that failed last, if any. */
    public void retry() {
        Runnable failed = retry;
        retry = null;
        if (failed != null) {
            failed.run();
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ReviewItem> callback) {
        loadState.postValue(LoadState.LOADING);
        try {
            List<ReviewItem> items = store.loadProductReviews(productId, 0, params.requestedLoadSize);
            loadState.postValue(items == null || items.isEmpty() ? LoadState.EMPTY : LoadState.LOADED);
            int size = items == null ? 0 : items.size();
            callback.onResult(items == null ? java.util.Collections.emptyList() : items, null, size < params.requestedLoadSize ? null : size);
        } catch (Exception e) {
            retry = () -> loadInitial(params, callback);
            loadState.postValue(LoadState.FAILED);
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReviewItem> callback) {
        loadState.postValue(LoadState.LOADING);
        try {
            List<ReviewItem> items = store.loadProductReviews(productId, params.key, params.requestedLoadSize);
            loadState.postValue(LoadState.LOADED);
            int size = items == null ? 0 : items.size();
            callback.onResult(items == null ? java.util.Collections.emptyList() : items, size < params.requestedLoadSize ? null : params.key + size);
        } catch (Exception e) {
            retry = () -> loadAfter(params, callback);
            loadState.postValue(LoadState.FAILED);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReviewItem> callback) {
        // Pages are only appended: the list starts at the first review.
    }
}
