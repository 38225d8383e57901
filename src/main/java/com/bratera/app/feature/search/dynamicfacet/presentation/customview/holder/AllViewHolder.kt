/*
 * Builds a clickable text cell in code and wraps it in a new holder. create passes the optional
 * click callback to addAllFilterTextView, and the resulting TextView becomes the returned holder's
 * itemView.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.customview.holder

import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getFontByResId
import com.bratera.app.feature.search.R
import com.bratera.app.uikit.R as UiR

class AllViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    private fun addAllFilterTextView(allFacetViewOnClickListener: (() -> Unit)?): TextView {
        // Width comes from the system display, not the parent view, so the cap below follows the
        // full screen width; a 1080-pixel screen gives a maxWidth of 1080 / 2.5 = 432.
        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
        return TextView(itemView.context).apply {
            typeface = context.getFontByResId(UiR.font.dana_fanum_medium)
            // setPadding takes raw pixels, so these values are not scaled by screen density.
            setPadding(16, 16, 16, 16)
            textSize = 12F
            gravity = Gravity.CENTER
            setTextColor(context.getColorByResId(com.bratera.app.uikit.R.color.bratera))
            maxWidth = (deviceWidth / 2.5).toInt()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            text = "\u0647\u0645\u0647 \u0641\u06cc\u0644\u062a\u0631\u0647\u0627"
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_arrows_orange, /* left */
                0, /* top */
                0, // right
                0 // bottom
            );
            // If the callback is null, the view stays clickable but a click does nothing.
            setOnClickListener {
                allFacetViewOnClickListener?.invoke()
            }
        }
    }

    fun create(allFacetViewOnClickListener: (() -> Unit)?): AllViewHolder {
        return AllViewHolder(addAllFilterTextView(allFacetViewOnClickListener))
    }

}
