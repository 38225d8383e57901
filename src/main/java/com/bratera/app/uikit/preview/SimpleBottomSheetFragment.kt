package com.bratera.app.uikit.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.icon.BSIcon
import com.bratera.app.uikit.compose.icons.BSIcons
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet only previews the component with fixed texts: every button action closes the dialog.
 */
class SimpleBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Takes no arguments, so it returns a plain instance with no arguments bundle.
         */
        fun newInstance(): SimpleBottomSheetFragment {
            return SimpleBottomSheetFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which happens after onCreate,
        // so the sheet picks up the BSBottomSheet style.
        setStyle(STYLE_NORMAL, R.style.BSBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // There is no XML layout here; the view is a ComposeView, and requireContext is valid
        // because onCreateView runs only while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // BrateraTheme wraps the sheet so the BS components read their colours and
                // typography from it.
                BrateraTheme {
                    BSBottomSheet(
                        modifier = Modifier.heightIn(max = 500.dp),
                        title = "تعییرات ذخیره نشده!",
                        description = "اینجا در صورت نیاز توضیحات نوشته می\u200cشود.",
                        secondPrimaryButtonAction = { dismiss() },
                        primaryButtonAction = { dismiss() },
                        secondPrimaryButton = BottomSheetButton("انصراف"),
                        primaryButton = BottomSheetButton("ذخیره تغییرات"),
                        primaryButtonNotDisableState = true,
                        secondaryButtonAction = { dismiss() },
                        thirdButtonAction = { dismiss() },
                        icon = { tint ->
                            BSIcon(
                                icon = BSIcons.Fill.Delete24, tint = tint, contentDescription = null
                            )
                        })
                }

            }
        }
    }
}
