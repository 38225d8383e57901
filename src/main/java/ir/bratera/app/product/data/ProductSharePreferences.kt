/*
 * Keeps one flag in a private preferences file recording whether the bookmark tooltip has been
 * shown; it reads false until the setter runs.
 */
package ir.bratera.app.product.data

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class ProductSharePreferences @Inject constructor(context: Context) {

    private val pref: SharedPreferences by lazy {
        context.getSharedPreferences(SharedPreferencesKey, Context.MODE_PRIVATE)
    }

    /**
     * A single editor is created from pref on first use and reused for every write.
     */
    private val editor: SharedPreferences.Editor by lazy {
        pref.edit()
    }

    fun getBookmarkToolTipShown(): Boolean {
        return pref.getBoolean(BookmarkToolTipShown_key, false)
    }

    /**
     * apply() writes asynchronously, and the flag is only ever set to true, never cleared.
     */
    fun setBookmarkToolTipShown() {
        editor.putBoolean(BookmarkToolTipShown_key, true).apply()
    }

    companion object {
        private const val BookmarkToolTipShown_key = "bookmark_tooltip_shown"
        private const val SharedPreferencesKey = "product_screen_share_pref"
    }
}
