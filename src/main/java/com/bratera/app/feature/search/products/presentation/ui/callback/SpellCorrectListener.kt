/*
 * Callback that receives a query string chosen by a click.
 */
package com.bratera.app.feature.search.products.presentation.ui.callback

interface SpellCorrectListener {
    fun onQueryClick(query: String)
}
