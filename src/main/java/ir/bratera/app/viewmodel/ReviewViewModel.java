/*
 * Wraps a ReviewStore for adding reviews and reading product and user review pages, plus public
 * slots for a paged review list and its data source. Requests go straight to the store, and only
 * addReview keeps its result in a field. This class never assigns dataSource, reviews,
 * reviewsResponse or productResponse, so they start null.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import java.util.List;

import core.app.shared.data.model.PageRequest;
import core.app.shared.data.model.ProductReview;
import ir.bratera.app.data.model.ReviewItem;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.paging.datasource.ReviewDataSource;
import ir.bratera.app.data.paging.pagesource.ReviewPageSource;
import ir.bratera.app.data.repository.ReviewStore;
import ir.bratera.app.query.AddReviewModels;
import ir.bratera.app.query.ProductApiModels;
import ir.bratera.app.query.ReviewModels;

public class ReviewViewModel extends AndroidViewModel {
    public ReviewStore store = new ReviewStore();
    public ReviewDataSource dataSource;
    public LiveData<PagedList<ReviewItem>> reviews;
    public LiveData<Resource<ReviewModels.ReviewResponse>> reviewsResponse;
    public LiveData<Resource<ProductApiModels.ProductResponse>> productResponse;
    private LiveData<Resource<AddReviewModels.AddReviewResponse>> addReviewResult;

    public ReviewViewModel(Application application) {
        super(application);
    }

    /**
     * star is passed on unchanged and its range is not checked here. Each call sends a new request
     * and replaces addReviewResult.
     */
    public final LiveData<Resource<AddReviewModels.AddReviewResponse>> addReview(String vendorId,String title,int star,String body) {
        this.addReviewResult = this.store.addReview(vendorId, title, star, body);
        return this.addReviewResult;
    }

    /** One page of the product's reviews. */
    public final LiveData<Resource<List<ReviewItem>>> getProductReviews(String productId, PageRequest page) {
        return this.store.getProductReviews(productId, page);
    }

    /** One page of the reviews the user has written. */
    public final LiveData<Resource<List<ProductReview>>> getCreatedReviews(PageRequest page) {
        return this.store.getCreatedReviews(page);
    }

    // Follows the load state of the current page source
    public final LiveData<LoadState> getLoadState() {
        // dataSource must be assigned before calling; otherwise reading sourceLiveData throws
        // NullPointerException.
        return Transformations.switchMap(this.dataSource.sourceLiveData, ReviewPageSource::getLoadState);
    }
}
