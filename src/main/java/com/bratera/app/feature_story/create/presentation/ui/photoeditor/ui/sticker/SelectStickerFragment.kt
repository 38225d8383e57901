/*
 * Shows the bundled asset stickers as a horizontal row inside a bottom sheet, and passes the
 * picked sticker to a PhotoEditorListener as a bitmap. A caller uses show() to create and display
 * the sheet, then registers a listener with setOnListener on the returned instance. onCreateView
 * inflates the binding. setupDialog puts that root into the dialog and attaches the callback that
 * dismisses the sheet when it is swiped away. onViewCreated posts populateStickers, which builds a
 * StickerAdapter over stickerPathList. Tapping a sticker dismisses the sheet and forwards the
 * bitmap to the listener.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.sticker

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bratera.app.feature_story.create.presentation.ui.callback.PhotoEditorListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.sticker.adapter.StickerAdapter
import com.bratera.app.feature_story.databinding.AddStickerDialogBinding
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectStickerFragment : BottomSheetDialogFragment() {
    /**
     * Inflated once in onCreateView and reused from then on, so populateStickers and setupDialog
     * all read the same root view.
     */
    private var binding: AddStickerDialogBinding? = null

    companion object {
        private const val ASSET_PATH = "file:///android_asset/sticker"
        private val stickerPathList = arrayOf(
            "$ASSET_PATH/18a8a3bc-e735-484e-86d6-f82e4106d6c0.webp",
            "$ASSET_PATH/62effd21-6755-487b-ad6d-2f51e65d696b.webp",
            "$ASSET_PATH/78bf4b2f-c393-425f-bef8-29a427e30178.webp",

            "$ASSET_PATH/642b0c11-de3f-4ffc-8728-cc43bbe877be.webp",
            "$ASSET_PATH/721fcf17-1371-4f72-9e88-af93153b3a45.webp",
            "$ASSET_PATH/6754f80b-ff23-4ee4-b59b-167b8ac7e143.webp",

            "$ASSET_PATH/286312d3-42b2-43e8-a40a-4c2fb0ddd10e.webp",
            "$ASSET_PATH/a8edaa9e-f6bb-4b72-994e-49ed1c9e54d5.webp",
            "$ASSET_PATH/a35cebe8-d4dd-409d-946c-ebaa61c0f4ef.webp",

            "$ASSET_PATH/a73a5e92-aa34-452a-a1e2-4ff0aa71a3eb.webp",
            "$ASSET_PATH/c41be848-9021-4430-bdbf-a708feb8e925.webp",
            "$ASSET_PATH/c1476180-6282-4656-a109-91dd90df8e48.webp",

            "$ASSET_PATH/ce925655-c029-4375-8030-c68156b5ea1c.webp",
            "$ASSET_PATH/d82d2127-0d39-4584-95dd-c48aa7ecdfb9.webp",
            "$ASSET_PATH/df957a06-3fdf-4ee0-a2f4-97b22f5f145e.webp"
        )

        /**
         * Does nothing while the binding is null. Each call installs a fresh adapter loaded with
         * every path, replacing any earlier one.
         */
        private fun populateStickers(selectStickerFragment: SelectStickerFragment) {
            selectStickerFragment.binding?.let {
                it.recyclerView.apply {
                    horizontalLinearLayoutManager(context)
                    setHasFixedSize(true)
                    // The sheet is dismissed before the listener runs. With no listener set, a tap
                    // only closes the sheet.
                    StickerAdapter {
                        selectStickerFragment.dismiss()
                        selectStickerFragment.photoEditorListener?.onStickerClick(it)
                    }.apply { addItems(stickerPathList.toList()) }
                        .let {
                            adapter = it
                        }
                }
            }
        }

        /**
         * The empty tag means this fragment cannot be looked up by tag later. The instance is
         * returned so the caller can attach a listener with setOnListener.
         */
        fun show(appCompatActivity: AppCompatActivity): SelectStickerFragment {
            return SelectStickerFragment().apply {
                show(appCompatActivity.supportFragmentManager, "")
            }
        }
    }

    // Dismisses the fragment once the sheet is swiped away
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps an existing binding instead of inflating a second view tree when onCreateView runs
        // again.
        if (binding == null) {
            binding = AddStickerDialogBinding.inflate(inflater)
        }
        return binding?.root!!
    }

    override fun onStart() {
        super.onStart()
        // Cleared in onStart, once the dialog window exists, so the content behind the sheet is
        // not dimmed.
        dialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defers filling the list to the view's message queue, so it runs after onViewCreated has
        // returned.
        view.post {
            populateStickers(this)
        }
    }

    /**
     * Stays null until setOnListener is called. Until then, picks are dropped after dismissing.
     */
    private var photoEditorListener: PhotoEditorListener? = null

    fun setOnListener(editorListener: PhotoEditorListener?) {
        photoEditorListener = editorListener
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // runCatching swallows any failure here, for example an uninflated binding or root params
        // that are not CoordinatorLayout.LayoutParams. In that case the sheet simply has no
        // hide-to-dismiss callback.
        runCatching {
            dialog.setContentView(binding?.root!!)
            val params = binding?.root?.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is BottomSheetBehavior<*>) {
                behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            }
        }
    }

}
