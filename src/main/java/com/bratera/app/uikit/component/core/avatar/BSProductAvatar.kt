/*
 * Shows a product picture with rounded corners in a square image view whose side is set in dp from
 * the BSAvatar styleable or from a BSAvatarWrapper. Unlike BSAvatar, it uses the av_avatarWrapper
 * attribute value directly as a dp size rather than as an index into BSAvatarWrapper.
 */
package com.bratera.app.uikit.component.core.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.bratera.app.uikit.R
import com.bratera.app.uikit.extension.dpToPixel

class BSProductAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BSAvatar, 0, 0)
        try {
            val avatarSize = a.getInt(R.styleable.BSAvatar_av_avatarWrapper, BSAvatarWrapper.Size44.size)
            initSize(avatarSize)
        } finally {
            a.recycle()
        }
    }

    private fun initSize(avatarWrapperSize: Int) {
        // The width and height are the same dp value converted by dpToPixel.
        layoutParams = ViewGroup.LayoutParams(avatarWrapperSize.dpToPixel(), avatarWrapperSize.dpToPixel())
    }

    fun loadPicture(url: String?) {
        load(url) {
            placeholder(R.drawable.icon_bratera_logo)
            error(R.drawable.icon_bratera_logo)
            // Coil applies this corner radius in pixels, so the 4 is not scaled by screen density.
            transformations(RoundedCornersTransformation(roundAvatar.toFloat()))
        }
    }

    fun setSize(type: BSAvatarWrapper) {
        initSize(type.size)
    }
    companion object {
        private const val roundAvatar = 4
    }
}
