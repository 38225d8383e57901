/*
 * A bottom sheet that edits a brush's opacity, size and color, all held in one parcelable model
 * read once from the fragment arguments. The companion show builds the fragment with that model
 * and displays it. Each slider or color change mutates that same model instance and hands it to
 * the listener, so changes are reported only once setOnListener has been called. onViewCreated
 * wires the controls through the binding that onCreateView inflated.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.presentation.ui.callback.PhotoEditorListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel
import com.bratera.app.feature_story.databinding.BottomSheetShapesDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditBrushFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    private val UI_MODEL_KEY = "uiModel"

    private var photoEditorListener: PhotoEditorListener? = null

    private var binding: BottomSheetShapesDialogBinding? = null
    private val uiModel: EditBrushUiModel by lazy {
        // Resolved lazily on first access; falls back to the defaults (black, opacity 255, size
        // 24) when there are no arguments or nothing is stored under the key.
        arguments?.getParcelable<EditBrushUiModel>(UI_MODEL_KEY) ?: EditBrushUiModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated only once, so a recreated view reuses the existing binding.
        if (binding == null) {
            binding = BottomSheetShapesDialogBinding.inflate(layoutInflater)
        }
        return binding?.root!!
    }

    override fun onProgressChanged(seekBar: SeekBar, value: Int, b: Boolean) {
        binding?.let { binding ->
            when (seekBar.id) {
                R.id.shapeOpacity -> {
                    uiModel.opacity = value
                    // Dividing by 255 maps opacity to view alpha: 255 gives full alpha and 128
                    // gives about 0.5.
                    binding.lblOpacity.alpha = value.div(255.0f)
                    photoEditorListener?.onBrushSelected(uiModel)
                }

                R.id.shapeSize -> {
                    uiModel.shapeSize = value
                    binding.brushView.apply {
                        // The current model color is reapplied so the preview matches the chosen
                        // color at its new size.
                        setBrushColor(uiModel.colorCode)
                        setBrushSize(value)
                        photoEditorListener?.onBrushSelected(uiModel)
                    }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStart() {
        super.onStart()
        // Clearing the dim flag leaves the content behind the sheet undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.shapeOpacity.apply {
                setOnSeekBarChangeListener(this@EditBrushFragment)
                // Progress is set after the listener is attached, so onProgressChanged runs for
                // the initial value whenever it differs from the bar's current progress.
                progress = uiModel.opacity
            }
            binding.shapeSize.apply {
                setOnSeekBarChangeListener(this@EditBrushFragment)
                progress = uiModel.shapeSize
            }

            binding.lblOpacity.setBackgroundColor(uiModel.colorCode)
            binding.colorSeekBar.apply {
                selectColor(uiModel.colorCode)
                // Keeps the model, the preview brush and the label background in step, then
                // reports the updated model.
                setListener { _, color ->
                    uiModel.colorCode = color
                    binding.brushView.setBrushColor(color)
                    binding.lblOpacity.setBackgroundColor(color)

                    photoEditorListener?.onBrushSelected(uiModel)
                }
            }
        }
    }

    fun setOnListener(photoEditorListener: PhotoEditorListener) {
        this.photoEditorListener = photoEditorListener
    }

    companion object {

        fun show(
            appCompatActivity: AppCompatActivity,
            editBrushUiModel: EditBrushUiModel
        ) : EditBrushFragment {
            val editBrushFragment = EditBrushFragment()
            Bundle().apply {
                // This key must equal UI_MODEL_KEY, or uiModel falls back to its defaults.
                putParcelable("uiModel", editBrushUiModel)
                editBrushFragment.arguments = this
            }
            editBrushFragment.show(appCompatActivity.supportFragmentManager, "")

            return editBrushFragment
        }
    }
}
