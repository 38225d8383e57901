package ir.bratera.app.common.extension

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import ir.bratera.app.R

/**
 * Draws a thin gray divider between the tabs (not at the ends), as the other tab screens do: child 0
 * of a TabLayout is the strip that holds the tab views.
 */
fun TabLayout.addDivider() {
    val strip = getChildAt(0) as? LinearLayout ?: return
    strip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    val drawable = GradientDrawable()
    drawable.setColor(resources.getColor(R.color.gray_tabview))
    drawable.setSize(2, 1)
    strip.dividerPadding = 24
    strip.dividerDrawable = drawable
}
