/*
 * Wraps one fixed fragment as a no-argument function that always returns it.
 */
package ir.bratera.app.login.ui

import androidx.fragment.app.Fragment

internal class ResetPasswordFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
