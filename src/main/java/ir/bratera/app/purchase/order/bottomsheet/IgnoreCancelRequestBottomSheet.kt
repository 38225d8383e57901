/*
 * Shows a bottom sheet where the user picks a reason for dropping a cancel request and then
 * confirms or backs out. The radio group's listener stores the chosen reason in a field, and the
 * confirm button reads that field. With a reason set, it hands the reason to the callback. Without
 * one, it shows a toast at the top asking for a reason. setCallBack must run before either button
 * is clicked, since the lateinit callback is read without a check.
 */
package ir.bratera.app.purchase.order.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import com.bratera.app.feature.registration.util.ToastUtils
import ir.bratera.app.databinding.IgnoreCancelRequestBottomSheetBinding

class IgnoreCancelRequestBottomSheet : BottomSheetDialogFragment() {
    /**
     * Stays null until the user checks a radio button; any checked id other than the two known
     * ones yields NONE.
     */
    private var ignoreCancelReason: IgnoreCancelReason? = null
    private lateinit var binding: IgnoreCancelRequestBottomSheetBinding
    private lateinit var callback: CallBack

    private fun initClicks() {
        binding.ignoreCancelRequestButton.setOnClickListener {
            if (ignoreCancelReason != null)
                callback.ignoreCancelRequest(ignoreCancelReason!!)
            else
                context?.let {
                    ToastUtils.toastAtTop(it, it.getString(R.string.select_reclaiming_reason))
                }
        }
        binding.cancelButton.setOnClickListener {
            callback.cancel()
        }

        binding.ignoreCancelRequestReasonRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            ignoreCancelReason = when (checkedId) {
                R.id.i_agreed_with_the_vendor_radio -> IgnoreCancelReason.I_AGREED_WITH_VENDOR
                R.id.i_regretted_my_request_radio -> IgnoreCancelReason.I_REGRETTED_MY_REQUEST
                else -> IgnoreCancelReason.NONE
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the rounded theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IgnoreCancelRequestBottomSheetBinding.inflate(layoutInflater, container, false)
        initClicks()
        return binding.root
    }

    fun setCallBack(callback: CallBack) {
        this.callback = callback
    }

    interface CallBack {
        fun cancel()
        fun ignoreCancelRequest(ignoreCancelReason: IgnoreCancelReason)
    }

    enum class IgnoreCancelReason(val id: Int) {
        I_REGRETTED_MY_REQUEST(5065), I_AGREED_WITH_VENDOR(5066), NONE(0);

    }

}
