/*
 * Lays out the no-internet screen inside an existing ConstraintLayout scope: a logo icon, a
 * centered help message and a full-width retry button. Each pass touches a tracker state, resets
 * the scope, creates references, constrains every child, and then compares helper hash codes. The
 * retry button hands control to a click action built for the activity.
 */
package ir.bratera.app.main.presentation.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import ir.bratera.app.R

class NoInternetConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: MainActivity,
) {
    @Composable
    operator fun invoke() {
        // Writing the shared tracker tells the enclosing layout that this content was composed, so
        // its measurement can be refreshed.
        contentTracker.value = Unit
        // The snapshot is taken before the reset so that, once all constraints are declared, a
        // change in helpers can be detected.
        val helpersHashCode = scope.helpersHashCode
        // The scope is reset before references are created, so each composition starts from fresh
        // refs.
        scope.reset()
        val (iconRef, helpTextRef, btnRef) = scope.createRefs()

        Icon(
            painter = painterResource(R.drawable.ic_new_logo),
            contentDescription = "",
            modifier =
                scope.constrainAs(Modifier.size(130.dp), iconRef, NoInternetIconConstraint),
            tint = BrateraTheme.colorScheme.primaryIcon,
        )

        // The help text's constraint depends on the icon reference, so it is remembered per
        // iconRef and rebuilt only when that reference changes.
        Text(
            modifier =
                scope.constrainAs(
                    Modifier.padding(
                        top = BrateraTheme.dimens.defaultDimens.padding_24,
                    ),
                    helpTextRef,
                    remember(iconRef) { NoInternetHelpTextConstraint(iconRef) },
                ),
            text = stringResource(R.string.no_internet_problem),
            style = BrateraTextStyle.body_Small_Regular,
            textAlign = TextAlign.Center,
        )

        // The testTag tryAgainBtn lets UI tests find this button; its click action is remembered
        // per activity.
        BSButton(
            modifier =
                scope
                    .constrainAs(
                        Modifier
                            .testTag("tryAgainBtn")
                            .fillMaxWidth()
                            .padding(
                                bottom = BrateraTheme.dimens.defaultDimens.padding_48,
                            ),
                        btnRef,
                        NoInternetTryAgainConstraint,
                    ),
            text = stringResource(R.string.do_retry),
            onClick = remember(activity) { NoInternetRetryClick(activity) },
        )
        // If the helpers changed during this pass, the callback runs as a side effect after
        // composition succeeds, never in the middle of composing.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
