/*
 * Function object returning the same fragment it was built with on every call.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
