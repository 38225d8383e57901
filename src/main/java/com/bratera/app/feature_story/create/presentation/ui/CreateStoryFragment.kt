/*
 * Hosts the story editor as a Compose screen inside a Hilt fragment, with its view model obtained
 * through viewModels(). The screen gets its input from two argument sources: a JSON "paramsJson"
 * string decoded into route params, and the media URI and type set by the second newInstance.
 * onCreateView hands these lazily read values to the screen and sends every sheet-opening and back
 * callback to one CreateStorySheetLauncher, which is created on first use. Arguments must be set
 * before any lazy property is first read, because each one keeps its first result.
 */
package com.bratera.app.feature_story.create.presentation.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bratera.app.feature_story.create.presentation.CreateStoryRoute as CreateStoryScreen
import com.bratera.app.feature_story.create.presentation.model.MediaType
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel
import com.bratera.app.navigation.route.CreateStoryRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateStoryFragment : Hilt_CreateStoryFragment<CreateStoryViewModel>() {

    companion object {
        private const val MEDIA_URI_KEY = "media_uri"
        private const val MEDIA_TYPE_KEY = "media_type"

        /** The story editor with no initial media, as the navigator pushes it. */
        fun newInstance() = CreateStoryFragment()

        /** The story editor opened on a shared picture or video. */
        fun newInstance(mediaUri: Uri, mediaType: MediaType) = CreateStoryFragment().apply {
            // The URI is stored as a string and parsed back in initialMediaUri. The media type is
            // read back with getParcelable under its own key.
            arguments = bundleOf(MEDIA_URI_KEY to mediaUri.toString(), MEDIA_TYPE_KEY to mediaType)
        }
    }

    override val shouldHandleNetworkConnectionError: Boolean = false

    override val viewModel: CreateStoryViewModel by viewModels()

    // Route params are passed as JSON and parsed with the shared route Gson instance.
    private val params: CreateStoryRoute.Params? by lazy {
        // When there are no arguments or no "paramsJson" key, params is null.
        arguments?.getString("paramsJson")?.let {
            routeParamsMapperGson.fromJson<Route.Params>(
                it,
                object : TypeToken<CreateStoryRoute.Params>() {}.type
            )
        } as CreateStoryRoute.Params?
    }

    private val sheetLauncher by lazy { CreateStorySheetLauncher(this) }

    /**
     * Initial media URI from arguments.
     */
    internal val initialMediaUri: Uri? by lazy {
        // This is null when no URI was passed, as with the no-argument newInstance.
        arguments?.getString(MEDIA_URI_KEY)?.let { Uri.parse(it) }
    }

    /**
     * Initial media type from arguments.
     */
    internal val initialMediaType: MediaType by lazy {
        // Falls back to MediaType.NONE when the key is absent, so the screen always gets a
        // non-null type.
        arguments?.getParcelable<MediaType>(MEDIA_TYPE_KEY) ?: MediaType.NONE
    }

    override fun showBottomNavigation(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Ties the composition to the fragment's view lifecycle. The composition is then
            // disposed when the view is destroyed, even while the fragment itself stays on the
            // back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BrateraTheme {
                    // Without route params, isFixedWidgetMode defaults to true. For example, a
                    // fragment opened through either newInstance has no "paramsJson" and runs in
                    // fixed widget mode.
                    CreateStoryScreen(
                        viewModel = viewModel,
                        isFixedWidgetMode = params?.isFixedWidgetMode ?: true,
                        initialMediaUri = initialMediaUri,
                        initialMediaType = initialMediaType,
                        onOpenPermissionBottomSheet = sheetLauncher::openPermissionBottomSheet,
                        onShowDiscardConfirmation = sheetLauncher::showCloseBottomSheet,
                        onOpenAddTextSheet = sheetLauncher::openAddTextSheet,
                        onOpenBrushSheet = sheetLauncher::openBrushSheet,
                        onOpenBackgroundSheet = sheetLauncher::openBackgroundSheet,
                        onOpenEmojiSheet = sheetLauncher::openEmojiSheet,
                        onOpenStickerSheet = sheetLauncher::openStickerSheet,
                        onOpenProductSheet = sheetLauncher::openProductSheet,
                        onOpenLinkSheet = sheetLauncher::openLinkSheet,
                        onOpenHashtagSheet = sheetLauncher::openHashtagSheet,
                        navigateBack = sheetLauncher::navigateBack
                    )
                }
            }
        }
    }
}
