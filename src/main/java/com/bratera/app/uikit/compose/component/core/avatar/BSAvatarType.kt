/*
 * Renders a user avatar in one of three styles, each drawing itself through its own Content
 * implementation inside the space the caller gives it. Default and Story load the image from
 * avatarUrl with Coil, showing the logo drawable while loading and on failure, and cut it to a
 * circle. Story adds a ring whose colour shows whether the story was seen. Upload draws no image
 * and shows a plus icon on a white circular surface. Only Upload reads the wrapper, to scale its
 * icon.
 */
package com.bratera.app.uikit.compose.component.core.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.bratera.app.feature.basket.presentation.success_add_to_basket.applyWhiteSurfaceBackground
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

sealed class BSAvatarType {

    /**
     * Each variant fills the caller's bounds with fillMaxSize, so the size of the avatar is set by
     * the caller, not by the variant.
     */
    @Composable
    abstract fun Content(wrapper: BSAvatarWrapper)

    data class Default(
        val avatarUrl: String
    ) : BSAvatarType() {
        @Composable
        override fun Content(wrapper: BSAvatarWrapper) {

            val original = LocalContext.current
            // The same logo drawable serves as both placeholder and error image, so a blank or
            // failing URL still shows the logo rather than an empty circle.
            val request = ImageRequest.Builder(original).data(avatarUrl)
                .placeholder(R.drawable.icon_bratera_logo)
                .error(R.drawable.icon_bratera_logo)
                .transformations(CircleCropTransformation())

            val painter = rememberAsyncImagePainter(
                request.build()
            )
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }

    data class Story(
        val avatarUrl: String,
        val isSeen: Boolean = false
    ) : BSAvatarType() {
        @Composable
        override fun Content(wrapper: BSAvatarWrapper) {

            val original = LocalContext.current
            val request = ImageRequest.Builder(original).data(avatarUrl)
                .placeholder(R.drawable.icon_bratera_logo)
                .error(R.drawable.icon_bratera_logo)
                .transformations(CircleCropTransformation())

            val painter = rememberAsyncImagePainter(
                request.build()
            )
            // Modifier order matters: clip, then the border is drawn on the circle's edge, then
            // padding insets the image so a gap separates the photo from the ring.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .border(
                        width = BrateraTheme.dimens.defaultDimens.padding_2,
                        color = if (isSeen) BrateraTheme.colorScheme.divider else BrateraTheme.colorScheme.primaryIcon,
                        shape = CircleShape
                    )
                    .padding(BrateraTheme.dimens.defaultDimens.padding_4),
                contentScale = ContentScale.Crop
            )
        }
    }

    data object Upload : BSAvatarType() {
        @Composable
        override fun Content(wrapper: BSAvatarWrapper) {
            Box(
                modifier = BrateraTheme.applyWhiteSurfaceBackground(
                    Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon is half the wrapper's size, for example a 48.dp avatar gets a 24.dp
                // plus, and it is centred regardless of the Box's TopStart alignment.
                BrateraIcon(
                    modifier = Modifier
                        .size(wrapper.value.size / 2)
                        .clip(CircleShape)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.icon_plus_line_24dp),
                    null
                )
            }
        }
    }
}
