/*
 * Shows a two-level category browser, built in Compose, inside a fragment. onCreateView collects
 * the view model's uiState and draws the first or second level based on which state it holds.
 * Tapping a top-level item saves the current list in firstLevelCategoryTemp and switches the state
 * to CategoriesSecondLevel. A back press restores that saved list. Taps on the second level open a
 * deep link, push a search tab or push an explore screen, and each tap is also sent to the
 * trackers.
 */
package ir.bratera.app.category.compose.peresention.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.category.compose.data.uikit.ShowCategoryFirstLevel
import ir.bratera.app.category.compose.data.uikit.ShowCategorySecondLevel
import ir.bratera.app.category.compose.peresention.intent.CategoryIntent
import ir.bratera.app.category.compose.peresention.state.CategoryStates
import ir.bratera.app.category.compose.peresention.state.CategoryStates.Categories
import ir.bratera.app.category.compose.peresention.state.CategoryStates.CategoriesSecondLevel
import ir.bratera.app.category.compose.peresention.state.CategoryStates.Empty
import ir.bratera.app.category.compose.peresention.viewmodel.CategoryViewModel
import ir.bratera.app.common.compose.theme.CustomBrateraTheme
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.explore.data.ExploreCategoryEnum
import ir.bratera.app.explore.ui.ExploreFragment
import ir.bratera.app.search.fragment.searchtab.SearchTabFragment
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {

    private val categoryViewModel: CategoryViewModel by viewModels()
    /**
     * Non-null only while the second level is showing. It holds the first-level list so that
     * onBackPressed can bring it back without fetching it again.
     */
    private var firstLevelCategoryTemp: ArrayList<Category>? = null

    /**
     * Lazy, so the tracker view model is looked up on first use and is scoped to this fragment.
     */
    private val trackersViewModel by lazy {
        ViewModelProvider(this).get(
            TrackersViewModel::class.java)
    }

    /**
     * A non-empty link wins over categoryIds. If both are empty, nothing opens, but the tracking
     * calls below still run.
     */
    private fun goSearchFragment(selectedCategory: Category) {
        if (!selectedCategory.link.isNullOrEmpty()) {
            selectedCategory.link?.let { link ->
                openLink(link)
            }
        } else if (!selectedCategory.categoryIds.isNullOrEmpty()) {
            // Only the first category id is used. Its text form goes through Integer.valueOf,
            // which throws NumberFormatException if the text is not an integer.
            fragmentNavigation.pushFragment(
                SearchTabFragment.newInstance(
                    Integer.valueOf(selectedCategory.categoryIds[0].toString()),
                    SearchTabFragment.SearchTab.PRODUCT
                )
            )
        }
        // Runs after whichever branch was taken, so every second-level tap is tracked even when it
        // opens nothing.
        trackersViewModel.onCategoryClickHandler(selectedCategory.id.toString(), selectedCategory.title, "SubCategoryClicked")
        TrackerEvent.getInstance().categoryViewed(
            "CategorySecondLevel",
            selectedCategory,
            userViewmodel.orderCount
        )

    }

    /**
     * The link is handed to the DeepLinkResolver activity under the extra key "uri_inside_app",
     * and that activity decides where it leads.
     */
    private fun openLink(link: String) {
        val intent = Intent(context, DeepLinkResolver::class.java)
        intent.putExtra("uri_inside_app", link)
        startActivity(intent)
    }

    @Composable
    fun LoadCategoryFirstLevel(state: Categories) {
        ShowCategoryFirstLevel(state = state) { item ->
            trackersViewModel.onCategoryClickHandler(item.id.toString(), item.title, "CategoryClicked")
            TrackerEvent.getInstance().categoryViewed("", item, userViewmodel.orderCount)
            // The list is saved before the state changes, because CategoriesSecondLevel carries
            // only the selected item and not the whole first-level list.
            firstLevelCategoryTemp = state.categories
            categoryViewModel.updateState(
                CategoriesSecondLevel(
                    title = item.title,
                    selectedCategory = item
                )
            )
        }
    }

    @Composable
    fun LoadCategorySecondLevel(state: CategoriesSecondLevel) {
        ShowCategorySecondLevel(
            state = state,
            onShowAllCategoryClick = { item ->
                trackersViewModel.onCategoryClickHandler(item.id.toString(), item.title, "CategoryMoreClicked")
                fragmentNavigation.pushFragment(
                    ExploreFragment.newInstance(
                        ExploreCategoryEnum.TAXONOMY,
                        item.slug,
                        item.title
                    )
                )
            },
            onCategoryClicked = {
                goSearchFragment(it)
            })
    }

    /**
     * Returns true when it consumed the press by going back to the first level. Otherwise it
     * defers to the superclass.
     */
    override fun onBackPressed(): Boolean {
        return if (!firstLevelCategoryTemp.isNullOrEmpty()) {
            // Sets every child's isOpen flag to false, so the restored first level shows all
            // groups collapsed.
            firstLevelCategoryTemp?.forEach {
                it.childes?.forEach {
                    it.isOpen = false
                }
            }
            // Pushes the saved list back as a Categories state, and the composition then redraws
            // the first level.
            categoryViewModel.updateState(
                Categories(
                    categories = firstLevelCategoryTemp as ArrayList<Category>
                )
            )
            // Clearing the field means the next back press falls through to super.onBackPressed.
            firstLevelCategoryTemp = null
            true
        } else super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {

                val viewState by categoryViewModel.uiState.collectAsState()
                // Runs during composition. Every recomposition that still sees Idle sends
                // GetCategory again.
                if (viewState is CategoryStates.Idle)
                    categoryViewModel.sendIntent(intent = CategoryIntent.GetCategory)

                // The loading, error and empty flags come straight from the state type. Content is
                // drawn only for Categories and CategoriesSecondLevel.
                CustomBrateraTheme(
                    isLoading = viewState is CategoryStates.Loading,
                    isError = viewState is CategoryStates.Error,
                    isEmpty = viewState is Empty,
                    content = {
                        when (val state = viewState) {
                            is Categories -> {
                                LoadCategoryFirstLevel(state)
                            }
                            is CategoriesSecondLevel -> {
                                LoadCategorySecondLevel(state)
                            }
                            else -> {
                                // no-op
                            }
                        }
                    },
                    onRetryClick = {
                        categoryViewModel.sendIntent(intent = CategoryIntent.GetCategory)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the back button and shows the search action with an empty argument.
        fragmentNavigation.setBackVisibility(false)
        fragmentNavigation.setSearchVisibility(true, "")
    }

    override fun showToolbar(): Boolean = true
    override fun showBottomNavigation(): Boolean = true

    override fun scrollToTop() {
        // Reuses the back logic, so reselecting the tab returns from the second level to the
        // first. At the first level it calls super.onBackPressed.
        onBackPressed()
    }

    companion object {
        /**
         * JvmStatic exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(): CategoryFragment = CategoryFragment()
    }
}
