/*
 * Function object that always returns the fragment it was built with.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
