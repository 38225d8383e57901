/*
 * Shows a rounded bottom sheet that guides the user to a chat, with a close button and a chat
 * button that runs onChatButtonClick before dismissing.
 */
package ir.bratera.app.product.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import ir.bratera.app.databinding.BottomSheetChatGuideBinding

@StabilityInferred(parameters = 0)
class ChatGuideBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetChatGuideBinding
    var onChatButtonClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetChatGuideBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * binding is assigned in onCreateView, which runs before this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeChatGuide.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // If onChatButtonClick is null, this button only dismisses; dismissAllowingStateLoss still
        // dismisses after the host's state is saved.
        binding.chatWithVendor.setOnClickListener {
            onChatButtonClick?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
