package core.app.main.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import core.app.main.data.model.timeline.TimelinePost;
import ir.bratera.app.common.data.webapi.WebApi;
import retrofit2.Response;
import shared.core.app.data.remote.response.ApiResource;

/** Loads one timeline post for the post dialog that a notification opens. */
public class TimelinePostViewModel extends ViewModel {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    /** The post of postId; an error when the call fails, the server refuses it or the reply can't be read. */
    public LiveData<ApiResource<TimelinePost>> loadPost(String postId) {
        MutableLiveData<ApiResource<TimelinePost>> result = new MutableLiveData<>();
        EXECUTOR.execute(() -> {
            try {
                Response<JsonObject> reply = WebApi.getInstance().getRetrofitApiInterface().getTimelinePost(postId).execute();
                if (reply.isSuccessful() && reply.body() != null) {
                    result.postValue(ApiResource.success(TimelinePost.from(reply.body())));
                } else {
                    result.postValue(ApiResource.failure(new Exception(reply.errorBody() != null ? reply.errorBody().string() : reply.message())));
                }
            } catch (Exception e) {
                result.postValue(ApiResource.failure(e));
            }
        });
        return result;
    }
}
