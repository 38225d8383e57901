package ir.bratera.app.data.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bratera.app.currentuser.CurrentUserKey;
import com.bratera.app.network.BaseHosts;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import shared.app.core.api.LoginResponse;
import ir.bratera.app.api.PasswordResponse;
import ir.bratera.app.api.VerificationResponse;
import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.model.PhoneCheckResponse;
import ir.bratera.app.query.UpdateProfileModels;
import ir.bratera.app.query.UserModels;
import ir.bratera.app.query.input.ProfileUpdateRequest;
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user as the older view models read it: the user id, tokens and profile that
 * sign-in saves in the app's preferences (a user counts as signed in while the id is kept;
 * signing out removes it), and the older account screens' calls, sent as GraphQL operations.
 */
public class AppSettings {

    private static final Gson GSON = new Gson();

    /** The app's preferences under the older screens' names. */
    public final Preferences preferences = new Preferences();

    public AppSettings(Context context) {
    }

    public String getUserId() {
        return preferences.getString(CurrentUserKey.USER_ID);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserId());
    }

    public String getAccessToken() {
        return preferences.getString("accessToken");
    }

    public String getToken() {
        return getAccessToken();
    }

    public String getUserName() {
        return preferences.getString(CurrentUserKey.USER_NICK_NAME);
    }

    public String getAvatar() {
        return preferences.getString(CurrentUserKey.USER_AVATAR);
    }

    public void saveToken(String token) {
        preferences.putString("accessToken", token);
    }

    public void saveUserId(String id) {
        preferences.putString(CurrentUserKey.USER_ID, id);
    }

    public void saveName(String name) {
        preferences.putString(CurrentUserKey.USER_NICK_NAME, name);
    }

    public void savePhone(String phone) {
        preferences.putString(CurrentUserKey.USER_MOBILE, phone);
    }

    public void saveAvatar(String url) {
        preferences.putString(CurrentUserKey.USER_AVATAR, url);
    }

    public void saveEmail(String email) {
        preferences.putString("userEmail", email);
    }

    public void saveAbout(String about) {
        preferences.putString("userAbout", about);
    }

    public LiveData<Resource<LoginResponse.Wrapper>> login(String phoneNumber, String password) {
        return graphql("mutation Login($phoneNumber: String!, $password: String!) { login(phoneNumber: $phoneNumber, password: $password) "
                        + "{ user { id name avatar { url } } token { accessToken refreshToken passport } } }",
                vars("phoneNumber", phoneNumber, "password", password), null, LoginResponse.Wrapper.class);
    }

    public LiveData<Resource<PhoneCheckResponse.Data>> checkPhoneNumber(String phoneNumber) {
        return graphql("query CheckPhone($phoneNumber: String!) { registered: checkPhoneNumber(phoneNumber: $phoneNumber) }",
                vars("phoneNumber", phoneNumber), null, PhoneCheckResponse.Data.class);
    }

    public LiveData<Resource<VerificationResponse.Data>> sendVerificationCode(String phoneNumber) {
        return graphql("mutation SendCode($phoneNumber: String!) { result: sendVerificationCode(phoneNumber: $phoneNumber) { success } }",
                vars("phoneNumber", phoneNumber), null, VerificationResponse.Data.class);
    }

    public LiveData<Resource<VerificationResponse.Data>> verifyCode(String phoneNumber, int code) {
        return graphql("mutation VerifyCode($phoneNumber: String!, $code: Int!) { result: verifyCode(phoneNumber: $phoneNumber, code: $code) { success } }",
                vars("phoneNumber", phoneNumber, "code", code), null, VerificationResponse.Data.class);
    }

    public LiveData<Resource<VerificationResponse.Wrapper>> forgetPassword(String phoneNumber) {
        return graphql("mutation ForgetPassword($phoneNumber: String!) { forgetPassword(phoneNumber: $phoneNumber) { code } }",
                vars("phoneNumber", phoneNumber), null, VerificationResponse.Wrapper.class);
    }

    public LiveData<Resource<PasswordResponse.Wrapper>> changePassword(String phoneNumber, int code, String password) {
        return graphql("mutation ChangePassword($phoneNumber: String!, $code: Int!, $password: String!) "
                        + "{ changePassword(phoneNumber: $phoneNumber, code: $code, password: $password) { success } }",
                vars("phoneNumber", phoneNumber, "code", code, "password", password), null, PasswordResponse.Wrapper.class);
    }

    public LiveData<Resource<Boolean>> register(String phoneNumber, int code, String name, String password) {
        return graphql("mutation Register($phoneNumber: String!, $code: Int!, $name: String!, $password: String!) "
                        + "{ register(phoneNumber: $phoneNumber, code: $code, name: $name, password: $password) }",
                vars("phoneNumber", phoneNumber, "code", code, "name", name, "password", password), "register", Boolean.class);
    }

    public LiveData<Resource<UserModels.UserResponse>> fetchUser(String token) {
        return graphql(token, "query User { user { id name phoneNumber about birthday genderInfo { code } avatar { url } } }",
                new HashMap<>(), null, UserModels.UserResponse.class);
    }

    public LiveData<Resource<UpdateProfileModels.UpdateProfileResponse>> updateProfile(String token, ProfileUpdateRequest request) {
        return graphql(token, "mutation UpdateProfile($input: ProfileUpdateInput!) { user: updateProfile(input: $input) { token about avatar { url } } }",
                vars("input", request.variables()), null, UpdateProfileModels.UpdateProfileResponse.class);
    }

    public LiveData<Resource<Boolean>> updateAvatar(String token, String url) {
        return graphql(token, "mutation UpdateAvatar($url: String!) { updateAvatar(url: $url) }",
                vars("url", url), "updateAvatar", Boolean.class);
    }

    public LiveData<Resource<Boolean>> submitForm(String body, String name, String phone, String address) {
        return graphql("mutation SubmitForm($body: String!, $name: String, $phone: String, $address: String) "
                        + "{ submitForm(body: $body, name: $name, phone: $phone, address: $address) }",
                vars("body", body, "name", name, "phone", phone, "address", address), "submitForm", Boolean.class);
    }

    public LiveData<Resource<Boolean>> registerDevice(String token, String body, String version, String model) {
        return graphql("mutation RegisterDevice($token: String!, $body: String, $version: String, $model: String) "
                        + "{ registerDevice(token: $token, body: $body, version: $version, model: $model) }",
                vars("token", token, "body", body, "version", version, "model", model), "registerDevice", Boolean.class);
    }

    /** Uploads the file; the result is the address of the stored file. */
    public LiveData<Resource<String>> upload(String token, MultipartBody.Part file) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(file).build();
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        WebApi.getInstance().getRetrofitApiInterface().uploadioImage(body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                result.setValue(response.isSuccessful() && response.body() != null
                        ? new Resource<>(response.body(), null) : new Resource<>(null, new Exception(response.message())));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                result.setValue(new Resource<>(null, t));
            }
        });
        return result;
    }

    static Map<String, Object> vars(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private <T> LiveData<Resource<T>> graphql(String query, Map<String, Object> variables, String field, Type type) {
        return graphql(getAccessToken(), query, variables, field, type);
    }

    /**
     * Sends the operation; the result holds the answer's data (or its {@code field} alone), or
     * an error when the call fails or the answer carries errors.
     */
    static <T> LiveData<Resource<T>> graphql(String token, String query, Map<String, Object> variables, String field, Type type) {
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        Map<String, Object> body = new HashMap<>();
        body.put("query", query);
        body.put("variables", variables);
        WebApi.getInstance().getRetrofitApiInterface()
                .graphql(BaseHosts.INSTANCE.getApiHost() + "/graphql", token == null ? null : "Bearer " + token, body)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject json = response.body();
                        if (!response.isSuccessful() || json == null || json.has("errors")
                                || !json.has("data") || json.get("data").isJsonNull()) {
                            result.setValue(new Resource<>(null, new Exception(json != null && json.has("errors")
                                    ? json.get("errors").toString() : response.message())));
                            return;
                        }
                        JsonElement data = field == null ? json.get("data") : json.getAsJsonObject("data").get(field);
                        result.setValue(new Resource<>(GSON.fromJson(data, type), null));
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        result.setValue(new Resource<>(null, t));
                    }
                });
        return result;
    }

    /** The app's preferences, written and removed one key at a time. */
    public static class Preferences {

        public String getString(String key) {
            return SharedPreferencesConnector.getInstance().readString(key, null);
        }

        public void putString(String key, String value) {
            SharedPreferencesConnector.getInstance().writeString(key, value);
        }

        public void remove(String key) {
            SharedPreferencesConnector.getInstance().delete(key);
        }
    }
}
