/*
 * Shows a two-level category browser in a Compose view that sits inside a view-binding layout,
 * driven by CategoryViewModel's uiState. A Categories state draws the first level. Tapping an item
 * stores that list in firstLevelCategoryTemp and switches to CategoriesSecondLevel. Second-level
 * taps open a link or a product search, and "show all" opens the explore route. Back presses,
 * through both onBackPressed and a dispatcher callback, restore the stored list with its children
 * collapsed and clear it; only with nothing stored does back leave. The toolbar sends search,
 * image search and update taps to their routes.
 */
package com.bratera.app.feature.categories.peresention.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.NewAppVersionInfo
import com.bratera.app.common.features.R
import com.bratera.app.common.features.old.compose.theme.CustomBrateraTheme
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.feature.categories.databinding.FragmentCategoryBinding
import com.bratera.app.feature.categories.domain.Category
import com.bratera.app.feature.categories.peresention.intent.CategoryIntent
import com.bratera.app.feature.categories.peresention.state.CategoryStates
import com.bratera.app.feature.categories.peresention.viewmodel.CategoryViewModel
import com.bratera.app.feature.categories.uikit.ShowCategoryFirstLevel
import com.bratera.app.feature.categories.uikit.ShowCategorySecondLevel
import com.bratera.app.navigation.route.ExploreRoute
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.SearchImagesRoute
import com.bratera.app.navigation.route.SearchProductsRoute
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.UpdateAppBottomSheetRoute
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryFragment :
    Hilt_CategoryFragment<CategoryViewModel>() {
    override val viewModel: CategoryViewModel by viewModels()
    override val shouldHandleNetworkConnectionError = true

    @Inject
    lateinit var urlNavigator: UrlNavigator

    // PermissionManager to handle image search permissions
    private val permissionManager = PermissionManager.from(this)

    /**
     * Non-null and non-empty only while the second level is shown; back presses use it to tell
     * "return to first level" from "leave the screen".
     */
    private var firstLevelCategoryTemp: ArrayList<Category>? = null

    /**
     * Kept across view recreation: onCreateView inflates only when this is null, so the same root
     * view is returned again.
     */
    private var binding: FragmentCategoryBinding? = null

    override fun showBottomNavigation(): Boolean = true

    /**
     * A non-empty link wins over category ids; otherwise only the first id is used and must parse
     * as a Long. The view event is sent in every case, even when neither link nor ids exist and
     * nothing navigates.
     */
    private fun goSearchFragment(selectedCategory: Category) {
        if (!selectedCategory.link.isNullOrEmpty()) {
            urlNavigator.navigate(selectedCategory.link.orEmpty(), "category")
        } else if (!selectedCategory.categoryIds.isNullOrEmpty()) {
            findNavController().navigate(
                SearchProductsRoute(
                    SearchProductsRoute.Params(
                        categoryId = selectedCategory.categoryIds[0].toLong()
                    )
                )
            )
        }
        viewModel.sendCategoryViewEvent(
            from = "CategorySecondLevel",
            category = selectedCategory
        )
    }

    private fun initComposeView() {
        binding?.composeView?.apply {
            setContent {
                // Read on each composition, so a GetCategory load is requested whenever the screen
                // composes while the state is Idle.
                var state = viewModel.uiState.collectAsState().value
                if (state is CategoryStates.Idle) {
                    viewModel.sendIntent(CategoryIntent.GetCategory)
                }
                // These flags let the theme show its loading, empty and error displays; the
                // content lambda below draws something only for the two category states.
                val loading = state is CategoryStates.Loading
                val empty = state is CategoryStates.Empty
                val error = state is CategoryStates.Error
                CustomBrateraTheme(
                    isLoading = loading,
                    isError = error,
                    isEmpty = empty,
                    content = {
                        when (state) {
                            is CategoryStates.Categories -> {
                                // An explicit cast is needed because state is a var captured by
                                // the content lambda, which blocks a smart cast.
                                LoadCategoryFirstLevel(
                                    state = state as CategoryStates.Categories
                                )
                            }

                            is CategoryStates.CategoriesSecondLevel -> {
                                LoadCategorySecondLevel(
                                    state = state as CategoryStates.CategoriesSecondLevel
                                )
                            }

                            else -> {}
                        }
                    },
                    onRetryClick = { viewModel.sendIntent(CategoryIntent.GetCategory) }
                )
            }
        }
    }

    private fun initToolbar() {
        binding?.toolbar?.apply {
            setUpdateIconVisibility(NewAppVersionInfo.hasUpdate)
            // The logo is set only when the view model supplies a URL; otherwise the toolbar keeps
            // its current logo.
            viewModel.toolbarLogoUrl?.let { setLogo(it) }
            setOnClickListener(
                onSearchBoxClicked = { findNavController().navigate(SearchSuggestionRoute(SearchSuggestionRoute.Params(""))) },
                onImageSearchClicked = {
                    permissionManager.request(Permission.ImageSearchPermissions)
                        .checkPermission({
                            findNavController().navigate(
                                if (it) {
                                    SearchImagesRoute
                                } else {
                                    PermissionBottomSheetRoute(
                                        PermissionBottomSheetRoute.Params(
                                            getString(R.string.image_search_permission_message)
                                        )
                                    )
                                }
                            )
                        })
                },
                onDownloadAppClicked = { findNavController().navigate(UpdateAppBottomSheetRoute) }
            )
        }
    }

    @Composable
    fun LoadCategoryFirstLevel(state: CategoryStates.Categories) {
        // The current first-level list is saved before the state switch, so a later back press can
        // rebuild this exact level. The view event here is sent with an empty "from".
        ShowCategoryFirstLevel(
            state = state,
            onItemClick = { category ->
                viewModel.sendCategoryViewEvent(from = "", category = category)
                firstLevelCategoryTemp = state.categories
                viewModel.updateState(
                    CategoryStates.CategoriesSecondLevel(
                        title = category.title,
                        selectedCategory = category
                    )
                )
            }
        )
    }

    @Composable
    fun LoadCategorySecondLevel(state: CategoryStates.CategoriesSecondLevel) {
        // "Show all" opens explore in TAXONOMY mode, keyed by the clicked category's slug and
        // title.
        ShowCategorySecondLevel(state,
            onShowAllCategoryClick = {
                findNavController().navigate(
                    ExploreRoute(
                        ExploreRoute.Params(
                            ExploreRoute.Params.ExploreCategory.TAXONOMY,
                            it.slug,
                            it.title
                        )
                    )
                )
            },
            onCategoryClicked = {
                goSearchFragment(it)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Drops the current composition. The ComposeView builds a new one when needed, so on
        // return the content collects uiState again.
        binding?.composeView?.disposeComposition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the binding keeps the toolbar and compose view objects across back-stack view
        // recreation.
        if (binding == null) {
            binding = FragmentCategoryBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onBackPressed(): Boolean {
        // Every child's isOpen is reset, so expansions made on the second level don't show when
        // the first level is restored. The stored list is then cleared and true consumes the
        // press.
        firstLevelCategoryTemp?.takeIf { it.isNotEmpty() }?.let { categories ->
            categories.forEach { category ->
                category.childes?.forEach { it.isOpen = false }
            }
            viewModel.updateState(CategoryStates.Categories(categories))
            firstLevelCategoryTemp = null
            return true
        }
        // With nothing stored, the base class decides how back is handled.
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setups read binding, which onCreateView has already created by this point.
        initToolbar()
        initComposeView()
    }

    /**
     * Retrying after a network error sends the same load intent as the first Idle load.
     */
    override fun onNetworkErrorTryAgainButtonClick() {
        viewModel.sendIntent(CategoryIntent.GetCategory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (this@CategoryFragment.activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Same restore logic as onBackPressed. When nothing is stored, the callback
                // disables itself before navigateUp, so it doesn't catch that press again. It
                // stays disabled for later back presses.
                override fun handleOnBackPressed() {
                    Log.d("CHECK_BACK", "call in main category fragment")
                    firstLevelCategoryTemp?.takeIf { it.isNotEmpty() }?.let { categories ->
                        categories.forEach { category ->
                            category.childes?.forEach { it.isOpen = false }
                        }
                        viewModel.updateState(CategoryStates.Categories(categories))
                        firstLevelCategoryTemp = null
                    } ?: run {
                        isEnabled = false
                        this@CategoryFragment.findNavController().navigateUp()
                    }
                }
            })
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment
         *
         * @return A new instance of fragment CategoryFragment.
         */
        @JvmStatic
        fun newInstance() = CategoryFragment()
    }
}
