/*
 * Hosts the current user's reviews in tabs backed by a view pager, plus an optional trust banner
 * driven by an experiment result held in App. onCreateView sets the toolbar through
 * fragmentNavigation and keeps the binding across view recreation. onViewCreated defers its work
 * with view.post. It builds the pager, tabs and dividers only while the tab layout has no tabs,
 * then applies the banner. Closing the banner clears the shared experiment value, so later calls
 * hide it.
 */
package ir.bratera.app.reviewuser.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.preferences.PrefManager
import ir.bratera.app.common.utils.other.model.User
import ir.bratera.app.databinding.FragmentUserReviewsBinding
import ir.bratera.app.reviewuser.adapter.ReviewsPagesAdapter

class UserReviewTabFragment : BaseFragment() {
    private var binding: FragmentUserReviewsBinding? = null
    private var pagesAdapter: ReviewsPagesAdapter? = null
    /**
     * Never changed here, so showBottomNavigation always returns true.
     */
    private var showBottomNav: Boolean = true

    companion object{
        var deleteReviewCalled: Boolean = false
        var submitReviewCalled: Boolean = false
    }
    private fun runExperimentTrustHeaderSticky() {
        // Shows the banner whenever an experiment result exists; the variant check below can hide
        // it again.
        binding?.layoutTrustToolbar?.layoutTrustToolbar?.visibility = if (App.experimentTrustToolbar != null) View.VISIBLE else View.GONE
        App.experimentTrustToolbar?.let { res ->
            val text = res.getString("text")
            val variant = res.getString("variant")
            // Only the "blue" and "green" variants show the banner. Any other variant, or a
            // missing one, hides it even though a result exists.
            val needShow = variant == "blue" || variant == "green"
            binding?.layoutTrustToolbar?.layoutTrustToolbar?.visibility = if (needShow) View.VISIBLE else View.GONE
            binding?.layoutTrustToolbar?.txtTrustToolbar?.setText(text)
            // Blue keeps the layout's own colors and icon; only green swaps the background, text
            // color and image.
            if (variant == "green") {
                binding?.layoutTrustToolbar?.layoutTrustToolbar?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.green100)
                )
                binding?.layoutTrustToolbar?.txtTrustToolbar?.setTextColor(
                    ContextCompat.getColor(context, R.color.green)
                )
                binding?.layoutTrustToolbar?.imgTrust?.setImageResource(R.drawable.ic_privacy_green)
            }
            binding?.layoutTrustToolbar?.btnClose?.setOnClickListener {
                binding?.layoutTrustToolbar?.layoutTrustToolbar!!.gone()
                // The close count is stored through PrefManager, so it outlasts this screen.
                PrefManager.getInstance(context).increaseTrustToolbarCloseCount()
                // Clearing the shared value makes the next runExperimentTrustHeaderSticky call set
                // the banner to GONE.
                App.experimentTrustToolbar = null
            }

        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        fragmentNavigation.setTitleVisibility(true, resources.getString(R.string.reviews))
        fragmentNavigation.setSearchVisibility(false, "")
        fragmentNavigation.setBackVisibility(true)
        // The binding is reused when the view is recreated, for example on return from the back
        // stack, so the tabs that were already built survive.
        if (binding == null)
            binding = FragmentUserReviewsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The setup runs once the posted action comes off the view's message queue, not during
        // onViewCreated itself.
        view.post {
        if (binding != null && binding!!.fragmentUserReviewsTabsTablayout != null) {
            // Zero tabs means a fresh binding. A reused binding already has tabs, so the adapter
            // is not rebuilt and the listener is not added twice.
            if (binding!!.fragmentUserReviewsTabsTablayout.tabCount == 0) {
                val user = User(userViewmodel.userId.toInt(), userViewmodel.getUserHashId(), userViewmodel.userNickName, "", userViewmodel.getUserAvatar())
                pagesAdapter = ReviewsPagesAdapter(context, childFragmentManager, user)
                // Keeps up to two pages on each side of the current one alive instead of
                // recreating them.
                binding?.fragmentUserReviewsPagesViewpager?.setOffscreenPageLimit(2)
                binding?.fragmentUserReviewsPagesViewpager?.setAdapter(pagesAdapter)
                binding?.let {
                    it.fragmentUserReviewsPagesViewpager?.let {
                        binding?.fragmentUserReviewsTabsTablayout?.setupWithViewPager(it)
                    }
                }
                // Opens on the page at index 1 rather than the first page.
                binding?.fragmentUserReviewsPagesViewpager?.setCurrentItem(1)
                binding?.fragmentUserReviewsTabsTablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tabEvent(tab.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    // Reselecting the current tab raises the same event as selecting it.
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        tabEvent(tab.position)
                    }
                })
                // The first child of the TabLayout is taken as the strip holding the tab views.
                // The type check skips the divider styling when it is not a LinearLayout.
                val slidingTabStrip = binding!!.fragmentUserReviewsTabsTablayout.getChildAt(0)
                if (slidingTabStrip is LinearLayout) {
                    val ll = slidingTabStrip
                    ll.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    val dividerDrawable = GradientDrawable()
                    dividerDrawable.setColor(binding!!.fragmentUserReviewsTabsTablayout.resources.getColor(R.color.gray_tabview))
                    dividerDrawable.setAlpha(255)
                    // Sets the divider's size to 2 by 1 pixels, and dividerPadding insets it by 24
                    // pixels at each end.
                    dividerDrawable.setSize(2, 1)
                    ll.dividerPadding = 24
                    ll.dividerDrawable = dividerDrawable
                }
            }
        }
            // Runs every time the view is created, even when the tab setup was skipped, so the
            // banner matches the current experiment state.
            runExperimentTrustHeaderSticky()
        }
    }

    private fun tabEvent(position: Int) {

    }

    override fun showBottomNavigation(): Boolean {
        return showBottomNav
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
