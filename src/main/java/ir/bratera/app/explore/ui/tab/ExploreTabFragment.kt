/*
 * Shows a tabbed screen for one user: on first view it asks ExploreViewModel for a list of tabs,
 * then builds one tab and one ExploreFragment per item and hands the fragments to a TabNavigator,
 * which swaps them inside fragContainer. The inflated view is cached in rootView and returned
 * again on later onCreateView calls, so tabs that were already built survive view recreation. A
 * load starts from onViewCreated only when the tab strip is empty or the spinner is still showing,
 * and no load is in progress. isLoading, rootView and the companion lastRootView are shared by the
 * load path, onPause and clearState.
 */
package ir.bratera.app.explore.ui.tab

import ir.bratera.app.common.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.ExploreTabBinding
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.explore.data.ExploreCategoryEnum
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel
import ir.bratera.app.explore.ui.ExploreFragment
import ir.bratera.app.explore.utils.TabNavigator
import ir.bratera.app.invite.dialog.FreeShippingDialog
import viewmodels.BazarGarmiViewModel2
import tabs.TabItem
import java.util.ArrayList

@AndroidEntryPoint
class ExploreTabFragment : Hilt_ExploreTabFragment() {
    private var selectedTabPosition: Int = 0
    private var binding: ExploreTabBinding? = null
    private var rootView: View? = null
    private var tabNavigator: TabNavigator? = null
    private var isLoading = false
    private var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Falls back to "0" when the argument is absent or empty; otherwise it reads the same key
     * again, so this path yields a non-null string.
     */
    private val userId: String? by lazy {
        arguments?.getString("user_id")
            .let { if (it.isNullOrEmpty()) "0" else arguments?.getString("user_id") }
    }

    private val exploreViewModel: ExploreViewModel by viewModels()
    private val freeShippingViewModel: BazarGarmiViewModel2 by viewModels()
    /**
     * An empty key keeps each TabItem's own selection flag; any other value selects only the tab
     * whose key equals it.
     */
    private var selectedTabKey: String? = ""

    override fun showBottomNavigation() = true

    override fun showToolbar() = true

    override fun onNavigationReset() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation.setBottomNavigationVisible(false)
        fragmentNavigation.setToolbarVisible(true, "")
        // Inflates only once, so a returned fragment reuses the same view, tabs and child
        // fragments.
        if (rootView == null) {
            binding = ExploreTabBinding.inflate(inflater, container, false)
            rootView = binding!!.root
        }
        return rootView
    }

    private fun observeTabs(getTabs: LiveData<List<TabItem>>) {
        // Set before observing so that the posted check in onViewCreated does not start a second
        // load.
        isLoading = true
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.errorLayout?.visibility = View.GONE
        // Bound to the fragment's lifecycle rather than the view's, so it stays active while the
        // cached rootView is reused.
        getTabs.observe(this) { listTabItem ->
            if (listTabItem == null) {
                binding?.progressBar?.visibility = View.GONE
                binding?.errorLayout?.visibility = View.VISIBLE
                binding?.tabLayout?.visibility = View.GONE
                binding?.fragContainer?.visibility = View.GONE
                binding?.retryButton?.setOnClickListener {
                    val cdpUserId: String? = userId
                    if (cdpUserId != null) {
                        observeTabs(exploreViewModel.getTabs(cdpUserId))
                    }
                    fragmentNavigation.reload()
                }
            } else {
                binding?.fragContainer?.visibility = View.VISIBLE
                binding?.tabLayout?.visibility = View.VISIBLE
                // Clears listeners, tabs, the navigator and previously added children, so a
                // repeated emission doesn't duplicate tabs or leave stale fragments in the
                // container.
                binding?.tabLayout?.clearOnTabSelectedListeners()
                binding?.tabLayout?.removeAllTabs()
                tabNavigator?.clear()
                childFragmentManager.beginTransaction().apply { fragments.filter { it.isAdded }.forEach { remove(it) } }.commitAllowingStateLoss()
                fragments = arrayListOf()
                // Only the strip is hidden; one fragment per item is still built.
                if (listTabItem.size == 1 || !App.showExploreTabs) {
                    binding?.tabLayout?.visibility = View.GONE
                }  else {
                    binding?.tabLayout?.visibility = View.VISIBLE
                }
                // Each item appends one tab and one fragment, so tab.position indexes the fragment
                // list directly. For example, items a, b, c with b flagged and an empty key give
                // selectedTabPosition 1.
                listTabItem.forEachIndexed { index, tabItem ->
                    selectedTabKey.let { selectedTabKey ->
                        // An empty key keeps the selection that comes with the tabs
                        if (selectedTabKey != null && selectedTabKey.isEmpty()) {
                            if (tabItem.isSelected()) {
                                selectedTabPosition = index
                            }
                            // The selection listener was removed above and is added only after the
                            // loop, so selecting while building triggers no navigation.
                            binding?.tabLayout?.addTab(
                                binding?.tabLayout?.newTab()!!.setText(tabItem.title()).setTag(tabItem.key()),
                                tabItem.isSelected()
                            )
                        } else if (tabItem.key() == selectedTabKey) {
                            selectedTabPosition = index
                            binding?.tabLayout?.addTab(
                                binding?.tabLayout?.newTab()!!.setText(tabItem.title()).setTag(tabItem.key()), true
                            )
                        } else {
                            binding?.tabLayout?.addTab(
                                binding?.tabLayout?.newTab()!!.setText(tabItem.title()).setTag(tabItem.key()), false
                            )
                        }
                    }
                    fragments.add(
                        ExploreFragment.newInstance(
                            ExploreCategoryEnum.GENERAL,
                            tabItem.key()
                        )
                    )
                }
                tabNavigator = TabNavigator.create()
                tabNavigator?.setFragmentManager(childFragmentManager)
                tabNavigator?.setContainerId(R.id.fragContainer)
                tabNavigator?.setFragments(fragments)
                binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        try {
                            tabNavigator?.selectTab(tab.position)
                        } catch (e: Exception) {
                            // Switching failures are recorded instead of crashing the screen.
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
                // Runs after the tabs are laid out. The navigator is called directly because
                // select() on an already selected tab fires onTabReselected, which does nothing
                // here.
                binding?.tabLayout?.post {
                    tabNavigator?.selectTab(selectedTabPosition)
                    binding?.tabLayout?.getTabAt(selectedTabPosition)?.select()
                }
                binding?.progressBar?.visibility = View.GONE

            }
        }
        // Set on every load attempt, whether or not the tabs arrive.
        binding?.freeShippingButton?.setOnClickListener {
            freeShippingViewModel.onFreeShippingClicked()
            FreeShippingDialog.create(fragmentNavigation).show(childFragmentManager, "FREE_SHIPPING_DIALOG")
        }
    }

    fun clearState() {
        binding?.tabLayout?.removeAllTabs()
        tabNavigator?.clear()
        // Clears the shared reference only when it points at this fragment's view, leaving another
        // instance's value intact.
        if (lastRootView === rootView) {
            lastRootView = null
        }
        // The next onCreateView inflates a fresh binding.
        rootView = null
        fragments = arrayListOf()
        isLoading = false
    }

    override fun onDestroy() {
        super.onDestroy()
        clearState()
    }

    override fun onPause() {
        super.onPause()
        // Resets the flag when paused mid-load or with no tabs, so the next onViewCreated loads
        // again.
        if (binding?.progressBar?.visibility == View.VISIBLE || binding?.tabLayout?.tabCount == 0) {
            isLoading = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null && rootView != null) {
            // Posted so the check sees the state after the view is attached.
            rootView?.post {
                lastRootView = rootView
                // For example, after onPause cleared isLoading while the spinner was visible, this
                // second condition restarts the load.
                if ((binding?.tabLayout?.tabCount == 0 && !isLoading) || (binding?.progressBar?.visibility == View.VISIBLE && !isLoading)) {
                    val cdpUserId: String? = userId
                    if (cdpUserId != null) {
                        observeTabs(exploreViewModel.getTabs(cdpUserId))
                    }
                }
            }
        }
    }

    companion object {
        var lastRootView: View? = null
    }
}
