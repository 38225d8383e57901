/*
 * Shows a list of provinces in a rounded bottom sheet and reports the tapped one to a listener.
 * newInstance stores the list in the arguments under "province", onCreate reads it back, and
 * onCreateView hands it to SimpleProvinceAdapter with this sheet as its ProvinceListener. When a
 * row is chosen, onChanged forwards the province and closes the sheet. setListener must be called
 * before any row is tapped, because reading a lateinit field that was never set throws.
 */
package ir.bratera.app.search.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.cart.basket.fragment.cart.province.ProvinceListener
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.ChooseProvinceBottomSheetBinding
import ir.bratera.app.search.filtervendor.adapter.SimpleProvinceAdapter

class ChooseProvinceBottomSheet : BottomSheetDialogFragment(), ProvinceListener {
    private lateinit var chooseProvinceBottomSheetBinding: ChooseProvinceBottomSheetBinding
    private lateinit var provinces: ArrayList<Province>
    private lateinit var listener: ChooseProvinceBottomSheet.ChooseProvinceListener


    interface ChooseProvinceListener {
        fun onProvinceVendorFilterApply(province: Province?)
    }

    /**
     * The adapter calls this when a row is chosen, so the listener is notified before the sheet
     * closes.
     */
    override fun onChanged(province: Province) {
        listener.onProvinceVendorFilterApply(province)
        dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // Expects the arguments set by newInstance, because requireArguments throws when the
        // fragment has none.
        provinces=requireArguments().getSerializable("province") as ArrayList<Province>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        chooseProvinceBottomSheetBinding=ChooseProvinceBottomSheetBinding.inflate(inflater,container,false)
        // The header's action closes the sheet without calling the listener, so closing there
        // makes no choice.
        chooseProvinceBottomSheetBinding.headerBottomSheet.setActionClickListener {
            dismiss()
        }
        val simpleProvinceAdapter = SimpleProvinceAdapter(provinces,this)
        chooseProvinceBottomSheetBinding.recyclerView.verticalLinearLayoutManager(context)
        chooseProvinceBottomSheetBinding.recyclerView.adapter = simpleProvinceAdapter
        return chooseProvinceBottomSheetBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The inflated view's parent is the sheet container that holds the BottomSheetBehavior.
        val parent = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val displayMetrics = resources.displayMetrics
        // The peek height is the full screen height, so on a 2000-pixel-tall display the sheet
        // opens 2000 pixels high.
        val height = displayMetrics.heightPixels
        // set the peek height
        bottomSheetBehavior.peekHeight = height;
    }

    fun setListener(listener: ChooseProvinceBottomSheet.ChooseProvinceListener) {
        this.listener = listener
    }
    companion object {
        fun newInstance(province: ArrayList<Province>): ChooseProvinceBottomSheet {
            val bundle = bundleOf("province" to province)
            val fragment = ChooseProvinceBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

}
