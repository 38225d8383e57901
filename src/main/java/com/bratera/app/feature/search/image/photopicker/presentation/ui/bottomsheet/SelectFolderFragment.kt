/*
 * Shows gallery folder names in a bottom sheet as radio buttons and reports the one the user
 * picks. show() passes the current folder name as an argument and displays the sheet. Once the
 * view exists, populateFolders asks the view model for folder names, builds one button per name
 * and pre-checks any that match. A check change maps the button back to its list index, sends that
 * name to the listener set through setOnListener, and dismisses the sheet. The sheet also
 * dismisses when the bottom sheet behavior reports it hidden.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.bratera.app.common.features.NewBaseBottomSheetFragment
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.databinding.BottomSheetSelectGalleryFolderBinding
import com.bratera.app.feature.search.image.photopicker.presentation.viewmodel.PhotoPickerViewModel
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton
import com.bratera.app.uikit.extension.dpToPixel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectFolderFragment : NewBaseBottomSheetFragment<PhotoPickerViewModel>() {

    override val viewModel: PhotoPickerViewModel by viewModels()
    private var binding: BottomSheetSelectGalleryFolderBinding? = null
    private var onChangeListener: ((String) -> Unit)? = null
    /**
     * This is read from the arguments on first use and may be null if show() was not used.
     */
    private val selectedFolderName by lazy {
        arguments?.getString(SELECTED_FOLDER_NAME)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is only inflated when null, so a second onCreateView returns the same root
        // view.
        if (binding == null) {
            binding = BottomSheetSelectGalleryFolderBinding.inflate(inflater).apply {
                root.setBackgroundResource(UikitR.drawable.rounded_background)
            }
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the window behind the sheet is never dimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting delays filling the list until after the view has been laid out.
        view.post {
            populateFolders()
        }
    }

    private fun populateFolders() {
        binding?.header?.let {
            it.setActionClickListener {
                dismiss()
            }
            // If the list is empty, the method returns with no buttons and no check listener, but
            // the header close action is already set.
            val folderList = viewModel.getAllFolderNames(requireContext())
            if (folderList.isEmpty()) return
            // Each button's id is its index in folderList, from 0 to size minus 1.
            for ((index, folderName) in folderList.withIndex()) {
                binding?.radioGroup?.addView(
                    createRadioButton(
                        id = index,
                        folderName = folderName,
                        isCheck = folderName.contains(this.selectedFolderName.orEmpty(), true)
                    )
                )
            }
            // The listener is attached after the pre-checked buttons are added, so that initial
            // check does not fire a selection or dismiss the sheet. The index comes from the child
            // position, which matches folderList only while the group holds just these buttons in
            // insertion order.
            binding?.radioGroup?.setOnCheckedChangeListener { group, _ ->
                val index = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
                // onChangeListener is read at selection time, so a listener set after show() still
                // receives the choice.
                this.onChangeListener?.invoke(folderList[index])
                dismiss()
            }
        }
    }

    private fun createRadioButton(id: Int, folderName: String, isCheck: Boolean = false): BSRadioButton {
        val radioButton =
            LayoutInflater.from(context).inflate(R.layout.custom_radio_buttons_select_folder, null) as BSRadioButton
        radioButton.apply {
            text = folderName
            val layoutParams: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            isChecked = (isCheck)
            this.id = id
            this.layoutParams = layoutParams
            // Padding is 8dp at the sides and 12dp at the top and bottom, converted to pixels.
            val rdSide = 8.dpToPixel()
            val rdTop = 12.dpToPixel()
            setPadding(rdSide, rdTop, rdSide, rdTop)
        }
        return radioButton
    }

    fun setOnListener(onChangeListener: (String) -> Unit) {
        this.onChangeListener = onChangeListener
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // runCatching swallows any failure here, such as a null binding or root params that are
        // not CoordinatorLayout params. In that case no hide callback is registered.
        runCatching {
            dialog.setContentView(binding?.root!!)
            val params: CoordinatorLayout.LayoutParams =
                (binding?.root?.layoutParams as CoordinatorLayout.LayoutParams)
            val behavior: CoordinatorLayout.Behavior<*>? = params.behavior
            if (behavior is BottomSheetBehavior<*>) behavior.setBottomSheetCallback(
                mBottomSheetBehaviorCallback
            )
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet fully down hides it, and this turns that into a dismissal of
                // the fragment.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    companion object {
        private const val SELECTED_FOLDER_NAME = "SELECTED_FOLDER_NAME"

        fun show(
            selectedFolderName: String,
            appCompatActivity: FragmentActivity
        ): SelectFolderFragment {
            return SelectFolderFragment().apply {
                arguments = Bundle().apply {
                    putString(SELECTED_FOLDER_NAME, selectedFolderName)
                }
                // The sheet is shown with an empty tag. The instance is returned so the caller can
                // attach a listener.
                show(appCompatActivity.supportFragmentManager, "")
            }
        }
    }
}
