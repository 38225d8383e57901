package ir.bratera.app.login.ui

import androidx.fragment.app.Fragment

/**
 * Tiny lambda-holder used as an owner producer for the ViewModel
 * lookups in [EnterPasswordFragment].
 */
internal class ViewModelOwnerFragment4(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Always returns the same captured fragment, never a parent or activity.
     */
    override fun invoke(): Fragment = fragment
}
