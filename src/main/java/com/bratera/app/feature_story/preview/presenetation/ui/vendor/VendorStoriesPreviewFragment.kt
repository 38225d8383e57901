/*
 * Hosts the vendor story preview as Compose UI inside a fragment and turns its navigation
 * callbacks into nav-controller calls. A PreviewManagementViewModel is shared with the parent
 * fragment. Delete and add-to-highlight results (Long story ids) from the more-options bottom
 * sheet are forwarded to it. The Compose content reads the fixed-widget flag from that shared
 * model and passes it, with both view models, to VendorStoriesPreviewRoute.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature_story.preview.domain.model.mapToNavigationData
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementViewModel
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.CreateStoryRoute
import com.bratera.app.navigation.route.MoreStoryBottomSheetRoute
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VendorStoriesPreviewFragment : Hilt_VendorStoriesPreviewFragment<StoryViewModel>() {

    /**
     * Scoped to this fragment alone, unlike the preview view model below, which lives as long as
     * the parent.
     */
    override val viewModel : StoryViewModel by viewModels()

    // Shared with the parent fragment so both see the same preview state
    private val previewManagementViewModel : PreviewManagementViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override val shouldHandleNetworkConnectionError : Boolean = false

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    companion object {
        fun newInstance() = VendorStoriesPreviewFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, not onCreateView, so each listener is set up once per fragment
        // instance rather than on every view recreation. The key strings must match the ones the
        // bottom sheet sends its results under.
        observeResult<Long>("onMoreBottomSheetDeleteStory") {
            previewManagementViewModel.onVendorStoryDeletedResult(it)
        }

        observeResult<Long>("onMoreBottomSheetAddToHighlight") {
            previewManagementViewModel.onVendorStoryHighlightedResult(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it does not
            // outlive the fragment's view when the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Lifecycle-aware collection stops taking updates while the view is below STARTED,
                // and resumes with the latest value.
                val isStoryFixedWidgetEnable = previewManagementViewModel.isStoryFixedWidgetEnabled.collectAsStateWithLifecycle()
                // For the bottom sheet, the single seller item is wrapped in a list so the list
                // mapper can be reused, and only its first result is taken.
                VendorStoriesPreviewRoute(
                    previewManagementViewModel = previewManagementViewModel,
                    storyViewModel = viewModel,
                    isStoryFixedWidgetEnabled = isStoryFixedWidgetEnable.value,
                    onPopBackStack = { findNavController().popBackStack() },
                    onNavigateToMoreStoryBottomSheet = { sellerItem, story ->
                        findNavController().navigate(
                            MoreStoryBottomSheetRoute(
                                params = MoreStoryBottomSheetRoute.Params(
                                    userItem = arrayListOf(sellerItem).mapToNavigationData().first(),
                                    storyId = story.storyId
                                )
                            )
                        )
                    },
                    onNavigateToCreateStory = { item ->
                        findNavController().navigate(
                            CreateStoryRoute(
                                CreateStoryRoute.Params(item)
                            )
                        )
                    }
                )
            }
        }
    }

    override fun showBottomNavigation(): Boolean = false
}
