/*
 * Builds a new Handler on the main looper on each call.
 */
package ir.bratera.app.search2.products.presentation.ui

import android.os.Handler
import android.os.Looper

object ShowcaseHandlerProvider: () -> Handler {
    override operator fun invoke() = Handler(Looper.getMainLooper())
}
