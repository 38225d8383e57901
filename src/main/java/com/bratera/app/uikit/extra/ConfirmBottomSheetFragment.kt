/*
 * Shows a bottom sheet with an optional title, an optional description and two buttons, all
 * configured from a parcelable model. newInstance stores the model in the fragment arguments and
 * attaches the listener. The lazy initialModel reads the model back, and onViewCreated fills the
 * header, text and footer from it. Confirm calls the listener and then dismisses; reject only
 * dismisses.
 */
package com.bratera.app.uikit.extra

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.FragmentConfirmBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance and not kept in arguments, so a fragment created another way has no
     * listener and confirm just dismisses.
     */
    private var listener: ConfirmBottomSheetListener? = null
    private var binding: FragmentConfirmBottomSheetBinding? = null

    /**
     * Lazy, so arguments are read on first use; API 33 and up use the typed getParcelable
     * overload, older versions the untyped one.
     */
    private val initialModel: ConfirmBottomSheetInitialModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable(Key_ConfirmBottomSheetInitialModel, ConfirmBottomSheetInitialModel::class.java)
        else
            arguments?.getParcelable(Key_ConfirmBottomSheetInitialModel)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BSBottomSheet);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConfirmBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // A missing or empty title hides the header; the title is still set, with an empty
            // string as fallback.
            headerView.visibility =
                if (initialModel?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            headerView.setTitle(initialModel?.title ?: "")

            txtDescription.visibility =
                if (initialModel?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            txtDescription.text = initialModel?.description

            footerView.setRejectTitle(initialModel?.rejectButtonTitle ?: "")
            footerView.setConfirmTitle(initialModel?.confirmButtonTitle ?: "")

            // The first lambda notifies the listener before dismissing; the second only dismisses.
            footerView.setOnClickListener({
                listener?.confirmClick()
                dismiss()
            }, { dismiss() })
        }
    }

    companion object {
        private const val Key_ConfirmBottomSheetInitialModel =
            "Key_ConfirmBottomSheetInitialModel"

        fun newInstance(
            initialModel: ConfirmBottomSheetInitialModel,
            listener: ConfirmBottomSheetListener
        ): ConfirmBottomSheetFragment {
            val fragment = ConfirmBottomSheetFragment()
            val args = Bundle()
            args.putParcelable(Key_ConfirmBottomSheetInitialModel, initialModel)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}
