package ir.bratera.app.explore.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one fragment per tab in a container: the first selection of a tab adds its fragment,
 * later ones show it again, and the fragment of the tab left behind is hidden, so each tab keeps
 * its state.
 */
class TabNavigator private constructor() {
    private var fragmentManager: FragmentManager? = null
    private var containerId: Int = 0
    private var fragments: List<Fragment> = emptyList()
    private var current: Fragment? = null

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setContainerId(containerId: Int) {
        this.containerId = containerId
    }

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = ArrayList(fragments)
    }

    /** Throws IndexOutOfBoundsException for a position with no fragment. */
    fun selectTab(position: Int) {
        val manager = fragmentManager ?: return
        val target = fragments[position]
        if (target === current) return
        val transaction = manager.beginTransaction()
        current?.let { transaction.hide(it) }
        if (target.isAdded) transaction.show(target) else transaction.add(containerId, target)
        transaction.commitAllowingStateLoss()
        current = target
    }

    /** Drops the fragments and the manager; the container's views stay until it is inflated again. */
    fun clear() {
        current = null
        fragments = emptyList()
        fragmentManager = null
    }

    companion object {
        @JvmStatic
        fun create(): TabNavigator = TabNavigator()
    }
}
