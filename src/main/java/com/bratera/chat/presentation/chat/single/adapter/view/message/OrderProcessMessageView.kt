/*
 * Renders an order-process chat message. setMessage fills an optional title, an optional copyable
 * code, optional body text, the time, the seen state and an optional link from a
 * Message.OrderProcess. Each row whose value is missing is set to GONE. getContentView inflates
 * the layout whose ids the findViewById lookups expect. Clicking the code frame copies the code
 * and shows a toast. Clicking the link starts an ACTION_VIEW intent for it.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.common.DottedUnderlineSpan
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bratera.chat.presentation.util.DateTimeUtils
import com.bratera.chat.presentation.util.Utils

class OrderProcessMessageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseMessageView<Message.OrderProcess>(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    override fun getContentView(): View {
        // Inflating with a null parent returns the root unattached, so the XML root's layout
        // params are not applied here.
        return FrameLayout.inflate(context, R.layout.layout_order_process_message_view, null)
    }

    override fun toggleSeenStatusIconVisibility(isVisible: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Each optional field controls its own views. A non-null value shows and fills them, and null
     * sets them GONE so the row takes no space. An empty string still counts as present for the
     * title, code and text.
     */
    override fun setMessage(message: Message.OrderProcess) {
        message.title?.let {
            findViewById<TextView>(R.id.tvOrderProcessTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOrderProcessTitle).text = it
        } ?: run {
            findViewById<TextView>(R.id.tvOrderProcessTitle).visibility = View.GONE
        }
        message.code?.let {
            // The copy frame and the code text always share visibility. The click handler is
            // rebound to the current code on every bind.
            findViewById<FrameLayout>(R.id.frame_copy_code).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOrderProcessCode).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOrderProcessCode).text = it
            setupCodeCopy(it)
        } ?: run {
            findViewById<FrameLayout>(R.id.frame_copy_code).visibility = View.GONE
            findViewById<TextView>(R.id.tvOrderProcessCode).visibility = View.GONE
        }
        message.text?.let {
            findViewById<TextView>(R.id.tvOrderProcessText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOrderProcessText).text = it
        } ?: run {
            findViewById<TextView>(R.id.tvOrderProcessText).visibility = View.GONE
        }

        // The time is formatted through DateTimeUtils.getTime and assigned as text. The other
        // message views here assign the raw date to a time property instead.
        findViewById<MessageTimeView>(R.id.tvMessageTimeView).text = DateTimeUtils.getTime(message.date)
        findViewById<MessageSeenStatusIconView>(R.id.ivMessageSeenStatusIconView).seen = message.seen
        // The title falls back to the raw link. If the result is null or empty, the link view is
        // hidden.
        val linkTitle = message.linkTitle ?: message.link
        if (!linkTitle.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvOrderProcessLink).visibility = View.VISIBLE
            val formattedLinkTitle = getFormattedLinkTitle(linkTitle)
            findViewById<TextView>(R.id.tvOrderProcessLink).text = formattedLinkTitle
            // A title with no link hides the view again after it was made visible. Example:
            // linkTitle "Track" with link null ends GONE. linkTitle null with link L shows L as
            // its own title.
            message.link?.let {
                setupOpenLink(it)
            } ?: run {
                findViewById<TextView>(R.id.tvOrderProcessLink).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.tvOrderProcessLink).visibility = View.GONE
        }
    }

    /**
     * Covers the whole string, index 0 to text.length, with two spans: a DottedUnderlineSpan built
     * from a fixed colour constant and the text, and bold. SPAN_EXCLUSIVE_INCLUSIVE means text
     * appended at the end would take on both styles.
     */
    private fun getFormattedLinkTitle(text: String): SpannableString {
        val dottedUnderlineSpan = DottedUnderlineSpan(0xFF3473C4.toInt(), text)
        val spanLength = text.length
        return SpannableString.valueOf(text).apply {
            setSpan(dottedUnderlineSpan, 0, spanLength,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, spanLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    private fun setupCodeCopy(code: String) {
        findViewById<FrameLayout>(R.id.frame_copy_code).setOnClickListener {
            // The clipboard call uses the clicked view's context, while the toast uses this view's
            // context.
            Utils.copyToClipboard(it.context, code)
            Toast.makeText(context, R.string.inform_copy_done, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupOpenLink(link: String) {
        findViewById<TextView>(R.id.tvOrderProcessLink).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The link string is parsed as-is into the intent data, so the system chooses the
                // handler from its scheme.
                data = Uri.parse(link)
            }
            it.context.startActivity(intent)
        }
    }
}
