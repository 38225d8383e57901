/*
 * Persists show-case flags in a private SharedPreferences file named SHOWCASE_PREF through one
 * process-wide instance. Each boolean getter reads its key with a default of true, so a flag stays
 * true until the matching setter stores false; the single int value defaults to 1. Every setter
 * writes through the same shared editor and commits at once, so the value is on disk before the
 * call returns.
 */
package ir.bratera.app.common.utils.showcase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * مدیریت وضعیت قرارگیری ارکان مختلف در شولکیس
 */

public class ShowCasePrefManager {

    /**
     * Each key string is shared by one getter and one setter. Renaming a string leaves the old
     * stored value unread, and the getter falls back to its default.
     */
    private static final String KEY_FIRST_TIME_FEED = "isFirstTime_FEED";
    private static final String KEY_FIRST_TIME_FoLLOW = "isFirstTime_Follow";
    private static final String KEY_FIRST_TIME_LIKE = "isFirstTime_Like";
    private static final String KEY_FIRST_TIME_PROFILE = "isFirstTime_profile";
    private static final String KEY_FIRST_TIME_SEARCH = "isFirstTime_search";
    private static final String KEY_FIRST_TIME_SEARCHTIMELINE = "isFirstTime_searchtimeline";
    private static final String KEY_FIRST_TIME_Conversation = "isFirstTime_Conversation";
    private static final String KEY_FIRST_TIME_Reload = "isFirstTime_Reload";
    private static final String KEY_FIRST_TIME_UPDATE = "isFirstTime_UPDATE";
    private static final String KEY_FIRST_TIME_TOOLBARSEARCH = "isFirstTime_TOOLBARSEARCH";
    private static final String KEY_FIRST_TIME_CHAT = "isFirstTime_chat";
    /**
     * Holds an int, not a boolean; it is read by getMLTShowCase and written by setMLShowCase.
     */
    private static final String KEY_MLT_ShowCase = "isMLTShowCase";
    private static final String PREF_NAME = "SHOWCASE_PREF";
    /**
     * Keeps the Context passed on the first getInstance call for the life of the process; contexts
     * given on later calls are not used.
     */
    @SuppressLint("StaticFieldLeak")
    private static ShowCasePrefManager instance;
    /**
     * Zero is the value of Context.MODE_PRIVATE, so the file is private to the app.
     */
    private final int PRIVATE_MODE = 0;
    /**
     * One editor serves all setters. Since each setter commits right after its put, no edit is
     * left pending between calls.
     */
    private final SharedPreferences.Editor editor;
    private final SharedPreferences pref;
    private final Context context;

    @SuppressLint("CommitPrefEdits")
    private ShowCasePrefManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    //region get and set data
    public static ShowCasePrefManager getInstance(Context context) {
        if (instance == null)
            instance = new ShowCasePrefManager(context);
        return instance;
    }

    public int getMLTShowCase() {
        // Returns 1 when nothing has been stored under this key yet.
        return pref.getInt(KEY_MLT_ShowCase, 1);
    }

    public boolean isFirstTimeChat() {
        // Defaults to true, so before any setter runs, for example on a fresh install, every
        // first-time check here returns true.
        return pref.getBoolean(KEY_FIRST_TIME_CHAT, true);
    }

    public boolean isFirstTimeConversation() {
        return pref.getBoolean(KEY_FIRST_TIME_Conversation, true);
    }

    public boolean isFirstTimeFeed() {
        return pref.getBoolean(KEY_FIRST_TIME_FEED, true);
    }

    public boolean isFirstTimeFollow() {
        return pref.getBoolean(KEY_FIRST_TIME_FoLLOW, true);
    }

    public boolean isFirstTimeLike() {
        return pref.getBoolean(KEY_FIRST_TIME_LIKE, true);
    }

    public boolean isFirstTimeProfile() {
        return pref.getBoolean(KEY_FIRST_TIME_PROFILE, true);
    }

    public boolean isFirstTimeReloadFeed() {
        return pref.getBoolean(KEY_FIRST_TIME_Reload, true);
    }

    public boolean isFirstTimeSearch() {
        return pref.getBoolean(KEY_FIRST_TIME_SEARCH, true);
    }

    public boolean isFirstTimeUpdateButton() {
        return pref.getBoolean(KEY_FIRST_TIME_UPDATE, true);
    }

    /**
     * Reads the key written by setFirstTimeSearchToolbar.
     */
    public boolean isFristTimeSearchToolbar() {
        return pref.getBoolean(KEY_FIRST_TIME_TOOLBARSEARCH, true);
    }

    public void setFirstTimeChat(boolean isFirstTime) {
        editor.putBoolean(KEY_FIRST_TIME_CHAT, isFirstTime);
        // commit writes synchronously and returns whether it succeeded; that result is dropped
        // here and in every setter below.
        editor.commit();
    }

    public void setFirstTimeConversation(boolean isFirstTime) {
        editor.putBoolean(KEY_FIRST_TIME_Conversation, isFirstTime);
        editor.commit();
    }

    public void setFirstTimeFeed(boolean isFirstTime) {
        editor.putBoolean(KEY_FIRST_TIME_FEED, isFirstTime);
        editor.commit();
    }

    public void setFirstTimeFollow(boolean isFirstTime) {
        editor.putBoolean(KEY_FIRST_TIME_FoLLOW, isFirstTime);
        editor.commit();
    }

    public void setFirstTimeLike(boolean isFirstTime) {
        editor.putBoolean(KEY_FIRST_TIME_LIKE, isFirstTime);
        editor.commit();
    }

    public void setFirstTimeProfile(boolean isFirstTime) {
        editor.putBoolean(KEY_FIRST_TIME_PROFILE, isFirstTime);
        editor.commit();
    }

    public void setFirstTimeReloadFeed(boolean isFirstTime) {
        editor.putBoolean(KEY_FIRST_TIME_Reload, isFirstTime);
        editor.commit();
    }

    public void setFirstTimeSearch(boolean isFirstTime) {
        editor.putBoolean(KEY_FIRST_TIME_SEARCH, isFirstTime);
        editor.commit();
    }

    public void setFirstTimeSearchToolbar(boolean isFirstTime) {
        editor.putBoolean(KEY_FIRST_TIME_TOOLBARSEARCH, isFirstTime);
        editor.commit();
    }

    public void setFirstTimeUpdateButton(boolean isFirstTime) {
        editor.putBoolean(KEY_FIRST_TIME_UPDATE, isFirstTime);
        editor.commit();
    }

    /**
     * Stores any int given, not only 0 or 1, under the key read by getMLTShowCase.
     */
    public void setMLShowCase(int isFirstTime) {
        editor.putInt(KEY_MLT_ShowCase, isFirstTime);
        editor.commit();
    }
    //endregion
}
