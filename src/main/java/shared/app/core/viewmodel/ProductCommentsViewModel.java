package shared.app.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.util.Collections;
import java.util.List;

import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.data.paging.DataState;
import retrofit2.Response;
import shared.app.core.model.ProductQa;

/**
 * The comments of one product, loaded page by page by offset, and the state of the last load.
 */
public class ProductCommentsViewModel extends ViewModel {
    private static final int PAGE_SIZE = 10;

    private final MutableLiveData<DataState> state = new MutableLiveData<>();
    private LiveData<PagedList<ProductQa.QaItem>> comments;
    private CommentsDataSource source;
    private int productId;

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public LiveData<PagedList<ProductQa.QaItem>> getComments() {
        if (comments == null) {
            comments = new LivePagedListBuilder<>(new DataSource.Factory<Integer, ProductQa.QaItem>() {
                @NonNull
                @Override
                public DataSource<Integer, ProductQa.QaItem> create() {
                    source = new CommentsDataSource(productId, state);
                    return source;
                }
            }, PAGE_SIZE).build();
        }
        return comments;
    }

    public LiveData<DataState> getState() {
        return state;
    }

    /** Loads the comments again from the first page. */
    public void refresh() {
        if (source != null) {
            source.invalidate();
        }
    }

    static class CommentsDataSource extends PageKeyedDataSource<Integer, ProductQa.QaItem> {
        private final int productId;
        private final MutableLiveData<DataState> state;

        CommentsDataSource(int productId, MutableLiveData<DataState> state) {
            this.productId = productId;
            this.state = state;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ProductQa.QaItem> callback) {
            state.postValue(DataState.LOADING);
            List<ProductQa.QaItem> page = load(0, params.requestedLoadSize);
            if (page == null) {
                state.postValue(DataState.FAILED);
                return;
            }
            state.postValue(page.isEmpty() ? DataState.EMPTY : DataState.LOADED);
            callback.onResult(page, null, page.size() < params.requestedLoadSize ? null : page.size());
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ProductQa.QaItem> callback) {
            List<ProductQa.QaItem> page = load(params.key, params.requestedLoadSize);
            if (page == null) {
                state.postValue(DataState.FAILED);
                return;
            }
            state.postValue(DataState.LOADED);
            callback.onResult(page, page.size() < params.requestedLoadSize ? null : params.key + page.size());
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ProductQa.QaItem> callback) {
            callback.onResult(Collections.emptyList(), null);
        }

        /** One page from offset, or null when it can't be loaded. */
        private List<ProductQa.QaItem> load(int offset, int limit) {
            try {
                Response<ProductQa> reply = WebApi.getInstance().getRetrofitApiInterface()
                        .getProductComments(productId, limit, offset).execute();
                if (!reply.isSuccessful()) {
                    return null;
                }
                ProductQa body = reply.body();
                return body == null || body.getItems() == null ? Collections.emptyList() : body.getItems();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
