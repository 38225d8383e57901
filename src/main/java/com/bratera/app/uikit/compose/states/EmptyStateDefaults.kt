package com.bratera.app.uikit.compose.states

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bratera.app.common.features.ViewError
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType

/** The usual empty and error states, each with a "try again" button. */
object EmptyStateDefaults {

    /** A state with the general empty illustration; the button shows only with [onRetry]. */
    @Composable
    fun general(title: String, description: String? = null, onRetry: (() -> Unit)? = null) = EmptyStateModel(
        image = painterResource(R.drawable.illustration_empty),
        title = title,
        description = description,
        action = onRetry?.let { { TryAgainPrimaryButton(onClick = it) } },
    )

    /** The server failed; [description] (e.g. the server's message) replaces the default text. */
    @Composable
    fun serverError(description: String? = null, onRetry: () -> Unit) = EmptyStateModel(
        image = painterResource(R.drawable.illustration_server_error),
        title = stringResource(R.string.server_error_title),
        description = description ?: stringResource(R.string.server_error_content),
        action = { TryAgainPrimaryButton(onClick = onRetry) },
    )

    /** The server failed with [viewError], whose message is shown. */
    @Composable
    fun serverError(viewError: ViewError.API, onRetry: () -> Unit) =
        serverError(description = viewError.message, onRetry = onRetry)

    @Composable
    fun noInternetError(onRetry: () -> Unit) = EmptyStateModel(
        image = painterResource(R.drawable.illustration_no_internet),
        title = stringResource(R.string.no_internet_error_title),
        description = stringResource(R.string.no_internet_error_content),
        action = { TryAgainPrimaryButton(onClick = onRetry) },
    )

    @Composable
    fun TryAgainPrimaryButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        BSButton(
            modifier = modifier,
            text = stringResource(R.string.try_again),
            type = BSButtonType.PrimaryBorder,
            size = BSButtonSize.Size36,
            iconPosition = BSButtonIconPosition.RightIcon(R.drawable.icon_refresh_1_fill_16dp),
            onClick = onClick,
        )
    }
}
