package modules.app.main.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.client.core.network.AvailabilityResponse;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.productsearch.ProductSearchData;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.paging.DataState;
import ir.bratera.app.data.repository.ReviewStore;
import retrofit2.Response;
import shared.core.app.data.remote.response.ApiResource;

/**
 * The products that match a filter, loaded page by page by offset, and the state of the last load.
 * The filter is set before the list is first asked for. The review screen asks it for the bought products the
 * user has not reviewed yet.
 */
public class PendingReviewsViewModel extends ViewModel {
    private static final int PAGE_SIZE = 16;

    private final MutableLiveData<DataState> state = new MutableLiveData<>();
    private LiveData<PagedList<Product>> products;
    private Filter filter;
    private DataSource<Integer, Product> source;
    private final ReviewStore reviewStore = new ReviewStore();

    /** A filter set after the list was first asked for reloads the list with it. */
    public void setFilter(Filter filter) {
        this.filter = filter;
        refresh();
    }

    /** Loads the list again from its first page (nothing to do before it was first asked for). */
    public void refresh() {
        if (source != null) {
            source.invalidate();
        }
    }

    public LiveData<PagedList<Product>> getProducts() {
        if (products == null) {
            products = new LivePagedListBuilder<>(new DataSource.Factory<Integer, Product>() {
                @NonNull
                @Override
                public DataSource<Integer, Product> create() {
                    source = new ProductsDataSource(filter, state);
                    return source;
                }
            }, PAGE_SIZE).build();
        }
        return products;
    }

    public LiveData<DataState> getState() {
        return state;
    }

    /** The older search screen's name of getState. */
    public LiveData<DataState> getDataState() {
        return state;
    }

    private final MutableLiveData<ProductSearchData> searchData = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    protected void onCleared() {
        executor.shutdown();
        super.onCleared();
    }

    /** The count, vendors and filter choices of the filter's search, loaded once per call. */
    public LiveData<ProductSearchData> getSearchData() {
        Filter searched = filter;
        executor.execute(() -> {
            try {
                Response<ProductSearchData> reply = WebApi.getInstance().getRetrofitApiInterface()
                        .getProductSearchData(searched).execute();
                if (reply.isSuccessful() && reply.body() != null) {
                    searchData.postValue(reply.body());
                }
            } catch (Exception e) {
                // The products' own state tells of the failure.
            }
        });
        return searchData;
    }

    /** The bazaar tab's name of getState. */
    public LiveData<DataState> getLoadState() {
        return state;
    }

    /** Whether each of the products can be shown now. */
    public LiveData<ApiResource<AvailabilityResponse>> checkAvailability(ArrayList<Integer> productIds) {
        MutableLiveData<ApiResource<AvailabilityResponse>> result = new MutableLiveData<>();
        executor.execute(() -> {
            try {
                Response<AvailabilityResponse> reply = WebApi.getInstance().getRetrofitApiInterface()
                        .checkAvailability(productIds).execute();
                result.postValue(reply.isSuccessful() && reply.body() != null
                        ? ApiResource.success(reply.body())
                        : ApiResource.failure(new IllegalStateException("HTTP " + reply.code())));
            } catch (Exception e) {
                result.postValue(ApiResource.failure(e));
            }
        });
        return result;
    }

    /** The bought products the user has not reviewed yet, one page at a time. */
    public LiveData<Resource<List<Product>>> getPendingReviews(PageRequest page) {
        return reviewStore.getPendingReviews(page);
    }

    static class ProductsDataSource extends PageKeyedDataSource<Integer, Product> {
        private final Filter filter;
        private final MutableLiveData<DataState> state;

        ProductsDataSource(Filter filter, MutableLiveData<DataState> state) {
            this.filter = filter;
            this.state = state;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Product> callback) {
            state.postValue(DataState.LOADING);
            List<Product> page = load(0, params.requestedLoadSize);
            if (page == null) {
                state.postValue(DataState.FAILED);
                return;
            }
            state.postValue(page.isEmpty() ? DataState.EMPTY : DataState.LOADED);
            callback.onResult(page, null, page.size() < params.requestedLoadSize ? null : page.size());
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Product> callback) {
            List<Product> page = load(params.key, params.requestedLoadSize);
            if (page == null) {
                state.postValue(DataState.FAILED);
                return;
            }
            state.postValue(DataState.LOADED);
            callback.onResult(page, page.size() < params.requestedLoadSize ? null : params.key + page.size());
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Product> callback) {
            callback.onResult(Collections.emptyList(), null);
        }

        /** One page from offset, or null when it can't be loaded. */
        private List<Product> load(int offset, int limit) {
            try {
                Response<List<Product>> reply = WebApi.getInstance().getRetrofitApiInterface()
                        .searchProducts(filter, limit, offset).execute();
                if (!reply.isSuccessful()) {
                    return null;
                }
                List<Product> body = reply.body();
                return body == null ? Collections.emptyList() : body;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
