/*
 * Builds a bottom sheet under the given title with one radio button per Reason in reasonList, and
 * reports the user's pick to a listener. Each button takes its id from the Reason's id and holds
 * the Reason itself as its tag, so the change listener can recover the full object from the
 * checked view. The button whose id equals the passed-in reason's id starts checked. Picking any
 * option reports it and closes the sheet at once.
 */
package ir.bratera.app.purchase.order.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import ir.bratera.app.common.utils.other.model.Reason
import ir.bratera.app.databinding.BottomSheetReasonItemsBinding

class ReasonBottomSheet(
    var title: String,
    var reasonList: java.util.ArrayList<Reason>,
    val reason: Reason?,
) : BottomSheetDialogFragment() {

    private lateinit var listener: ReasonRadioListener
    private lateinit var binding: BottomSheetReasonItemsBinding

    /**
     * Returns this so the call can be chained after the constructor. It must run before the user
     * picks an option, since the lateinit listener is read without a check.
     */
    fun setListener(listener: ReasonRadioListener): ReasonBottomSheet {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetReasonItemsBinding.inflate(
            layoutInflater,
            container,
            false
        )

        binding.titleBottomSheet2.text = title

        val radioGroup = binding.group


        for (singleReason in reasonList) {
            val radioButton = LayoutInflater.from(radioGroup.context)
                .inflate(R.layout.view_cancel_reason_readiobutton, null) as RadioButton
            radioButton.apply {
                this.text = singleReason.title
                this.id = singleReason.id
                tag = singleReason
                // This preselection happens before the change listener is attached below, so it
                // neither reports a pick nor dismisses the sheet.
                if (reason != null && singleReason.id == reason.id)
                    this.isChecked = true
            }
            radioGroup.addView(radioButton, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        }

        radioGroup.setOnCheckedChangeListener { group12, _ ->
            val index =
                group12.indexOfChild(group12.findViewById(group12.checkedRadioButtonId))
            val radioButton =
                radioGroup.getChildAt(index) as RadioButton
            val singleReason = radioButton.tag as Reason
            listener.onSelectRadio(singleReason, index)
            dismiss()
        }


        return binding.root
    }

    interface ReasonRadioListener {
        fun onSelectRadio(reason: Reason, position: Int)
    }

}
