/*
 * Wraps one fixed fragment as a no-argument function that returns that same fragment on every
 * call.
 */
package ir.bratera.app.vendordetails.ui

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider2(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
