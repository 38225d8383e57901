/*
 * Shows a bottom sheet where the user picks a color, an opacity and a size for shape drawing, and
 * mirrors each pick on a preview brush view and a label. Callers pass the starting color through
 * setColor and register a Properties listener before the sheet is shown. onViewCreated then copies
 * the stored color and size into the views, and later moves of the color bar and the two seek bars
 * reach both the previews and the listener. Opacity and size moves are dropped while no listener
 * is set, but color picks still update the brush preview.
 */
package com.bratera.app.feature_story.create.utils.photoeditor.customview.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.BottomSheetShapesDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PhotoShapeFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    /**
     * Usable only after onCreateView has run; as a lateinit property it throws if read earlier.
     */
    lateinit var binding: BottomSheetShapesDialogBinding

    private var mProperties: Properties? = null
    private var mSize = 25
    private var mOpacity = 1.0f
    private var mColorCode: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetShapesDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Clears the dim overlay so the picture behind the sheet stays at full brightness while
        // shape settings change.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.shapeOpacity.setOnSeekBarChangeListener(this)
        binding.shapeSize.setOnSeekBarChangeListener(this)
        // The stored color is read here only once. A setColor call made after this point reaches
        // the views only through later size changes.
        binding.lblOpacity.setBackgroundColor(mColorCode)
        binding.brushView.setBrushColor(mColorCode)
        binding.brushView.setBrushSize(mSize.toFloat())
        binding.colorSeekBar.selectColor(mColorCode)
        binding.colorSeekBar.setListener { _, color ->
            mColorCode = color
            binding.brushView.setBrushColor(color)
            if (mProperties != null) {
                mProperties!!.onColorChanged(color)
                binding.lblOpacity.setBackgroundColor(color)
            }
        }
    }

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        when (seekBar.id) {
            R.id.shapeOpacity -> {
                if (mProperties != null) {
                    // Progress is treated as an alpha from 0 to 255. For example, 128 gives 128 /
                    // 255f ≈ 0.50, so the label turns half transparent, while the raw 128 goes to
                    // the listener.
                    mOpacity = progress / 255f
                    binding.lblOpacity.alpha = mOpacity
                    mProperties!!.onOpacityChanged(progress)
                }
            }
            R.id.shapeSize -> if (mProperties != null) {
                mSize = progress
                // Re-applies the current color so the preview matches the latest color pick before
                // it is resized.
                binding.brushView.setBrushColor(mColorCode)
                binding.brushView.setBrushSize(progress.toFloat())
                mProperties!!.onShapeSizeChanged(progress)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    fun setPropertiesChangeListener(properties: Properties?) {
        mProperties = properties
    }

    fun setColor(color: Int){
        mColorCode=color
    }

    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onShapeSizeChanged(shapeSize: Int)
    }
}
