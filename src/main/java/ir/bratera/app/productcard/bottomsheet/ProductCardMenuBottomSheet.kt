/*
 * Shows a product card's action menu as a rounded bottom sheet and reports the tapped action to
 * one caller-supplied listener. The caller builds the sheet with the delete-button flag, attaches
 * a listener with setListener, and then shows it. onCreateView decides which buttons are visible
 * and wires each button's click. Every action button calls its listener method and then dismisses
 * the sheet; the close button only dismisses it.
 */
package ir.bratera.app.productcard.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.databinding.ProductItemBottomSheetBinding

class ProductCardMenuBottomSheet(private val showDeleteButton: Boolean = false) : BottomSheetDialogFragment() {
    private lateinit var productItemBottomSheetBinding: ProductItemBottomSheetBinding
    /**
     * Null until setListener runs; the safe calls below let a tap with no listener still dismiss
     * the sheet.
     */
    private var listener: ProductItemListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the rounded theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        productItemBottomSheetBinding = ProductItemBottomSheetBinding.inflate(inflater, container, false)
        productItemBottomSheetBinding.btnDeleteFromList.visibility = if (showDeleteButton) View.VISIBLE else View.GONE
        // Comparing with true hides the button when productCardConfig or its showList is null.
        productItemBottomSheetBinding.btnAddToList.visibility = if (App.productCardConfig?.showList == true) View.VISIBLE else View.GONE
        // The listener runs before dismiss, so it is told which action was tapped before the sheet
        // closes.
        productItemBottomSheetBinding.btnAddToList.setOnClickListener {
            listener?.onAddToListClick()
            dismiss()
        }
        productItemBottomSheetBinding.btnShare.setOnClickListener {
            listener?.onShareClick()
            dismiss()
        }
        productItemBottomSheetBinding.btnDeleteFromList.setOnClickListener {
            listener?.onDeleteFromListClick()
            dismiss()
        }
        productItemBottomSheetBinding.btnReport.setOnClickListener {
            listener?.onReportClick()
            dismiss()
        }
        productItemBottomSheetBinding.closeBottomSheet.setOnClickListener {
            dismiss()
        }
        return productItemBottomSheetBinding.root
    }

    /**
     * apply returns this sheet, so a call such as sheet.setListener(l).show(...) can be chained.
     */
    fun setListener(listener: ProductItemListener?) = apply { this.listener = listener }

    interface ProductItemListener {
        fun onAddToListClick()
        fun onShareClick()
        fun onDeleteFromListClick()
        fun onReportClick()
    }
}
