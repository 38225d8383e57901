package com.bratera.app.citySelection.presentation.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.app.feature_cityselection.R
import com.bratera.app.feature_cityselection.databinding.ConfirmationBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks whether to leave city selection and drop the chosen cities. Continue runs
 * [onContinueClicked]; discard only closes this sheet.
 */
@AndroidEntryPoint
class ConfirmationBottomSheet(
    private val onContinueClicked: () -> Unit = {},
) : Hilt_ConfirmationBottomSheet() {

    private var binding: ConfirmationBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConfirmationBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            txtTitle.text = getString(R.string.city_selection_discard_title)
            txtBody.text = getString(R.string.city_selection_discard_body)
            btnConfirm.setText(getString(R.string.continue_))
            btnDiscard.setText(getString(R.string.cancel))
            btnConfirm.setOnButtonClickListener {
                dismiss()
                onContinueClicked()
            }
            btnDiscard.setOnButtonClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
