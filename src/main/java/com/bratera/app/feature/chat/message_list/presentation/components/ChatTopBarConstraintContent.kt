/*
 * Builds the chat top bar's constraint-layout content: an avatar, a name row with an optional
 * verified icon, and a one-line subtitle. Each composition writes the tracker and
 * composition-source states, then resets the shared scope and creates fresh refs. It attaches a
 * constraint object to each child. After composition, a side effect seeds the start and end states
 * with the first constraint set. On later compositions, once both states are non-null, it sends
 * each new set on the channel instead. The states and the channel are owned by the caller and
 * shared with whatever reads them.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatar
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarStatus
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarWrapper
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.channels.Channel

private class ChatTopBarConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val avatarType: BSAvatarType,
    private val avatarStatus: BSAvatarStatus,
    private val subtitle: String?,
    private val onActionClicked: (ChatTopBarAction) -> Unit,
    private val name: String,
    private val isVerifiedChannel: Boolean
) {
    @Composable
    operator fun invoke() {
        // Writes the tracker on every composition of the content, so anything reading this state
        // observes that content has composed again.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; a source already set elsewhere is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints from the previous pass; without it, createRefs and
        // constrainAs would build on stale state.
        scope.reset()
        // Refs come back in creation order: the first is used for the avatar, the second for the
        // name row, the third for the subtitle.
        val (avatar, title, subTitle) = scope.createRefs()
        val baseModifier = Modifier
        val constrainAs = with(scope) { baseModifier.constrainAs(avatar, ChatTopBarAvatarConstraint) }
        val size = BSAvatarWrapper.Size44
        val type = avatarType
        val status = avatarStatus
        // Keyed on the callback, so the avatar click handler is rebuilt only when a different
        // callback arrives.
        val function = remember(onActionClicked) { ChatTopBarAvatarAction(onActionClicked) }
        BSAvatar(modifier = constrainAs, type = type, wrapper = size, status = status, onClick = function)
        // Keyed on the two refs the title constraint links to, so it is rebuilt only when those
        // refs change.
        val function1 = remember(avatar, subTitle) {
            ChatTopBarTitleConstraint(avatarRef = avatar, subtitleRef = subTitle)
        }
        val constrainAs1 = with(scope) { baseModifier.constrainAs(title, function1) }
        val verticalArrangement = Arrangement.spacedBy(paddings.padding_4)
        val verticalAlignment = Alignment.CenterVertically
        Row(
            modifier = constrainAs1,
            horizontalArrangement = verticalArrangement,
            verticalAlignment = verticalAlignment
        ) {
            // With fill = false the name may take less than its share. Row measures the unweighted
            // icon first, so the name gets at most the remaining width and ellipsizes rather than
            // pushing the icon out.
            val rowScopeInstance = baseModifier.weight(1f, fill = false)
            val ellipsis = TextOverflow.Ellipsis
            val textStyle = BrateraTextStyle.heading4_Regular
            Text(
                text = name,
                modifier = rowScopeInstance,
                maxLines = 1,
                overflow = ellipsis,
                style = textStyle
            )
            if (isVerifiedChannel) {
                BrateraIcon(
                    modifier = baseModifier.size(dimens.iconDimens.iconSize_20),
                    painter = painterResource(R.drawable.icon_check_circle_fill_16dp),
                    tint = BrateraTheme.colorScheme.blueIcon
                )
            }
        }
        // Also keyed on the subtitle text, since the constraint receives it; going from null to
        // text, for example, rebuilds the constraint.
        val function2 = remember(avatar, title, subtitle) {
            ChatTopBarSubtitleConstraint(avatarRef = avatar, titleRef = title, subtitle = subtitle)
        }
        val constrainAs2 = with(scope) { baseModifier.constrainAs(subTitle, function2) }
        // A null subtitle renders as empty text, so the subtitle ref always has a child to
        // constrain.
        val emptyString = subtitle.orEmpty()
        val ellipsis2 = TextOverflow.Ellipsis
        val textStyle2 = BrateraTheme.colorScheme.captionText1
        val textStyle3 = BrateraTextStyle.body_Small_Regular
        Text(
            text = emptyString,
            modifier = constrainAs2,
            color = textStyle2,
            maxLines = 1,
            overflow = ellipsis2,
            style = textStyle3
        )
        // Publishes the freshly built constraint set once both start and end states exist.
        val value: () -> Unit = remember(scope, channel) {
            {
                // The lambda is kept while scope and channel stay the same. Each run wraps a clone
                // of the scope's container object as it stands after this composition.
                val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
                // Example: on the first composition both states are null, so the else branch
                // stores the set. On the next composition both are non-null, so the new set goes
                // to the channel.
                if (start.value != null && end.value != null) {
                    // trySend returns without suspending, which this plain side-effect lambda
                    // needs because it cannot call the suspending send.
                    channel.trySend(rawConstraintSet)
                } else {
                    val oldStart = rawConstraintSet
                    // Both states end up holding the same set, so start and end are equal after
                    // the first run.
                    start.value = oldStart
                    end.value = start.value
                }
            }
        }
        // SideEffect runs the lambda after each composition is applied, so the set reflects the
        // children constrained above.
        SideEffect(value)
    }
}
