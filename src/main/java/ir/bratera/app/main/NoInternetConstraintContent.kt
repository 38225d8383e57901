/*
 * Composable content block for a no-internet screen laid out by ConstraintLayout, with a centered
 * logo, a message under it and a full-width retry button pinned to the bottom. Each composition
 * touches the shared content tracker, rebuilds the child references in the shared scope, and then
 * takes a snapshot of the scope's constraints in a side effect. The first snapshot seeds both the
 * start and end states. Later snapshots are sent through the channel. The retry button forwards
 * clicks to the activity's view model as a retry event.
 */
package ir.bratera.app.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import ir.bratera.app.R
import ir.bratera.app.main.model.MainEvent
import kotlinx.coroutines.channels.Channel

class NoInternetConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isRetryLoading: Boolean,
    private val activity: MainActivity,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tracking changes in the block.
        contentTracker.value = Unit

        // Mark the composition as coming from the content block.
        if (compositionSource.value == CompositionSource.Unknown) {
            // Only an Unknown source is replaced, so a source that was already recorded is kept.
            compositionSource.value = CompositionSource.Content
        }

        // Reset the scope before creating the references again.
        scope.reset()

        scope.run {

            // The three references are destructured in order, one for each child below.
            val (icon, text, button) = createRefs()

            Icon(
                modifier = Modifier.size((130).dp).constrainAs(icon) {
                    // Linking to both the top and the bottom with the default bias centers the
                    // icon vertically, and the next link centers it horizontally.
                    linkTo(parent.top, parent.bottom)
                    linkTo(parent.start, parent.end)
                },
                painter = painterResource(id = R.drawable.ic_new_logo),
                contentDescription = "",
                tint = BrateraTheme.colorScheme.primaryIcon
            )

            Text(
                modifier = Modifier
                    .padding(top = MediaComponentAdapter.defaultPadding24(BrateraTheme))
                    .constrainAs( text) {
                        // Only the top is tied to the icon, so the text sits directly below it and
                        // is pushed down by the top padding.
                        top.linkTo(icon.bottom)
                        linkTo(parent.start, parent.end)
                    },
                text = stringResource(id = R.string.no_internet_problem),
                style = BrateraTextStyle.body_Small_Regular,
                textAlign = TextAlign.Center
            )

            BSButton(
                modifier = Modifier.testTag("tryAgainBtn").fillMaxWidth().padding(bottom = BrateraTheme.dimens.defaultDimens.padding_48).constrainAs(button)  {
                    bottom.linkTo(parent.bottom)
                    linkTo(parent.start, parent.end)
                },
                text = stringResource(id = R.string.do_retry),
                isLoading = isRetryLoading,
                onClick = { activity.viewModel.onEvent(MainEvent.RetryClicked) }
            )
        }


        // Hand a fresh copy of the constraints over on every composition.
        SideEffect {
            // The container is cloned so that later resets and rebuilds of the scope do not change
            // a set that has already been handed out.
            val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // If either state is still null, this is treated as the first composition. Otherwise
            // trySend does not suspend, and it drops the snapshot if the channel cannot accept it.
            if (start.value == null || end.value == null) {
                // Initial composition
                start.value = rawConstraintSet
                // Start and end begin as the same set.
                end.value = start.value
                return@SideEffect
            }
            // Recomposition.
            channel.trySend(rawConstraintSet)
        }
    }

}
