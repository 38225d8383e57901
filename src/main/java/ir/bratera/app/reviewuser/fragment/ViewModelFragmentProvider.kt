/*
 * A no-argument function that always returns the fragment it was built with.
 */
package ir.bratera.app.reviewuser.fragment

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
