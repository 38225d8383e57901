/*
 * Presents a bottom sheet where the user picks a support reason for an order and, depending on the
 * choice, either opens another sheet, hands off to the host, or submits a problem report.
 * newInstance packs the order data into the arguments bundle, which the lazy properties read back.
 * The reason group's listener records the choice and shows or hides the description field, and
 * both that listener and the text watcher update btnOk's state. A click on btnOk sends a report
 * through OrderApiViewModel's LiveData, and on success it shows
 * SuccessRegisterOrderProblemBottomSheet, asks the callback to refresh, and dismisses. setCallBack
 * must be called before the callback is used.
 */
package ir.bratera.app.purchase.order.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bratera.app.api.orderprocessing.model.request.SubmitOrderProblemRequestModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.toast
import ir.bratera.app.databinding.OrderNeedSupportBottomSheetBinding
import ir.bratera.app.purchase.order.data.OrderApiViewModel
import ir.bratera.app.uikit.RadioGroupPlus

@AndroidEntryPoint
class NeedSupportBottomSheet : Hilt_NeedSupportBottomSheet() {
    /**
     * The viewModels() delegate scopes the view model to this sheet, so its state does not outlive
     * it.
     */
    private val orderApiViewModel: OrderApiViewModel by viewModels()

    /**
     * Each argument is read from the bundle on first access, and requireArguments throws if the
     * sheet was built without arguments, so create it through newInstance.
     */
    private val isDelivered by lazy {
        requireArguments().getBoolean(IS_DELIVERED)
    }

    private val vendorId by lazy {
        requireArguments().getString(VENDOR_ID)
    }

    private val vendorHashId by lazy {
        requireArguments().getString(VENDOR_HASH_ID)
    }

    private val parcelId by lazy {
        requireArguments().getInt(PARCEL_ID)
    }

    private val orderId by lazy {
        requireArguments().getString(ORDER_ID)
    }

    private val problemStatusId by lazy {
        requireArguments().getString(PROBLEM_STATUS_ID)
    }

    private lateinit var binding: OrderNeedSupportBottomSheetBinding

    /**
     * This is lateinit, so if setCallBack was never called, choosing rbOrderHaveProblem or
     * reaching a successful submit throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: NeedSupportCallback

    /**
     * Only the reason group's listener assigns this; btnOk's callback reads it, so a click before
     * any reason is checked does nothing.
     */
    private var checkedButtonId: Int = View.NO_ID

    private fun showBottomSheetOrderHaveTime() {
        // A null vendor id becomes 0 and a null hash becomes an empty string, while a non-numeric
        // id string makes toLong throw NumberFormatException.
        val fragment = ShippingOrderHaveTimeBottomSheet.newInstance(
            vendorId?.toLong() ?: 0L,
            vendorHashId ?: ""
        )
        // The follow-up sheet goes on the parent's child fragment manager, so with no parent
        // fragment nothing is shown, but this sheet still dismisses.
        parentFragment?.let {
            fragment.show(it.childFragmentManager, "")
        }
        dismissAllowingStateLoss()
    }

    private fun showSuccessAddProblem(isTrackingCodeWrong: Boolean) {
        val fragment = SuccessRegisterOrderProblemBottomSheet.newInstance(
            vendorId?.toLong() ?: 0L,
            vendorHashId ?: "",
            isTrackingCodeWrong
        )
        parentFragment?.let {
            fragment.show(it.childFragmentManager, "")
        }
        callback.refreshOrder()
        dismissAllowingStateLoss()
    }

    private fun submitProblem(notReceived: Boolean) {
        // The request carries the order and vendor ids parsed as Int (null becomes 0), the typed
        // description, and a code chosen by notReceived: 3572 when true and 5017 otherwise, the
        // same values onViewCreated compares problemStatusId against.
        orderApiViewModel.submitProblemParcelLiveData(
            SubmitOrderProblemRequestModel(
                orderId?.toInt() ?: 0,
                vendorId?.toInt() ?: 0,
                binding.edtDescription.getText(),
                if (notReceived) {
                    "3572".toInt()
                } else {
                    "5017".toInt()
                }
            )
        ).observe(this) { (status, _, message) ->
            when (status) {
                // Each emission sets btnOk's progress indicator, and an error toasts the returned
                // message or errorTryAgain when that message is null.
                Status.ERROR -> {
                    binding.btnOk.setShowProgressVisibility(false)
                    App.context.toast(message ?: getString(R.string.errorTryAgain))
                }

                Status.LOADING -> {
                    binding.btnOk.setShowProgressVisibility(true)
                }

                Status.SUCCESS -> {
                    binding.btnOk.setShowProgressVisibility(false)
                    // Both submitting reasons pass false here, so isTrackingCodeWrong is never
                    // true from this sheet.
                    showSuccessAddProblem(false)
                }

                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017467)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is assigned here, and every listener set in onViewCreated reaches the views
        // through it.
        binding = OrderNeedSupportBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With "5017", rbShippingInfoIsWrong is hidden. With "3572", both submitting reasons are
        // hidden and only rbOrderHaveProblem is left. A null or any other value keeps all three.
        when (problemStatusId) {
            "5017" -> {
                binding.rbShippingInfoIsWrong.gone()
            }

            "3572" -> {
                binding.rbShippingInfoIsWrong.gone()
                binding.rbNotReceived.gone()
            }

            else -> {}

        }
        // If no reason is checked (NO_ID) or the id matches none of the three branches, the click
        // does nothing.
        binding.btnOk.setOnClickCallBack {
            when (checkedButtonId) {
                R.id.rbNotReceived -> {
                    // An undelivered order never submits a not-received report and opens
                    // ShippingOrderHaveTimeBottomSheet instead.
                    if (!isDelivered) {
                        showBottomSheetOrderHaveTime()
                    } else
                        submitProblem(true)
                }

                R.id.rbOrderHaveProblem -> {
                    callback.showOrders()
                }

                R.id.rbShippingInfoIsWrong -> {
                    submitProblem(false)
                }
            }
        }
        binding.btnCancel.setOnClickCallBack {
            dismiss()
        }
        binding.rgReasons.setOnCheckedChangeListener(object : RadioGroupPlus.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroupPlus?, checkedId: Int) {
                checkedButtonId = checkedId
                // The description appears for exactly the two choices that lead to submitProblem:
                // a wrong shipping info reason, or not received on a delivered order.
                binding.edtDescription.visibility = if (checkedId == R.id.rbShippingInfoIsWrong || (checkedId == R.id.rbNotReceived && isDelivered)) View.VISIBLE else View.GONE
                when (checkedButtonId) {
                    R.id.rbShippingInfoIsWrong -> {
                        binding.btnOk.setButtonType(
                            0,
                            binding.edtDescription.editText.text.isNullOrBlank()
                        )
                    }

                    R.id.rbOrderHaveProblem -> {
                        binding.btnOk.setButtonType(0, false)
                    }

                    R.id.rbNotReceived -> {
                        // The second argument is true only when the field is visible and blank.
                        // For example, with isDelivered false the field is GONE, so false is
                        // passed whatever text it holds.
                        binding.btnOk.setButtonType(
                            0,
                            (binding.edtDescription.visibility == View.VISIBLE && binding.edtDescription.editText.text.isNullOrBlank())
                        )
                    }
                }
            }
        })
        // This watcher runs on every edit without checking the checked reason, and passes true
        // when the text is null or blank.
        binding.edtDescription.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnOk.setButtonType(0, s?.toString().isNullOrBlank())
            }

        })
    }

    /**
     * The host must call this after newInstance, before the user can reach a choice that uses the
     * callback.
     */
    fun setCallBack(callback: NeedSupportCallback) {
        this.callback = callback
    }

    companion object {

        const val IS_DELIVERED = "IS_DELIVERED"
        const val VENDOR_ID = "VENDOR_ID"
        const val VENDOR_HASH_ID = "VENDOR_HASH_ID"
        const val PARCEL_ID = "PARCEL_ID"
        const val ORDER_ID = "ORDER_ID"
        const val PROBLEM_STATUS_ID = "PROBLEM_STATUS_ID"

        /**
         * problemStatusId may be null, and in that case onViewCreated takes its else branch and
         * hides no reasons.
         */
        fun newInstance(
            isDelivered: Boolean,
            vendorId: String,
            vendorHashId: String,
            parcelId: Int,
            orderId: String,
            problemStatusId: String?,
        ): NeedSupportBottomSheet {
            return NeedSupportBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_DELIVERED, isDelivered)
                    putString(VENDOR_ID, vendorId)
                    putString(VENDOR_HASH_ID, vendorHashId)
                    putInt(PARCEL_ID, parcelId)
                    putString(ORDER_ID, orderId)
                    putString(PROBLEM_STATUS_ID, problemStatusId)
                }
            }
        }
    }

    /**
     * showOrders is invoked for the order-problem reason, and refreshOrder is invoked after a
     * report is accepted.
     */
    interface NeedSupportCallback {
        fun showOrders()
        fun refreshOrder()
    }
}
