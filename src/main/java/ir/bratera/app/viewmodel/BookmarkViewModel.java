package ir.bratera.app.viewmodel;

import android.annotation.TargetApi;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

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
}
