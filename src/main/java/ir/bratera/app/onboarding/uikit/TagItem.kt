/*
 * Renders a tag as bold, centred text inside a rounded border and plays a short fade pulse each
 * time the tag becomes selected. The pulse runs from a coroutine keyed on the selection: alpha
 * drops quickly to 0.8, then springs back to 1. A click hands the whole tag model to the caller,
 * and the second overload adapts a callback that takes no arguments.
 */
package ir.bratera.app.onboarding.uikit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.app.R
import ir.bratera.app.onboarding.data.remote.dto.TagModel

@Composable
fun TagItem(selected: Boolean = false, tagModel: TagModel,onTagClick :(TagModel) -> Unit) {
    // remember keeps one Animatable across recompositions, so the pulse keeps its progress when
    // the chip redraws; it starts fully opaque at 1f.
    val animatable = remember {
        Animatable(1f)
    }

    // The effect restarts only when selected changes, and a change cancels any pulse still
    // running.
    LaunchedEffect(key1 = selected) {
        // A change to unselected starts no pulse, so the pulse plays on a change from false to
        // true or on first composition with selected already true.
        if (!selected) return@LaunchedEffect

        // The 50 ms dip makes the tap visible before the spring back starts.
        animatable.animateTo(
            targetValue = 0.8f,
            animationSpec = tween(50)
        )

        // A damping ratio of 0.75 is below 1, so the spring can swing past 1f briefly before it
        // settles.
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = spring(
                dampingRatio = 0.75f,
                stiffness = 200f
            )
        )
    }

    val borderColor = if (selected) colorResource(id = R.color.bratera) else colorResource(id = R.color.blackGrayWhite100)
    val textColor =  if (selected) colorResource(id = R.color.bratera) else colorResource(id = R.color.black)
    // Modifier order matters here: the first 8 dp start padding lies outside the click area and
    // the border, so gaps between chips don't respond to taps. The later horizontal padding lies
    // inside the border.
    Text(text = tagModel.title, modifier = Modifier
        .alpha(animatable.value)
        .padding(start = 8.dp)
        .height(36.dp)
        .clickable {
            onTagClick(tagModel)
        }
        .border(width = 1.dp, borderColor, RoundedCornerShape(6.dp))
        .clip(RoundedCornerShape(6.dp))
        .padding(horizontal = 8.dp)
        .wrapContentWidth(), color = textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.W700,
        textAlign = TextAlign.Center
    )
}

/** The tags screen's form of [TagItem]. */
@Composable
fun TagItem(isSelected: Boolean, tag: TagModel, onClick: () -> Unit) =
    TagItem(selected = isSelected, tagModel = tag, onTagClick = { onClick() })
