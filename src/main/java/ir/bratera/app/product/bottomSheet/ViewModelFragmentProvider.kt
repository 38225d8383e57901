/*
 * Each call returns the same fragment it was constructed with.
 */
package ir.bratera.app.product.bottomSheet

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
