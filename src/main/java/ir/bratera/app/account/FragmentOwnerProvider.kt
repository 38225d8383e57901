/*
 * Wraps one fragment as a no-argument function that returns that same instance.
 */
package ir.bratera.app.account

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
