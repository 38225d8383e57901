/*
 * Stores two strings in a private SharedPreferences file: a contacts JSON text and the value under
 * the user-contacts MD5 key. Each getter returns null when nothing was saved.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping;

import android.content.Context;
import android.content.SharedPreferences;

public class ContactsSharedPrefs {
    private static final String SHARED_PREFS_NAME = "contactsSharedPrefs";
    private static final String KEY_NOT_REGISTERED_USER_CONTACTS_JSON = "notRegisteredUserContactsJson";
    private static final String KEY_USER_CONTACTS_MD5 = "userContactsMd5";
    /**
     * Opened once in the constructor and shared by all four accessors.
     */
    private SharedPreferences sharedPreferences;

    public ContactsSharedPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getNotRegisteredUserContactsJson() {
        // Returns null, not an empty string, when nothing was saved, so callers must check for
        // null before parsing.
        return sharedPreferences.getString(KEY_NOT_REGISTERED_USER_CONTACTS_JSON, null);
    }

    public String getUserContactsMd5() {
        return sharedPreferences.getString(KEY_USER_CONTACTS_MD5, null);
    }

    public void saveNotRegisteredUserContactsJson(String contactsJson) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_NOT_REGISTERED_USER_CONTACTS_JSON, contactsJson);
        // apply updates the in-memory value at once and writes to disk in the background, so it
        // reports no write failure. Saving null removes the key.
        editor.apply();
    }

    public void saveUserContactsMd5(String md5) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USER_CONTACTS_MD5, md5);
        editor.apply();
    }
}
