/*
 * Returns a new content-sized image view showing the arrow drawable on each invoke. It has no
 * constraints, so a ConstraintLayout parent places it at the top-left unless constraints are added
 * elsewhere.
 */
package com.bratera.app.uikit.component.core.row.menu

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R

class BSMenuItemRowNextImageView(
    private val context: Context
) : () -> AppCompatImageView {

    override fun invoke(): AppCompatImageView {
        return AppCompatImageView(context).also { imageView ->
            imageView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            imageView.setImageResource(R.drawable.icon_arrow_left_line_24dp)
        }
    }
}
