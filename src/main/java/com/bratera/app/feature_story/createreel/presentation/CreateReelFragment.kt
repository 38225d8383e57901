/*
 * Hosts the reel-creation screen as a Compose view inside a fragment and wires the screen's
 * callbacks to navigation. The fragment-scoped view model drives the UI. After submit, an
 * activity-scoped share view model passes the new reel id to other listeners. Both submit and back
 * pop this fragment.
 */
package com.bratera.app.feature_story.createreel.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.BottomBarShareViewModel
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CreateReelFragment : Hilt_CreateReelFragment<CreateReelViewModel>() {

    override val viewModel: CreateReelViewModel by viewModels()
    override val shouldHandleNetworkConnectionError = false
    /**
     * Scoped to the activity, so the emitted id reaches other fragments of the same activity even
     * after this fragment is popped.
     */
    private val shareViewModel: BottomBarShareViewModel by activityViewModels()
    private fun openPermissionBottomSheet(shouldCloseCurrentScreen: Boolean) {
        // Popping first removes this screen, so the bottom sheet opens over the previous
        // destination; with false it stacks over this screen.
        if (shouldCloseCurrentScreen) findNavController().popBackStack()
        findNavController().navigate(
            PermissionBottomSheetRoute(PermissionBottomSheetRoute.Params())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed in
            // onDestroyView rather than lingering until the fragment is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                BrateraTheme {
                    CreateReelRoute(
                        viewModel = viewModel,
                        onOpenPermissionBottomSheet = this@CreateReelFragment::openPermissionBottomSheet,
                        onSubmit = {
                            // Share the new reel id with the activity-scoped listeners, then leave
                            shareViewModel.emitNewCreatedReelId(it)
                            findNavController().popBackStack() },
                        navigateBack = {findNavController().popBackStack()})
                }
            }
        }
    }
}
