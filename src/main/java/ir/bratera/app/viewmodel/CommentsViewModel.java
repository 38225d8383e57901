package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import ir.bratera.app.data.model.CommentItem;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.paging.datasource.CommentsDataSource;
import ir.bratera.app.data.paging.pagesource.CommentsPageSource;
import ir.bratera.app.data.repository.CommentsStore;
import ir.bratera.app.query.CommentsModels;

/**
 * Holds the comments paging source and list. Both stay null until a caller assigns them.
 */
public class CommentsViewModel extends AndroidViewModel {
    public CommentsStore store = new CommentsStore();
    public CommentsDataSource dataSource;
    public LiveData<PagedList<CommentItem>> comments;
    public LiveData<Resource<CommentsModels.CommentsResponse>> result;

    public CommentsViewModel(Application application) {
        super(application);
    }

    // Follows the load state of the current page source
    public final LiveData<LoadState> getLoadState() {
        // dataSource must be set before this call, or it throws NullPointerException.
        return Transformations.a(this.dataSource.sourceLiveData, CommentsPageSource::getLoadState);
    }
}
