/*
 * Shows the daily-off screen: a vertical list of explore components from ExploreViewModel, with a
 * tabbed pager of category products below it. onViewCreated wires the toolbar, swipe-refresh,
 * recycler and tab pager, then calls loadData. loadData collects the view model's flow and sends
 * each Loading, Success, Empty or Failure state to showLoading, showItems or showCategories, while
 * an exception thrown by the flow goes to showError. Whether exploreAdapter already holds items
 * decides if the spinner and the error panel appear. The adapter reports clicks through moreClick
 * and onProductClick, which navigate by route or URL and record ad clicks.
 */
package ir.bratera.app.explore.ui.dailyoff.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.navigation.route.ExploreMoreRoute
import com.bratera.app.navigation.route.ExploreRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentDailyOffBinding
import ir.bratera.app.explore.adapter.ExploreAdapter
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.ui.dailyoff.adapter.CategoryProductsPagerAdapter
import ir.bratera.app.explore.ui.dailyoff.model.CategoryTabsEnum
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class DailyOffTabFragment : Hilt_DailyOffTabFragment(), ExploreListener {

    companion object {
        private const val TITLE_KEY = "title"

        /**
         * The title goes into the arguments bundle, so it is read back lazily into title; a null
         * title ends up as an empty toolbar title.
         */
        @JvmStatic
        fun getInstance(title: String?): DailyOffTabFragment {
            val fragment = DailyOffTabFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var urlNavigator: UrlNavigator

    private val viewModel: ExploreViewModel by viewModels()

    /**
     * The adapter is created on first use and is kept as long as the fragment, so items loaded
     * earlier are still there when the view is recreated.
     */
    private val exploreAdapter: ExploreAdapter by lazy { ExploreAdapter(this, this) }

    private val title by lazy { arguments?.getString(TITLE_KEY) }

    /**
     * The binding is never cleared here, and onCreateView reuses it when it already exists.
     */
    private var binding: FragmentDailyOffBinding? = null

    /**
     * Does nothing when the tab or its icon is null; otherwise it tints the wrapped icon drawable
     * with the given color resource.
     */
    private fun changeTabLayoutIconColor(tab: TabLayout.Tab?, @ColorRes colorId: Int) {
        tab?.icon?.let {
            DrawableCompat.setTint(
                DrawableCompat.wrap(it),
                ContextCompat.getColor(context, colorId)
            )
        }
    }

    /**
     * Each call launches a new collector in lifecycleScope, and retry and pull-to-refresh both
     * call it again. Empty and Failure still reveal the category tabs, so the product pager stays
     * usable when the components fail to load.
     */
    private fun loadData() {
        lifecycleScope.launch {
            viewModel.getDailyOffComponents(getCurrentUserId()).catch {
                showError()
            }.collect {
                when (it) {
                    is ViewDataWrapper.Empty, is ViewDataWrapper.Failure -> {
                        showCategories()
                    }

                    is ViewDataWrapper.Loading -> showLoading()
                    is ViewDataWrapper.Success -> {
                        // The content may have been hidden earlier by showError, so it is shown
                        // again before the items are added.
                        binding?.coordinatorLayoutContent?.visible()
                        showItems(it.data)
                        showCategories()
                    }
                }
            }
        }
    }

    private fun navigateByUrl(link: String) {
        urlNavigator.navigate(link, "dailyofftab")
    }

    private fun resetCategories() {
        binding?.apply {
            tabLayoutCategories.gone()
            pagerCategoryProducts.gone()
            // Reassigning the current adapter makes the pager rebuild its pages, and both views
            // stay hidden until the next load state calls showCategories.
            pagerCategoryProducts.adapter = pagerCategoryProducts.adapter
        }
    }

    private fun setRecyclerComponents() {
        binding?.recyclerComponents?.run {
            verticalLinearLayoutManager(this.context)
            // Nested scrolling is turned off so that this list does not drive the scrolling of the
            // layouts around it.
            isNestedScrollingEnabled = false
            adapter = exploreAdapter
        }
    }

    private fun setSwipeRefresh() {
        binding?.apply {
            swipeRefresh.setOnRefreshListener {
                // The items are cleared first, so showLoading sees an empty list and shows the
                // refresh spinner.
                exploreAdapter.clearItems()
                loadData()
                resetCategories()
            }
            // Refresh is allowed only while the app bar is fully expanded. For example, an offset
            // of -40 disables it, and an offset of 0 enables it again.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                swipeRefresh.isEnabled = abs(verticalOffset) == 0
            })

        }
    }

    private fun setTabLayoutCategories() {
        binding?.apply {
            pagerCategoryProducts.apply {
                // The pager does not save or restore its own state.
                isSaveEnabled = false
                adapter = CategoryProductsPagerAdapter(this@DailyOffTabFragment)
            }
            tabLayoutCategories.apply {
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        changeTabLayoutIconColor(tab, R.color.teaberry)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        changeTabLayoutIconColor(tab, R.color.dark_gray)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }
            // Tab positions map to CategoryTabsEnum by ordinal, so position 0 gets the first
            // constant's title and icon. The pager must not offer more pages than the enum has
            // constants.
            TabLayoutMediator(tabLayoutCategories, pagerCategoryProducts) { tab, pos ->
                val tabEnum = CategoryTabsEnum.values()[pos]
                tab.text = tabEnum.title
                tab.setIcon(tabEnum.icon)
            }.attach()
        }
    }

    private fun showCategories() {
        binding?.apply {
            tabLayoutCategories.visible()
            pagerCategoryProducts.visible()
        }
    }

    private fun showError() {
        exploreAdapter.hideLoading()
        binding?.run {
            swipeRefresh.isRefreshing = false
            // The error panel replaces the content only when nothing has loaded yet. With items
            // present, only the spinner stops and the current list stays.
            if (exploreAdapter.items.isNullOrEmpty()) {
                coordinatorLayoutContent.gone()
                linearlayoutError.visible()
                // Retry runs loadData again, and the listener is set again each time an error is
                // shown.
                retryButton.setOnClickListener {
                    loadData()
                }
            }
        }
    }

    private fun showItems(exploreResult: ExploreResult?) {
        binding?.run {
            linearlayoutError.gone()
            swipeRefresh.isRefreshing = false
        }
        exploreAdapter.hideLoading()
        exploreResult?.apply {
            // A null result or a null item list leaves the adapter untouched. Otherwise the items
            // are copied into a new ArrayList, handed to the adapter, and the layout animation is
            // scheduled.
            items?.let {
                exploreAdapter.addItems(ArrayList(it))
                binding?.recyclerComponents?.scheduleLayoutAnimation()
            }
        }
    }

    private fun showLoading() {
        binding?.linearlayoutError?.gone()
        // The spinner appears only for a first load. A reload over existing items keeps them on
        // screen without it.
        if (exploreAdapter.items.isNullOrEmpty()) {
            binding?.apply {
                swipeRefresh?.let { it.isRefreshing = true }
            }
        }
    }

    /**
     * The branches are checked in order, so the first match wins. A link ending with the component
     * name opens the explore-more list. With no context, nothing else is tried. A daily-off link
     * uses its last path segment as the slug: ".../dailyoff/summer" becomes "pd-dailyoff-summer",
     * and a trailing slash gives "pd-dailyoff-". Any other valid URL goes to urlNavigator, and all
     * other links are ignored.
     */
    override fun moreClick(componentName: String, link: String, componentTitle: String) {
        when {
            link.endsWith(componentName) -> {
                findNavController().navigate(
                    ExploreMoreRoute(ExploreMoreRoute.Params(componentName, true))
                )
            }

            context == null -> {
                return
            }

            link.isNotEmpty() && link.startsWith("https://marketplace.example/dailyoff/") -> {
                val slugList = link.split("/")
                val slug = "pd-dailyoff-" + slugList[slugList.size - 1]
                findNavController().navigate(
                    ExploreRoute(ExploreRoute.Params(
                        ExploreRoute.Params.ExploreCategory.DAILYOFF_PRODUCT,
                        slug,
                        "",
                    ))
                )
            }

            link.isNotEmpty() && URLUtil.isValidUrl(link) -> {
                navigateByUrl(link)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentDailyOffBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    /**
     * A valid link in the product's meta is opened by URL; otherwise the product page opens by id.
     * Afterwards an ad click is sent with a one-based rank, so position 0 is sent as rank 1. The
     * meta offerId takes precedence over the ads offerId, and no click is sent when neither is
     * set.
     */
    override fun onProductClick(
        position: Int,
        product: Product,
        tabName: String,
        componentName: String
    ) {
        if (product.meta!!.link.isNotEmpty() && URLUtil.isValidUrl(product.meta!!.link))
            navigateByUrl(product.meta!!.link)
        else
            findNavController().navigate(
                ProductRoute(
                    ProductRoute.Params(
                        productId = product.id,
                        comesFrom = "dailyOffProduct",
                    )
                )
            )
        if (product.meta != null && !product.meta?.offerId.isNullOrEmpty()) {
            lifecycleScope.launch {
                viewModel.adsClick(
                    productId = product.id,
                    offerId = product.meta?.offerId!!,
                    userId = getCurrentUserId(),
                    query = "",
                    rank = position + 1,
                )
            }
        } else {
            if (product.ads != null && !product.ads.offerId.isNullOrEmpty()) {
                lifecycleScope.launch {
                    viewModel.adsClick(
                        productId = product.id,
                        offerId = product.ads.offerId,
                        userId = getCurrentUserId(),
                        query = "",
                        rank = position + 1,
                    )
                }
            }
        }
    }

    /**
     * Setup runs only while attached to an activity and while the adapter is empty. Views are
     * wired before loadData so that its first states have a recycler and pager to update. In any
     * other case showError runs, which stops the spinner and keeps any items already loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null && exploreAdapter.items.isNullOrEmpty()) {
            binding?.apply {
                toolbar?.apply {
                    setToolbarTitle(title ?: "")
                    // Only the last callback is set, and it pops the back stack.
                    setOnClickListener(null, null, null, { findNavController().popBackStack() })
                }
            }
            setSwipeRefresh()
            setRecyclerComponents()
            setTabLayoutCategories()
            loadData()
        } else {
            showError()
        }
    }
}
