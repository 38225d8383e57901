/*
 * Material tab bar fixed to right-to-left direction whose tabs each use an inflated custom view
 * built from a TabItemData entry holding a title, an optional icon, an optional badge count and a
 * node flag. Either setupTabs overload clears the existing tabs and builds new ones: one through a
 * TabLayoutMediator bound to a ViewPager2, the other directly. The layout listens to its own
 * selection events to recolor the tab's title, icon tint and badge type. The badge helpers find a
 * tab either by position or by matching its name in the stored list.
 */
package com.bratera.app.uikit.component.core.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeSize
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeType
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.databinding.LayoutTabItemViewBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BSTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs), TabLayout.OnTabSelectedListener {
    /**
     * Last list passed to setupTabs. Its indices match tab positions, so the name-based badge
     * helpers use it to turn a name into a position.
     */
    private var tabsList: List<TabItemData> = mutableListOf()
    /**
     * Kept so that a later setupTabs call can detach the previous mediator before rebuilding.
     */
    private var mediator: TabLayoutMediator? = null

    init {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 48.dpToPixel())
        background = ContextCompat.getDrawable(context, R.drawable.tablayout_bg)
        layoutDirection = View.LAYOUT_DIRECTION_RTL
        setSelectedTabIndicator(R.drawable.indicator_tablayout)
        isTabIndicatorFullWidth = false
        // The layout is its own listener, so every selection change goes through changeBadgeState.
        addOnTabSelectedListener(this)
        setTabRippleColorResource(R.color.blackGrayWhite_200)
    }

    /**
     * Inflates a fresh tab view with no parent. A null icon becomes resource 0, which leaves the
     * end drawable empty. The node takes priority over the badge: with badgeCount 3 and
     * showTabNode true, the badge is not configured and only the node is shown.
     */
    private fun createCustomTab(itemData: TabItemData): View {
        val binding = LayoutTabItemViewBinding.inflate(LayoutInflater.from((context)))
        binding.apply {
            txtTitle.text = itemData.name
            txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, itemData.icon ?: 0, 0)
            if (itemData.badgeCount != null && !itemData.showTabNode) {
                txtBadge.visibility = View.VISIBLE
                txtBadge.setValue(itemData.badgeCount)
                txtBadge.setType(BSNumericalBadgeType.Gray)
                txtBadge.setSize(BSNumericalBadgeSize.Medium)
                txtBadge.setPadding(3.dpToPixel(), 0, 3.dpToPixel(), 0)
            }
            tabNode.visibility = if (itemData.showTabNode) View.VISIBLE else View.GONE
        }
        return binding.root
    }

    /**
     * Height is always forced to VIEW_HEIGHT dp with EXACTLY mode, whatever the parent asks for;
     * the width spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(VIEW_HEIGHT.dpToPixel(), View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * Sets up tab layout items attached to the given view pager, which is switched to RTL layout direction.
     *
     * @param tabs Tab title and badge configs
     * @param viewPager Pager the tabs are attached to; must not be null
     * @param tabLayoutMode MODE_FIXED or MODE_SCROLLABLE
     */
    fun setupTabs(
        tabs: List<TabItemData>,
        viewPager: ViewPager2? = null,
        tabLayoutMode: Int = MODE_FIXED
    ): BSTabLayout {
        // Puts the pager in the same RTL direction that the init block sets on the tab layout.
        viewPager?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        tabMode = tabLayoutMode
        tabsList = tabs
        // Detaching first stops the old mediator from reacting to its pager adapter and refilling
        // the tabs after they are removed.
        mediator?.detach()
        removeAllTabs()
        // The mediator creates one tab per adapter item and calls this block for each position, so
        // tabs must hold at least as many entries as the pager's adapter has items.
        mediator = TabLayoutMediator(this, viewPager!!) { tab, position ->
            tab.setCustomView(createCustomTab(tabs[position]))
        }.also { it.attach() }
        return this
    }

    /**
     * Sets up tab layout items without a view pager.
     *
     * @param tabs Tab title and badge configs
     * @param tabLayoutMode MODE_FIXED or MODE_SCROLLABLE
     */
    fun setupTabs(
        tabs: List<TabItemData>,
        tabLayoutMode: Int = MODE_FIXED
    ): BSTabLayout {
        tabMode = tabLayoutMode
        tabsList = tabs
        removeAllTabs()
        // Tabs are added in list order, so each list index equals the tab's position.
        for (tab in tabs) {
            newTab().setCustomView(createCustomTab(tab)).also {
                addTab(it)
            }
        }
        return this
    }

    /**
     * Acts only on tabs that carry a custom view with these ids; a missing tab or view turns the
     * matching call into a no-op.
     */
    private fun changeBadgeState(state: BadgeState, position: Int) {
        val badge = getTabAt(position)?.customView?.findViewById<BSNumericalBadge>(R.id.txtBadge)
        val txtTitle = getTabAt(position)?.customView?.findViewById<BSTextView>(R.id.txtTitle)
        when (state) {
            BadgeState.SELECTED -> {
                badge?.setType(BSNumericalBadgeType.Colorful)
                txtTitle?.setTextColor(ContextCompat.getColor(context, R.color.bratera))
                txtTitle?.setDrawableTint(R.color.bratera)
            }

            BadgeState.UNSELECTED -> {
                badge?.setType(BSNumericalBadgeType.Gray)
                txtTitle?.setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_600))
                txtTitle?.setDrawableTint(R.color.blackGrayWhite_600)
            }
        }
    }

    override fun onTabSelected(tab: Tab) {
        changeBadgeState(BadgeState.SELECTED, tab.position)
    }

    override fun onTabUnselected(tab: Tab) {
        changeBadgeState(BadgeState.UNSELECTED, tab.position)
    }

    override fun onTabReselected(tab: Tab?) {}

    private enum class BadgeState {
        SELECTED, UNSELECTED
    }

    fun updateBadge(position: Int, count: Int) {
        // Shows the badge even on a tab created with showTabNode, because the node view is not
        // touched here.
        getTabAt(position)?.customView?.findViewById<BSNumericalBadge>(R.id.txtBadge)?.let {
            it.visibility = View.VISIBLE
            it.setValue(count)
        }
    }

    fun updateBadge(tab: TabItemData, count: Int) {
        // Matching is by name only, so with duplicate names the first tab wins. An unknown name
        // gives -1, and nothing changes.
        tabsList.indexOfFirst { it.name == tab.name }.takeIf { it != -1 }?.also {
            updateBadge(it, count)
        }
    }

    /**
     * GONE takes the badge out of the layout; a later updateBadge makes it visible again.
     */
    fun removeBadge(position: Int) {
        getTabAt(position)?.customView?.findViewById<BSNumericalBadge>(R.id.txtBadge)?.visibility =
            View.GONE
    }

    fun removeBadge(tab: TabItemData) {
        // Uses the same first-match name lookup as updateBadge, so an unknown name leaves every
        // tab untouched.
        tabsList.indexOfFirst { it.name == tab.name }.takeIf { it != -1 }?.also {
            removeBadge(it)
        }
    }

    companion object {
        private const val VIEW_HEIGHT = 56
    }
}
