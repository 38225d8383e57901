/*
 * Builds a new content-sized image view for a card row on every invoke. It is constrained to sit
 * vertically centred on the row's avatar container, with its left edge on the row root.
 */
package com.bratera.app.uikit.component.core.row.card

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

class BSCardRowIconImageView(
    private val context: Context,
    private val row: BSCardRow
) : () -> AppCompatImageView {

    override fun invoke(): AppCompatImageView {
        return AppCompatImageView(context).also { imageView ->
            imageView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also { layoutParams ->
                layoutParams.topToTop = row.binding.avatarLinearLayout.id
                // Tying both top and bottom to the same view centres this view vertically on it.
                layoutParams.bottomToBottom = row.binding.avatarLinearLayout.id
                layoutParams.leftToLeft = row.binding.root.id
            }
        }
    }
}
