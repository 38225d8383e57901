package ir.bratera.app.data.repository;

import android.content.Context;
import android.text.TextUtils;

import com.bratera.app.currentuser.CurrentUserKey;

import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

/**
 * The signed-in user as the older view models read it: the user id that sign-in saves in the
 * app's preferences. A user counts as signed in while that id is kept; signing out removes it.
 */
public class AppSettings {

    public AppSettings(Context context) {
    }

    public String getUserId() {
        return SharedPreferencesConnector.getInstance().readString(CurrentUserKey.USER_ID, null);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserId());
    }
}
