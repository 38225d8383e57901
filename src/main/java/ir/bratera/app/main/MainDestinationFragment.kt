package ir.bratera.app.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bratera.app.common.features.BottomBarShareViewModel
import com.bratera.app.common.features.extensions.repeatOnLifecycleResumed
import com.bratera.app.feature.chat.chat_list.presentation.ChatListFragment
import com.bratera.app.feature.webivew.webview.presentation.WebViewFragment
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.network.BaseHosts
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.MainViewPagerAdapter
import ir.bratera.app.PageState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Hosts the five bottom tabs in a ViewPager2. Pages are filled lazily, one per index emitted by
 * tabLoadingIndex, rather than all at creation.
 */
@AndroidEntryPoint
class MainDestinationFragment : Hilt_MainDestinationFragment() {

    /**
     * Kept across view destruction and cleared only in onDestroy, so onCreateView hands back the
     * same pager and adapter after the view is recreated.
     */
    private var viewPager: ViewPager2? = null

    private var viewpager2Adapter: MainViewPagerAdapter? = null

    private val shareViewModel: BottomBarShareViewModel by activityViewModels()

    // Track background state:
    // - true only when user was in another app (not just another bottom tab)
    // - set to false after handling return from background
    private var wasInBackground = false

    // Use ProcessLifecycleOwner to detect app-level foreground/background transitions
    // ON_STOP   = app entirely moved to background (not just switching tabs)
    // ON_START  = app returned to foreground
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            // The process-wide ON_STOP fires only once no activity is started, so switching bottom
            // tabs never sets this.
            wasInBackground = true
        }
        if (event == Lifecycle.Event.ON_START && wasInBackground) {
            wasInBackground = false
            // Registered from onCreate, so this can run while the fragment has no view; the callee
            // checks for that.
            onReturnFromBackground()
        }
    }

    /**
     * Called ONLY when user returns from background (not when switching tabs).
     * Does nothing if the fragment is not added or has no context.
     */
    private fun onReturnFromBackground() {
        if (!isAdded) return
        val context = context ?: return

        // Runs in this order: reset the load strategy, recompute the loading index, then lazy
        // load.
        shareViewModel.undefinedViewPagerLoadStrategy()

        // Re-determine ideal loading index and handle page lazy loading
        shareViewModel.idealTabLoadingIndex()
        shareViewModel.handlePageLazyLoad(context)

    }


    private fun observeTabs() {
        repeatOnLifecycleResumed(shareViewModel.tabLoadingIndex) { index ->
            if (index == 0) {
                // Wait for HOSTS tracker to be ready before loading first tab (HomeFragment)
                // Timeout after 3 seconds to prevent indefinite blocking
                viewLifecycleOwner.lifecycleScope.launch {
                    // On timeout this yields null and the first tab is still submitted, so home
                    // waits at most 3000 ms. The launch is tied to the view lifecycle, so it is
                    // cancelled if the view is destroyed while waiting.
                    withTimeoutOrNull(HOSTS_READY_TIMEOUT_MS) {
                        BaseHosts.hostsReady.await()
                    }
                    submitTab(index)
                }
            } else {
                submitTab(index)
            }
        }
    }

    private fun observeActivePage() {
        // Observe selection for visual feedback
        repeatOnLifecycleResumed(shareViewModel.selectedIndex) { selectedIndex ->
            try {
                // Move the ViewPager to the selected index without animation
                viewPager?.setCurrentItem(selectedIndex, false)
            } catch (_: Exception) {
                // Ignored: the ViewPager may not be ready yet
            }
        }
    }


    /**
     * Submits the tab for loading to the pager.
     */
    private fun submitTab(index: Int) {
        // Deferred to the pager's message queue. With no pager the index is dropped, and it is not
        // retried.
        viewPager?.post {
            Log.d("SAFBG", "I'm get called above of repeatOnLifecycleResumed(shareViewModel.tabLoadingIndex)\t$index")
            viewpager2Adapter?.let { adapter ->
                val state = when (index) {
                    0 -> PageState.WebViewFragment(WebViewRoutes.HOME_URL)
                    1 -> PageState.WebViewFragment(WebViewRoutes.CATEGORY_URL)
                    2 -> PageState.WebViewFragment(WebViewRoutes.TAB_CART_URL)
                    3 -> PageState.ChatFragment
                    4 -> PageState.WebViewFragment(WebViewRoutes.ACCOUNT_URL)
                    else -> throw IllegalArgumentException("the index coming from shareViewModel.tabLoadingIndex is invalid")
                }
                // Item ids are 500 plus the index, one per tab. For example, index 3 gives 503.
                adapter.submitData(index, 500L + index, state)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observe app-level lifecycle — handles ONLY true background/foreground transitions,
        // NOT bottom tab switching
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The page is read from the fragment's view when it is the pager, otherwise page
                // 0. The callback is always enabled, so back presses on other page types are
                // consumed with no action.
                when (val fragment = viewpager2Adapter?.getFragmentByIndex(if (view is ViewPager2) (view as ViewPager2).currentItem else 0)) {
                     is WebViewFragment -> {
                         fragment.backAction()
                     }
                     is ChatListFragment -> {
                         // The lambda is the chat list's fallback when it has nothing of its own
                         // to go back from.
                         fragment.backAction {
                             val viewPager = view as? ViewPager2
                             // switch to the home tab unless it is already shown
                             if (viewPager?.currentItem != 0) {
                                 shareViewModel.switchTab(0)
                             }
                         }
                     }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Check if ViewPager has been created, if not, create it
            if (viewPager == null) {
                // Without a context no view is created and null is returned.
                val context = this.context ?: return null

                // Create ViewPager2 programmatically
                viewPager = ViewPager2(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    // Disable swipe gestures (navigation only through bottom nav)
                    isUserInputEnabled = false

                    // Keep up to 4 pages on each side of the current one rendered off screen
                    offscreenPageLimit = 4

                    // Configure adapter
                    adapter = MainViewPagerAdapter(activity as FragmentActivity).also { viewpager2Adapter = it }
                }
            }

            // Return the view - it will be added to the parent container by the fragment system
        return viewPager
    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove ProcessLifecycleOwner observer
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        // Clean up ViewPager when fragment is destroyed
        viewPager = null
        viewpager2Adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observe loading index and active page (for visual feedback)
        observeTabs()
        // Both collectors only run while the view lifecycle is resumed.
        observeActivePage()
    }

    companion object {
        /**
         * Timeout for waiting for HOSTS tracker initialization before loading first tab.
         */
        private const val HOSTS_READY_TIMEOUT_MS = 3000L
    }


}
