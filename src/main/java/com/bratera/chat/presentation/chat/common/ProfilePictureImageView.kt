package com.bratera.chat.presentation.chat.common

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bratera.chat.R
import com.bumptech.glide.Glide

/**
 * Round chat avatar; while the picture loads, or when there is none, it shows the placeholder of
 * its PictureType.
 */
class ProfilePictureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class PictureType(val placeholder: Int) {
        USER(R.drawable.ic_default_profile_picture),
        GROUP(R.drawable.ic_group)
    }

    fun load(uri: Uri?, type: PictureType) {
        Glide.with(this)
            .load(uri)
            .placeholder(type.placeholder)
            .error(type.placeholder)
            .circleCrop()
            .into(this)
    }
}
