/*
 * Builds a new Handler on the main looper each time it is called.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import android.os.Handler
import android.os.Looper

object SearchSuggestionMainHandler : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
