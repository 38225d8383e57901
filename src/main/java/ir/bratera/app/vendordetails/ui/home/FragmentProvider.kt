/*
 * Returns the same fragment instance on every call.
 */
package ir.bratera.app.vendordetails.ui.home

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
