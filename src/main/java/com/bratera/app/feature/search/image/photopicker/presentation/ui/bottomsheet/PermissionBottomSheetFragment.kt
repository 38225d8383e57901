/*
 * Bottom sheet that sends the user to system settings to grant the photo picker's permissions.
 * Reject and the header action only close it. Confirm opens this app's details page in Settings
 * and then closes the sheet. The binding is inflated in onCreateView and used in onViewCreated to
 * wire the three click listeners.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui.bottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.app.feature.search.databinding.FragmentPermssionBottomSheetBinding
import com.bratera.app.uikit.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PermissionBottomSheetFragment: BottomSheetDialogFragment() {

    private var binding: FragmentPermssionBottomSheetBinding? = null

    companion object {
        fun newInstance(): PermissionBottomSheetFragment {
            return PermissionBottomSheetFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet takes its look from the uikit BSBottomSheet style; setStyle has to run here,
        // before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BSBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPermssionBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            btnReject.setOnButtonClickListener {
                dismiss()
            }

            header.setActionClickListener {
                dismiss()
            }

            btnConfirm.setOnButtonClickListener {
                // activity is null once the fragment is detached; in that case no settings screen
                // opens, but the sheet still dismisses.
                activity?.let {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", it.packageName, null)
                    )
                    it.startActivity(intent)
                }
                dismiss()
            }
        }
    }
}
