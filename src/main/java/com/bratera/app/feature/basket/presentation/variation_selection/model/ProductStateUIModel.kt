/*
 * Holds an id that starts at 0 and is settable only inside this class.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.model

class ProductStateUIModel {
    var id: Int = 0
        private set
}
