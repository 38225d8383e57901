/*
 * Hosts a TabLayout above a fragment container: it loads the tab list for the "user_id" argument
 * through a ViewModel, creates one tab and one ExploreFragment for each entry, and hands the
 * fragments to a TabPagerAdapter that shows them in frag_container through the child fragment
 * manager. onCreateView configures the shared toolbar through appNavigator and keeps the inflated
 * layout in rootView, so a later view creation reuses the same layout with its tabs already added.
 * loadStarted blocks a second load while one is pending. onDestroyView clears that flag, and
 * onDestroy drops the layout, fragments and adapter through resetState.
 */
package ir.bratera.app.explore.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.crashlytics.android.Crashlytics
import com.google.android.material.tabs.TabLayout
import ir.bratera.app.R
import ir.bratera.app.view.search.fragment.SearchFragment
import kotlin.jvm.internal.Ref
import ir.bratera.app.common.base.BaseFragment
import shared.app.main.explore.list.ExploreViewModel
import shared.app.main.explore.list.ExploreViewModelFactory
import shared.app.main.explore.model.ExploreTab
import shared.app.main.explore.pager.TabPagerAdapter

class ExploreTabFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): ExploreTabFragment {
            val exploreTabFragment = ExploreTabFragment()
            val args = Bundle()
            args.putString("user_id", userId)
            exploreTabFragment.arguments = args
            return exploreTabFragment
        }
    }

    private var rootView: View? = null
    private var tabPagerAdapter: TabPagerAdapter? = null
    private var loadStarted = false
    /**
     * Filled by TabsObserver in tab order, so position i in this list matches tab position i;
     * resetState replaces it with an empty list.
     */
    private var tabFragments = ArrayList<Fragment>()

    private val viewModel: ExploreViewModel by viewModels { ExploreViewModelFactory(arguments?.getString("user_id")) }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These setters run on every view creation, and applyToolbar comes last so it applies the
        // values set just before it.
        appNavigator.setToolbarVisible(false)
        appNavigator.setTitle(null)
        appNavigator.setSearchVisible(true, "")
        appNavigator.setSearchClickListener(View.OnClickListener {
            appNavigator.navigateTo(
                SearchFragment.newInstance("")
            )
        })
        appNavigator.applyToolbar()
        // A non-null rootView is returned as is, so tabs added by an earlier load are still
        // present when the fragment's view is created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_explore_tab, container, false)
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the tabs unless they are already there or a load has already started
        rootView?.post(object : Runnable {
            override fun run() {
                val tabLayout = this@ExploreTabFragment.view?.findViewById<TabLayout>(R.id.tabLayout)
                if (tabLayout != null && tabLayout.tabCount == 0 && !loadStarted) {
                    arguments?.getString("user_id")?.let { loadTabs(it) }
                } else {
                    val loading = this@ExploreTabFragment.view?.findViewById<ProgressBar>(R.id.loading)
                    if (loading != null && loading.visibility == View.VISIBLE && !loadStarted) {
                        arguments?.getString("user_id")?.let { loadTabs(it) }
                    }
                }
            }
        })
    }


    private fun loadTabs(userId: String) {
        loadStarted = true
        view?.findViewById<ProgressBar>(R.id.loading)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.error)?.visibility = View.GONE
        // The holder is shared between the observer's loop, which writes the selected position,
        // and SelectTabRunnable, which reads it later; it starts at 0, so the first tab is chosen
        // when no tab is marked selected.
        val finalSelectIndex = Ref.IntRef()
        finalSelectIndex.element = 0
        // Each call registers a new TabsObserver on the returned LiveData, and this includes calls
        // made from the retry button.
        viewModel.getTabs(userId).observe(viewLifecycleOwner, TabsObserver(finalSelectIndex, userId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view observer is gone now, so a load still in flight will not be delivered here.
        loadStarted = false

    }


    private fun resetState() {
        view?.findViewById<TabLayout>(R.id.tabLayout)?.h()
        // Clears the pager adapter's fragments along with the state reset below.
        tabPagerAdapter?.clear()
        rootView = null
        tabFragments = ArrayList()
        loadStarted = false
    }

    override fun isToolbarVisible(): Boolean {
        return true
    }

    override fun isBottomNavigationVisible(): Boolean {
        return true
    }






    // Adds one tab and one ExploreFragment per loaded tab, or shows the error view when loading failed
    inner class TabsObserver(private val finalSelectIndex: Ref.IntRef, private val userId: String) :
        Observer<List<ExploreTab>> {
        /**
         * A null list is treated as a failed load and shows the error view instead of the tabs.
         */
        override fun onChanged(tabs: List<ExploreTab>?) {
            var index = 0
            if (tabs != null) {
                requireView().findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
                requireView().findViewById<FragmentContainerView>(R.id.frag_container).visibility =
                    View.VISIBLE
                for (tab in tabs) {
                    // If several tabs are marked selected, the last one wins: for [A, B(selected),
                    // C(selected)] the index ends at 2.
                    if (tab.isSelected) {
                        finalSelectIndex.element = index
                    }
                    requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
                        requireView().findViewById<TabLayout>(R.id.tabLayout)
                            .newTab().setText(tab.title), tab.isSelected
                    )

                    // Each fragment gets the same user id plus this tab's name as its "tab_name",
                    // so each tab gets its own list.
                    tabFragments.add(
                        ExploreFragment.newInstance(
                            arguments?.getString("user_id"),
                            tab.name
                        )
                    )
                    index++
                }
                // The adapter is fully configured before the selection listener is added, so any
                // selection event finds the fragments in place.
                tabPagerAdapter = TabPagerAdapter.create()
                tabPagerAdapter?.setFragmentManager(childFragmentManager)
                tabPagerAdapter?.setContainerId(R.id.frag_container)
                tabPagerAdapter?.setFragments(tabFragments)
                requireView().findViewById<TabLayout>(R.id.tabLayout)
                    .addOnTabSelectedListener(TabSelectedListener())
                // Posted so the pager selection runs after this pass and shows the fragment at
                // finalSelectIndex; in the example above it shows C's fragment.
                requireView().findViewById<TabLayout>(R.id.tabLayout)
                    .post(SelectTabRunnable())


                // The spinner is hidden only after the tabs and the adapter are in place.
                requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE

            } else {
                view?.findViewById<ProgressBar>(R.id.loading)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.error)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                requireView().findViewById<FragmentContainerView>(R.id.frag_container).visibility =
                    View.GONE
                val button: Button? =
                    view?.findViewById<Button>(R.id.retry_button)
                // Retry reuses this observer's userId; loadTabs shows the spinner again, hides the
                // error view and starts a new observation.
                button?.setOnClickListener(RetryClickListener())
            }
        }

        inner class TabSelectedListener : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    // Tab positions index tabFragments directly because both were filled in the
                    // same order.
                    tabPagerAdapter?.selectTab(
                        tab.position
                    )
                } catch (e: Exception) {
                    // Logged and not rethrown, so a failed switch leaves the earlier fragment
                    // showing.
                    Crashlytics.logException(e)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        }

        inner class SelectTabRunnable : Runnable {
            override fun run() {
                // Reads the holder when the runnable runs, so it sees the index left by the
                // finished loop.
                tabPagerAdapter?.selectTab(finalSelectIndex.element)
            }
        }

        inner class RetryClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                // Runs on the retry tap; loadStarted becomes true again inside loadTabs.
                loadTabs(userId)
            }
        }
    }
}
