package ir.bratera.app.user;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.common.model.MobileCheck;
import com.bratera.app.network.BaseHosts;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import api.ApiResponse;
import ir.bratera.app.common.baseold.model.other.User;
import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.login.model.ResultResponse;
import ir.bratera.app.credit.data.entity.request.BankInfoBody;
import retrofit2.Response;
import shared.app.base.graphql.LoginMutation;
import shared.app.core.api.LoginResponse;
import shared.core.app.data.remote.response.ApiResource;

/**
 * The signed-in user's fields as the older screens keep them: string values under keys such as
 * "userID", "userName" or "accessToken", stored in the app's private preferences. The readers
 * return null for a key that was never saved.
 */
public class UserViewModel extends AndroidViewModel {
    private static final String PREF_NAME = "user_preferences";

    private static final ExecutorService NETWORK = Executors.newCachedThreadPool();

    private final SharedPreferences preferences;

    public UserViewModel(@NonNull Application application) {
        super(application);
        preferences = application.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getPreference(String key) {
        return preferences.getString(key, null);
    }

    /** Saves the value as text; a null value removes the key. */
    public void savePreference(String key, Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, String.valueOf(value)).apply();
        }
    }

    /** The user counts as signed in once an access token was saved. */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getPreference("accessToken"));
    }

    public String getValue(String key) {
        return getPreference(key);
    }

    public String getString(String key) {
        return getPreference(key);
    }

    public String getUserInfo(String key) {
        return getPreference(key);
    }

    public String getUserValue(String key) {
        return getPreference(key);
    }

    public String getSharedValue(String key) {
        return getPreference(key);
    }

    public String getUserField(String key) {
        return getPreference(key);
    }

    public String getSetting(String key) {
        return getPreference(key);
    }

    public String getStoredValue(String key) {
        return getPreference(key);
    }

    public String getStringValue(String key) {
        return getPreference(key);
    }

    public String readData(String key) {
        return getPreference(key);
    }

    public String readString(String key) {
        return getPreference(key);
    }

    public String getSessionValue(String key) {
        return getPreference(key);
    }

    public void setValue(String key, Object value) {
        savePreference(key, value);
    }

    public void putString(String key, Object value) {
        savePreference(key, value);
    }

    public void saveValue(String key, Object value) {
        savePreference(key, value);
    }

    /**
     * Saves the card that the signed-in user's credit is cashed out to; the result holds the
     * server's answer, or the error when it refuses or can't be reached.
     */
    /** The signed-in user with the users they invited (the older invite page); answered once. */
    public LiveData<ApiResponse<User>> getUser() {
        MutableLiveData<ApiResponse<User>> result = new MutableLiveData<>();
        NETWORK.execute(() -> {
            try {
                Response<User> reply = WebApi.getInstance().getRetrofitApiInterface().getInviteUser().execute();
                result.postValue(reply.isSuccessful() && reply.body() != null
                        ? new ApiResponse<>(reply.body(), null)
                        : new ApiResponse<>(null, new Exception(reply.message())));
            } catch (Exception e) {
                result.postValue(new ApiResponse<>(null, e));
            }
        });
        return result;
    }

    public LiveData<ApiResource<Boolean>> submitCard(String ownerName, String cardNumber) {
        MutableLiveData<ApiResource<Boolean>> result = new MutableLiveData<>();
        NETWORK.execute(() -> {
            try {
                BankInfoBody body = new BankInfoBody(Integer.parseInt(getPreference("userID")), cardNumber, ownerName, "", "");
                Response<Boolean> reply = WebApi.getInstance().getRetrofitApiInterface().setUserBankInfo(body).execute();
                result.postValue(reply.isSuccessful()
                        ? ApiResource.success(Boolean.TRUE.equals(reply.body()))
                        : ApiResource.failure(new Exception(reply.message())));
            } catch (Exception e) {
                result.postValue(ApiResource.failure(e));
            }
        });
        return result;
    }

    /** Saves the user's city in the profile (with the name and mobile number); true once the server accepts. */
    public LiveData<ApiResource<Boolean>> updateProfile(common.app.base.network.request.CityUpdateRequest request) {
        MutableLiveData<ApiResource<Boolean>> result = new MutableLiveData<>();
        NETWORK.execute(() -> {
            try {
                Response<?> reply = WebApi.getInstance().getRetrofitApiInterface().updateCity(request).execute();
                result.postValue(reply.isSuccessful()
                        ? ApiResource.success(true)
                        : ApiResource.failure(new Exception(reply.message())));
            } catch (Exception e) {
                result.postValue(ApiResource.failure(e));
            }
        });
        return result;
    }

    /** Asks to pay the cashable credit out to the saved card; true once the server accepts. */
    public LiveData<ApiResource<Boolean>> submitCashRequest() {
        MutableLiveData<ApiResource<Boolean>> result = new MutableLiveData<>();
        NETWORK.execute(() -> {
            try {
                Response<?> reply = WebApi.getInstance().getRetrofitApiInterface().requestCashCredit(new HashMap<>()).execute();
                result.postValue(reply.isSuccessful()
                        ? ApiResource.success(true)
                        : ApiResource.failure(new Exception(reply.message())));
            } catch (Exception e) {
                result.postValue(ApiResource.failure(e));
            }
        });
        return result;
    }

    /** The older sign-in pages' input: the email (true) or mobile number (false) they were given. */
    public void setLoginInput(boolean email, String input) {
        savePreference(email ? "loginEmail" : "loginMobile", input);
    }

    public LiveData<ApiResource<MobileCheck.Result>> checkMobile(String mobile) {
        MutableLiveData<ApiResource<MobileCheck.Result>> result = new MutableLiveData<>();
        NETWORK.execute(() -> {
            try {
                Response<ResultResponse> reply = WebApi.getInstance().getRetrofitApiInterface().checkMobileExistence(mobile).execute();
                result.postValue(reply.isSuccessful() && reply.body() != null
                        ? ApiResource.success(new MobileCheck.Result(reply.body().getResult()))
                        : ApiResource.failure(new Exception(reply.message())));
            } catch (Exception e) {
                result.postValue(ApiResource.failure(e));
            }
        });
        return result;
    }

    /** Whether the code is the one sent to the number. */
    public LiveData<ApiResource<Boolean>> verifyMobileCode(String mobile, int code) {
        MutableLiveData<ApiResource<Boolean>> result = new MutableLiveData<>();
        NETWORK.execute(() -> {
            try {
                Response<ResultResponse> reply = WebApi.getInstance().getRetrofitApiInterface()
                        .checkVerificationCode(mobile, String.valueOf(code)).execute();
                result.postValue(reply.isSuccessful() && reply.body() != null && reply.body().getResult()
                        ? ApiResource.success(true)
                        : ApiResource.failure(new Exception(reply.message())));
            } catch (Exception e) {
                result.postValue(ApiResource.failure(e));
            }
        });
        return result;
    }

    public LiveData<ApiResource<LoginMutation.Data>> login(String mobile, String password) {
        HashMap<String, Object> variables = new HashMap<>();
        variables.put("mobile", mobile);
        variables.put("password", password);
        return graphql(LoginMutation.OPERATION_DEFINITION, variables, LoginMutation.Data.class);
    }

    /** Sets the new password of the number (requestType tells the server's flow) and signs in. */
    public LiveData<ApiResource<LoginResponse.Wrapper>> changePassword(String mobile, int requestType, String password) {
        HashMap<String, Object> variables = new HashMap<>();
        variables.put("mobile", mobile);
        variables.put("requestType", requestType);
        variables.put("password", password);
        return graphql("mutation ChangePassword($mobile: String!, $requestType: Int!, $password: String!) {"
                + " login: changePassword(mobile: $mobile, requestType: $requestType, password: $password) {"
                + " profile { id mobile lastName email createdAt { value } province { id name } tags { items { name } }"
                + " avatar { url } vendor { id title logo { url } } followersCount followingCount }"
                + " token { accessToken refreshToken } } }", variables, LoginResponse.Wrapper.class);
    }

    /** Sends the GraphQL operation; the result holds the answer's data, or the failure. */
    private static <T> LiveData<ApiResource<T>> graphql(String query, HashMap<String, Object> variables, Class<T> type) {
        MutableLiveData<ApiResource<T>> result = new MutableLiveData<>();
        NETWORK.execute(() -> {
            try {
                HashMap<String, Object> body = new HashMap<>();
                body.put("query", query);
                body.put("variables", variables);
                Response<JsonObject> reply = WebApi.getInstance().getRetrofitApiInterface()
                        .graphql(BaseHosts.INSTANCE.getApiHost() + "/graphql", null, body).execute();
                JsonObject json = reply.body();
                if (!reply.isSuccessful() || json == null || json.has("errors") || !json.has("data") || json.get("data").isJsonNull()) {
                    result.postValue(ApiResource.failure(new Exception(json != null && json.has("errors")
                            ? json.get("errors").toString() : reply.message())));
                } else {
                    result.postValue(ApiResource.success(new Gson().fromJson(json.get("data"), type)));
                }
            } catch (Exception e) {
                result.postValue(ApiResource.failure(e));
            }
        });
        return result;
    }
}
