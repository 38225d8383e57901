/*
 * A function object that returns the fragment it was built with.
 */
package ir.bratera.app.reviewuser.fragment

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
