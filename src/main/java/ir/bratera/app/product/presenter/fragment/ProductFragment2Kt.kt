/*
 * Holds one nullable, top-level address summary, null until something assigns it.
 */
@file:JvmName("ProductFragment2Kt")

package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.cart.basket.model.AddressSummaryModel

var addressSummaryModel: AddressSummaryModel? = null
