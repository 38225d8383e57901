/*
 * Shows a bottom sheet of actions for a story or highlight, rendered in Compose, and reports the
 * outcome to the previous destination as navigation results. The user item and story come either
 * from a JSON route parameter or from the parcelable arguments that newInstance sets. Callbacks
 * from MoreBottomSheetRoute open other sheets or screens, save an image, or end the sheet through
 * finishWithResult. A delete first shows a confirmation sheet, and confirming it sets a Compose
 * state request that is passed into MoreBottomSheetRoute together with a callback that clears it.
 * If the fragment is destroyed with no terminal result and not because of a configuration change,
 * ON_CLOSED is sent instead.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.common.navigation.EditHighlightRoute
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.domain.model.mapToStoriesModel
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel
import com.bratera.app.feature_story.utils.toast
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.AddStoryToHighlightBottomSheetRoute
import com.bratera.app.navigation.route.MoreStoryBottomSheetRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.extra.ConfirmBottomSheetFragment
import com.bratera.app.uikit.extra.ConfirmBottomSheetInitialModel
import com.bratera.app.uikit.extra.ConfirmBottomSheetListener
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreBottomSheetFragment : Hilt_MoreBottomSheetFragment<NewBaseViewModel>() {
    override val viewModel: StoryViewModel by viewModels()
    /**
     * Set only by finishWithResult; while it stays false, onDestroy reports the sheet as closed.
     */
    private var hasTerminalResult = false
    private val storyImageSaveLauncher = StoryImageSaveLauncher(this) { context, messageRes ->
        context.toast(messageRes)
    }
    /**
     * Null when there is no "paramsJson" argument, as on the newInstance path. The JSON is parsed
     * with the MoreStoryBottomSheetRoute.Params type token and then cast to that type.
     */
    private val routeParams by lazy {
        arguments?.getString("paramsJson")
            ?.let {
                routeParamsMapperGson.fromJson<Route.Params>(
                    it,
                    object : TypeToken<MoreStoryBottomSheetRoute.Params>() {}.type
                ) as MoreStoryBottomSheetRoute.Params?
            }
    }
    private val item by lazy {
        // Route params take priority, with their user item mapped to the UI model; otherwise the
        // parcelable under USER_ITEM_KEY is used, and the result is null if neither is present.
        routeParams?.userItem?.mapToStoriesModel() ?: arguments?.getParcelable<RealStoryUiModel.UserItem>(USER_ITEM_KEY)
    }
    private val story by lazy {
        // Picks the story in item.stories whose id matches the route's storyId. For example,
        // storyId 7 with stories 5 and 7 gives story 7. With stories 5 and 6, or with no route
        // params, it falls back to the STORY_KEY parcelable.
        routeParams?.storyId?.let { storyId ->
            item?.stories?.firstOrNull { it.storyId == storyId }
        } ?: arguments?.getParcelable<RealStoryUiModel.Story>(STORY_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // Registered in onCreate so the highlight id sent back by the add-to-highlight sheet is
        // received. The key must equal the one passed in openCreateHighlightBottomSheet, and a
        // received id ends this sheet with ON_ADD_TO_HIGHLIGHT.
        observeResult<Long>("onApplyClickedFromMore") { highlightId ->
            finishWithResult(ON_ADD_TO_HIGHLIGHT, highlightId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition, including the remembered delete requests below, when the
            // view's lifecycle owner is destroyed rather than when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrateraTheme {
                    // Both requests stay null until the user confirms in the confirmation sheet.
                    // The consumed callbacks reset them to null, so a later confirmation can set
                    // an id again.
                    var deleteStoryRequest by remember { mutableStateOf<Long?>(null) }
                    var deleteHighlightRequest by remember { mutableStateOf<Long?>(null) }
                    MoreBottomSheetRoute(
                        item = item,
                        story = story,
                        viewModel = viewModel,
                        deleteStoryRequest = deleteStoryRequest,
                        deleteHighlightRequest = deleteHighlightRequest,
                        onDismiss = { dismiss() },
                        onBlockedUser = { storyId -> finishWithResult(ON_BLOCKED_USER, storyId) },
                        onStoryDeleted = { storyId -> finishWithResult(ON_DELETE_STORY, storyId) },
                        onHighlightDeleted = { highlightId ->
                            finishWithResult(ON_DELETE_HIGHLIGHT, highlightId)
                        },
                        onDeleteStoryRequestConsumed = { deleteStoryRequest = null },
                        onDeleteHighlightRequestConsumed = { deleteHighlightRequest = null },
                        onShowMessage = { message -> context?.toast(message) },
                        onShareClick = { userItem, selectedStory ->
                            openShareBottomSheet(userItem, selectedStory)
                        },
                        onReportClick = { storyId -> openReportBottomSheet(storyId) },
                        onRemoveStoryClick = { storyId ->
                            openDeleteConfirmationBottomSheet {
                                // Runs only from the confirmation sheet's confirmClick; cancelling
                                // leaves the request null.
                                deleteStoryRequest = storyId
                            }
                        },
                        onSaveStoryClick = { storyImageUrl ->
                            storyImageSaveLauncher.save(storyImageUrl)
                        },
                        onSaveHighlightClick = { selectedStory ->
                            openCreateHighlightBottomSheet(selectedStory)
                        },
                        onEditHighlightClick = { highlightItem ->
                            openEditHighlightScreen(highlightItem)
                        },
                        onRemoveHighlightClick = { highlightId ->
                            openDeleteConfirmationBottomSheet {
                                deleteHighlightRequest = highlightId
                            }
                        },
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // A null activity counts as not changing configuration. On a recreation, such as a
        // rotation, nothing is sent, so the caller does not see a close that did not happen.
        if (!hasTerminalResult && activity?.isChangingConfigurations != true) {
            setResult(ON_CLOSED, true)
        }
    }

    /**
     * The flag is set before dismiss so the onDestroy that follows the dismissal does not also
     * send ON_CLOSED.
     */
    private fun finishWithResult(resultKey: String, resultValue: Long) {
        hasTerminalResult = true
        setResult(resultKey, resultValue)
        dismiss()
    }

    private fun openReportBottomSheet(storyId: Long) {
        findNavController().navigate(
            ReportBottomSheetRoute(
                params = ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.STORY,
                    entityId = storyId,
                ),
            ),
        )
    }

    private fun openShareBottomSheet(item: RealStoryUiModel.UserItem, selectedStory: RealStoryUiModel.Story) {
        // The vendor identifier becomes an empty string when the vendor or its identifier is null.
        findNavController().navigate(
            ShareBottomSheetRoute(
                params = ShareBottomSheetRoute.Params(
                    story = ShareBottomSheetRoute.Params.Story(
                        vendorIdentifier = item.vendor?.identifier.orEmpty(),
                        storyId = selectedStory.storyId,
                    ),
                ),
            ),
        )
    }

    private fun openCreateHighlightBottomSheet(story: RealStoryUiModel.Story) {
        // The key passed here is the one observed in onCreate, which routes the chosen highlight
        // id back into finishWithResult.
        findNavController().navigate(
            AddStoryToHighlightBottomSheetRoute(
                params = AddStoryToHighlightBottomSheetRoute.Params(
                    story.storyId,
                    "onApplyClickedFromMore",
                    null,
                ),
            )
        )
    }

    private fun openEditHighlightScreen(item: RealStoryUiModel.UserItem) {
        // The sheet is dismissed without a terminal result, so its onDestroy still sends
        // ON_CLOSED.
        dismiss()
        findNavController().navigate(EditHighlightRoute(EditHighlightRoute.Params(item)))
    }

    /**
     * Used for both story and highlight deletion with the same texts; only the confirm action is
     * handled, through the callback.
     */
    private fun openDeleteConfirmationBottomSheet(onDeleteConfirmed: () -> Unit) {
        val deleteString = getString(R.string.msg_delete_story)
        val backString = getString(R.string.story_close_cancel)
        val confirmString = getString(R.string.delete_story_confirm)

        val confirmBottomSheet = ConfirmBottomSheetFragment.newInstance(
            ConfirmBottomSheetInitialModel(
                deleteString,
                "",
                confirmString,
                backString
            ), object : ConfirmBottomSheetListener {
                override fun confirmClick() {
                    onDeleteConfirmed.invoke()
                }
            }
        )
        // Shown on the child fragment manager, so the confirmation sheet belongs to this sheet's
        // fragment hierarchy.
        confirmBottomSheet.show(childFragmentManager, "")
    }


    companion object {
        private const val STORY_KEY = "storyKey"
        private const val USER_ITEM_KEY = "userItemKey"

        /**
         * ON_CLOSED carries true; each of the other keys carries the story or highlight id that
         * finishWithResult was given.
         */
        const val ON_CLOSED = "onMoreBottomSheetClosed"
        const val ON_BLOCKED_USER = "onMoreBottomSheetBlockedUser"
        const val ON_DELETE_STORY = "onMoreBottomSheetDeleteStory"
        const val ON_DELETE_HIGHLIGHT = "onMoreBottomSheetDeleteHighlight"
        const val ON_ADD_TO_HIGHLIGHT = "onMoreBottomSheetAddToHighlight"

        /**
         * This path sets no "paramsJson", so routeParams is null and item and story are read
         * directly from these two parcelables.
         */
        fun newInstance(userItem: RealStoryUiModel.UserItem, story: RealStoryUiModel.Story): MoreBottomSheetFragment {
            return MoreBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(STORY_KEY, story)
                    putParcelable(USER_ITEM_KEY, userItem)
                }
            }
        }
    }
}
