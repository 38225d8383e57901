/*
 * A producer that returns the fragment it was built with on every call.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(
    private val viewModelsFragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
