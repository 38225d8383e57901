/*
 * Hosts the Compose screen for editing a story highlight and connects it to fragment navigation
 * and result passing. Route params are read from the "paramsJson" argument, and the highlight they
 * carry is handed to the composable. When the cover editor returns a user item, it is written into
 * a state flow that the composable collects as its cover update. After a successful update, the
 * screen sets a true result under ON_UPDATED_HIGHLIGHT and pops itself off the back stack.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature_story.common.navigation.EditHighlightCoverRoute
import com.bratera.app.feature_story.common.navigation.EditHighlightRoute
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.toast
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class EditHighlightFragment : Hilt_EditHighlightFragment<HighlightStoryViewModel>() {
    override val viewModel by viewModels<HighlightStoryViewModel>()
    override val shouldHandleNetworkConnectionError: Boolean = true
    override fun showBottomNavigation(): Boolean = false
    /**
     * Parsed with Gson on first access only; stays null if the "paramsJson" argument is absent, in
     * which case the composable gets a null highlight.
     */
    val params: EditHighlightRoute.Params? by lazy {
        arguments?.getString("paramsJson")?.let { json ->
            routeParamsMapperGson.fromJson<EditHighlightRoute.Params>(
                json, object : TypeToken<EditHighlightRoute.Params?>() {}.type
            )
        }
    }
    /**
     * Null until the cover editor returns a result; keeps only the most recent user item, so the
     * composable always sees the latest cover choice.
     */
    private val coverUpdates = MutableStateFlow<RealStoryUiModel.UserItem?>(null)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.context.let { context ->
        ComposeView(context).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // with the fragment's view rather than with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrateraTheme {
                    // Fully qualified because the imported navigation class EditHighlightRoute has
                    // the same simple name as this composable.
                    com.bratera.app.feature_story.highlight.presentation.edit.highlight.EditHighlightRoute(
                        highlightItem = params?.highlightItem,
                        coverUpdate = coverUpdates.collectAsStateWithLifecycle().value,
                        viewModel = viewModel,
                        onBack = { findNavController().popBackStack() },
                        onEditCover = { userItem ->
                            findNavController().navigate(EditHighlightCoverRoute(params = EditHighlightCoverRoute.Params(userItem)))
                        },
                        onUpdated = {
                            setResult(
                                key = ON_UPDATED_HIGHLIGHT,
                                data = true
                            )
                            findNavController().popBackStack()
                        },
                        onShowMessage = { text -> this@apply.context?.toast(text) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key "onUpdateListener" has to match the key under which the cover screen sets its
        // result. Each item received replaces the flow's value, which recomposes the route with
        // the new cover.
        observeResult<RealStoryUiModel.UserItem>(
            key = "onUpdateListener",
            observeBlock = { item ->
                coverUpdates.value = item
            }
        )
    }

    companion object {
        /**
         * Key under which the true result is set after an update; callers observe this key to
         * learn that the highlight changed.
         */
        const val ON_UPDATED_HIGHLIGHT = "onUpdatedHighlight"
    }
}
