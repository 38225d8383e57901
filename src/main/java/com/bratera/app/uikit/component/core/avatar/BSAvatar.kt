/*
 * Shows a circular avatar image with an optional online-status badge, story ring and upload style,
 * configured from XML attributes at inflation and through setters later. The init block reads the
 * attributes as enum ordinals and passes them to the same helpers the public setters use. The
 * setters resize or restyle the already inflated child views, and they can be called in any order
 * after construction.
 */
package com.bratera.app.uikit.component.core.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.CircleCropTransformation
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsAvatarBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class BSAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: BsAvatarBinding =
        BsAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BSAvatar, 0, 0)
        try {
            val avatarSize = a.getInt(R.styleable.BSAvatar_av_avatarWrapper, BSAvatarWrapper.Size44.ordinal)
            // The attribute value is used as an index into BSAvatarWrapper.entries, so it must
            // fall within that list's range.
            setSize(BSAvatarWrapper.entries[avatarSize])

            val avatarStatus = a.getInt(R.styleable.BSAvatar_av_avatarStatus, BSAvatarStatus.Offline.ordinal)
            initStatus(avatarStatus)

            val avatarStory = a.getInt(R.styleable.BSAvatar_av_avatarStory, BSAvatarStory.InActive.ordinal)
            initStory(avatarStory)

            // This runs last, so the initial image is either the upload drawable or the logo set
            // by loadAvatar.
            showUploadStyle(a.getBoolean(R.styleable.BSAvatar_av_uploadStyle, false))
        } finally {
            a.recycle()
        }
    }

    /**
     * A value matching none of the three ordinals leaves the badge as it was.
     */
    private fun initStatus(statusType: Int) {
        with(binding) {
            if (statusType == BSAvatarStatus.Offline.ordinal) {
                imgStatus.visibility = GONE
            } else if (statusType == BSAvatarStatus.Online.ordinal) {
                imgStatus.visibility = VISIBLE
                imgStatus.setImageDrawable(ContextCompat.getDrawable(imgStatus.context, R.drawable.icon_online_avatar))
            } else if (statusType == BSAvatarStatus.RecentlyOnline.ordinal) {
                imgStatus.visibility = VISIBLE
                imgStatus.setImageDrawable(ContextCompat.getDrawable(imgStatus.context, R.drawable.icon_recentlyonline_avatar))
            }
        }
    }

    private fun initStory(storyType: Int) {
        with(binding) {
            if (storyType == BSAvatarStory.UnSeen.ordinal) {
                avatarImageView.background = ContextCompat.getDrawable(avatarImageView.context, R.drawable.border_unseen_story)
                // The 5 dp padding leaves room for the border drawable to show as a ring around
                // the cropped image.
                avatarImageView.setPadding(5.dpToPixel(), 5.dpToPixel(), 5.dpToPixel(), 5.dpToPixel())
            } else if (storyType == BSAvatarStory.Seen.ordinal) {
                avatarImageView.background = ContextCompat.getDrawable(avatarImageView.context, R.drawable.border_seen_story)
                avatarImageView.setPadding(5.dpToPixel(), 5.dpToPixel(), 5.dpToPixel(), 5.dpToPixel())
            } else if (storyType == BSAvatarStory.InActive.ordinal) {
                avatarImageView.background = null
                // Padding is cleared so the image fills the full avatar size again.
                avatarImageView.setPadding(0, 0, 0, 0)
            }
        }
    }

    public fun loadAvatar(url: String?) {
        with(binding) {
            // The logo appears while loading and on failure, including a null url.
            avatarImageView.load(url) {
                placeholder(R.drawable.icon_bratera_logo)
                error(R.drawable.icon_bratera_logo)
                transformations(CircleCropTransformation())
            }
        }
    }

    fun setSize(bsAvatarWrapper: BSAvatarWrapper) {
        with(binding) {
            // Both dimensions use the wrapper size, keeping the avatar square.
            avatarImageView.layoutParams = ViewGroup.LayoutParams(bsAvatarWrapper.size.dpToPixel(), bsAvatarWrapper.size.dpToPixel())
            // Only the width and height of the badge's existing params change, so its other layout
            // settings stay.
            imgStatus.layoutParams = imgStatus.layoutParams.apply {
                height = bsAvatarWrapper.onlineIconSize.dpToPixel()
                width = bsAvatarWrapper.onlineIconSize.dpToPixel()
            }
        }
    }

    fun setStatus(type: BSAvatarStatus) {
        initStatus(type.ordinal)
    }

    fun setStory(type: BSAvatarStory) {
        initStory(type.ordinal)
    }

    fun showUploadStyle(isShow: Boolean) {
        with(binding) {
            if (isShow) {
                plusIcon.visible()
                // The upload drawable is cropped to a circle so it matches the shape of a loaded
                // avatar.
                avatarImageView.load(R.drawable.drawable_upload_avatar) {
                    transformations(CircleCropTransformation())
                }
            } else {
                plusIcon.gone()
                // Resets the image to the logo, replacing any upload drawable shown earlier.
                loadAvatar(null)
            }
        }
    }
}
