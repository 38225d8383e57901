/*
 * Shows one chat picture full screen with its sender name, formatted date and caption, animating
 * in from the previous screen through a shared-element transition. A caller builds the launch
 * Intent with createIntent. onCreate reads the parcelled data back, postpones the enter
 * transition, names the shared view, starts the Glide load and fills in the text. The transition
 * resumes only from the Glide listener, once the image has loaded or failed. One flag tracks
 * whether the toolbar and caption are shown: taps flip it, the end of the enter animation turns
 * them on after a delay, and back hides them before leaving.
 */
package com.bratera.chat.presentation.picture.viewer

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.presentation.util.DateTimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView

class PictureMessageViewerActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate only when the intent carries EXTRA_MESSAGE_DATA; every method that
     * reads it is called from that same branch.
     */
    private lateinit var data: PictureMessageViewerData
    /**
     * Holds the last value passed to toggleToolbarAndCaptionVisibility; false until the enter
     * animation ends or the user taps the picture.
     */
    private var captionAndToolbarVisible = false

    companion object {
        private const val EXTRA_MESSAGE_DATA = "messageData"
        private const val EXTRA_PICTURE_TRANSITION_NAME = "pictureTransitionName"

        /**
         * The extra keys must match the ones read in onCreate and setupSharedElementTransition.
         * The transition name must equal the one on the source view so the two views are paired
         * for the shared-element animation.
         */
        fun createIntent(
            context: Context,
            data: PictureMessageViewerData,
            pictureTransitionName: String
        ): Intent =
            Intent(context, PictureMessageViewerActivity::class.java).apply {
                putExtra(EXTRA_MESSAGE_DATA, data)
                putExtra(EXTRA_PICTURE_TRANSITION_NAME, pictureTransitionName)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_message_viewer)
        // Holds the enter animation until the picture is in the PhotoView; both Glide listener
        // callbacks resume it.
        supportPostponeEnterTransition()
        // Without the extra, the layout stays empty and no click listeners are attached.
        if (intent.hasExtra(EXTRA_MESSAGE_DATA)) {
            // The !! and the cast throw if the extra is null or of another Parcelable type.
            data = intent.getParcelableExtra<Parcelable>(
                EXTRA_MESSAGE_DATA
            )!! as PictureMessageViewerData
            setupSharedElementTransition()
            showPicture()
            showMessageData()
            setOnClickListeners()
        }
    }

    private fun setOnClickListeners() {
        findViewById<PhotoView>(R.id.ivPictureMessageViewer).setOnClickListener {
            // Each tap inverts the current state, so successive taps alternate between showing and
            // hiding.
            toggleToolbarAndCaptionVisibility(!captionAndToolbarVisible)
        }
        findViewById<ImageButton>(R.id.ibPictureMessageViewerBack).setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupSharedElementTransition() {
        // View.transitionName exists only from API 21, so older devices get no shared element.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val pictureTransitionName = intent.getStringExtra(EXTRA_PICTURE_TRANSITION_NAME)
            findViewById<PhotoView>(R.id.ivPictureMessageViewer).transitionName =
                pictureTransitionName
        }
    }

    private fun showMessageData() {
        findViewById<BaseTextView>(R.id.tvPictureMessageSenderName).text = data.senderName
        val date = data.date
        val time = DateTimeUtils.getTime(date)
        // Branches are tested in order: today, yesterday, same Gregorian year (Jalali day and
        // month name), else the full Jalali y/m/d. Each fills the same template with a zero-padded
        // time. For example, a message sent yesterday at 9:05 uses the yesterday label and
        // "09:05".
        val dateResult = if (DateTimeUtils.isToday(date)) {
            getString(R.string.picture_message_viewer_date_template, getString(R.string.today), time)
        } else if (DateTimeUtils.isYesterday(date)) {
            getString(
                R.string.picture_message_viewer_date_template,
                getString(R.string.yesterday),
                time
            )
        } else if (DateTimeUtils.isInCurrentYear(date)) {
            getString(
                R.string.picture_message_viewer_date_template,
                DateTimeUtils.getJalaliDayAndMonth(date),
                time
            )
        } else {
            getString(
                R.string.picture_message_viewer_date_template,
                DateTimeUtils.getJalaliDate(date),
                time
            )
        }
        findViewById<BaseTextView>(R.id.tvPictureMessageDate).text = dateResult
        // The caption is nullable and is passed through as is.
        findViewById<BaseTextView>(R.id.tvPictureMessageCaption).text = data.caption
    }

    private fun showPicture() {
        Glide.with(this)
            .load(data.pictureUrl)
            .placeholder(R.drawable.drawable_picture_placeholder)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Resumes the transition even on failure so the screen does not stay
                    // postponed. Returning true tells Glide the failure is handled, so Glide does
                    // not apply its own failure handling to the target.
                    supportStartPostponedEnterTransition()
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Set by hand because returning true below stops Glide from putting the
                    // resource into the target itself.
                    findViewById<PhotoView>(R.id.ivPictureMessageViewer).setImageDrawable(
                        resource
                    )
                    supportStartPostponedEnterTransition()
                    return true
                }
            })
            .into(findViewById<PhotoView>(R.id.ivPictureMessageViewer))
    }

    private fun toggleToolbarAndCaptionVisibility(visible: Boolean) {
        captionAndToolbarVisible = visible
        // INVISIBLE rather than GONE keeps the views' layout space.
        findViewById<Toolbar>(R.id.tbPictureMessageViewerToolbar).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
        findViewById<BaseTextView>(R.id.tvPictureMessageCaption).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // Skipped if a tap already showed the bars. Otherwise they appear 250 ms after the
        // animation ends, on the main thread's looper.
        if (!captionAndToolbarVisible) {
            Handler().postDelayed({
                toggleToolbarAndCaptionVisibility(true)
            }, 250)
        }
    }

    override fun onBackPressed() {
        // Clearing the LayoutTransition makes the hiding below take effect without a layout
        // animation before the return transition runs.
        findViewById<RelativeLayout>(R.id.rlPictureMessageViewerContainer).layoutTransition =
            null
        toggleToolbarAndCaptionVisibility(false)
        super.onBackPressed()
    }
}
