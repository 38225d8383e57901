package ir.bratera.app.products.ui

import androidx.fragment.app.Fragment

class ProductsFragmentViewModelsFragment4(private val fragment: Fragment) :
    Function0<Fragment> {
    /**
     * Returns the same wrapped fragment on every call.
     */
    override fun invoke(): Fragment = fragment
}
