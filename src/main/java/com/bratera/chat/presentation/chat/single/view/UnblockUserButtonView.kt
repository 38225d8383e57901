/*
 * Provides a card with the unblock button. Its constructor inflates the card's layout into itself,
 * and the owner sets what a tap does through the listener method.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView

internal class UnblockUserButtonView: CardView {

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        // The layout is inflated with this card as the root and attached to it, so its views
        // become the card's children.
        FrameLayout.inflate(context, R.layout.layout_unblock_user_button_view, this)
    }

    fun setButtonClickListener(action: () -> Unit) {
        // The button is found again on each call, so calling this again replaces the previous
        // action.
        val button = findViewById<BaseTextView>(R.id.tvUnblockUser)
        button.setOnClickListener {
            action()
        }
    }
}
