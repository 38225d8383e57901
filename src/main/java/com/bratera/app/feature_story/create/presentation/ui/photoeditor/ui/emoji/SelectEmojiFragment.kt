/*
 * Shows a bottom sheet with a five-column grid of emoji characters built from a string array
 * resource. The view binding is inflated once in onCreateView and reused by setupDialog, which
 * sets it as the dialog content and attaches a sheet callback that dismisses on state 5. Tapping
 * an emoji dismisses the sheet and then passes the emoji string to the listener given through
 * setOnListener.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.emoji

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.presentation.ui.callback.PhotoEditorListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.emoji.adapter.EmojiAdapter
import com.bratera.app.feature_story.databinding.BottomSheetStickerEmojiDialogBinding
import ir.bratera.app.common.extension.verticalGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectEmojiFragment : BottomSheetDialogFragment() {

    private var binding: BottomSheetStickerEmojiDialogBinding? = null
    private var photoEditorListener: PhotoEditorListener? = null

    companion object {
        /**
         * Creates the sheet and shows it at once on the activity's support fragment manager, with
         * an empty tag.
         */
        fun show(appCompatActivity: AppCompatActivity): SelectEmojiFragment {
            return SelectEmojiFragment().apply {
                show(appCompatActivity.supportFragmentManager, "")
            }
        }
    }

    /**
     * Rebuilt on every read, and an empty list when the fragment has no context.
     */
    private val emojis: ArrayList<String>
        get() {
            val emojis = ArrayList<String>()
            context?.resources?.getStringArray(R.array.photo_editor_emoji)?.forEach {
                emojis.add(it.toEmoji())
            }
            return emojis
        }


    /**
     * Drops the first two characters, parses the rest as a hex code point and builds its UTF-16
     * chars; for example "0x1F600" gives 1F600, which is 128512, which becomes a surrogate pair. A
     * parse failure yields an empty string, which the getter still adds to the list.
     */
    private fun String.toEmoji(): String {
        return try {
            val pickedEmoji = substring(2)
            val hexInt = Integer.parseInt(pickedEmoji, 16)
            val resultEmoji = Character.toChars(hexInt)
            String(resultEmoji)
        } catch (e: NumberFormatException) {
            ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only once keeps the same binding for setupDialog and later view recreation.
        if (binding == null) {
            binding = BottomSheetStickerEmojiDialogBinding.inflate(inflater)
        }

        return binding?.root!!
    }

    override fun onStart() {
        super.onStart()
        // Removes the dimmed backdrop so the content behind the sheet stays fully visible.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Grid setup is posted to run on a later pass of the main message loop, not inside
        // onViewCreated itself.
        view.post {
            binding?.recyclerView?.run {
                verticalGridLayoutManager(context, 5)
                setHasFixedSize(true)
                adapter = EmojiAdapter {
                    // Dismisses before calling the listener; with no listener set, a tap only
                    // closes the sheet.
                    dismiss()
                    photoEditorListener?.onEmojiClick(it)
                }.apply {
                    addItems(emojis)
                }
            }
        }
    }

    fun setOnListener(photoEditorListener: PhotoEditorListener?) {
        this.photoEditorListener = photoEditorListener
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Any exception here, including a cast failure when the root's params are not
        // CoordinatorLayout params, is swallowed and no callback is attached.
        try {
            dialog.setContentView(binding!!.root)
            val params = (binding!!.root.layoutParams as CoordinatorLayout.LayoutParams)
            val behavior = params.behavior
            if (behavior is BottomSheetBehavior<*>) {
                (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            }
        } catch (ignore: Throwable) {
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == 5) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

}
