/*
 * Bottom-sheet dialog that lists the provinces passed in its arguments and reports the one the
 * user taps. newInstance stores the list in the arguments bundle. onCreateView reads the list
 * lazily, fills a ProvinceAdapter with it, and on a tap calls the listener from setListener and
 * then dismisses. onStart sets the peek height to the screen height. The choice is reported only
 * if setListener was called before the tap.
 */
package ir.bratera.app.search2.vendor.peresentation.ui.bottomsheet.province

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.ChooseProvinceBottomSheetBinding

@StabilityInferred(parameters = 0)
class ChooseProvinceBottomSheet : BottomSheetDialogFragment() {
    private var binding: ChooseProvinceBottomSheetBinding? = null

    /**
     * The list is read on first access in onCreateView. The entry must exist under PROVINCE_KEY,
     * because a missing one makes this non-null cast throw.
     */
    private val provinces: ArrayList<Province> by lazy {
        arguments?.getSerializable(PROVINCE_KEY) as ArrayList<Province>
    }

    /**
     * Stays null until setListener is called. With no listener, a tap still dismisses the sheet
     * but reports nothing.
     */
    private var onApplyListener:((province: Province) -> Unit)?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate so the rounded dialog style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseProvinceBottomSheetBinding.inflate(inflater, container, false)

        val headerBottomSheet = binding!!.headerBottomSheet
        headerBottomSheet.apply {
            title = getString(R.string.province_selection)
            setActionClickListener {
                dismiss()
            }
        }

        val recyclerView = binding!!.recyclerView
        recyclerView.verticalLinearLayoutManager(recyclerView.context)
        val adapter = ProvinceAdapter{province ->
            onApplyListener?.invoke(province)
            // Dismissing after the callback closes the sheet as soon as a province is chosen.
            dismiss()
        }.also { adapter ->
            adapter.addItems(provinces)
        }

        recyclerView.adapter= adapter
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Let the sheet open at the full screen height
        val parent = requireView().parent as View
        // BottomSheetBehavior.from needs the sheet container, which is the parent of this
        // fragment's view, not the view itself.
        BottomSheetBehavior.from(parent).apply {
            peekHeight = resources.displayMetrics.heightPixels
        }
    }

    fun setListener(onApplyListener:(province: Province)-> Unit){
        this.onApplyListener= onApplyListener
    }

    companion object {
        private const val PROVINCE_KEY="province"
        /**
         * The list is stored in the bundle as a Serializable, so it can be read back after the
         * fragment is recreated. It is read by the `provinces` delegate.
         */
        fun newInstance(province: ArrayList<Province>) = ChooseProvinceBottomSheet().apply {
            arguments = bundleOf(PROVINCE_KEY to province)
        }
    }
}
