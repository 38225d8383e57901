/*
 * Callbacks from PGP list rows: report taps pass the pgpId, and product taps pass the product and
 * its adapter position.
 */
package com.bratera.app.feature.search.pgp.persentation.ui.callback

import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel

interface PgpListener {
    fun onReportClick(groupId: Long)
    fun onProductClick(product: PgpContentUiModel.Item.Product, position: Int)
}
