/*
 * Shows a two-pane category browser, with top-level categories in one list and the children of the
 * chosen category in a second list. Loading begins after the activity is created: the view model's
 * navigation flow is collected through a private collector that turns each resource status into a
 * loading, error or display state. displayCategories keeps a copy of the list and then opens
 * either the item already flagged as selected or the one matching selectedCategoryId. Clicks come
 * back through the listener methods, and "more" clicks open an explore screen only when a "userID"
 * preference exists.
 */
package ir.bratera.app.categories.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentCategoryBinding
import ir.bratera.app.categories.adapter.CategoryAdapter
import ir.bratera.app.categories.adapter.CategoryAdapter.CategoryType
import ir.bratera.app.categories.data.CategoryViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.isVisible
import ir.bratera.app.common.extension.setupDefaultVerticalRecyclerView
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.explore.data.ExploreCategoryEnum
import ir.bratera.app.explore.ui.ExploreFragment
import ir.bratera.app.search.fragment.searchtab.SearchTabFragment
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import listeners.CategoryListener
import tracking.TrackerViewModel

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment(), CategoryListener {


    private var rootView: View? = null

    private var binding: FragmentCategoryBinding? = null
    /**
     * A value of -1 means no preselection, so displayCategories falls back to the item's own
     * isSelected flag. Any other value is handed to selectCategoryById.
     */
    private var selectedCategoryId: Int? = -1

    /**
     * Adapter callbacks pass positions that are used as indexes into this list, so it must match
     * what categoryAdapter shows.
     */
    private var categories: ArrayList<Category>? = ArrayList()

    /**
     * Both panes use the same adapter class and are told apart by the CategoryType passed to
     * updateItems.
     */
    private val categoryAdapter by lazy {
        CategoryAdapter(this, this)
    }
    private val subCategoryAdapter by lazy {
        CategoryAdapter(this, this)
    }




    private val categoryViewModel by viewModels<CategoryViewModel>()

    private val trackerViewModel by lazy {
        ViewModelProvider(this).get(TrackerViewModel::class.java)
    }
    private val userViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    override fun showToolbar() = true


    override fun showBottomNavigation(): Boolean = true

    private fun displayCategories(categories: ArrayList<Category>) {
        binding?.loadingView?.gone()

        // Copies into a new list so the field does not share the list object passed in.
        this.categories = ArrayList()
        this.categories!!.addAll(categories)

        categoryAdapter.updateItems(categories, CategoryType.Category)
        binding?.categoryRecyclerView?.apply {
            setupDefaultVerticalRecyclerView(context)
            adapter = categoryAdapter

            // Deferred to the view's queue so it runs after the adapter has been attached above.
            post {
                // Without a preselected id, show the sub categories of the category already marked as selected
                if (selectedCategoryId != null && selectedCategoryId == -1) {
                    // Only the first flagged item is opened. If none is flagged, the sub pane is
                    // left empty.
                    for (index in 0 until categories.size) {
                        if (categories[index].isSelected){
                            showSubCategories(category = categories[index])
                            break
                        }
                    }
                } else {
                    selectCategoryById(selectedCategoryId!!)
                }
            }
        }
    }

    private fun showSubCategories(category: Category) {

        // Each call replaces the title and the more-click listener, so the listener always refers
        // to the latest category shown.
        binding?.titleTextView?.text = category.title
        binding?.titleTextView?.visible()

        binding?.moreTextView?.visible()

        binding?.moreTextView?.setOnClickListener {
            trackerViewModel.logCategoryEvent(
                "${category.id}",
                category.title,
                "CategoryMoreClicked"
            )

            // Without a "userID" preference the click is only logged and nothing is pushed.
            if (userViewModel.getPreference("userID") != null)
                fragmentNavigation.pushFragment(
                    ExploreFragment.newInstance(
                        ExploreCategoryEnum.TAXONOMY,

                        "cat-" + category.id,

                        category.title
                    )
                )

        }

        val subCategories = category.childes
        subCategoryAdapter.updateItems(subCategories,CategoryType.SubCategory)
    }

    private fun bindSubCategoryList() {
        binding?.subCategoryRecyclerView?.apply {
            setupDefaultVerticalRecyclerView(context)
            adapter = subCategoryAdapter
        }
    }

    private fun openDeepLink(link: String?) {
        val intent = Intent(context,DeepLinkResolver::class.java)
        intent.putExtra("uri_inside_app",link)
        this.startActivity(intent)
    }

    /**
     * Every index whose id matches is selected and scrolled to, because the loop does not stop at
     * the first match. For example, id 7 at index 3 calls onCategoryPositionClicked(3) and then
     * scrolls to index 3 with a 20 px offset.
     */
    private fun selectCategoryById(categoryId: Int) {
        selectedCategoryId = categoryId
        for (index in 0 until categories!!.size) {
            if (categories!![index].id == categoryId) {
                onCategoryPositionClicked(index)
                binding?.categoryRecyclerView?.post {
                    (binding?.categoryRecyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 20)
                }

            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fragmentNavigation.showBackButton(false)
        fragmentNavigation.showToolbarTitle(true, "")

        // Fetches only while the loading view is still visible and the fragment is attached. Once
        // displayCategories or showErrorState hides it, a later call skips the fetch.
        rootView?.post {
            if (binding?.loadingView?.isVisible() == true && activity != null) {
                binding?.moreTextView?.gone()
                binding?.titleTextView?.gone()

                // This catches exceptions thrown while starting the fetch or binding the list.
                // Errors raised during collection are handled by the catch inside
                // getNavigationCategory.
                try {
                    getNavigationCategory()

                    bindSubCategoryList()
                } catch (exc: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exc)
                    showErrorState()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept and reused when the fragment view is recreated
        if (rootView == null) {
            // Inflated only once, so the binding and rootView stay paired across repeated
            // onCreateView calls.
            binding = FragmentCategoryBinding.inflate(inflater, container, false)
            rootView = binding?.root
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        ArrayList<Category>()
    }

    /**
     * A non-empty link takes priority. Otherwise the first categoryIds entry is cast to String and
     * parsed as an Int; for example, ["42"] opens the product search tab for 42. The event is
     * logged in every case, even when neither branch runs.
     */
    override fun onCategoryItemClicked(category: Category) {
        if (!category.link.isNullOrEmpty())
            openDeepLink(category.link)
        else if (category.categoryIds.isNullOrEmpty().not()) {// Open specific subCategory
            fragmentNavigation.pushFragment(
                SearchTabFragment.newInstance(
                    (category.categoryIds[0] as String).toInt(),
                    SearchTabFragment.SearchTab.PRODUCT
                )
            )
        }
        trackerViewModel.logCategoryEvent(
            "${category.id}",
            category.title,
            "SubCategoryClicked"
        )
        TrackerEvent.getInstance().logCategoryClick("", category)
    }
    override fun onCategoryPositionClicked(position: Int) {
        // Clicking an already selected category does nothing at all: no logging, no selection
        // change and no scroll.
        if (categories?.get(position)!!.isSelected.not()){
            showSubCategories(category = categories?.get(position)!!)
            trackerViewModel.logCategoryEvent(
                "${categories!![position].id}",
                categories!![position].title,
                "CategoryClicked"
            )

            TrackerEvent.getInstance().logCategoryClick("", categories!![position])
            // Marks the new position in the adapter after the sub list has been filled, then
            // scrolls it into view with a 20 px offset.
            categoryAdapter.selectPosition(position)

            (binding?.categoryRecyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 20)
        }

    }

    override fun onSubCategoryMoreClicked(subCategory: Category) {
        trackerViewModel.logCategoryEvent(
            "${subCategory.id}",
            subCategory.title,
            "SubCategoryMoreClicked"
        )

        // Logging happens first and unconditionally. Navigation also requires a positive id and a
        // stored "userID" preference.
        if (subCategory.id > 0 && userViewModel.getPreference("userID") != null)
            fragmentNavigation.pushFragment(
                ExploreFragment.newInstance(
                    ExploreCategoryEnum.TAXONOMY,
                    "cat-${subCategory.id}",
                    subCategory.title
                )
            )

    }

    /**
     * Holds the fragment so each emission can reach its private display and error methods.
     */
    private class NavigationCollector(
        private val fragment: CategoryFragment,
    ) : FlowCollector<Resource<*>> {
        override suspend fun emit(resource: Resource<*>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    @Suppress("UNCHECKED_CAST")
                    val arrayList = resource.data!! as ArrayList<Category>
                    fragment.displayCategories(arrayList)

                }
                // An empty result is shown with the same error layout as a failure.
                Status.ERROR, Status.EMPTY -> fragment.showErrorState()
                // A LOADING emission shows the spinner again, which is how a retry displays
                // progress.
                Status.LOADING -> fragment.binding?.loadingView?.visible()
                else -> Unit
            }
        }
    }
    private fun showErrorState() {
        binding?.loadingView?.gone()
        binding?.errorLayout?.visible()
        // Retry hides the error layout and starts a fresh collection.
        binding?.retryButton?.setOnClickListener {
            binding?.errorLayout?.gone()
            getNavigationCategory()
        }
    }

    private fun getNavigationCategory() {
        // The collection runs in the fragment's lifecycleScope, so it is cancelled together with
        // that lifecycle.
        lifecycleScope.launch {
            categoryViewModel
                .fetchNavigationCategories()
                .catch { showErrorState() }
                .also {
                    it.collect(NavigationCollector(this@CategoryFragment))
                }
        }
    }


    companion object
}
