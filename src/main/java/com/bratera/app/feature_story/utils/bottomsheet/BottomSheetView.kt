/*
 * Shows a caller-supplied view binding inside a rounded bottom sheet dialog, moving the binding's
 * root into the sheet's content frame whenever the fragment creates its view. Callers register
 * optional callbacks through the setters, and onCreate, onCreateView and onDestroy call them after
 * their own work. A callback set after its lifecycle step has passed is not called for that step.
 */
package com.bratera.app.feature_story.utils.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.BottomSheetViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that hosts the given [binding]'s root view inside its content frame.
 */
class BottomSheetView(private val binding: ViewBinding) : BottomSheetDialogFragment() {
    /**
     * Each callback stays null until its setter is called, and a null callback is skipped; calling
     * a setter again replaces the earlier callback.
     */
    private var onDestroyListener: (() -> Unit)? = null
    private var onCreateViewListener: ((inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) -> Unit)? =
        null
    private var onCreateListener: ((savedInstanceState: Bundle?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so it applies to this sheet's
        // dialog.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        onCreateListener?.invoke(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val sheetBinding = BottomSheetViewBinding.inflate(inflater, container, false)

        with(sheetBinding) {
            this.frameLayoutContent.apply {
                // A view can be added only while it has no parent; this detaches binding.root from
                // whatever parent currently holds it.
                (binding.root.parent as? ViewGroup)?.removeView(binding.root)
                this.addView(binding.root)
            }
        }

        // The listener runs after binding.root is already in the content frame, so it can work
        // with the attached view before the sheet's root is returned.
        onCreateViewListener?.invoke(inflater, container, savedInstanceState)
        return sheetBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the fragment's own teardown in super.onDestroy has finished.
        onDestroyListener?.invoke()
    }

    fun setOnCreateListener(onCreateListener: (savedInstanceState: Bundle?) -> Unit) {
        this.onCreateListener = onCreateListener
    }

    fun setOnCreateViewListener(onCreateViewListener: (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) -> Unit) {
        this.onCreateViewListener = onCreateViewListener
    }

    fun setOnDestroy(onDestroyViewListener: () -> Unit) {
        this.onDestroyListener = onDestroyViewListener
    }

}
