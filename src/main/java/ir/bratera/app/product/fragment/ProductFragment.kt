package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.tracker.model.ComesFromModel

/**
 * The older entry point to the product page. Each factory opens the current page,
 * ProductMainFragment, with the same product id, creating tag and source.
 */
class ProductFragment {

    companion object factory {
        @JvmStatic
        fun newInstance(productId: String?): BaseFragment =
            ProductMainFragment.newInstance(productId, null as ComesFromModel?)

        @JvmStatic
        fun newInstance(productId: String?, comesFromModel: ComesFromModel?): BaseFragment =
            ProductMainFragment.newInstance(productId, comesFromModel)

        @JvmStatic
        fun newInstance(productId: String?, creatingTag: String?): BaseFragment =
            ProductMainFragment.newInstance(productId, creatingTag, null)

        @JvmStatic
        fun newInstance(productId: String?, creatingTag: String?, comesFromModel: ComesFromModel?): BaseFragment =
            ProductMainFragment.newInstance(productId, creatingTag, comesFromModel)
    }
}
