/*
 * Shows a bottom sheet, opened at screen height, that lists provinces to pick one from.
 * newInstance puts the list into the fragment arguments, and the lazy provinces property reads it
 * back when onCreateView fills the ProvinceAdapter. Tapping a row passes that province to the
 * listener from setListener and then dismisses the sheet. The listener is kept only in a field, so
 * setListener must be called on the instance that is shown.
 */
package com.bratera.app.feature.search.vendor.peresentation.ui.bottomsheet.province

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.databinding.ProvinceBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChooseProvinceBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: ProvinceBottomSheetBinding
    private var onApplyListener: ((ProvinceUiModel) -> Unit)? = null


    companion object {
        private const val PROVINCE_KEY = "province"
        fun newInstance(province: ArrayList<ProvinceUiModel>) = ChooseProvinceBottomSheet().apply {
            arguments = bundleOf(PROVINCE_KEY to province)
        }
    }

    private val provinces: ArrayList<ProvinceUiModel> by lazy {
        // Without arguments the sheet shows an empty list.
        arguments?.getParcelableArrayList(PROVINCE_KEY) ?: arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProvinceBottomSheetBinding.inflate(inflater, container, false)
        binding.headerBottomSheet.setTitle(getString(R.string.province_selection))
        binding.headerBottomSheet.setActionClickListener {
            dismiss()
        }
        binding.recyclerView.apply {
            verticalLinearLayoutManager(context)
            adapter = ProvinceAdapter {
                // A null listener is skipped, so the tap still dismisses the sheet.
                onApplyListener?.invoke(it)
                dismiss()
            }.apply {
                addItems(provinces)
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The parent of the fragment view is the container that carries the BottomSheetBehavior.
        val bottomSheet = requireView().parent as View
        // A peek height equal to the screen height makes the sheet open at full height instead of
        // half collapsed.
        BottomSheetBehavior.from(bottomSheet).peekHeight = resources.displayMetrics.heightPixels
    }

    fun setListener(onApplyListener: (ProvinceUiModel) -> Unit) {
        this.onApplyListener = onApplyListener
    }
}
