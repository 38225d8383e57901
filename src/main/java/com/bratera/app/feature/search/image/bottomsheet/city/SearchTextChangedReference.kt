/*
 * Forwards each change of the search text to the slice's onSearchTextChanged, packaged as a
 * reusable function object.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetViewModelSlice

private class SearchTextChangedReference(
    private val receiver: CitiesBottomSheetViewModelSlice,
) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.onSearchTextChanged(text)
    }
}
