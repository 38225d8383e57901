package ir.bratera.app.common.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import ir.bratera.app.main.navigation.remote.RemoteNavigationModel;

/**
 * A process-wide singleton over the private "NEW_PREF" preferences file.
 */
public class PrefManager {
    private static final String PREF_NAME = "NEW_PREF";
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;
    private static PrefManager INSTANCE = null;
    private final static String KEY_Update_app = "appUpdateKey";
    private final static String KEY_TRUST_TOOLBAR_CLOSE_COUNT = "trustToolbarCloseCount";
    private final static String KEY_BOTTOM_NAVIGATION = "bottomNavigation";
    private final static String KEY_FIRST_WEB_ENGAGE = "firstWebEngage";
    private final static String KEY_GRID_MODE = "gridMode";
    private final static String KEY_PRODUCTS_VIEW_TYPE = "productsViewType";

    @SuppressLint("CommitPrefEdits")
    private PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }


    /**
     * The first caller's context is kept for the life of the process, and later context arguments
     * are ignored.
     */
    public static PrefManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new PrefManager(context);
        }
        return INSTANCE;
    }

    public Long getLastTimeOfUpdateBottomSheetShow() {
        // Returns 0 when no time has ever been saved.
        return pref.getLong(KEY_Update_app, 0);
    }

    /**
     * Passing null throws NullPointerException when the value is unboxed. The commit writes
     * synchronously.
     */
    public void saveTimeOfShowingUpdateBottomSheet(Long value) {
        editor.putLong(KEY_Update_app, value);
        editor.commit();
    }

    /** How often the trust toolbar was closed; MainActivity shows it while this is under 2. */
    public int getTrustToolbarCloseCount() {
        return pref.getInt(KEY_TRUST_TOOLBAR_CLOSE_COUNT, 0);
    }

    public void increaseTrustToolbarCloseCount() {
        editor.putInt(KEY_TRUST_TOOLBAR_CLOSE_COUNT, getTrustToolbarCloseCount() + 1);
        editor.commit();
    }

    /** Stores the bottom-navigation layout as JSON. */
    public void setKeyBottomNavigation(RemoteNavigationModel model) {
        editor.putString(KEY_BOTTOM_NAVIGATION, new Gson().toJson(model));
        editor.commit();
    }

    /** Whether product lists show two columns; nothing stores it yet, so lists show one. */
    public boolean isGridMode() {
        return pref.getBoolean(KEY_GRID_MODE, false);
    }

    /** Whether MainActivity has already initialised WebEngage once for a signed-in user. */
    public boolean isKeyFirstWebEngage() {
        return pref.getBoolean(KEY_FIRST_WEB_ENGAGE, false);
    }

    public void setKeyFirstWebEngage(boolean value) {
        editor.putBoolean(KEY_FIRST_WEB_ENGAGE, value);
        editor.commit();
    }

    /** The product list layout the search screen shows: "grid", "list" or "metro". */
    public String getProductsViewType() {
        return pref.getString(KEY_PRODUCTS_VIEW_TYPE, "grid");
    }

    public void setProductsViewType(String value) {
        editor.putString(KEY_PRODUCTS_VIEW_TYPE, value);
        editor.commit();
    }
}
