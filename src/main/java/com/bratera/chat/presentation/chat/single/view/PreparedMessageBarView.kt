/*
 * Shows up to three quick-reply texts in a bar beside a "more" view. Assigning messages fills the
 * three slots in a posted task, then runs three delayed checks, one per slot, that hide the slots
 * that crowd out the more view and make the rest clickable. setMessageClickListener must be called
 * before any slot is tapped, since the listener is lateinit.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView

class PreparedMessageBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.layout_prepared_messege_bar_view, this)
    }

    /**
     * Null is ignored and keeps the previous texts; an empty list hides the whole bar.
     */
    var messages: List<String>? = null
        set(value) {
            field = value
            value?.let {
                setTexts(it)
            }
        }

    private fun setTexts(list: List<String>) {
        val tvs = arrayOf<TextView>(
            findViewById<BaseTextView>(R.id.tvMessage1),
            findViewById<BaseTextView>(R.id.tvMessage2),
            findViewById<BaseTextView>(R.id.tvMessage3)
        ).asList()

        // Posted, so the slots are filled in a later message-loop turn, ahead of the delayed
        // checks below.
        findViewById<BaseTextView>(R.id.tvMessageMore).post {
            if (list.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                tvs.forEachIndexed { index, tv ->
                    if (index < list.size) {
                        tv.text = list[index]
                        tv.visibility = View.VISIBLE
                    } else {
                        tv.visibility = View.GONE
                    }
                }
            }
        }


        // Checked from the last slot to the first, 100 ms apart, so hiding slot three can give the
        // more view room before slot two is checked.
        findViewById<BaseTextView>(R.id.tvMessageMore).postDelayed({
            bindClick(findViewById(R.id.tvMessage3))
        }, 100)

        findViewById<BaseTextView>(R.id.tvMessageMore).postDelayed({
            bindClick(findViewById(R.id.tvMessage2))
        }, 200)

        findViewById<BaseTextView>(R.id.tvMessageMore).postDelayed({
            bindClick(findViewById(R.id.tvMessage1))
        }, 300)

    }

    // Hides the message when the "more" view has been pushed out of the bar, otherwise makes it clickable
    private fun bindClick(tv:TextView){

        with(findViewById<BaseTextView>(R.id.tvMessageMore)){

            // left is measured from the parent, so zero or less means the more view starts at the
            // bar's left edge or beyond it.
            if (left <= 0){
                tv.visibility = View.GONE
            }else{
                tv.setOnClickListener {
                    // Reads the text when tapped, not when bound, and needs
                    // setMessageClickListener to have run first.
                    messageClickListener(tv.text.toString())
                }
            }
        }

    }


    fun setMessageClickListener(listener: (String) -> Unit) {
        messageClickListener = listener
    }

    fun setMoreClickListener(listener: () -> Unit) {
        findViewById<BaseTextView>(R.id.tvMessageMore).setOnClickListener {
            listener()
        }
    }

    private lateinit var messageClickListener: (String) -> Unit
}
