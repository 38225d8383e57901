/*
 * Shows a warning bottom sheet about the user's city. newInstance gives the sheet its callbacks.
 * onCreateView sets up a close button that only dismisses and two action buttons that dismiss and
 * then call changeCityClick or similarProductsClick. It then fills the description in
 * handleDescription, which takes the city title from the shared addressSummaryModel.
 */
package ir.bratera.app.product.bottomSheet

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.databinding.ChangeCityWarningBottomSheetBinding
import ir.bratera.app.product.presenter.fragment.addressSummaryModel

@AndroidEntryPoint
class ChangeCityWarningBottomSheet : Hilt_ChangeCityWarningBottomSheet() {
    private lateinit var binding: ChangeCityWarningBottomSheetBinding

    /**
     * Each instance keeps the callbacks given to newInstance. A sheet created without newInstance
     * only dismisses on a button click.
     */
    private lateinit var callbacks: ChangeCityCallbacks

    companion object {
        fun newInstance(callbacks: ChangeCityCallbacks): ChangeCityWarningBottomSheet {
            return ChangeCityWarningBottomSheet().also { it.callbacks = callbacks }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangeCityWarningBottomSheetBinding.inflate(inflater, container, false)

        binding.closeBottomSheet.setOnClickListener { dismiss() }

        binding.btnChangeCity.setOnClickListener {
            dismiss()
            if (::callbacks.isInitialized) callbacks.changeCityClick()
        }

        binding.btnSimilarProducts.setOnClickListener {
            dismiss()
            if (::callbacks.isInitialized) callbacks.similarProductsClick()
        }

        handleDescription(binding)
        return binding.root
    }

    private fun handleDescription(binding: ChangeCityWarningBottomSheetBinding) {
        val descriptionChangeCity = SpannableStringBuilder()

        descriptionChangeCity.append("متاسفانه محل سکونت شما ")

        // Both span starts are taken at the same length, so the bold and colour spans cover
        // exactly the city text; with a lead-in of length n and city X, both cover [n, n+5) over "
        // (X) ".
        val spanBoldStartIndex = descriptionChangeCity.length
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        val colorStyleSpan: ForegroundColorSpan
        colorStyleSpan = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.blue_link)
        )

        val spanColorStartIndex = descriptionChangeCity.length
        // If addressSummaryModel or its city is null, string interpolation puts the word null
        // here.
        descriptionChangeCity.append(" (${addressSummaryModel?.city?.title}) ")
        // SPAN_INCLUSIVE_EXCLUSIVE leaves text appended at the span end outside the span, so the
        // closing sentence stays plain.
        descriptionChangeCity.setSpan(colorStyleSpan, spanColorStartIndex, descriptionChangeCity.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        descriptionChangeCity.setSpan(boldStyleSpan, spanBoldStartIndex, descriptionChangeCity.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        descriptionChangeCity.append("در محدوده ارسال این محصول نمی باشد")

        // SpannedString copies the builder into immutable text and keeps its spans.
        binding.descriptionBottomSheet.text = SpannedString(descriptionChangeCity)
    }


    interface ChangeCityCallbacks {
        fun changeCityClick()
        fun similarProductsClick()
    }
}
