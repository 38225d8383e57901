package ir.bratera.app.data.paging.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import ir.bratera.app.data.model.ReviewItem;
import ir.bratera.app.data.paging.pagesource.ReviewPageSource;
import ir.bratera.app.data.repository.ReviewStore;

/** Makes the page source of a product's reviews; dataSource and sourceLiveData hold the one made last. */
public class ReviewDataSource extends DataSource.Factory<Integer, ReviewItem> {
    public final MutableLiveData<ReviewPageSource> sourceLiveData = new MutableLiveData<>();
    public ReviewPageSource dataSource;
    private final ReviewStore store;
    private final String productId;

    public ReviewDataSource(ReviewStore store, String productId) {
        this.store = store;
        this.productId = productId;
    }

    @NonNull
    @Override
    public DataSource<Integer, ReviewItem> create() {
        dataSource = new ReviewPageSource(store, productId);
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
