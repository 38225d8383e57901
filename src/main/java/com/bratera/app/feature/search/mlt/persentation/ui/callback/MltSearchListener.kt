/*
 * Callback for a tapped product row, given its model and adapter position.
 */
package com.bratera.app.feature.search.mlt.persentation.ui.callback

import com.bratera.app.feature.search.mlt.domain.entity.MltSearchUiModel

interface MltSearchListener {

    fun onProductClick(mltSearchUiModel: MltSearchUiModel, position: Int)
}
