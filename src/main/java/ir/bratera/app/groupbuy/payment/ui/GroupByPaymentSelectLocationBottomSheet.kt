package ir.bratera.app.groupbuy.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.SelectLocationBottomSheetBinding
import ir.bratera.app.groupbuy.payment.adapter.GroupByPaymentLocationAdapter
import ir.bratera.app.groupbuy.payment.listener.GroupByPaymentSelectLocationListener

class GroupByPaymentSelectLocationBottomSheet :
    BottomSheetDialogFragment(),
    GroupByPaymentSelectLocationListener {
    private lateinit var selectLocationBottomSheetBinding: SelectLocationBottomSheetBinding
    /** Null on a sheet the framework recreated on restore, where a pick only closes the sheet. */
    private var listener: GroupByPaymentSelectLocationListener? = null
    private lateinit var provinces: Province
    private val label: GroupBuyPaymentAddOrEditAddressFragment.Label
        get() = requireArguments().getSerializable(LABEL_KEY) as GroupBuyPaymentAddOrEditAddressFragment.Label

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // Requires the arguments set by newInstance. Without them requireArguments throws, and a
        // missing key fails the cast.
        provinces = requireArguments().getSerializable(PROVINCE_KEY) as Province
    }

    companion object {
        private const val PROVINCE_KEY = "province"
        private const val LABEL_KEY = "label"

        fun newInstance(
            province: Province,
            label: GroupBuyPaymentAddOrEditAddressFragment.Label
        ): GroupByPaymentSelectLocationBottomSheet {
            val paymentSelectLocationBottomSheet =
                GroupByPaymentSelectLocationBottomSheet()
            // Both go in the arguments, so the sheet the framework recreates on restore keeps them.
            val bundle = bundleOf(PROVINCE_KEY to province, LABEL_KEY to label)
            paymentSelectLocationBottomSheet.arguments = bundle
            return paymentSelectLocationBottomSheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        selectLocationBottomSheetBinding =
            SelectLocationBottomSheetBinding.inflate(inflater, container, false)
        // The listener is set through setListener; a restored sheet has none and stands in for it
        // with its own no-op. The sheet also passes itself, so picking a location dismisses it.
        val adapter = GroupByPaymentLocationAdapter(
            provinces.children,
            listener ?: this,
            label,
            this
        )
        selectLocationBottomSheetBinding.recyclerViewLocations.adapter = adapter

        return selectLocationBottomSheetBinding.root
    }

    override fun onLocationSelected() {
        // Allowing state loss lets the dismissal proceed after the host has saved its state,
        // instead of throwing.
        dismissAllowingStateLoss()
    }

    /**
     * Call before the sheet's view is created, because onCreateView hands this listener to the
     * adapter.
     */
    fun setListener(listener: GroupByPaymentSelectLocationListener) {
        this.listener = listener
    }
}
