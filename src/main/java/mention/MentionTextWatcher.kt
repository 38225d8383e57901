package mention

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import ir.bratera.app.common.utils.other.model.Mention

/**
 * Keeps the mentions of a comment or post text in step with its edits: a mention whose characters
 * are edited is dropped, and the mentions after an edit move with it.
 */
class MentionTextWatcher private constructor(val activity: Activity) : TextWatcher {

    private var editText: EditText? = null
    private var limit = 10
    private var userId = 0
    private var postId = 0
    private var fragment: Fragment? = null
    private val mentions = ArrayList<Mention>()

    fun setEditText(editText: EditText) = apply { this.editText = editText }
    fun setLimit(limit: Int) = apply { this.limit = limit }
    fun setUserId(userId: Int) = apply { this.userId = userId }
    fun setPostId(postId: Int) = apply { this.postId = postId }
    fun setFragment(fragment: Fragment) = apply { this.fragment = fragment }

    /** Marks [name] at [start]..[end] (inclusive) as a mention of the user [hashId]. */
    fun addMention(start: Int, end: Int, name: String, hashId: String) {
        if (mentions.size < limit) mentions.add(Mention(hashId, start, end))
    }

    fun getMentions(): List<Mention> = ArrayList(mentions)

    /** The text with each mention written as @hashId, as it is sent. */
    fun getMentionData(): String {
        val text = editText?.text?.toString().orEmpty()
        val out = StringBuilder(text)
        mentions.filter { it.endIndex < text.length }.sortedByDescending { it.startIndex }.forEach {
            out.replace(it.startIndex, it.endIndex + 1, "@" + it.hashId)
        }
        return out.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val end = start + count
        mentions.removeAll { (count > 0 || after > 0) && it.startIndex < end && it.endIndex >= start }
        val shift = after - count
        mentions.replaceAll {
            if (it.startIndex >= end) Mention(it.id, it.hashId, it.startIndex + shift, it.endIndex + shift) else it
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    companion object {
        @JvmStatic
        fun with(activity: Activity) = MentionTextWatcher(activity)
    }
}
