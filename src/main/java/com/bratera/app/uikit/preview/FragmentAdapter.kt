package com.bratera.app.uikit.preview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the UI-kit catalogue, one for each of [PreviewUiKitActivity]'s two tabs (the
 * components and the product card). The catalogue's page fragments have no source, so each page is
 * an empty fragment.
 */
internal class FragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = Fragment()
}
