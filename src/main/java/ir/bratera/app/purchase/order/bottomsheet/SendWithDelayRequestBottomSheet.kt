/*
 * Shows a vendor's request to send an order late and lets the user accept or deny it. The
 * constructor supplies the vendor name and the delay in days, and initView writes both into the
 * description. Each of the two click areas passes the same delayDays back through the callback set
 * by setCallBack. Neither listener dismisses the sheet, so closing it is up to the callback.
 */
package ir.bratera.app.purchase.order.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import ir.bratera.app.databinding.SendWithDelayRequestBottomSheetBinding

class SendWithDelayRequestBottomSheet(val vendorName: String, val delayDays: Int) : BottomSheetDialogFragment() {
    private lateinit var binding: SendWithDelayRequestBottomSheetBinding

    private lateinit var callback: CallBack

    private fun initClicks() {
        binding.llSendWithDelay.setOnClickListener {
            callback.acceptSendWithDelayRequest(delayDays)
        }
        binding.llDenyRequest.setOnClickListener {
            callback.denySendWithDelayRequest(delayDays)
        }
    }

    private fun initView(){
        // delayDays is turned into text before formatting, so the string resource receives two
        // text arguments, such as a name and "3".
        binding.sendWithDelayDescription.text = getString(R.string.send_with_delay_description, vendorName, delayDays.toString())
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
        binding = SendWithDelayRequestBottomSheetBinding.inflate(layoutInflater,container,false)
        initView()
        initClicks()
        return binding.root
    }

    fun setCallBack(callback: CallBack) {
        this.callback = callback
    }

    interface CallBack {
        fun acceptSendWithDelayRequest(delayDays: Int)
        fun denySendWithDelayRequest(delayDays: Int)

        fun cancel()
    }
}
