package ir.bratera.app.main.presentation.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

/**
 * The no-internet screen's centred logo, help text and retry button; retry asks for the splash
 * state again.
 */
@Composable
internal fun ConstraintLayoutScope.NoInternetLayoutContent(activity: MainActivity) {
    val (iconRef, helpTextRef, btnRef) = createRefs()
    Icon(
        painter = painterResource(R.drawable.ic_new_logo),
        contentDescription = "",
        modifier = Modifier.size(130.dp).constrainAs(iconRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        tint = BrateraTheme.colorScheme.primaryIcon,
    )
    Text(
        text = stringResource(R.string.no_internet_problem),
        modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_24).constrainAs(helpTextRef) {
            top.linkTo(iconRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        style = BrateraTextStyle.body_Small_Regular,
        textAlign = TextAlign.Center,
    )
    BSButton(
        modifier = Modifier
            .testTag("tryAgainBtn")
            .fillMaxWidth()
            .padding(bottom = BrateraTheme.dimens.defaultDimens.padding_48)
            .constrainAs(btnRef) { bottom.linkTo(parent.bottom) },
        text = stringResource(R.string.do_retry),
        onClick = { activity.viewModel.getAppVersionStatus(activity) },
    )
}
