/*
 * Returns the same fragment on every call, for APIs that expect an owner producer.
 */
package com.bratera.app.feature.webivew.webview.presentation

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
