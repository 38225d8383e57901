/*
 * Shows a given BaseFragment inside a rounded bottom-sheet dialog, hosted by the child fragment
 * manager in fragContainer, with an optional title above it. The sheet opens fully expanded with
 * the collapsed state skipped, and on start its peek height is raised to the screen height. The
 * callbacks and title are stored in fields and read only at their lifecycle points, so they must
 * be set before the dialog is shown.
 */
package ir.bratera.app.uikit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.BottomSheetCustomFragmentContainerBinding

class BottomSheetFragContainer(private val fragment: BaseFragment) : BottomSheetDialogFragment() {
    private var onCreateListener: ((Bundle?) -> Unit)? = null
    private var onCreateViewListener: ((LayoutInflater, ViewGroup?, Bundle?) -> Unit)? = null
    private var onDestroyListener: (() -> Unit)? = null
    private lateinit var rootBinding: BottomSheetCustomFragmentContainerBinding
    private var title = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here, before onCreateDialog builds the dialog, or the rounded
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        onCreateListener?.invoke(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Because the collapsed state is skipped, swiping down from expanded dismisses the
            // sheet instead of stopping halfway.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootBinding = BottomSheetCustomFragmentContainerBinding.inflate(inflater, container, false)
        rootBinding.fragContainer
        val fragmentManager = childFragmentManager.beginTransaction()
        fragmentManager.replace(R.id.fragContainer, fragment)
        // Allowing state loss keeps the commit from throwing if the parent's state was already
        // saved.
        fragmentManager.commitAllowingStateLoss()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        onCreateViewListener?.invoke(inflater, container, savedInstanceState)
        return rootBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // The parent of this fragment's view is the sheet container that the behavior is attached
        // to.
        val bottomSheet = requireView().parent as View
        BottomSheetBehavior.from(bottomSheet).peekHeight =
            resources.displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is read only here, so setTitle must be called before the view is created. An
        // empty title hides the header.
        if (title.isNotEmpty()) {
            rootBinding.title.visible()
            rootBinding.title.text = title
        } else {
            rootBinding.title.gone()
        }
    }

    fun setOnCreateListener(onCreateListener: (Bundle?) -> Unit) {
        this.onCreateListener = onCreateListener
    }

    fun setOnCreateViewListener(onCreateViewListener: (LayoutInflater, ViewGroup?, Bundle?) -> Unit) {
        this.onCreateViewListener = onCreateViewListener
    }

    fun setOnDestroy(onDestroyViewListener: () -> Unit) {
        this.onDestroyListener = onDestroyViewListener
    }

    fun setTitle(title: String) {
        this.title = title
    }

}
