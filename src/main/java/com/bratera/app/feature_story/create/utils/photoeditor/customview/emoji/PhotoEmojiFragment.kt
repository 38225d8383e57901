/*
 * Shows a bottom sheet grid of emoji, built from a string-array resource of hex codes, and reports
 * the tapped emoji to an optional listener before closing. The resource strings are converted
 * once, lazily, into displayable strings that both the adapter and the click handler index by
 * position. setupDialog inflates the sheet, makes hiding the sheet dismiss the fragment, and
 * attaches the grid adapter. A tap on any cell or hiding the sheet both end in dismiss().
 */
package com.bratera.app.feature_story.create.utils.photoeditor.customview.emoji

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature_story.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PhotoEmojiFragment : BottomSheetDialogFragment() {

    /**
     * Null until setEmojiListener is called; taps still close the sheet without a listener.
     */
    private var mEmojiListener: EmojiListener? = null

    fun setEmojiListener(emojiListener: EmojiListener?) {
        mEmojiListener = emojiListener
    }

    /**
     * Built on first read, which happens in setupDialog; the context!! means that read must happen
     * while the fragment is attached.
     */
    private val emojisList: ArrayList<String> by lazy { getEmojis(context!!) }

    /*Drops the two-character prefix and parses the rest as a hex code point;
            an unparsable code yields an empty string*/
    private fun convertEmoji(emoji_code: String): String {
        var returnedEmoji = ""
        return try {
            // Example: if the rest of the entry after the prefix is 1F600, it parses to 0x1F600,
            // which Character.toChars turns into a two-char surrogate pair.
            val convertEmojiToInt = emoji_code.substring(2).toInt(16)
            val emojiChars = Character.toChars(
                convertEmojiToInt
            )
            returnedEmoji = String(emojiChars)
            returnedEmoji
        } catch (e: NumberFormatException) {
            returnedEmoji
        }
    }

    private fun getEmojis(context: Context?): ArrayList<String> {
        val emojiList = ArrayList<String>()
        // Keeps resource order, so grid positions match array indices; entries that fail to parse
        // stay in the list as empty strings and show as blank cells.
        val emojis = context!!.resources.getStringArray(R.array.photo_editor_emoji)
        emojis.forEach { emoji ->
            emojiList.add(convertEmoji(emoji))
        }

        return  emojiList
    }

    interface EmojiListener {
        fun onEmojiClick(emojiUnicode: String?)
    }

    override fun onStart() {
        super.onStart()
        // Removes the default dimming so the photo behind the sheet stays fully visible.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.bottom_sheet_sticker_emoji_dialog, null)
        dialog.setContentView(contentView)
        // setContentView must run first, because the content only gets a parent once it is placed
        // in the dialog; that parent's CoordinatorLayout params carry the BottomSheetBehavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        val rvEmoji = contentView.findViewById<RecyclerView>(R.id.rvEmoji)
        // Five columns, so, for example, 23 emoji fill five rows, with three in the last row.
        rvEmoji.layoutManager = GridLayoutManager(activity, 5)
        rvEmoji.adapter = EmojiAdapter()
        rvEmoji.setHasFixedSize(true)
        // A cache as large as the list keeps each cell view once created, so scrolling back to a
        // cell does not bind it again.
        rvEmoji.setItemViewCacheSize(emojisList.size)
    }

    /**
     * Property initializers run at construction, before setupDialog, so this callback already
     * exists when setupDialog registers it.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetCallback =
        object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet fully away dismisses the fragment, so the dialog does not stay
                // open while invisible.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    inner class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return emojisList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.txtEmoji.text = emojisList[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ViewHolder(inflater.inflate(R.layout.view_row_emoji, parent, false))
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtEmoji: TextView

            init {
                txtEmoji = itemView.findViewById(R.id.txtEmoji)
                itemView.setOnClickListener {
                    if (mEmojiListener != null) {
                        // layoutPosition indexes the same emojisList the adapter binds from, so
                        // the reported string is the one shown in the tapped cell.
                        mEmojiListener!!.onEmojiClick(emojisList.get(layoutPosition))
                    }
                    // Closes after every tap, whether or not a listener is set.
                    dismiss()
                }
            }
        }
    }
}
