/*
 * Shows banners in a horizontal RecyclerView that snaps items to the start, with next and previous
 * buttons and a tab strip used as a page indicator. bind builds a new adapter for each item. With
 * more than one banner, it attaches the snap helper, wires the buttons, rebuilds one tab per
 * banner and installs a scroll listener. When scrolling settles, that listener updates button
 * visibility and the selected tab from the snapped position. These steps share the snap helper and
 * the single stored scroll listener.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.banner

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.tabs.TabLayout
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.NewBannerSliderExploreLayoutBinding
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.model.explore.BannerModel
import ir.bratera.app.explore.model.explore.NewExploreItem

class NewBannerSliderExploreHolder(
    val binding: NewBannerSliderExploreLayoutBinding,
    private val listener: NewExploreListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Its currentSnappedPosition drives the buttons and the indicator; it is -1 before anything
     * has snapped.
     */
    private val snapHelper: GravitySnapHelper = GravitySnapHelper(Gravity.START)

    /**
     * Stored so a rebind can remove the previous listener instead of adding a second one to the
     * RecyclerView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun bind(item:NewExploreItem?){
        (item?.content as List<BannerModel>?)?.let { banners ->
            val bannersAdapter = NewHorizontalBannerSliderAdapter( listener, banners, item?.metaData?.sizeMobile!!.size)
            binding.rvBanners.adapter = bannersAdapter
            if (banners.size> 1){
                snapHelper.attachToRecyclerView(binding.rvBanners)
                handleNextAndPreviousButtonsVisibility(banners)
                binding.btnNext.setOnClickListener {
                    goToNextItem()
                }
                binding.btnPrevious.setOnClickListener {
                    goToPreviousItem()
                }
                binding.sliderIndicator.visible()
                binding.sliderIndicator.removeAllTabs()
                banners.forEachIndexed { index, _ ->
                    val tab = binding.sliderIndicator.newTab()
                    // Each tab carries its index as text ("0", "1" and so on) and serves only as a
                    // position marker.
                    tab.text = index.toString()
                    binding.sliderIndicator.addTab(tab)
                }
                // Starts the indicator at the first banner.
                binding.sliderIndicator.selectTab(binding.sliderIndicator.getTabAt(0));
            }else{
                binding.btnNext.gone()
                binding.btnPrevious.gone()
                binding.sliderIndicator.gone()
            }
        }
    }

    private fun goToNextItem(){
        // -1 means nothing is snapped yet
        snapHelper.smoothScrollToPosition(when (snapHelper.currentSnappedPosition){
            -1 -> 1
            else -> {
                snapHelper.currentSnappedPosition + 1
            }
        })

    }

    private fun goToPreviousItem(){
        // Targets the item before the snapped one; for example, snapped 2 scrolls to 1.
        snapHelper.smoothScrollToPosition(snapHelper.currentSnappedPosition - 1)
    }

    private fun handleNextAndPreviousButtonsVisibility(videos: List<BannerModel>){
        // Starting state for a list resting on its first banner: nothing before it and at least
        // one after.
        binding.btnPrevious.visibility = View.GONE
        binding.btnNext.visibility = View.VISIBLE
        scrollListener?.let { binding.rvBanners.removeOnScrollListener(it) }
        val newListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Example with 3 banners: snapped 0 shows only next, snapped 1 shows both, and
                    // snapped 2 shows only previous.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        binding.btnNext.visibility =
                            if (nextButtonIsVisible(videos.size)) View.VISIBLE else View.GONE
                        binding.btnPrevious.visibility =
                            if (previousButtonIsVisible())  View.VISIBLE else View.GONE
                        binding.sliderIndicator.selectTab(getSelectedTab());
                    }
                    // Both buttons hide while the user drags and come back only when scrolling
                    // goes idle.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.btnPrevious.visibility = View.GONE
                        binding.btnNext.visibility = View.GONE
                    }
                }
            }

        }
        scrollListener = newListener
        binding.rvBanners.addOnScrollListener(newListener)
    }

    private fun nextButtonIsVisible(total: Int): Boolean = snapHelper.currentSnappedPosition < total - 1

    private fun previousButtonIsVisible(): Boolean = snapHelper.currentSnappedPosition != 0 && snapHelper.currentSnappedPosition != -1

    private fun getSelectedTab(): TabLayout.Tab? {
        val snappedPos: Int = snapHelper.currentSnappedPosition
        // Maps -1 to tab 1, as goToNextItem does, and any other position to its own tab.
        val position = snappedPos + if (snappedPos == -1) 1 else 0
        return binding.sliderIndicator.getTabAt(position)
    }


    companion object{
        fun create(parent: ViewGroup, exploreListener: NewExploreListener) =
            NewBannerSliderExploreHolder(
                NewBannerSliderExploreLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                exploreListener
            )
    }
}
