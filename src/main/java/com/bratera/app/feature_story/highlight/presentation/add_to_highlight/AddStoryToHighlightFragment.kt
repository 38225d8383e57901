/*
 * Shows a bottom-sheet-styled dialog, drawn in Compose by AddStoryToHighlightRoute with
 * HighlightStoryViewModel, that adds one story to a highlight. Its inputs come from a Gson-encoded
 * "paramsJson" argument when present, otherwise from the plain Bundle keys that newInstance
 * writes. A successful apply toasts, posts the result under applyResultKey and dismisses. Choosing
 * to create a highlight dismisses, raises a flag and navigates to the create route. onDestroy
 * posts a close result only when that flag is down.
 */
package com.bratera.app.feature_story.highlight.presentation.add_to_highlight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.utils.toast
import com.bratera.app.navigation.route.AddStoryToHighlightBottomSheetRoute
import com.bratera.app.navigation.route.CreateHighlightStoryRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddStoryToHighlightFragment : Hilt_AddStoryToHighlightFragment<NewBaseViewModel>() {

    /**
     * Set only by the create-highlight callback, so onDestroy does not post a close result when
     * the user has moved on to creating a highlight.
     */
    private var isCreateHighlightClicked = false

    override val viewModel: HighlightStoryViewModel by viewModels()

    /**
     * Parsed once on first use; null when there is no "paramsJson" argument, which makes every
     * property below fall back to the Bundle keys.
     */
    private val routeParams: AddStoryToHighlightBottomSheetRoute.Params? by lazy {
        arguments?.getString("paramsJson")
            ?.let { json ->
                routeParamsMapperGson.fromJson<AddStoryToHighlightBottomSheetRoute.Params>(
                    json,
                    object : TypeToken<AddStoryToHighlightBottomSheetRoute.Params>() {}.type
                )
            }
    }

    /**
     * Bundle.getLong returns 0L for a missing key, so the final 0L is reached only when arguments
     * itself is null.
     */
    internal val storyId: Long by lazy {
        routeParams?.storyId
            ?: arguments?.getLong(STORY_ID_KEY)
            ?: 0L
    }

    /**
     * Uses ON_APPLY_CLICKED when neither the route params nor the Bundle supply a key.
     */
    internal val applyResultKey: String by lazy {
        routeParams?.applyResultKey
            ?: arguments?.getString(APPLY_RESULT_KEY)
            ?: ON_APPLY_CLICKED
    }

    /**
     * A null key turns off the close result in onDestroy.
     */
    private val closeResultKey: String? by lazy {
        routeParams?.closeResultKey ?: arguments?.getString(CLOSE_RESULT_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrateraTheme {
                    AddStoryToHighlightRoute(
                        storyId = storyId,
                        viewModel = viewModel,
                        onDismiss = this@AddStoryToHighlightFragment::dismiss,
                        onCreateHighlightClick = {
                            dismiss()
                            isCreateHighlightClicked = true

                            findNavController().navigate(
                                CreateHighlightStoryRoute(
                                    params = CreateHighlightStoryRoute.Params(storyId = storyId)
                                )
                            )
                        },
                        onApplySuccess = { result ->
                            context?.toast(getString(R.string.story_add_to_highlight_success))

                            setResult(applyResultKey, result)
                            dismiss()
                        },
                        onShowError = { message ->
                            if (message.isNotEmpty()) {
                                // Empty messages are dropped, so the route can signal an error
                                // with no toast.
                                context?.toast(message)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val closeKey = closeResultKey
        // A configuration change is skipped, because the dialog is recreated rather than closed.
        if (!isCreateHighlightClicked && closeKey != null && activity?.isChangingConfigurations != true) {
            setResult(closeKey, true)
        }
    }

    companion object {
        private const val STORY_ID_KEY = "storyId"
        private const val APPLY_RESULT_KEY = "applyResultKey"
        private const val CLOSE_RESULT_KEY = "closeResultKey"

        const val ON_APPLY_CLICKED = "onApplyClicked"
        const val ON_APPLY_CLICKED_FROM_MORE = "onApplyClickedFromMore"
        const val ON_CLOSED = "onAddToHighlightClosed"

        /**
         * Passing null as closeResultKey stores null, so this instance never posts a close result.
         */
        fun newInstance(
            storyId: Long,
            applyResultKey: String = ON_APPLY_CLICKED,
            closeResultKey: String? = ON_CLOSED
        ): AddStoryToHighlightFragment {
            val fragment = AddStoryToHighlightFragment()
            val args = Bundle()
            args.putLong(STORY_ID_KEY, storyId)
            args.putString(APPLY_RESULT_KEY, applyResultKey)
            args.putString(CLOSE_RESULT_KEY, closeResultKey)
            fragment.arguments = args
            return fragment
        }
    }
}
