/*
 * Returns the same fragment on every call, as a () -> Fragment producer.
 */
package ir.bratera.app.explore.ui

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
