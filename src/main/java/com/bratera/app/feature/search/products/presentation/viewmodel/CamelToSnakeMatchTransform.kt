/*
 * Turns each regex match into an underscore followed by the match text lowercased with the root
 * locale, so "B" becomes "_b".
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import java.util.Locale
import kotlin.text.MatchResult

internal object CamelToSnakeMatchTransform : (MatchResult) -> CharSequence {
    override fun invoke(it: MatchResult): CharSequence {
        val value = it.value
        val locale = Locale.ROOT
        val item = value.lowercase(locale)
        return "_" + item
    }
}
