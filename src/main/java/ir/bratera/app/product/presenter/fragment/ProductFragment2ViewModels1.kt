/*
 * A zero-argument function that returns the Fragment passed at construction on every call.
 */
package ir.bratera.app.product.presenter.fragment

import androidx.fragment.app.Fragment

class ProductFragment2ViewModels1(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
