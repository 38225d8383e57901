/*
 * Shows four invoice pages in a ViewPager2 tied to a TabLayout, with the binding kept across view
 * recreation so the pager is built only once. setUpTabLayout links the tabs to the pager through a
 * mediator whose custom tab views come from the adapter, then opens on position 3. The tab
 * listener recolours titles and badges as the selection changes, and onViewCreated collects the
 * companion's shared flow of (position, count) pairs to update badges. The toolbar search button
 * maps the current page to an order type, sends a tracking event and pushes the search screen;
 * onPause hides it and onResume shows it again from a remote flag.
 */
package ir.bratera.app.purchase.invoice

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.ab_testing.GrowthBookTesting
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.preferences.PrefManager
import ir.bratera.app.databinding.FragmentTabInvoiceBinding
import ir.bratera.app.purchase.invoice.adapter.InvoicePagesAdapter
import ir.bratera.app.tracker.TrackerEvent

import java.util.HashMap

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class InvoiceTabFragment : BaseFragment() {
    var binding: FragmentTabInvoiceBinding? = null
    private var pagerAdapter: InvoicePagesAdapter? = null

    /**
     * Works only when the TabLayout's first child is a LinearLayout, which holds the tab views;
     * otherwise nothing changes. It draws a 2x1 px gray divider between tabs, inset by 24 px at
     * both ends.
     */
    private fun attachDividerBetweenTabs(tabLayout: TabLayout) {
        val viewGroup = tabLayout.getChildAt(0)
        if (viewGroup is LinearLayout) {
            viewGroup.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val shape = GradientDrawable()
            shape.setColor(tabLayout.resources.getColor(R.color.gray_tabview))
            shape.alpha = 255
            shape.setSize(2, 1)
            viewGroup.dividerPadding = 3 * 8
            viewGroup.dividerDrawable = shape
        }
    }

    /**
     * Active tabs use the bratera colour for both the title and the badge background, and inactive
     * tabs use gray. The bold font is applied in both states. The calls are null-checked, so a tab
     * without a custom view, title or badge layout is skipped without error.
     */
    private fun changeTabColor(tabLayout: TabLayout, tab: TabLayout.Tab, isActive: Boolean) {
        val mTabView = tab.customView
        val title = mTabView?.findViewById<TextView>(R.id.title)
        val layout = mTabView?.findViewById<LinearLayout>(R.id.badgeLayout)
        title?.setTextColor(
            ContextCompat.getColor(
                tabLayout.context,
                if (isActive) R.color.bratera else R.color.blackGrayWhite500
            )
        )
        layout?.setBackgroundColor(
            ContextCompat.getColor(
                tabLayout.context,
                if (isActive) R.color.bratera else R.color.blackGrayWhite500
            )
        )
        val typeface = ResourcesCompat.getFont(tabLayout.context, R.font.iran_yekan_font_bold)
        title?.setTypeface(typeface, Typeface.BOLD)
    }

    /**
     * Page 0 maps to NOT_PAID, 1 to CANCELED and 2 to COMPLETED. Page 3, and any other index, maps
     * to PROCESSING. It needs a non-null binding.
     */
    private fun getCurrentOrderType(): InvoiceFragment.TYPE {
        return when (binding!!.viewPager.currentItem) {
            0 -> InvoiceFragment.TYPE.NOT_PAID
            1 -> InvoiceFragment.TYPE.CANCELED
            2 -> InvoiceFragment.TYPE.COMPLETED
            else -> InvoiceFragment.TYPE.PROCESSING
        }
    }

    /**
     * The banner is hidden when App.experimentTrustToolbar is null. When it is set, the banner
     * shows only for the variants "blue" and "green". Only "green" changes the background, text
     * colour and icon; "blue" keeps the layout's own colours.
     */
    private fun runExperimentTrustHeaderSticky() {
        binding?.layoutTrustToolbar?.apply {
            layoutTrustToolbar.visibility =
                if (App.experimentTrustToolbar != null) View.VISIBLE else View.GONE
            App.experimentTrustToolbar?.let {
                val text = it.getString("text")
                val variant = it.getString("variant")
                layoutTrustToolbar.visibility =
                    if (variant == "blue" || variant == "green") View.VISIBLE else View.GONE
                txtTrustToolbar.text = text
                if (variant == "green") {
                    layoutTrustToolbar.setBackgroundColor(
                        ContextCompat.getColor(this@InvoiceTabFragment.context, R.color.green100)
                    )
                    txtTrustToolbar.setTextColor(
                        ContextCompat.getColor(this@InvoiceTabFragment.context, R.color.green)
                    )
                    imgTrust.setImageResource(R.drawable.ic_privacy_green)
                }
                // Closing hides the banner, increments a stored close counter and clears the
                // shared experiment object, so later calls in this process keep the banner hidden.
                btnClose.setOnClickListener {
                    layoutTrustToolbar.gone()
                    PrefManager.getInstance(this@InvoiceTabFragment.context)
                        .increaseTrustToolbarCloseCount()
                    App.experimentTrustToolbar = null
                }
            }
        }
    }

    /**
     * Nothing is sent when userViewmodel is null. active_tab_name is the title text of the
     * selected tab's custom view and can be null. The event is sent from lifecycleScope, so it is
     * cancelled if the fragment is destroyed first.
     */
    private fun sendEventSearchClicked() {
        val properties: HashMap<String, Any?> = HashMap()
        userViewmodel?.let {
            properties["user_id"] = it.userId
            properties["order_count"] = it.orderCount
            properties["type_of_user"] = it.typeOfUser

            binding?.tabLayout?.let {
                val activeTabName =
                    it.getTabAt(it.selectedTabPosition)?.customView?.findViewById<TextView>(R.id.title)?.text
                properties["active_tab_name"] = activeTabName
            }
            lifecycleScope.launch {
                TrackerEvent.getInstance().sendEvent("order_search_clicked", properties)
            }
        }
    }

    private fun setOrderSearchButtonOnToolbarVisibility(isVisible: Boolean) =
        fragmentNavigation.setOrderSearchButtonVisibility(isVisible)

    private fun setUpTabLayout() {
        binding?.let {
            binding!!.tabLayout.run {
                addTab(this.newTab())
                addTab(this.newTab())
                addTab(this.newTab())
                addTab(this.newTab())

                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        changeTabColor(this@run, tab, false)
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        changeTabColor(this@run, tab, true)
                    }
                })

                // A limit of 4 keeps every one of the four pages alive while the user switches
                // tabs.
                this@InvoiceTabFragment.binding?.viewPager?.offscreenPageLimit = 4
                TabLayoutMediator(
                    binding!!.tabLayout, binding!!.viewPager
                ) { tab, position ->
                    tab.customView = pagerAdapter!!.getTabView(position, this.context)
                }.attach()

                attachDividerBetweenTabs(this)

                // The switch is made without animation, so the processing page is shown first.
                binding!!.viewPager.setCurrentItem(3, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The listener is set again each time a view is created. It reads the current page only
        // when clicked, so the search opens for the tab that is visible at that moment.
        fragmentNavigation.setSearchButtonListener {
            sendEventSearchClicked()
            fragmentNavigation.pushFragment(
                OrderSearchFragment.newInstance(getCurrentOrderType())
            )
        }
        // A reused binding returns the same root view with the tab and pager state it already had,
        // so the adapter and tabs are not built twice.
        if (binding == null) {
            binding = FragmentTabInvoiceBinding.inflate(inflater, container, false)
            pagerAdapter = InvoicePagesAdapter(this.context, this)
            binding!!.viewPager.adapter = pagerAdapter
            binding!!.viewPager.isSaveEnabled = false
            binding!!.viewPager.currentItem = 3
            setUpTabLayout()
        }
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // The button is hidden on pause and decided again in onResume.
        setOrderSearchButtonOnToolbarVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        // The button shows only when the flag value equals "on", ignoring case. A null or any
        // other value hides it.
        GrowthBookTesting.fetch("searchinorders") {
            if (it != null && it.toString().lowercase() == "on") {
                setOrderSearchButtonOnToolbarVisibility(true)
            } else {
                setOrderSearchButtonOnToolbarVisibility(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runExperimentTrustHeaderSticky()
        // Each emission carries (tab position, badge count) for that tab's badge
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs only while the view lifecycle is active. MutableSharedFlow() has
            // no replay, so values emitted with no collector are lost. For example, Pair(1, 3)
            // sets the text "3" on the CANCELED tab's badge and makes it visible.
            updateBadge.collect { pair ->
                binding?.tabLayout?.getTabAt(pair.first)?.let { tab ->
                    tab.customView?.apply {
                        val layout = findViewById<LinearLayout>(R.id.badgeLayout)
                        val badge = findViewById<TextView>(R.id.txtBadge)
                        badge?.text = pair.second.toString()
                        // The badge background follows the same selected and unselected colours as
                        // changeTabColor.
                        layout?.setBackgroundColor(
                            ContextCompat.getColor(
                                this@InvoiceTabFragment.context,
                                if (tab.isSelected) R.color.bratera else R.color.blackGrayWhite500
                            )
                        )
                        // A count of 0 or less hides the badge.
                        layout!!.visibility = if (pair.second > 0) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    companion object {
        /**
         * One flow is shared by all instances. Producers emit Pair(tab position, badge count).
         */
        val updateBadge: MutableSharedFlow<Pair<Int, Int>> = MutableSharedFlow()
    }
}
