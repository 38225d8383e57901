/*
 * Ties user screens to one AppSettings object, which handles account requests and saved profile
 * values. fetchUser, registerDevice, submitForm and updateProfile return the LiveData from
 * settings; all but registerDevice also keep it in a private field. The save and set methods write
 * single values through settings, and several pairs do the same write. userRepository and
 * repository are the same object as settings, and this class never assigns the public LiveData
 * fields.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import shared.app.core.api.LoginResponse;
import ir.bratera.app.api.PasswordResponse;
import ir.bratera.app.api.VerificationResponse;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.repository.AppSettings;
import ir.bratera.app.model.PhoneCheckResponse;
import ir.bratera.app.query.AddressModels;
import ir.bratera.app.query.CodeModels;
import ir.bratera.app.query.LoginModels;
import ir.bratera.app.query.OtpModels;
import ir.bratera.app.query.PhoneCheckModels;
import ir.bratera.app.query.ProfileModels;
import ir.bratera.app.query.TokenModels;
import ir.bratera.app.query.UpdateProfileModels;
import ir.bratera.app.query.UserModels;
import ir.bratera.app.query.VerificationModels;
import ir.bratera.app.query.input.ProfileUpdateRequest;

public class UserViewModel extends AndroidViewModel {
    public AppSettings settings;
    public LiveData<Resource<OtpModels.OtpResponse>> otp;
    public LiveData<Resource<LoginModels.LoginResponse>> login;
    public LiveData<Resource<TokenModels.TokenResponse>> token;
    public LiveData<Resource<VerificationModels.VerificationResponse>> verification;
    public LiveData<Resource<AddressModels.AddressResponse>> address;
    public LiveData<Resource<String>> stringResult;
    public LiveData<Resource<PhoneCheckModels.PhoneCheckResponse>> phoneCheck;
    public LiveData<Resource<CodeModels.CodeResponse>> code;
    public LiveData<Resource<ProfileModels.ProfileResponse>> profile;
    private LiveData<Resource<UserModels.UserResponse>> user;
    private LiveData<Resource<Boolean>> booleanResult;
    private LiveData<Resource<UpdateProfileModels.UpdateProfileResponse>> updateProfile;
    /** The older screens' names of settings. */
    public AppSettings userRepository;
    public AppSettings repository;
    public LiveData<Resource<LoginResponse.Wrapper>> loginResult;
    public LiveData<Resource<PhoneCheckResponse.Data>> checkPhoneResponse;
    public LiveData<Resource<VerificationResponse.Data>> verificationResponse;
    public LiveData<Resource<VerificationResponse.Data>> verifyResponse;
    public LiveData<Resource<VerificationResponse.Wrapper>> forgetPasswordResult;
    public LiveData<Resource<PasswordResponse.Wrapper>> changePasswordResult;
    public LiveData<Resource<Boolean>> registerResponse;
    public LiveData<Resource<String>> uploadResult;
    public LiveData<Resource<Boolean>> avatarResult;

    public UserViewModel(Application context) {
        super(context);
        this.settings = new AppSettings(context);
        this.userRepository = this.settings;
        this.repository = this.settings;
    }

    /** The older screens' names of fetchUser. */
    public final LiveData<Resource<UserModels.UserResponse>> getUser(String token) {
        // Delegating stores the result in user, exactly as a direct fetchUser call does.
        return fetchUser(token);
    }

    /**
     * Another name for fetchUser; it shares the same user field.
     */
    public final LiveData<Resource<UserModels.UserResponse>> loadUser(String token) {
        return fetchUser(token);
    }

    /**
     * The token is passed in by the caller, unlike updateProfile, which reads the saved one.
     */
    public final LiveData<Resource<Boolean>> registerDevice(String token, String body, String version, String model) {
        return this.settings.registerDevice(token, body, version, model);
    }

    /**
     * Each call replaces user with the new request's LiveData; earlier observers keep the old one.
     */
    public final LiveData<Resource<UserModels.UserResponse>> fetchUser(String token) {
        this.user = this.settings.fetchUser(token);
        return this.user;
    }

    /**
     * Arguments reach settings in the same order, and the Boolean result replaces booleanResult.
     */
    public final LiveData<Resource<Boolean>> submitForm(String body, String name, String phone, String address) {
        this.booleanResult = this.settings.submitForm(body, name, phone, address);
        return this.booleanResult;
    }

    public final LiveData<Resource<UpdateProfileModels.UpdateProfileResponse>> updateProfile(ProfileUpdateRequest request) {
        // Reads the token saved by saveToken at call time, so saveToken must run first or the
        // request carries whatever token is stored then.
        this.updateProfile = this.settings.updateProfile(this.settings.getToken(), request);
        return this.updateProfile;
    }

    public final void saveToken(String token) {
        this.settings.saveToken(token);
    }

    public final void savePhone(String phone) {
        this.settings.savePhone(phone);
    }

    public final void saveEmail(String email) {
        this.settings.saveEmail(email);
    }

    public final void saveName(String name) {
        this.settings.saveName(name);
    }

    /**
     * Same write as saveName.
     */
    public final void setUserName(String name) {
        this.settings.saveName(name);
    }

    public final void setUserId(String id) {
        this.settings.saveUserId(id);
    }

    /**
     * Same write as savePhone.
     */
    public final void setPhoneNumber(String phone) {
        this.settings.savePhone(phone);
    }

    /**
     * Same write as saveAvatar.
     */
    public final void setAvatar(String url) {
        this.settings.saveAvatar(url);
    }

    public final void saveAvatar(String url) {
        this.settings.saveAvatar(url);
    }

    public final void saveAbout(String about) {
        this.settings.saveAbout(about);
    }
}
