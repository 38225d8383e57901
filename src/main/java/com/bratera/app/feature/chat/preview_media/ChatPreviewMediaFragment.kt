package com.bratera.app.feature.chat.preview_media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.ChatPreviewMediaRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one photo or video of a chat full screen, from the route's "paramsJson" argument.
 */
@AndroidEntryPoint
class ChatPreviewMediaFragment : Hilt_ChatPreviewMediaFragment() {

    private val routeParams: ChatPreviewMediaRoute.Params? by lazy {
        arguments?.getString("paramsJson")?.let {
            routeParamsMapperGson.fromJson<ChatPreviewMediaRoute.Params>(
                it,
                object : TypeToken<ChatPreviewMediaRoute.Params>() {}.type
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without params there is nothing to show, so no view is created.
        val params = routeParams ?: return null
        return context?.let {
            ComposeView(it).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    BrateraTheme {
                        ChatPreviewMediaScreen(
                            routeParams = params,
                            navigateToBack = { findNavController().navigateUp() }
                        )
                    }
                }
            }
        }
    }
}
