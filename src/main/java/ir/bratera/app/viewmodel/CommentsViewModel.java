package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import shared.client.app.data.model.CommentModel;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.paging.datasource.CommentsDataSource;
import ir.bratera.app.data.paging.pagesource.CommentsPageSource;
import ir.bratera.app.data.repository.CommentsStore;
import ir.bratera.app.query.CommentsModels;

import app.shared.core.model.comment.AddCommentRequest;
import core.app.shared.data.model.PageRequest;
import java.util.List;
import network.ApiResponse;
import shared.client.app.data.model.UserCommentModel;

/**
 * Holds the comments paging source and list. Both stay null until a caller assigns them.
 */
public class CommentsViewModel extends AndroidViewModel {
    public CommentsStore store = new CommentsStore();
    public CommentsDataSource dataSource;
    public LiveData<PagedList<CommentModel>> comments;
    public LiveData<Resource<CommentsModels.CommentsResponse>> result;

    public CommentsViewModel(Application application) {
        super(application);
    }

    // Follows the load state of the current page source
    public final LiveData<LoadState> getLoadState() {
        // dataSource must be set before this call, or it throws NullPointerException.
        return Transformations.switchMap(this.dataSource.sourceLiveData, CommentsPageSource::getLoadState);
    }

    /** A page of the comments on the entity (its id and type id). */
    public LiveData<ApiResponse<CommentsModels.CommentsResponse>> getComments(String entityId, String entityTypeId, PageRequest page) {
        return store.getComments(entityId, entityTypeId, page);
    }

    /** Sends the signed-in user's comment; the data holds the comment that was stored. */
    public LiveData<ApiResponse<CommentsModels.AddCommentResponse>> addComment(AddCommentRequest request) {
        return store.addComment(request);
    }

    /** A page of the signed-in user's own comments. */
    public LiveData<ApiResponse<List<UserCommentModel>>> getUserComments(PageRequest page) {
        return store.getUserComments(page);
    }
}
