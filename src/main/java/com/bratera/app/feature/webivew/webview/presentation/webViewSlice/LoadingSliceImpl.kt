/*
 * Builds full-size white overlay views in code, adds them to a given ConstraintLayout, and later
 * finds and removes each one by a view id generated once per instance. handleClientTimeOutView and
 * handleErrorView first clear all three overlays and then add one retry or error overlay. The
 * button on that overlay removes the overlay, shows the loading overlay again and then calls the
 * caller's retry callback. The loading overlay stays until removeLoading, noState or one of the
 * handle methods clears it. Because lookups go through findViewById on the parent, add and remove
 * calls for one screen must go through the same instance.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bratera.app.common.features.R as FeaturesR
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.feature.webivew.R
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

class LoadingSliceImpl : LoadingSlice {
    /**
     * Each instance gets its own ids from View.generateViewId, so a second LoadingSliceImpl on the
     * same parent cannot find or remove the first one's overlays.
     */
    private var loadingId = View.generateViewId()
    private var retryId = View.generateViewId()
    private var errorId = View.generateViewId()
    /**
     * The guard skips a null parent and an existing loading overlay, so repeated calls never stack
     * two loading views.
     */
    override fun addLoading(parent: ConstraintLayout?) {
        if (parent != null && parent.findViewById<View>(loadingId) == null) {
            // Converts 130 dp to pixels using the display density; for example, a density of 2.0
            // gives 260 px, used as both the width and the height of the animation.
            val width =
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        130F,
                        parent?.context?.resources?.displayMetrics,
                    ).toInt()
            val frameLayout =
                parent?.let {
                    FrameLayout(it.context).apply {
                        layoutParams =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                            )
                        id = loadingId
                        // A clickable, focusable overlay consumes touches, so the views underneath
                        // cannot be tapped while it is shown.
                        isClickable = true
                        isFocusable = true
                        setBackgroundColor(Color.WHITE)
                        addView(
                            LottieAnimationView(it.context).apply {
                                setAnimation(R.raw.loading)
                                layoutParams = FrameLayout.LayoutParams(width, width, Gravity.CENTER)
                                // The animation loops until the overlay is removed from the
                                // parent.
                                repeatCount = LottieDrawable.INFINITE
                                playAnimation()
                            },
                        )
                    }
                }
            // Appending it as the last child puts it above the parent's existing children in
            // drawing order.
            frameLayout?.let { parent?.addView(it) }
        }
    }

    override fun removeLoading(parent: ConstraintLayout?) {
        // When no view carries loadingId, the lookup yields null and nothing is removed, so
        // calling this repeatedly is harmless.
        parent?.removeView(parent.findViewById(loadingId))
    }

    /**
     * All overlays are cleared first, so the retry overlay is the only one on screen even if an
     * error or loading view was showing.
     */
    override fun handleClientTimeOutView(
        parent: ConstraintLayout?,
        retryListener: () -> Unit
    ) {
        removeLoading(parent)
        removeError(parent)
        removeRetry(parent)
        // The retry overlay has no duplicate check of its own, which is why removeRetry runs just
        // before this call.
        addRetry(parent) {
            removeRetry(parent)
            // Loading is shown before the callback runs, so the caller's retry work starts behind
            // a loading overlay that it must later clear.
            addLoading(parent)
            retryListener()
        }
    }

    /**
     * Works like handleClientTimeOutView, but shows the caller's message, image and button-text
     * resources on an error overlay instead of the fixed retry text.
     */
    override fun handleErrorView(
        parent: ConstraintLayout?,
        @StringRes messageText: Int,
        @DrawableRes imageId: Int,
        @StringRes btnText: Int,
        retryListener: () -> Unit
    ) {
        removeLoading(parent)
        removeRetry(parent)
        removeError(parent)
        addError(parent, messageText, imageId, btnText) {
            removeError(parent)
            addLoading(parent)
            retryListener()
        }
    }

    /**
     * Clears every overlay this instance may have added and leaves the parent's own content
     * visible.
     */
    override fun noState(parent: ConstraintLayout?) {
        removeError(parent)
        removeRetry(parent)
        removeLoading(parent)
    }

    /**
     * Stacks a fixed message and a retry button vertically, centred in a white overlay that fills
     * the parent and blocks touches to the views beneath.
     */
    private fun addRetry(
        parent: ConstraintLayout?,
        retryListener: () -> Unit
    ) {
        parent?.let {
            val retryLayout =
                LinearLayout(it.context).apply {
                    layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                        )
                    id = retryId
                    isClickable = true
                    isFocusable = true
                    setBackgroundColor(Color.WHITE)
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                }

            val textLayout =
                BSTextView(retryLayout.context).apply {
                    layoutParams =
                        LinearLayout
                            .LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                    gravity = Gravity.CENTER
                                }
                    // The message is a fixed literal rather than a string resource, so it does not
                    // change with the app locale.
                    text = "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0635\u0641\u062d\u0647. \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"
                    setTypographyStyle(BSTextViewTypography.BodyLargeRegular)
                    setTextColor(Color.BLACK)
                    // The bottom margin from margin_16 separates the message from the button below
                    // it.
                    setMargin(0, 0, 0, context.resources.getDimensionPixelSize(FeaturesR.dimen.margin_16))
                }
            retryLayout.addView(textLayout)

            val button =
                BSButton(retryLayout.context).apply {
                    layoutParams =
                        LinearLayout
                            .LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                    text = "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"
                    setSize(BSButtonSize.Size52)
                    // The click only forwards to the given callback; removing this overlay is left
                    // to the lambda built in handleClientTimeOutView.
                    setOnButtonClickListener {
                        retryListener()
                    }
                }

            retryLayout.addView(button)

            parent.addView(retryLayout)
        }
    }

    private fun removeRetry(parent: ConstraintLayout?) {
        parent?.removeView(parent.findViewById(retryId))
    }

    /**
     * Builds an error overlay with an image, a message and a button; it has no duplicate check on
     * errorId, and handleErrorView removes any earlier error overlay before calling it.
     */
    private fun addError(
        parent: ConstraintLayout?,
        @StringRes messageText: Int = UikitR.string.no_internet_error,
        @DrawableRes imageId: Int = UikitR.drawable.illustration_no_internet,
        @StringRes btnText: Int = UikitR.string.try_again,
        retryListener: () -> Unit
    ) {
        // Clearing retry and loading here keeps the error overlay as the only one shown, whatever
        // the caller removed beforehand.
        removeRetry(parent)
        removeLoading(parent)
        parent?.let {
            val errorLayout =
                LinearLayout(it.context).apply {
                    layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                        )
                    id = errorId
                    isClickable = true
                    isFocusable = true
                    setBackgroundColor(Color.WHITE)
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                }
            errorLayout.addView(
                ImageView(errorLayout.context).apply {
                    // The image height is fixed by the image_size_200 dimension, and its width
                    // wraps to the drawable's scaled width.
                    val size =
                        errorLayout.context.resources
                            .getDimensionPixelSize(FeaturesR.dimen.image_size_200)
                    layoutParams =
                        LinearLayout
                            .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, size)
                            .apply {
                                gravity = Gravity.CENTER
                            }
                    setImageResource(imageId)
                    setMargin(0, 0, 0, errorLayout.context.resources.getDimensionPixelSize(FeaturesR.dimen.margin_16))
                },
            )
            errorLayout.addView(
                BSTextView(errorLayout.context).apply {
                    layoutParams =
                        LinearLayout
                            .LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                    // The message is set from its resource id, while the button label below is
                    // resolved to a string first; both come from caller-supplied resources.
                    setText(messageText)
                    setTypographyStyle(BSTextViewTypography.BodyLargeRegular)
                    setTextColor(Color.BLACK)
                    setMargin(0, 0, 0, context.resources.getDimensionPixelSize(FeaturesR.dimen.margin_16))
                },
            )

            errorLayout.addView(
                BSButton(errorLayout.context).apply {
                    layoutParams =
                        LinearLayout
                            .LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                    text = context.resources.getString(btnText)
                    setSize(BSButtonSize.Size52)
                    setOnButtonClickListener {
                        retryListener()
                    }
                },
            )

            parent.addView(errorLayout)
        }
    }
    /**
     * Like the other remove methods, this removes nothing when no error overlay is present.
     */
    private fun removeError(parent: ConstraintLayout?) {
        parent?.removeView(parent.findViewById(errorId))
    }
}
