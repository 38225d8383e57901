package tablistener

import ir.bratera.app.common.utils.other.model.Product

/** What a bazar garmi tab's product card asks of its screen. */
interface BazarGarmiTabItemListener {
    fun onProductOpen(product: Product?, position: Int)
    fun onFireClicked(product: Product, position: Int)
    fun onShareClicked(product: Product)
}
