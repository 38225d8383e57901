/*
 * Returns the wrapped fragment itself on every call, as a producer.
 */
package ir.bratera.app.vendordetails.ui.home

import androidx.fragment.app.Fragment

class FragmentLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
