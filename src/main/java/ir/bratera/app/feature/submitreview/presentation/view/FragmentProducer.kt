/*
 * Returns the same wrapped fragment on every call, as a function value.
 */
package ir.bratera.app.feature.submitreview.presentation.view

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
