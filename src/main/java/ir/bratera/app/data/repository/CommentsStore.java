package ir.bratera.app.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.shared.core.model.comment.AddCommentRequest;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.query.CommentsModels;
import network.ApiResponse;
import retrofit2.Call;
import retrofit2.Response;
import shared.client.app.data.model.UserCommentModel;

/**
 * The older comment calls: a page of an entity's comments, sending a comment, and a page of the
 * signed-in user's comments. Each runs off the main thread; a failed call or a refusal comes back
 * as an error with the server's message.
 */
public class CommentsStore {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public LiveData<ApiResponse<CommentsModels.CommentsResponse>> getComments(String entityId, String entityTypeId, PageRequest page) {
        return run(WebApi.getInstance().getRetrofitApiInterface()
                .getComments(entityId, entityTypeId, page.getLimit(), page.getOffset()));
    }

    public LiveData<ApiResponse<CommentsModels.AddCommentResponse>> addComment(AddCommentRequest request) {
        return run(WebApi.getInstance().getRetrofitApiInterface().addComment(request));
    }

    public LiveData<ApiResponse<List<UserCommentModel>>> getUserComments(PageRequest page) {
        return run(WebApi.getInstance().getRetrofitApiInterface().getUserComments(page.getLimit(), page.getOffset()));
    }

    private static <T> LiveData<ApiResponse<T>> run(Call<T> call) {
        MutableLiveData<ApiResponse<T>> result = new MutableLiveData<>();
        EXECUTOR.execute(() -> {
            try {
                Response<T> reply = call.execute();
                if (reply.isSuccessful()) {
                    result.postValue(ApiResponse.Companion.success(reply.body()));
                } else {
                    result.postValue(ApiResponse.Companion.error(reply.errorBody() != null ? reply.errorBody().string() : reply.message()));
                }
            } catch (Exception e) {
                result.postValue(ApiResponse.Companion.error(e.getMessage()));
            }
        });
        return result;
    }
}
