/*
 * Zero-argument function that always returns the fragment given at construction.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.fragment.app.Fragment

class ChatMessagesFragmentViewModelsOwnerFragment(
    private val viewModelsFragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = viewModelsFragment
}
