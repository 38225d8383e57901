/*
 * Singleton that sends requests through the Retrofit interface taken from WebApi and passes each
 * result to a WebApi.ResponseListener as a DataWrapper. The first DataWrapper argument is the
 * error and the second is the data, so exactly one of them is null. Every method enqueues its call
 * asynchronously. Any non-2xx reply or transport failure becomes a new UnknownApiException, and
 * the server's body is not read. The two upload methods build a multipart form from image files
 * and pull the stored file ids out of the JSON reply; when that parsing fails, they hand the raw
 * body to ApiErrorHandler to get a typed exception instead.
 */
package ir.bratera.app.common.data.oldapi.webservice.retrofit;

import ir.bratera.app.chat_notification_screen.model.UnreadMessagesCount;
import ir.bratera.app.chat_notification_screen.model.UnreadNotificationsCount;
import com.bratera.messaging.data.source.remote.DataWrapper;
import ir.bratera.app.common.data.oldapi.webservice.exception.ApiErrorHandler;
import ir.bratera.app.common.data.oldapi.webservice.exception.UnknownApiException;
import ir.bratera.app.common.data.webapi.WebApi;
import com.bratera.app.api_registration.v1.model.response.UserProfile;
import ir.bratera.app.notification.model.NotificationLogRegisterAutomation;
import ir.bratera.app.notification.model.ReadNotification;
import ir.bratera.app.notification.model.ReceivedNotification;
import ir.bratera.app.tracker.logs.model.ActionLogsData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitApi {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static RetrofitApi instance = null;
    /**
     * Fetched once in the constructor; every request goes through its getRetrofitApiInterface().
     */
    private final WebApi webApi;

    private RetrofitApi() {
        this.webApi = WebApi.getInstance();
    }

    /**
     * Creates the instance on first use, so WebApi.getInstance() must already be usable at that
     * point.
     */
    public static RetrofitApi getInstance() {
        if (instance == null) {
            instance = new RetrofitApi();
        }
        return instance;
    }

    /**
     * Posts tracking logs; on success the listener gets the reply body as a plain String.
     */
    public void actionLogs(ActionLogsData actionLogsData, final WebApi.ResponseListener<String> listener) {
        webApi.getRetrofitApiInterface().actionLogs(actionLogsData).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(new DataWrapper<>(null, response.body()));
                } else {
                    listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                // The listener has already been notified with the generic error; the trace only
                // goes to the log.
                t.printStackTrace();
            }
        });
    }

    /**
     * Same pattern as actionLogs, but the data is the parsed UnreadMessagesCount, which may be
     * null if the body was empty.
     */
    public void getUnreadMessagesCount(final WebApi.ResponseListener<UnreadMessagesCount> listener) {
        webApi.getRetrofitApiInterface().getUnreadMessagesCount().enqueue(new Callback<UnreadMessagesCount>() {
            @Override
            public void onResponse(Call<UnreadMessagesCount> call, Response<UnreadMessagesCount> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(new DataWrapper<>(null, response.body()));
                } else {
                    listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                }
            }

            @Override
            public void onFailure(Call<UnreadMessagesCount> call, Throwable t) {
                listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                t.printStackTrace();
            }
        });
    }

    /**
     * Unlike the other methods, the success data is the whole Response, not just its body, so the
     * listener can also read the status and headers; the listener's type parameter reflects this.
     */
    public void getUnreadNotificationsCount(final WebApi.ResponseListener<Response<UnreadNotificationsCount>> listener) {
        webApi.getRetrofitApiInterface().getUnreadNotificationsCount().enqueue(new Callback<UnreadNotificationsCount>() {
            @Override
            public void onResponse(Call<UnreadNotificationsCount> call, Response<UnreadNotificationsCount> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(new DataWrapper<>(null, response));
                } else {
                    listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                }
            }

            @Override
            public void onFailure(Call<UnreadNotificationsCount> call, Throwable t) {
                listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches the signed-in user's profile; the error branches still give only
     * UnknownApiException, never an authentication error.
     */
    public void getUserProfileData(final WebApi.ResponseListener<UserProfile> listener) {
        webApi.getRetrofitApiInterface().getUserProfileData().enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(new DataWrapper<>(null, response.body()));
                } else {
                    listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                t.printStackTrace();
            }
        });
    }

    /**
     * Registers the push-notification player with the automation service; the data is the Boolean
     * body the server returns.
     */
    public void notificationRegisterAutomation(NotificationLogRegisterAutomation notificationLogRegisterAutomation, final WebApi.ResponseListener<Boolean> listener) {
        webApi.getRetrofitApiInterface().notificationRegisterAutomation(notificationLogRegisterAutomation).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(new DataWrapper<>(null, response.body()));
                } else {
                    listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                t.printStackTrace();
            }
        });
    }

    /**
     * Delegates to the interface method ReadNotification, named as it stands.
     */
    public void readNotification(ReadNotification readNotification, final WebApi.ResponseListener<Boolean> listener) {
        webApi.getRetrofitApiInterface().ReadNotification(readNotification).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(new DataWrapper<>(null, response.body()));
                } else {
                    listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                t.printStackTrace();
            }
        });
    }

    /**
     * Delegates to the interface method RecivedNotification, named as it stands.
     */
    public void recivedNotification(ReceivedNotification receivedNotification, final WebApi.ResponseListener<Boolean> listener) {
        webApi.getRetrofitApiInterface().RecivedNotification(receivedNotification).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(new DataWrapper<>(null, response.body()));
                } else {
                    listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the images in one multipart form and reports only the first stored file's id, as a
     * String.
     */
    public void uploadioImage(ArrayList<File> imagePaths , String filePaths , final WebApi.ResponseListener<String> listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for(File imagePath : imagePaths) {
            if (imagePath != null) {
                    builder.addFormDataPart("file", imagePath.getName(),
                            RequestBody.create(MediaType.parse("image/*"), imagePath));
                    builder.addFormDataPart("file_type", filePaths);
                }
        }
        MultipartBody multipartBody = builder.build();

        webApi.getRetrofitApiInterface().uploadioImage(multipartBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        // Expects a reply like {"data":{"files":[{"id":42},{"id":43}]}}, which
                        // yields "42". A missing key or an empty files array throws JSONException
                        // and goes to the catch.
                        JSONObject jsonObject = new JSONObject(response.body());
                        JSONArray jsonArray = jsonObject.getJSONObject("data")
                                .getJSONArray("files");
                        long filesId = jsonArray.getJSONObject(0).getLong("id");
                        listener.onResponse(new DataWrapper<>(null, String.valueOf(filesId)));
                    } catch (JSONException e) {
                        // Re-reads the same body as an error payload; if it carries no usable
                        // category and messages object, the result is UnknownApiException.
                        ApiErrorHandler eh = new ApiErrorHandler();
                        listener.onResponse(new DataWrapper<>(eh.getApiException(response.body()), null));
                        e.printStackTrace();
                    }
                } else {
                    listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                t.printStackTrace();
            }
        });
    }

    /**
     * Builds the same form as uploadioImage and posts it to the same endpoint, but returns the ids
     * of all stored files.
     */
    public void uploadioMultipleImage(List<File> imagePaths , String filePaths , final WebApi.ResponseListener<List<Integer>> listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for(File imagePath : imagePaths) {
            if (imagePath != null) {
                builder.addFormDataPart("file", imagePath.getName(),
                        RequestBody.create(MediaType.parse("image/*"), imagePath));
                builder.addFormDataPart("file_type", filePaths);
            }
        }
        MultipartBody multipartBody = builder.build();

        webApi.getRetrofitApiInterface().uploadioImage(multipartBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        JSONArray jsonArray = jsonObject.getJSONObject("data")
                                .getJSONArray("files");
                        List<Integer> ids = new ArrayList<>();
                        // Keeps the server's order. For files [{"id":7},{"id":9}] the list is [7,
                        // 9]. An empty files array gives an empty list as success, whereas
                        // uploadioImage treats that case as an error.
                        for (int i = 0; i < jsonArray.length() ; i++) {
                            int id = jsonArray.getJSONObject(i).getInt("id");
                            ids.add(id);
                        }
                        listener.onResponse(new DataWrapper<>(null, ids));
                    } catch (JSONException e) {
                        // Same fallback as in uploadioImage: the body is parsed by ApiErrorHandler
                        // to choose the exception.
                        ApiErrorHandler eh = new ApiErrorHandler();
                        listener.onResponse(new DataWrapper<>(eh.getApiException(response.body()), null));
                        e.printStackTrace();
                    }
                } else {
                    listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                t.printStackTrace();
            }
        });
    }


}
