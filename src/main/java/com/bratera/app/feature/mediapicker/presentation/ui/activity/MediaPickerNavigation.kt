/*
 * Builds the media picker's navigation graph, registering one composable destination for each
 * MediaPickerRootRoute screen. Every screen receives the same MediaPickerViewModel, so selection
 * and editing state live there and only a media id travels between routes. Selection leads to the
 * editor or the preview, and the editor opens the image or video editor by id. Routes that carry
 * an id hold their params as a JSON string, which each destination decodes with the shared Gson
 * mapper before showing its screen.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.bratera.app.feature.mediapicker.navigation.MediaPickerRootRoute
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.ImageEditorScreen
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.MediaEditorScreen
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.MediaSelectionScreen
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.PreviewScreen
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.VideoEditorScreen
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.gson.reflect.TypeToken

/**
 * The navigation lambdas call navController directly, so it must be the controller that hosts this
 * graph.
 */
fun NavGraphBuilder.setupGraph(
    navController: NavController,
    mediaPickerActivity: MediaPickerActivity,
    mediaPickerViewModel: MediaPickerViewModel,
) {
    // Back from selection does not pop the stack; it navigates to CancelRoute, which reports the
    // cancelled result to the activity.
    composable<MediaPickerRootRoute.MediaSelectionRoute> {
        MediaSelectionScreen(
            mediaPickerViewModel = mediaPickerViewModel,
            navigateToBack = { navController.navigate(MediaPickerRootRoute.CancelRoute) },
            navigateToEditScreen = { navController.navigate(MediaPickerRootRoute.MediaEditorRoute) },
            navigateToPreviewScreen = {
                navController.navigate(
                    MediaPickerRootRoute.PreviewRoute(MediaPickerRootRoute.PreviewRoute.Params(it))
                )
            },
        )
    }

    // This destination draws no UI, and composing it sets the cancelled result intent on the
    // activity.
    composable<MediaPickerRootRoute.CancelRoute> {
        mediaPickerActivity.setMediaPickerResultIntent(MediaPickerResult.cancelledResult)
    }

    composable<MediaPickerRootRoute.MediaEditorRoute>(
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // Both back and "return to selection" pop the editor with navigateUp, so the existing
        // selection entry is reused instead of a new one being pushed.
        MediaEditorScreen(
            mediaPickerViewModel = mediaPickerViewModel,
            navigateToBack = { navController.navigateUp() },
            navigateToMediaSelectionScreen = { navController.navigateUp() },
            navigateToImageEditorScreen = {
                navController.navigate(
                    MediaPickerRootRoute.ImageEditorRoute(MediaPickerRootRoute.ImageEditorRoute.Params(it))
                )
            },
            navigateToVideoEditorScreen = {
                navController.navigate(
                    MediaPickerRootRoute.VideoEditorRoute(MediaPickerRootRoute.VideoEditorRoute.Params(it))
                )
            },
        )
    }

    composable<MediaPickerRootRoute.PreviewRoute>(
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // Route params are carried as JSON and decoded with the shared Gson mapper
        val route = it.toRoute<MediaPickerRootRoute.PreviewRoute>()
        // The TypeToken gives Gson the exact Params type to decode the JSON into.
        val params = routeParamsMapperGson.fromJson<MediaPickerRootRoute.PreviewRoute.Params>(
            route.paramsJson,
            object : TypeToken<MediaPickerRootRoute.PreviewRoute.Params>() {}.type,
        )
        // If decoding yields null params, the id falls back to 0L; for example, null params lead
        // PreviewScreen to receive id 0L.
        val id = params?.mediaId ?: 0L
        PreviewScreen(
            stateHolder = mediaPickerViewModel,
            id = id,
            onBackClick = { navController.navigateUp() },
        )
    }

    // Unlike its neighbours, this route keeps the default transitions, and its trailing lambda
    // closes the editor through navigateUp.
    composable<MediaPickerRootRoute.ImageEditorRoute> {
        val route = it.toRoute<MediaPickerRootRoute.ImageEditorRoute>()
        val params = routeParamsMapperGson.fromJson<MediaPickerRootRoute.ImageEditorRoute.Params>(
            route.paramsJson,
            object : TypeToken<MediaPickerRootRoute.ImageEditorRoute.Params>() {}.type,
        )
        // The same 0L fallback as in the preview applies when params are null.
        val id = params?.mediaId ?: 0L
        ImageEditorScreen(
            stateHolder = mediaPickerViewModel,
            id = id,
        ) { navController.navigateUp() }
    }

    composable<MediaPickerRootRoute.VideoEditorRoute>(
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // The id decoded from this route becomes VideoEditorScreen's selectMediaId, and closing
        // returns to the media editor through navigateUp.
        val route = it.toRoute<MediaPickerRootRoute.VideoEditorRoute>()
        val params = routeParamsMapperGson.fromJson<MediaPickerRootRoute.VideoEditorRoute.Params>(
            route.paramsJson,
            object : TypeToken<MediaPickerRootRoute.VideoEditorRoute.Params>() {}.type,
        )
        val id = params?.mediaId ?: 0L
        VideoEditorScreen(
            mediaPickerViewModel = mediaPickerViewModel,
            selectMediaId = id,
        ) { navController.navigateUp() }
    }
}
