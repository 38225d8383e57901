/*
 * Shows a three-level category tree in one RecyclerView. The list switches between the first-level
 * categories and the children of a chosen one, and third-level rows sit under whichever
 * second-level entry is open. Categories arrive as a flow from the view model and are cached in
 * receivedCategories, so back navigation can restore the first level without loading again.
 * selectedFirstLevelCategory is the shared state that decides which level is on screen: a
 * first-level click sets it, back clears it, and onViewCreated reads it to rebuild the right
 * level. Leaf clicks open a deep link or a product search tab, "more" clicks push an explore
 * screen only when a userID is stored, and most clicks are reported to the trackers.
 */
package ir.bratera.app.category.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.category.adapter.CategoryFirstLevelListener
import ir.bratera.app.category.adapter.CategoryFirstSecondLevelAdapter
import ir.bratera.app.category.adapter.CategorySecondLevelListener
import ir.bratera.app.category.adapter.CategoryThirdLevelListener
import ir.bratera.app.category.adapter.CategoryType
import ir.bratera.app.category.data.CategoryViewModel
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.FragmentCategoryRebrandBinding
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.explore.data.ExploreCategoryEnum
import ir.bratera.app.explore.ui.ExploreFragment
import ir.bratera.app.search.fragment.searchtab.SearchTabFragment
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryFragmentRebrand :
    Hilt_CategoryFragmentRebrand(),
    CategoryFirstLevelListener,
    CategorySecondLevelListener,
    CategoryThirdLevelListener {
    /**
     * Caches the root view, so later onCreateView calls return the same view and binding instead
     * of inflating again.
     */
    private var mView: View? = null
    /**
     * Null means the first level is on screen; non-null means the children of this category are on
     * screen.
     */
    private var selectedFirstLevelCategory: Category? = null
    /**
     * Copy of the last loaded first-level list, used by onBackPressed to refill the adapter
     * without a new request.
     */
    private var receivedCategories: ArrayList<Category> = ArrayList()

    /**
     * Lazy, so one adapter instance keeps its items for the fragment's lifetime; the fragment
     * serves as all three click listeners.
     */
    private val categoryAdapter: CategoryFirstSecondLevelAdapter by lazy {
        CategoryFirstSecondLevelAdapter(this, this, this)
    }

    private val categoryViewModel: CategoryViewModel by viewModels()

    private val trackersViewModel: TrackersViewModel by lazy {
        ViewModelProvider(this).get(TrackersViewModel::class.java)
    }
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private var binding: FragmentCategoryRebrandBinding? = null

    /**
     * A scroll-to-top request is handled like back, so it returns from the second level to the
     * first; the Boolean result is dropped.
     */
    override fun scrollToTop() {
        onBackPressed()
    }

    /**
     * Returns true when it used the back press to go from the second level back to the cached
     * first level; otherwise the base class decides.
     */
    override fun onBackPressed(): Boolean {
        if (selectedFirstLevelCategory == null) {
            return super.onBackPressed()
        } else {
            selectedFirstLevelCategory = null
            categoryAdapter.setItems(receivedCategories, CategoryType.FirstLevel)
            binding?.rltlytTitle?.gone()
            return true
        }
    }

    override fun onCategoryFirstLevelClicked(
        position: Int,
        selectedCategory: Category,
    ) {
        selectedFirstLevelCategory = selectedCategory
        showSecondLevel(selectedCategory)
        trackersViewModel.onCategoryClickHandler(
            selectedCategory.id.toString(),
            selectedCategory.title,
            "CategoryClicked",
        )

        TrackerEvent.getInstance().categoryViewed(
            "CategoryFirstLevel",
            selectedCategory, userViewModel.getOrderCount(),
        )
    }

    override fun onCategorySecondLevelClicked(
        position: Int,
        selectedCategory: Category,
    ) {
        // A second-level category with no children navigates away; one with children toggles its
        // expanded state instead.
        if (selectedCategory.childes.isNullOrEmpty()) {
            goSearchFragment(selectedCategory)
        } else {
            // The non-null assertion depends on second-level rows being shown only after a
            // first-level click or restore has set this field.
            val parentCat = selectedFirstLevelCategory!!
            parentCat.childes.forEach { child ->
                if (child.id == selectedCategory.id) {
                    // The clicked child flips and every sibling closes, so at most one is open.
                    // Example: with A open, clicking B closes A and opens B; clicking B again
                    // closes it.
                    child.isOpen = !selectedCategory.isOpen
                } else {
                    child.isOpen = false
                }
            }

            // The whole child list, with the updated isOpen flags, is handed back to the adapter.
            categoryAdapter.addItems(parentCat.childes)
        }
    }

    override fun onThirdLevelShowMoreClicked(
        position: Int,
        selectedCategory: Category,
    ) {
        trackersViewModel.onCategoryClickHandler(
            selectedCategory.id.toString(),
            selectedCategory.title,
            "SubCategoryMoreClicked",
        )

        // Non-positive ids skip navigation, though the click was already tracked. The explore key
        // is "cat-" plus the id, so id 42 gives "cat-42".
        if (selectedCategory.id > 0) {
            // Without a stored userID the click has no visible effect.
            if (userViewModel.readData("userID") != null) {
                fragmentNavigation.pushFragment(
                    ExploreFragment.newInstance(
                        ExploreCategoryEnum.TAXONOMY,
                        "cat-" + selectedCategory.id,
                        selectedCategory.title,
                    ),
                )
            }
        }
    }

    override fun onThirdLevelRootClicked(
        position: Int,
        selectedCategory: Category,
    ) {
        goSearchFragment(selectedCategory)
    }

    private fun goSearchFragment(selectedCategory: Category) {
        // A link takes priority over categoryIds. Otherwise only the first category id is used,
        // converted with toInt, to open the product search tab. With neither, nothing opens but
        // tracking below still runs.
        if (!selectedCategory.link.isNullOrEmpty()) {
            openLink(selectedCategory.link!!)
        } else {
            if (!selectedCategory.categoryIds.isNullOrEmpty()) {
                fragmentNavigation.pushFragment(
                    SearchTabFragment.newInstance(
                        selectedCategory.categoryIds[0].toInt(),
                        SearchTabFragment.SearchTab.PRODUCT,
                    ),
                )
            }
        }
        trackersViewModel.onCategoryClickHandler(
            selectedCategory.id.toString(),
            selectedCategory.title,
            "SubCategoryClicked",
        )

        TrackerEvent.getInstance().categoryViewed(
            "CategorySecondLevel",
            selectedCategory, userViewModel.getOrderCount(),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is inflated only on the first call.
        if (mView == null) {
            binding = FragmentCategoryRebrandBinding.inflate(inflater, container, false)
            mView = binding?.root
        }
        return mView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("CFR", "CategoryFragmentRebrand : selectedFirstLevelCategory = ${selectedFirstLevelCategory?.title}")
        fragmentNavigation.setBackVisibility(false)
        fragmentNavigation.setSearchVisibility(true, "")

        // An empty adapter marks the first setup. When the cached view is reused, the adapter
        // still holds its items, so nothing is reloaded.
        if (categoryAdapter.itemCount == 0 && activity != null) {
            initRecyclerView()
            if (selectedFirstLevelCategory == null) {
                getNavigationCategory()
                binding?.rltlytTitle?.gone()
            } else {
                // Rebuilds the second level when a category was selected but the adapter holds no
                // items.
                selectedFirstLevelCategory?.let { showSecondLevel(it) }
            }
        }
    }

    /**
     * First Level
     */
    private fun getNavigationCategory() {
        lifecycleScope.launch {
            // Exceptions thrown by the flow lead to the same error page as a Status.ERROR
            // emission.
            categoryViewModel.getCategoryNavigation().catch {
                initErrorPage()
            }.collect { res ->
                when (res.status) {
                    Status.LOADING -> {
                        binding?.fragmentCategoryLoadingProgressbar?.visible()
                    }

                    Status.SUCCESS -> {
                        res.data?.let { showFirstLevel(it) }
                    }

                    Status.ERROR -> {
                        initErrorPage()
                    }

                    else -> {
                        // Any other status only hides the progress bar.
                        binding?.fragmentCategoryLoadingProgressbar?.gone()
                    }
                }
            }
        }
    }

    /**
     * init Error
     */
    private fun initErrorPage() {
        binding?.run {
            fragmentCategoryLoadingProgressbar.gone()
            errorLinearLayout.visible()
            // Retry hides the error view and calls getNavigationCategory again, which launches a
            // new collection in lifecycleScope.
            retryButton.setOnClickListener {
                errorLinearLayout.gone()
                getNavigationCategory()
            }
        }
    }

    /**
     * Recycler View
     */
    private fun initRecyclerView() {
        binding?.recycler?.run {
            verticalLinearLayoutManager(context)
            adapter = categoryAdapter
        }
    }

    /**
     * show First Category
     */
    private fun showFirstLevel(categories: ArrayList<Category>) {
        binding?.fragmentCategoryLoadingProgressbar?.gone()
        // The cache contents are replaced in place, so the field keeps the same list instance.
        receivedCategories.clear()
        receivedCategories.addAll(categories)
        categoryAdapter.setItems(categories, CategoryType.FirstLevel)
    }

    private fun showSecondLevel(category: Category) {
        binding?.run {
            rltlytTitle.visible()
            fragmentSubCategoryTitleTextView.text = category.title

            // The listener is set again on each call, so it always refers to the category
            // currently shown.
            fragmentCategoryShowMoreTextView.setOnClickListener {
                trackersViewModel.onCategoryClickHandler(
                    category.id.toString(),
                    category.title,
                    "CategoryMoreClicked",
                )

                if (userViewModel.readData("userID") != null) {
                    fragmentNavigation.pushFragment(
                        ExploreFragment.newInstance(
                            ExploreCategoryEnum.TAXONOMY,
                            "cat-" + category.id,
                            category.title,
                        ),
                    )
                }
            }
        }

        // The selected category's children fill the list at the second level.
        categoryAdapter.setItems(category.childes, CategoryType.SecondLevel)
    }

    private fun openLink(uri: String) {
        // Deep links go through the DeepLinkResolver activity, with the uri passed in the
        // "uri_inside_app" extra.
        val intent = Intent(context, DeepLinkResolver::class.java)
        intent.putExtra("uri_inside_app", uri)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance() = CategoryFragmentRebrand()
    }
}
