package ir.bratera.app.uikit

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ir.bratera.app.R

/**
 * A horizontally scrolling row of selectable tabs, one selected at a time. Selecting a tab
 * (by a tap or [clickTab]) tells that tab's listener. A tab with unread items shows the count
 * beside its title.
 */
class HorizontalSelectableTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnSelectTabListener {
        fun onSelectTab(tab: Tab)
    }

    class Tab(
        val title: String,
        val identifier: String,
        val listener: OnSelectTabListener,
    ) {
        var unreadCount: Int = 0
            private set

        fun setUnreadCount(count: Int) {
            unreadCount = count
        }
    }

    val scrollView = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
    private val container = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private val tabs = ArrayList<Tab>()
    private val density = resources.displayMetrics.density

    /** Index of the selected tab, or -1 when none is selected. */
    var tabIndex = -1
        private set

    val currentTab: Tab?
        get() = tabs.getOrNull(tabIndex)

    init {
        scrollView.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun addItem(tab: Tab) {
        tabs.add(tab)
        val view = TextView(context).apply {
            gravity = Gravity.CENTER
            val horizontal = (16 * density).toInt()
            val vertical = (6 * density).toInt()
            setPadding(horizontal, vertical, horizontal, vertical)
        }
        val index = tabs.size - 1
        view.setOnClickListener { clickTab(index) }
        container.addView(view, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { marginEnd = (8 * density).toInt() })
        render(index)
    }

    fun updateTab(index: Int, tab: Tab) {
        if (index !in tabs.indices) return
        tabs[index] = tab
        render(index)
    }

    fun clickTab(index: Int) {
        val tab = tabs.getOrNull(index) ?: return
        val previous = tabIndex
        tabIndex = index
        if (previous in tabs.indices) render(previous)
        render(index)
        tab.listener.onSelectTab(tab)
    }

    fun scrollToFirst() {
        scrollView.post { scrollView.fullScroll(if (layoutDirection == LAYOUT_DIRECTION_RTL) FOCUS_RIGHT else FOCUS_LEFT) }
    }

    fun clear() {
        tabs.clear()
        container.removeAllViews()
        tabIndex = -1
    }

    private fun render(index: Int) {
        val tab = tabs[index]
        val view = container.getChildAt(index) as TextView
        val selected = index == tabIndex
        view.text = if (tab.unreadCount > 0) "${tab.title} (${tab.unreadCount})" else tab.title
        view.setTextColor(ContextCompat.getColor(context, if (selected) R.color.white else R.color.black))
        view.background = GradientDrawable().apply {
            cornerRadius = 16 * density
            val accent = ContextCompat.getColor(context, R.color.colorPrimary)
            setColor(if (selected) accent else ContextCompat.getColor(context, R.color.white))
            setStroke(density.toInt().coerceAtLeast(1), if (selected) accent else ContextCompat.getColor(context, R.color.gray))
        }
    }
}
