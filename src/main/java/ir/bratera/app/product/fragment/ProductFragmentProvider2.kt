/*
 * Function object that returns the fragment it was built with.
 */
package ir.bratera.app.product.fragment

import androidx.fragment.app.Fragment

class ProductFragmentProvider2(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
