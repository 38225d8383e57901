/*
 * Uploads local files to the server in one multipart POST and reports the result through LiveData.
 * uploadFiles adds a file[] part and a matching type[] part for each input and sends them with the
 * bearer header fixed at construction. It then parses the JSON reply on OkHttp's callback thread.
 * On success the LiveData gets the list of ids from data.files. On any failure it gets a
 * DataWrapper holding an exception, and parseValidationError turns validator errors into a
 * readable message.
 */
package com.bratera.messaging.data.fileuploader;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.apiexception.UnknownApiException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader {

    public String authHeader;

    /**
     * The token is read only once, here, so a changed token needs a new FileUploader.
     */
    public FileUploader(String jwtToken) {
        authHeader = "Bearer " + jwtToken;
    }

    /**
     * Returns at once. The returned LiveData later gets exactly one value through postValue,
     * because every callback path below posts once.
     */
    public LiveData<DataWrapper<List<String>>> uploadFiles(List<Input> inputs) {

        final MutableLiveData<DataWrapper<List<String>>> result = new MutableLiveData<>();

        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();

        bodyBuilder.setType(MultipartBody.FORM);
        for (Input input : inputs) {
            // Inputs whose file is null are skipped, together with their type.
            if (input.file != null) {
                bodyBuilder.addFormDataPart(
                        "file[]",
                        input.file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), input.file));
                // Added right after its file part, so the file[] and type[] parts stay in the same
                // order. input.type must not be null here.
                bodyBuilder.addFormDataPart("type[]", input.type.value);
            }
        }

        MultipartBody requestBody = bodyBuilder.build();

        Request request = new Request.Builder()
                .url("https://api.shop.example/api/file/upload")
                .post(requestBody)
                .addHeader("Authorization", authHeader)
                .build();

        // A new client is built for each upload. Its timeouts are set in minutes, far above
        // OkHttp's default of a few seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(20, TimeUnit.MINUTES)
                .readTimeout(15, TimeUnit.MINUTES)
                .build();

        // Goes through the Firebase Performance wrapper so that the request is recorded as a
        // network trace. The callbacks run on an OkHttp worker thread, which is why every result
        // uses postValue.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and cancellation all become the same generic
                // UnknownApiException.
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {

                // Only successful (2xx) replies that have a body are parsed. string() reads the
                // whole body and closes it.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String stringResponse = response.body().string();

                        JsonObject jsonResponse = new JsonParser().parse(stringResponse).getAsJsonObject();

                        // A data reply must hold data.files as an array of objects with an id. For
                        // example, {"data":{"files":[{"id":"a"},{"id":"b"}]}} gives ["a","b"]. Any
                        // other shape throws, and the catch below handles it.
                        if (jsonResponse.has("data")) {

                            JsonArray filesJsonArray = jsonResponse.getAsJsonObject("data").getAsJsonArray("files");

                            String[] ids = new String[filesJsonArray.size()];

                            for (int i = 0; i < filesJsonArray.size(); i++) {
                                ids[i] = filesJsonArray.get(i).getAsJsonObject().get("id").getAsString();
                            }

                            // An empty files array counts as a failure, so a success value always
                            // holds at least one id.
                            if (ids.length > 0) {

                                List<String> idList = Arrays.asList(ids);

                                result.postValue(new DataWrapper<>(null, idList));
                            } else {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }

                        } else if (jsonResponse.has("errors")) {
                            // parseValidationError can return null, in which case the Exception
                            // posted here has a null message.
                            String errorMessage = parseValidationError(jsonResponse);
                            result.postValue(new DataWrapper<>(new Exception(errorMessage), null));
                        } else {
                            result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                        }
                    } catch (Exception e) {
                        // Parse errors, I/O errors while reading the body, and missing or wrongly
                        // typed JSON fields all end up here.
                        result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                        e.printStackTrace();
                    }
                } else {
                    // The body of an unsuccessful response is never read, so it is closed here to
                    // release the connection.
                    if (response.body() != null) {
                        response.body().close();
                    }
                    result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                }
            }
        });

        return result;
    }

    /**
     * Looks only at the first entry of errors. If that entry's category is Validator and it has
     * messages, it returns the first string in messages.files; otherwise it returns null. For
     * example, {"errors":[{"category":"Validator","messages":{"files":["too big"]}}]} gives "too
     * big". If messages has no files array, the call throws and the caller's catch posts
     * UnknownApiException.
     */
    private String parseValidationError(JsonObject jsonResponse) {
        String error = null;
        JsonArray errorsJsonArray = jsonResponse.getAsJsonArray("errors");

        if (errorsJsonArray.size() > 0) {
            JsonObject errorObject = errorsJsonArray.get(0).getAsJsonObject();
            if (errorObject.has("messages") &&
                    errorObject.has("category") &&
                    errorObject.get("category").getAsString().equals("Validator")) {

                JsonArray filesErrorJsonArray = errorObject.getAsJsonObject("messages").getAsJsonArray("files");

                if (filesErrorJsonArray.size() > 0) {
                    error = filesErrorJsonArray.get(0).getAsString();
                }
            }
        }

        return error;
    }

    /**
     * One file to upload and its kind. uploadFiles ignores an Input whose file is null.
     */
    public static class Input {
        public File file;
        public FileType type;

        public Input(File file, FileType type) {
            this.file = file;
            this.type = type;
        }
    }

    public enum FileType {
        /**
         * value is the string sent in the type[] form field for files of this kind.
         */
        MESSAGE_PICTURE("conversation.photo");

        public String value;

        FileType(String value) {
            this.value = value;
        }
    }

}
