/*
 * Shows a bottom sheet where the user picks a story background, either one solid colour or a
 * two-colour linear gradient with an angle. The editable state is a single mutable model, read
 * lazily from the fragment arguments or created as a default model when none was passed. Each
 * control writes its value into that model and then calls the registered listener with the model
 * and a freshly rendered full-screen bitmap. The caller therefore gets both the settings and the
 * finished image. Callers create the sheet through the companion show method and register the
 * listener afterwards with setOnListener.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import kotlin.math.roundToInt

import androidx.appcompat.app.AppCompatActivity

import com.bratera.app.feature_story.create.presentation.ui.callback.PhotoEditorListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.databinding.BottomSheetColorDialogBinding
import com.bratera.app.feature_story.utils.DisplayUtils
import com.bratera.app.feature_story.utils.component.CircularSeekBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditBackgroundColorFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    /**
     * Read once on first access; every control mutates this same instance, so the listener always
     * receives one object holding the latest values.
     */
    private val uiModel by lazy {
        arguments?.getParcelable<EditBackgroundColorUiModel>(UI_MODEL_KEY) ?: EditBackgroundColorUiModel()
    }
    private var binding: BottomSheetColorDialogBinding? = null
    private var photoEditorListener: PhotoEditorListener? = null

    /**
     * Each call allocates a new bitmap at the size DisplayUtils reports for the display. A solid
     * background fills it with colorCode; otherwise the gradient from colorCode to colorCode2 is
     * drawn across its full bounds.
     */
    private fun getBackgroundBitmap(): Bitmap {
        val dimen = DisplayUtils.getDisplayDimens(requireActivity())
        val b: Bitmap = Bitmap.createBitmap(dimen.x, dimen.y, Bitmap.Config.ARGB_8888)
        if (uiModel.isGradient) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.colors = intArrayOf(uiModel.colorCode, uiModel.colorCode2)
            gradientDrawable.orientation = getDegreeOrientation(uiModel.degree)
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setBounds(0, 0, dimen.x, dimen.y)
            val paint = Paint()
            val canvas = Canvas(b)
            gradientDrawable.draw(canvas)
            canvas.drawBitmap(b, 0f, 0f, paint)
        } else {
            b.eraseColor(uiModel.colorCode)
        }
        return b
    }

    /**
     * Only exact multiples of 45 from 0 to 315 are mapped. Any other value falls back to
     * TOP_BOTTOM.
     */
    private fun getDegreeOrientation(degree: Int): GradientDrawable.Orientation {
        // Each 90 degrees moves the gradient's start edge clockwise: 0 starts at the top, 90 at
        // the right, 180 at the bottom and 270 at the left.
        when (degree) {
            270 -> return GradientDrawable.Orientation.LEFT_RIGHT
            225 -> return GradientDrawable.Orientation.BL_TR
            180 -> return GradientDrawable.Orientation.BOTTOM_TOP
            135 -> return GradientDrawable.Orientation.BR_TL
            90 -> return GradientDrawable.Orientation.RIGHT_LEFT
            45 -> return GradientDrawable.Orientation.TR_BL
            0 -> return GradientDrawable.Orientation.TOP_BOTTOM
            315 -> return GradientDrawable.Orientation.TL_BR
        }
        return GradientDrawable.Orientation.TOP_BOTTOM
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses an existing binding rather than inflating a second one; the layout is inflated
        // without a parent.
        if (binding == null) {
            binding = BottomSheetColorDialogBinding.inflate(layoutInflater)
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the dimming so the area behind the sheet is not darkened while colours are
        // chosen.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            with(uiModel) {
                // Initial values are applied before each listener is attached, so setting them
                // does not trigger a callback.
                colorSeekBar.selectColor(colorCode)
                colorSeekBar.setListener { _, newColor ->
                    uiModel.colorCode = newColor
                    photoEditorListener?.onBackgroundColorChanged(
                        uiModel,
                        getBackgroundBitmap()
                    )
                }


                colorSeekBar2.selectColor(colorCode2)
                // The second colour and the angle can only be changed while the gradient option is
                // on.
                colorSeekBar2.isEnabled = isGradient
                colorSeekBar2.setListener { _, newColor ->
                    uiModel.colorCode2 = newColor
                    photoEditorListener?.onBackgroundColorChanged(
                        uiModel,
                        getBackgroundBitmap()
                    )
                }

                seekbar.isEnabled = isGradient
                // Progress counts 45-degree steps, so a stored degree of 135 starts the bar at 3.
                seekbar.setProgress(degree / 45f)
                lblDegree.text = "$degree"
                seekbar.setOnCircularSeekBarChangeListener(object :
                    CircularSeekBar.OnCircularSeekBarChangeListener {
                    // For example, progress 2.6 rounds to 3, so degree becomes 135; the label is
                    // updated only after the listener has been called.
                    override fun onProgressChanged(
                        circularSeekBar: CircularSeekBar?,
                        progress: Float,
                        fromUser: Boolean
                    ) {
                        // Rounds to the nearest step, so the degree is always a multiple of 45.
                        uiModel.degree = progress.roundToInt() * 45
                        photoEditorListener?.onBackgroundColorChanged(
                            uiModel,
                            getBackgroundBitmap()
                        )
                        binding?.lblDegree?.text = "${uiModel.degree}"
                    }

                    override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {}
                    override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {}
                })

                checkGradient.isChecked = isGradient
                // Toggling only changes the enabled states and the flag. The stored second colour
                // and degree are kept, so turning the gradient back on restores them.
                checkGradient.setOnCheckedChangeListener { buttonView, isChecked ->
                    colorSeekBar2.isEnabled = isChecked
                    seekbar.isEnabled = isChecked
                    uiModel.isGradient = isChecked
                    photoEditorListener?.onBackgroundColorChanged(
                        uiModel,
                        getBackgroundBitmap()
                    )
                }
            }
        }
    }

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * The listener is kept in a plain field, not in the arguments, so until it is set, changes
     * only update the model.
     */
    fun setOnListener(photoEditorListener: PhotoEditorListener) {
        this.photoEditorListener = photoEditorListener
    }

    companion object {
        /**
         * The same key stores the model in show and reads it back in uiModel.
         */
        private const val UI_MODEL_KEY = "uiModel"
        /**
         * Puts the model into the arguments before showing, so the lazy uiModel finds it; the
         * instance is returned so the caller can attach a listener.
         */
        fun show(
            appCompatActivity: AppCompatActivity,
            editBackgroundColorUiModel: EditBackgroundColorUiModel
        ): EditBackgroundColorFragment {
            return EditBackgroundColorFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(UI_MODEL_KEY, editBackgroundColorUiModel)
                }
            }.also {
                it.show(appCompatActivity.supportFragmentManager, "")
            }
        }
    }

}
