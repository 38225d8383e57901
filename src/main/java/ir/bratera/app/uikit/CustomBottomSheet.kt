/*
 * Wraps a ViewBinding built by the caller in a rounded bottom-sheet dialog by placing its root
 * view into the frameLayoutContent container of a shared layout. Optional callbacks set before
 * showing run during onCreate, onCreateView and onDestroy. Each callback is stored in a field and
 * invoked only if it was set.
 */
package ir.bratera.app.uikit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.BottomSheetCustomBinding

class CustomBottomSheet(private val binding: ViewBinding) : BottomSheetDialogFragment() {
    private var onCreateListener: ((Bundle?) -> Unit)? = null
    private var onCreateViewListener: ((LayoutInflater, ViewGroup?, Bundle?) -> Unit)? = null
    private var onDestroyListener: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        onCreateListener?.invoke(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bindingView = BottomSheetCustomBinding.inflate(inflater, container, false)
        bindingView.frameLayoutContent.apply {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            addView(binding.root)
        }
        // This runs after the content is attached, so the callback can bind data to the views in
        // binding.
        onCreateViewListener?.invoke(inflater, container, savedInstanceState)
        return bindingView.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the fragment's own teardown, once per destroy.
        onDestroyListener?.invoke()
    }

    fun setOnCreateListener(onCreateListener: (Bundle?) -> Unit) {
        this.onCreateListener = onCreateListener
    }

    fun setOnCreateViewListener(onCreateViewListener: (LayoutInflater, ViewGroup?, Bundle?) -> Unit) {
        this.onCreateViewListener = onCreateViewListener
    }

    /** The invite screens' name of setOnCreateViewListener: binds the content once it is in place. */
    fun setContentBinder(contentBinder: (LayoutInflater, ViewGroup?, Bundle?) -> Unit) =
        setOnCreateViewListener(contentBinder)

    fun setOnDestroy(onDestroyViewListener: () -> Unit) {
        this.onDestroyListener = onDestroyViewListener
    }

}
