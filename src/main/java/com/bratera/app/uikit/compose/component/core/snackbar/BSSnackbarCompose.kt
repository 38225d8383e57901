package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.common.Applications
import com.bratera.app.uikit.R
import com.bratera.app.uikit.UIKitModule
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.delay
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

/**
 * Snackbar Component - Compose Implementation
 * 
 * Jetpack Compose implementation of the Snackbar component
 * from the Bratera Design System with BSTypes: Success, Warning, Error, Information.
 * 
 * Features:
 * - All BSTypes support (Success, Warning, Error, Information)
 * - Customizable length, including indefinite snackbars
 * - Gravity support (Top, Center, Bottom)
 * - Action title or close button
 * - Icons support with custom overrides
 * - Progress indicator for timed snackbars
 * - Hide icon and optional title
 * 
 * Usage:
 * ```
 * val snackbarHostState = rememberBSSnackbarHostState()
 * 
 * BSSnackbarHost(snackbarHostState)
 * ```
 * 
 * Animation:
 * - Vertical slide-in/slide-out animation based on gravity
 * - Top: slides from top, Center and Bottom: slide from bottom
 */

/**
 * Bratera Snackbar Component
 * 
 * A customizable snackbar component that follows the Bratera design system
 * with BSTypes and supports various configurations.
 * 
 * @param data The snackbar data containing message, action, and styling info
 * @param onDismiss Callback when snackbar is dismissed
 * @param modifier Modifier to be applied to the snackbar
 */
@Composable
fun BSSnackbar(
    data: BSSnackbarData,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Get colors from resources
    val brateraColor = colorResource(
        id = when (UIKitModule.app) {
            // This when is an expression, so it must cover every Applications value. A new app
            // value needs a branch here and in the one below.
            Applications.Customer -> R.color.bratera
            Applications.Vendor -> R.color.vendor
        }
    )
    // The app-specific light shade fills the progress bar over the full-strength track color.
    val orange200Color = colorResource(
        id = when (UIKitModule.app) {
            Applications.Customer -> R.color.orange_200
            Applications.Vendor -> R.color.vendor_200
        }
    )
    
    // Animate progress for timed snackbars
    var progress by remember(data) { mutableStateOf(0f) }
    // The bar runs for length.time * 10 milliseconds, the same factor the host uses for its
    // dismissal delay, so the bar fills just as the snackbar is dismissed. For example, a time of
    // 300 gives 3000 ms. INDEFINITE gets a zero duration because its target never leaves 0.
    val animatedProgress by key(data) {
        animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(
                durationMillis = if (data.length == BSSnackbarLength.INDEFINITE) 0 else data.length.time * 10,
                easing = LinearEasing
            ),
            label = "progress"
        )
    }
    
    // The target is set inside an effect rather than as the initial value, so the first frame
    // starts at 0 and the tween has a distance to animate. The effect, progress and its
    // animation are all keyed on data.
    LaunchedEffect(data) {
        // INDEFINITE leaves progress at 0, and no indicator is drawn for it.
        if (data.length != BSSnackbarLength.INDEFINITE) {
            progress = 1f
        }
    }
    
    // Main container - positioned at top with padding
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The shadow comes before the clip, with clip = false, so it draws outside the rounded
        // shape. Clipping first would cut it away.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation = 8.dp, shape = RoundedCornerShape(8.dp), clip = false)
                .clip(RoundedCornerShape(8.dp))
                .background(color = colorResource(id = R.color.white))
        ) {
            // Progress indicator at top
            if (data.length != BSSnackbarLength.INDEFINITE) {
                // Progress is passed as a lambda, so each animation frame reads the animated
                // value.
                LinearProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp),
                    color = orange200Color,
                    trackColor = brateraColor,
                    strokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
                )
            }
            
            // Content row
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 11.dp)
            ) {
                // Icon
                if (!data.hideIcon) {
                    // A custom messageIcon replaces the type's default drawable, but the tint
                    // still comes from the type.
                    val iconRes = data.messageIcon ?: data.type.icon
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        tint = colorResource(id = data.type.tintIcon),
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(24.dp)
                    )
                }
                
                // Message content
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                ) {
                    // Title
                    data.title?.let { title ->
                        Text(
                            text = title,
                            modifier = Modifier.fillMaxWidth(),
                            color = BrateraTheme.colorScheme.titleText1,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = BrateraTextStyle.heading4_Medium
                        )
                        // The gap exists only when a title is shown, so an untitled snackbar has
                        // no leading space above the message.
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                    
                    // Message
                    Text(
                        text = data.message,
                        modifier = Modifier.fillMaxWidth(),
                        color = BrateraTheme.colorScheme.paragraphText1,
                        textAlign = TextAlign.Start,
                        style = BrateraTextStyle.body_Large_Medium
                    )
                }
                
                // Action
                data.actionTitle?.let { actionTitle ->
                    Text(
                        text = actionTitle,
                        modifier = Modifier
                            .clickable {
                                // The caller's onCloseClick runs before the host dismisses. A null
                                // onCloseClick only dismisses.
                                data.onCloseClick?.invoke()
                                onDismiss()
                            }
                            .padding(start = 0.dp),
                        color = colorResource(id = R.color.bratera),
                        textAlign = TextAlign.Start,
                        style = BrateraTextStyle.body_Large_Bold
                    )
                } ?: run {
                    // Close button (X) when no action title
                    Icon(
                        painter = painterResource(id = R.drawable.icon_close_fill_24dp),
                        contentDescription = "Close",
                        modifier = Modifier
                            .clickable {
                                // This follows the same order as the action text. When actionTitle
                                // is set, the close icon is replaced, not shown alongside it.
                                data.onCloseClick?.invoke()
                                onDismiss()
                            }
                            .padding(start = 8.dp)
                            .size(24.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}

/**
 * BSSnackbarHost Component
 * 
 * Hosts a BSSnackbar and handles its display and dismissal logic.
 * Provides smooth slide animations based on gravity position.
 * 
 * @param hostState The state holder for the snackbar
 * @param modifier Modifier to be applied to the host container
 * @param gravity The gravity position for the snackbar
 */
@Composable
fun BSSnackbarHost(
    hostState: BSSnackbarHostState,
    modifier: Modifier = Modifier,
    gravity: BSSnackbarGravity = BSSnackbarGravity.BOTTOM
) {
    // Get current snackbar state
    val currentData = hostState.currentSnackbar.value
    // Keep the last shown snackbar so it can still be drawn during the exit transition
    val lastData = remember { mutableStateOf<BSSnackbarData?>(null) }
    if (currentData != null) lastData.value = currentData
    val shownData = lastData.value
    // Use gravity from data or from parameter
    val currentGravity = shownData?.gravity ?: gravity
    
    // Handle automatic dismissal based on length
    LaunchedEffect(currentData) {
        // The effect is keyed on currentData, so a new snackbar cancels the pending delay and
        // starts its own timer. A null or INDEFINITE snackbar schedules nothing and stays until
        // dismissed.
        if (currentData != null && currentData.length != BSSnackbarLength.INDEFINITE) {
            // The factor of 10 matches the progress tween in BSSnackbar. Change both together, or
            // the bar and the dismissal will drift apart.
            delay((currentData.length.time * 10).toLong())
            hostState.dismiss()
        }
    }
    
    // Container alignment based on gravity
    val containerAlignment = when (currentGravity) {
        // Gravity stored in the snackbar data overrides the gravity parameter. The parameter
        // applies only when the data gives none.
        BSSnackbarGravity.TOP -> Alignment.TopCenter
        BSSnackbarGravity.CENTER -> Alignment.Center
        BSSnackbarGravity.BOTTOM -> Alignment.BottomCenter
    }
    
    // Main container
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = containerAlignment
    ) {
        // Calculate slide animation based on gravity
        val enterTransition = when (currentGravity) {
            // The offset is the snackbar's full height. A negative value starts it above its slot
            // for TOP. CENTER and BOTTOM start one height below.
            BSSnackbarGravity.TOP -> slideInVertically(initialOffsetY = { -it })
            BSSnackbarGravity.CENTER -> slideInVertically(initialOffsetY = { it })
            BSSnackbarGravity.BOTTOM -> slideInVertically(initialOffsetY = { it })
        }

        // The exit leaves in the same direction the enter came from, so TOP leaves upward and the
        // others leave downward.
        val exitTransition = when (currentGravity) {
            BSSnackbarGravity.TOP -> slideOutVertically(targetOffsetY = { -it })
            BSSnackbarGravity.CENTER -> slideOutVertically(targetOffsetY = { it })
            BSSnackbarGravity.BOTTOM -> slideOutVertically(targetOffsetY = { it })
        }
        
        AnimatedVisibility(
            visible = currentData != null,
            enter = enterTransition,
            exit = exitTransition
        ) {
            // The null check gives the smart cast to non-null data. The content lambda can still
            // be composed while visible is false during the exit transition, and it then draws
            // the last shown snackbar.
            if (shownData != null) {
                BSSnackbar(
                    data = shownData,
                    onDismiss = { hostState.dismiss() }
                )
            }
        }
    }
}

/**
 * Remember BSSnackbarHostState
 * 
 * Creates and remembers a BSSnackbarHostState instance.
 * 
 * @return A remembered BSSnackbarHostState instance
 */
@Composable
fun rememberBSSnackbarHostState(): BSSnackbarHostState {
    // This uses remember with no keys, so the state survives recomposition but not configuration
    // changes or leaving the composition.
    return remember { BSSnackbarHostState() }
}

// Preview functions for different configurations
@Preview(showBackground = true)
@Composable
private fun BSSnackbarSuccessPreview() {
    // BSSnackbar reads BrateraTheme.colorScheme, so every preview wraps it in BrateraTheme.
    BrateraTheme {
        BSSnackbar(
            data = BSSnackbarData(
                message = "Item added successfully!",
                type = BSSnackbarType.SUCCESS,
                title = "Success"
            ),
            onDismiss = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BSSnackbarErrorPreview() {
    BrateraTheme {
        BSSnackbar(
            data = BSSnackbarData(
                message = "Failed to load data. Please try again.",
                type = BSSnackbarType.ERROR,
                title = "Error"
            ),
            onDismiss = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BSSnackbarWarningPreview() {
    BrateraTheme {
        BSSnackbar(
            data = BSSnackbarData(
                message = "Please check your internet connection.",
                type = BSSnackbarType.WARNING,
                title = "Warning"
            ),
            onDismiss = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BSSnackbarInformationPreview() {
    BrateraTheme {
        BSSnackbar(
            data = BSSnackbarData(
                message = "New updates are available.",
                type = BSSnackbarType.INFORMATION,
                title = "Information"
            ),
            onDismiss = {}
        )
    }
}

/**
 * The action title replaces the close icon, and a tap runs the empty onCloseClick before
 * onDismiss.
 */
@Preview(showBackground = true)
@Composable
private fun BSSnackbarWithActionPreview() {
    BrateraTheme {
        BSSnackbar(
            data = BSSnackbarData(
                message = "Message deleted",
                type = BSSnackbarType.SUCCESS,
                actionTitle = "Undo",
                onCloseClick = { }
            ),
            onDismiss = {}
        )
    }
}

/**
 * With hideIcon, the message column starts at the row's left padding and no icon space is kept.
 */
@Preview(showBackground = true)
@Composable
private fun BSSnackbarNoIconPreview() {
    BrateraTheme {
        BSSnackbar(
            data = BSSnackbarData(
                message = "Simple notification",
                type = BSSnackbarType.INFORMATION,
                hideIcon = true
            ),
            onDismiss = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BSSnackbarNoTitlePreview() {
    BrateraTheme {
        BSSnackbar(
            data = BSSnackbarData(
                message = "Quick message without title",
                type = BSSnackbarType.SUCCESS
            ),
            onDismiss = {}
        )
    }
}

/**
 * The message Text has no maxLines, so long text wraps to as many lines as it needs, while a title
 * is limited to one ellipsized line.
 */
@Preview(showBackground = true)
@Composable
private fun BSSnackbarLongMessagePreview() {
    BrateraTheme {
        BSSnackbar(
            data = BSSnackbarData(
                message = "This is a longer message that demonstrates how the snackbar handles multiple lines of text when the content is more extensive than usual.",
                type = BSSnackbarType.INFORMATION,
                title = "Detailed Information"
            ),
            onDismiss = {}
        )
    }
}

/**
 * The 320 dp width checks the layout when the message column is squeezed between the icon and the
 * close button.
 */
@Preview(showBackground = true, widthDp = 320)
@Composable
private fun BSSnackbarCompactPreview() {
    BrateraTheme {
        BSSnackbar(
            data = BSSnackbarData(
                message = "Short message",
                type = BSSnackbarType.SUCCESS
            ),
            onDismiss = {}
        )
    }
}

/**
 * This renders BSSnackbar directly rather than BSSnackbarHost, so it shows no slide animation and
 * no auto-dismissal.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5)
@Composable
private fun BSSnackbarHostPreview() {
    BrateraTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BSSnackbar(
                    data = BSSnackbarData(
                        message = "File uploaded successfully",
                        type = BSSnackbarType.SUCCESS,
                        title = "Success",
                        actionTitle = "View",
                        onCloseClick = { }
                    ),
                    onDismiss = {}
                )
                
                BSSnackbar(
                    data = BSSnackbarData(
                        message = "Unable to save changes",
                        type = BSSnackbarType.ERROR,
                        title = "Error"
                    ),
                    onDismiss = {}
                )
            }
        }
    }
}
