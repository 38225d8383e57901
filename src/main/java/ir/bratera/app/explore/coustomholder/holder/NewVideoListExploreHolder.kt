/*
 * Binds an explore row with a horizontal list of videos snapped to the start edge, arrow buttons
 * and a position counter such as 3/5. Each bind wires the arrows to step the GravitySnapHelper and
 * replaces the scroll listener that refreshes the counter when scrolling stops. It then resets the
 * counter to 1 and attaches a new NewHorizontalVideoListAdapter.
 */
package ir.bratera.app.explore.coustomholder.holder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import ir.bratera.app.databinding.NewExploreVideoListLayoutBinding
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.NewHorizontalVideoListAdapter
import ir.bratera.app.explore.model.explore.NewExploreItem
import ir.bratera.app.explore.model.explore.VideoModel

class NewVideoListExploreHolder(val binding: NewExploreVideoListLayoutBinding, private val listener: NewExploreListener) : RecyclerView.ViewHolder(binding.root) {
    private val snapHelper = GravitySnapHelper(Gravity.START)
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private fun goToNextItem() {
        // With no snapped item (-1) the target is 1, the second video. Otherwise the target is the
        // next position.
        val position = if (snapHelper.currentSnappedPosition == -1)
            snapHelper.currentSnappedPosition + 2
        else snapHelper.currentSnappedPosition + 1
        snapHelper.smoothScrollToPosition(position)
    }

    private fun goToPreviousItem() {
        snapHelper.smoothScrollToPosition(snapHelper.currentSnappedPosition - 1)
    }

    fun bind(item: NewExploreItem?) {
        (item?.content as List<VideoModel>?)?.let { videos ->
            binding.layoutVideoCount.visibility = if (videos.size > 1) View.VISIBLE else View.GONE
            binding.btnNextVideo.setOnClickListener {
                goToNextItem()
            }
            binding.btnPreviousVideo.setOnClickListener {
                goToPreviousItem()
            }
            // The earlier listener is removed, so rebinding does not leave one updating the
            // counter with an old video count.
            scrollListener?.let { binding.rvVideos.removeOnScrollListener(it) }
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The counter is one-based and treats -1 as the first item. A snapped
                            // position of 2 among 5 videos shows 3/5, and -1 shows 1/5.
                            val position = snapHelper.currentSnappedPosition
                            binding.videoCount.text = "${(if (position == -1) 0 else position) + 1}/${videos.size}"
                        }
                    }
                }
            }.also { binding.rvVideos.addOnScrollListener(it) }
            // The counter is set here directly because the listener only fires after a scroll.
            // This also resets a recycled holder's counter.
            binding.videoCount.text = "1/${videos.size}"
            val adapter = NewHorizontalVideoListAdapter(listener, videos)
            binding.rvVideos.adapter = adapter
            snapHelper.attachToRecyclerView(binding.rvVideos)
        }
    }

    companion object {
        fun create(parent: ViewGroup, exploreListener: NewExploreListener): NewVideoListExploreHolder {
            val view = NewExploreVideoListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NewVideoListExploreHolder(view, exploreListener)
        }
    }
}
