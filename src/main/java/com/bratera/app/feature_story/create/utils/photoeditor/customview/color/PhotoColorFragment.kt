/*
 * A bottom-sheet dialog for choosing a background colour, an optional second colour for a
 * gradient, and a gradient angle. The host sets the starting colour with setColor and the listener
 * with setBackColorChangeListener, and setupView then wires the controls once onViewCreated runs.
 * Each control updates only its own field and then reports all four values together. This means
 * the Properties listener always receives the complete current state rather than a single changed
 * value.
 */
package com.bratera.app.feature_story.create.utils.photoeditor.customview.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import com.bratera.app.feature_story.utils.component.CircularSeekBar
import com.bratera.app.feature_story.databinding.BottomSheetColorDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PhotoColorFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {

    lateinit var binding: BottomSheetColorDialogBinding

    /**
     * Primary colour, seeded by setColor and sent as colorCode.
     */
    private var mColorCode = 0
    private var mColorCode2 = 0
    /**
     * Gradient angle in whole degrees, where one unit of the circular bar equals 45 degrees.
     */
    private var mDegree = 0
    private var mProperties: Properties? = null

    /**
     * If no listener is registered yet, changes are dropped without notice.
     */
    private fun callSettingChang() {
        mProperties?.onBackColorChanged(
            mColorCode, mColorCode2,
            binding.checkGradient.isChecked(), mDegree
        )
    }

    fun setBackColorChangeListener(properties: Properties?) {
        mProperties = properties
    }

    private fun setupView() {

        // Toggling the gradient switches the second colour bar and the angle bar on or off, then
        // reports the new mode.
        binding.checkGradient.setOnCheckedChangeListener { _, b ->
            binding.colorSeekBar2.isEnabled = b
            binding.seekbar.isEnabled = b
            mProperties?.onBackColorChanged(
                mColorCode, mColorCode2,
                binding.checkGradient.isChecked(),
                mDegree
            )
        }

        binding.colorSeekBar.apply {
            selectColor(mColorCode)
            setListener { _, color ->
                mColorCode = color
                callSettingChang()
            }
        }

        binding.colorSeekBar2.apply {
            selectColor(mColorCode2)
            // Starts disabled, and only the gradient checkbox turns it on.
            isEnabled = false
            setListener { _, color ->
                mColorCode2 = color
                callSettingChang()
            }
        }

        binding.seekbar.apply {
            isEnabled = false
            // Converts the stored degrees back to bar units, so 90 becomes 2.0.
            progress = mDegree / 45f
            showDegree()
            setOnCircularSeekBarChangeListener(object :
                CircularSeekBar.OnCircularSeekBarChangeListener {
                override fun onProgressChanged(
                    circularSeekBar: CircularSeekBar?,
                    progress: Float,
                    fromUser: Boolean
                ) {
                    // The conversion truncates toward zero, so progress 2.5 gives 112.5, which is
                    // stored as 112.
                    mDegree = (progress * 45).toInt()
                    callSettingChang()
                    showDegree()
                }

                override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
                }

                override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {
                }

            })
        }
    }

    /**
     * This only stores the value, and it reaches the colour bar only if called before setupView
     * runs.
     */
    fun setColor(color: Int) {
        mColorCode = color
    }

    private fun showDegree() {
        val degree = "$mDegree"
        binding.lblDegree.text = degree
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetColorDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Removes the dimming behind the sheet so the content underneath stays fully visible while
        // colours change.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    interface Properties {
        fun onBackColorChanged(
            colorCode: Int,
            colorCode2: Int,
            isGradient: Boolean,
            degree: Int
        )
    }
}
