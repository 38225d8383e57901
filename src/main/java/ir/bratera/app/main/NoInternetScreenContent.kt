/*
 * Draws the full-screen offline state on a white background with horizontal padding. It shows a
 * logo, an error message under the logo and a retry button pinned to the bottom. Tapping retry
 * calls the activity's createActivity. isRetryLoading is fixed when the object is built and puts
 * the button into its loading look.
 */
package ir.bratera.app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import ir.bratera.app.R

internal class NoInternetScreenContent(
	private val isRetryLoading: Boolean,
	private val activity: MainActivity
) {
	@Composable
	operator fun invoke() {
		ConstraintLayout(
			modifier = Modifier
				.fillMaxSize()
				.background(Color.White)
				.padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24)
		) {
			val (imgLogo, txtErrorMessage, btnTryAgain) = createRefs()
			Icon(
				painter = painterResource(R.drawable.ic_new_logo),
				contentDescription = "",
				modifier = Modifier
					.size(130.dp)
					.constrainAs(imgLogo) {
						top.linkTo(parent.top)
						start.linkTo(parent.start)
						end.linkTo(parent.end)
						// The 130 dp logo is linked to all four parent edges, so it is centred on
						// the screen. As a result the message sits below the centre, and the logo
						// and message are not centred as a group.
						bottom.linkTo(parent.bottom)
					},
				tint = BrateraTheme.colorScheme.primaryIcon
			)
			Text(
				text = stringResource(id = R.string.no_internet_problem),
				modifier = Modifier
					.padding(top = MediaComponentAdapter.defaultPadding24(BrateraTheme))
					.constrainAs(txtErrorMessage) {
						// The message is linked only to the logo's bottom and gets its top gap
						// from padding, so it moves with the logo. It has no bottom link.
						top.linkTo(imgLogo.bottom)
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
					.constrainAs(btnTryAgain) {
						// Only the bottom edge is linked. fillMaxWidth sets the width, and the 48
						// bottom padding lifts the button off the screen edge.
						bottom.linkTo(parent.bottom)
					},
				text = stringResource(id = R.string.do_retry),
				isLoading = isRetryLoading,
				onClick = remember(activity) {
					{
						activity.createActivity()
					}
				}
			)
		}
	}
}
