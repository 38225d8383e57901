/*
 * Shows a bottom sheet of city names, joined into one text view, with a close button. newInstance
 * passes the names in through the arguments bundle.
 */
package ir.bratera.app.product.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup


import com.bratera.app.navigation.screen.OtherCitiesBottomSheetInitialModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.databinding.BottomSheetOtherCitiesBinding

@AndroidEntryPoint
class OtherCitiesBottomSheetFragment : Hilt_OtherCitiesBottomSheetFragment() {

    private var binding: BottomSheetOtherCitiesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept after the first inflation, so later calls return the same root view.
        if (binding == null) binding =
            BottomSheetOtherCitiesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.citiesTextView?.run {
            // If the arguments hold no array, text is set to null and the view shows nothing;
            // otherwise the names are joined into one string with the separator between each pair.
            val cities = arguments?.getStringArray(KEY_INITIAL_DATA)
            text = cities?.joinToString("\u060c ")
        }

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }

    }

    companion object {

        private const val KEY_INITIAL_DATA = "initial_data"

        fun newInstance(
            cities: Array<String>
        ): OtherCitiesBottomSheetFragment {
            return OtherCitiesBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(KEY_INITIAL_DATA, cities)
                }
            }
        }

        /**
         * Converts the model's cityTitles to an array and passes them to the array overload.
         */
        fun newInstance(initialModel: OtherCitiesBottomSheetInitialModel) =
            newInstance(initialModel.cityTitles.toTypedArray())
    }
}
