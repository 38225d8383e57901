/*
 * Shows two pages of problem lists in a pager under a row of tabs that use custom views.
 * onCreateView builds the binding and the adapter once. setUpTabLayout then links the tabs to the
 * pager, puts the adapter's tab views in place and draws dividers between the tabs. Its listeners
 * show the selected title in bold brand color and the other titles in normal gray, and the first
 * page shown is ProblemPagesAdapter.CURRENT_FRAGMENT_POSITION.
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

import com.google.android.material.tabs.TabLayout

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.FragmentTabProblemsBinding
import ir.bratera.app.purchase.invoice.adapter.ProblemPagesAdapter

class ProblemsTabFragment : BaseFragment() {

    private var pagerAdapter: ProblemPagesAdapter? = null
    /**
     * This is kept after the fragment's view is destroyed, so later calls return the same inflated
     * hierarchy and adapter.
     */
    private var binding: FragmentTabProblemsBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and wiring run only on the first call, so tabs and listeners are never added a
        // second time.
        if (binding == null) {
            binding = FragmentTabProblemsBinding.inflate(inflater, container, false)
            pagerAdapter = ProblemPagesAdapter(context!!, childFragmentManager)
            // A limit equal to the page count, two here, keeps every page alive while the user
            // swipes.
            binding?.viewPager?.offscreenPageLimit = pagerAdapter!!.count
            binding?.viewPager?.adapter = pagerAdapter
            binding?.viewPager?.currentItem = ProblemPagesAdapter.CURRENT_FRAGMENT_POSITION
            setUpTabLayout()
        }

        return binding?.root
    }

    private fun setUpTabLayout() {
        binding?.tabLayout?.let { tabLayout ->
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.addTab(tabLayout.newTab())
            // setupWithViewPager rebuilds the tabs from the adapter's pages, so after this line
            // the tab count follows the adapter and not the tabs added above.
            tabLayout.setupWithViewPager(binding?.viewPager)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    binding?.viewPager?.setCurrentItem(tab!!.position)
                    if (tab?.customView != null) {
                        val customTab = binding?.tabLayout?.getTabAt(tab.position)?.customView
                        val title = customTab?.findViewById<TextView>(R.id.title)
                        title?.setTextColor(tabLayout.context.resources.getColor(R.color.bratera))
                        val tf = Typeface.createFromAsset(tabLayout.context.assets, "font/anjoman_regular.ttf")
                        title?.setTypeface(tf, Typeface.BOLD)
                    }
                }

                // Uses the TextView with id title inside the tab's custom view and gives it the
                // brand color and a bold font from assets; a tab with no custom view only moves
                // the pager.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding?.viewPager?.setCurrentItem(tab!!.position)
                    if (tab?.customView != null) {
                        val customTab = binding?.tabLayout?.getTabAt(tab.position)?.customView
                        val title = customTab?.findViewById<TextView>(R.id.title)
                        title?.setTextColor(tabLayout.context.resources.getColor(R.color.bratera))
                        val tf = Typeface.createFromAsset(tabLayout.context.assets, "font/anjoman_regular.ttf")
                        title?.setTypeface(tf, Typeface.BOLD)
                    }
                }

                // Sets the title back to gray and normal weight, and the pager is not moved.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab?.customView != null) {
                        val customTab = binding?.tabLayout?.getTabAt(tab.position)?.customView
                        val title = customTab?.findViewById<TextView>(R.id.title)
                        title?.setTextColor(tabLayout.context.resources.getColor(R.color.main_text_gray))
                        val tf = Typeface.createFromAsset(tabLayout.context.assets, "font/anjoman_regular.ttf")
                        title?.setTypeface(tf, Typeface.NORMAL)
                    }
                }
            })

            binding?.viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding?.tabLayout))

            // Custom views are set after setupWithViewPager, because that call creates the tabs
            // anew.
            for (i in 0 until binding?.tabLayout?.tabCount!!) {
                binding?.tabLayout?.getTabAt(i)!!.customView = pagerAdapter?.getTabView(i, requireActivity())
            }

            if (binding?.tabLayout!!.tabCount == 1)
                binding?.tabLayout?.visibility = View.GONE

            // Draw a thin divider between the tabs
            val root = tabLayout.getChildAt(0)
            if (root is LinearLayout) {

                root.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                val drawable = GradientDrawable()
                drawable.setColor(tabLayout.resources.getColor(R.color.gray_tabview))
                // 255 * 255 / 255 is 255, so the divider is fully opaque.
                drawable.alpha = (255 * 255 / 255)
                // The 2 by 1 pixel size sets the divider's thickness, and a dividerPadding of 24
                // insets it from the strip's top and bottom edges.
                drawable.setSize(2, 1)
                root.dividerPadding = 24
                root.dividerDrawable = drawable

            }

            // Selecting tab 0 first and then tab 1 makes the listeners fire, so tab 1 takes the
            // bold style and tab 0 the gray style even though the pager already opened on page 1.
            tabLayout.getTabAt(0)?.select()
            tabLayout.getTabAt(ProblemPagesAdapter.CURRENT_FRAGMENT_POSITION)?.select()
        }
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

}
