/*
 * Compound view that inflates a customer-status layout into itself and shows a label chosen from
 * the status value. Setting status refreshes the label, and a close button hides the whole view.
 * setClickListener forwards taps on the label only while the status is OLD.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.bratera.chat.R
import com.bratera.chat.domain.model.CustomerStatus
import com.bratera.chat.presentation.common.BaseTextView

internal class CustomerStatusView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : RelativeLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        inflate(context, R.layout.layout_customer_status_view, this)
        setupHideButton()
    }

    /**
     * A null status leaves the label with whatever text it last showed, because setText skips the
     * lookup.
     */
    var status: CustomerStatus? = null
        set(value) {
            field = value
            setText()
        }

    private fun setText() {
        if (status != null) {
            val text = when (status!!) {
                CustomerStatus.NEW -> R.string.customer_status_new
                CustomerStatus.OLD -> R.string.customer_status_old
            }
            findViewById<BaseTextView>(R.id.tvCustomerStatus).setText(text)
        }
    }

    private fun setupHideButton() {
        findViewById<ImageButton>(R.id.ibHideCustomerStatusView).setOnClickListener {
            // Nothing in this class makes the view visible again.
            visibility = GONE
        }
    }

    fun setClickListener(listener: () -> Unit) {
        findViewById<BaseTextView>(R.id.tvCustomerStatus).setOnClickListener {
            // Taps are ignored while the status is NEW or null. A later call to setClickListener
            // replaces the previous listener.
            if (status == CustomerStatus.OLD) {
                listener()
            }
        }
    }
}
