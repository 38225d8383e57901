package ir.bratera.app.viewmodel;

import android.annotation.TargetApi;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import core.app.shared.data.model.PaginationRequest;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.network.resource.Resource;

import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.data.repository.BookmarkStore;

/**
 * Thin wrapper over a BookmarkStore created with the application context.
 */
public class BookmarkViewModel extends AndroidViewModel {
    public BookmarkStore store;
    // The older screens reach the same store under these names.
    public BookmarkStore bookmarkStore;
    public BookmarkStore bookmarkRepository;

    public BookmarkViewModel(Application application) {
        super(application);
        this.store = new BookmarkStore(application);
        this.bookmarkStore = store;
        this.bookmarkRepository = store;
    }

    public final void addBookmark(ProductItem item) {
        this.store.addBookmark(item);
    }

    @TargetApi(19)
    public final void removeBookmark(String productId) {
        this.store.removeBookmark(productId);
    }

    public final boolean isBookmarked(String productId) {
        return this.store.isBookmarked(productId);
    }

    /** One page of the user's bookmarks kept on the server. */
    public final LiveData<Resource<List<Product>>> getBookmarks(String userId, PaginationRequest page) {
        return this.store.getServerBookmarks(userId, page);
    }

    /** Bookmarks the product on the server; the result tells whether the server took it. */
    public final LiveData<Resource<Boolean>> bookmarkProduct(int productId) {
        return this.store.bookmarkOnServer(productId);
    }
}
