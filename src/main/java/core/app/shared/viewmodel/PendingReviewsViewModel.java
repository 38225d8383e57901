package core.app.shared.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.repository.ReviewStore;

/** The bought products the user has not reviewed yet, one page at a time. */
public class PendingReviewsViewModel extends ViewModel {
    private final ReviewStore store = new ReviewStore();

    public LiveData<Resource<List<Product>>> getPendingReviews(PageRequest page) {
        return store.getPendingReviews(page);
    }
}
