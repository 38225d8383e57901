/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
