/*
 * Builds the "all filters" row as a TextView made in code, with an arrow icon that calls an
 * optional click callback. create is the entry point: the holder it is called on acts only as a
 * factory, and the holder it returns wraps the new TextView.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.customview.holder

import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getFontByResId

class AllViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private fun addAllFilterTextView(allFacetViewOnClickListener: (() -> Unit)?): TextView {
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels

        return TextView(itemView.context).apply {
            typeface = context.getFontByResId(R.font.anjoman_medium)
            // Padding values are raw pixels, not dp, so the spacing changes with screen density.
            setPadding(16, 16, 16, 16)
            textSize = 12f
            gravity = Gravity.CENTER
            setTextColor(context.getColorByResId(R.color.bratera))
            // Caps the width at 40% of the whole screen width from system metrics, so 1080 px
            // gives 432 px. Longer text is cut to one line with an end ellipsis.
            maxWidth = (screenWidth / 2.5).toInt()
            this.isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            text = "همه فیلترها"
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_arrows_orange, 0,
                0, 0
            )
            // A null callback makes the click do nothing.
            setOnClickListener { allFacetViewOnClickListener?.invoke() }
        }
    }

    fun create(allFacetViewOnClickListener: (() -> Unit)?): AllViewHolder {
        return AllViewHolder(addAllFilterTextView(allFacetViewOnClickListener))

    }
}
