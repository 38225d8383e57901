/*
 * A bottom sheet that confirms a successful invitation. onCreate applies the rounded bottom-sheet
 * style, and onCreateView inflates the binding. onViewCreated makes the continue button dismiss
 * the sheet and starts a Lottie animation loaded from the assets folder. newInstance builds the
 * sheet without arguments.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import ir.bratera.app.databinding.DialogSuccessfulInvitationBinding

@StabilityInferred(parameters = 0)
class SuccessfulInvitationDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSuccessfulInvitationBinding

    companion object {
        fun newInstance(): SuccessfulInvitationDialog {
            return SuccessfulInvitationDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = STYLE_NORMAL
        val theme = R.style.RoundedBottomSheetDialog
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in a later callback.
        setStyle(style, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSuccessfulInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonContinue.setOnClickListener { dismiss() }
        binding.animationViewSuccessful.setAnimation("lottie/image_free_shipping_successful.json")
        binding.animationViewSuccessful.playAnimation()
    }
}
