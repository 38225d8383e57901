/*
 * Keeps one process-wide wrapper around the preferences file named by PREF_NAME, which records
 * when the update bottom sheet was last shown. getInstance creates the wrapper on its first call
 * and returns that same object afterwards, ignoring any later Context argument.
 */
package ir.bratera.app.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    // Shared preferences file name
    private static final String PREF_NAME = "NEW_PREF";
    private static PrefManager instance;
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;
    private static final String KEY_Update_app = "appUpdateKey";
    // Constructor
    @SuppressLint("CommitPrefEdits")
    private PrefManager(Context context) {
        final int PRIVATE_MODE = 0;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public static PrefManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefManager(context);
        }
        return instance;
    }

    public Long getLastTimeOfUpdateBottomSheetShow() {
        // Returns 0 until a time has been saved.
        return pref.getLong(KEY_Update_app, 0L);
    }

    public void saveTimeOfShowingUpdateBottomSheet(Long time) {
        editor.putLong(KEY_Update_app, time);
        // commit() writes synchronously and reuses the single editor created in the constructor.
        editor.commit();
    }
}
