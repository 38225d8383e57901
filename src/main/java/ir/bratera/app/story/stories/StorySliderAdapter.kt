/*
 * Turns a list of Story items into RecyclerView pages, each inflated from FragmentStoryBinding,
 * with a full image, a circle-cropped thumbnail, a title, a link label and a progress bar. The
 * right, left and link views each get their own OnStorySwipeTouchListener, tagged with a
 * direction, whose callbacks go to the SlideAdapterInterface host to step back, step forward or
 * open the link. A long press hides the overlay and pauses the bar, and releasing restores it.
 * When the bar reports it has finished, the host is asked for the next item, so the host drives
 * the paging.
 */
package ir.bratera.app.story.stories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.R
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.FragmentStoryBinding
import ir.bratera.app.explore.model.view.Story
import ir.bratera.app.story.OnStorySwipeTouchListener
import ir.bratera.app.story.customView.MultiProgressBar

class StorySliderAdapter(
    private val sliderItems: List<Story>,
    private val slideAdapterInterface: SlideAdapterInterface
) :
    RecyclerView.Adapter<StorySliderAdapter.SliderViewHolder>() {

    /**
     * Each call builds a new callback object that captures this binding, so hide and show act on
     * the page that was touched.
     */
    private fun callOnTouchEvents(fragmentStoryBinding: FragmentStoryBinding): OnStorySwipeTouchListener.onSwipeListener {
        return object : OnStorySwipeTouchListener.onSwipeListener {
            override fun onSwipeRight() {
            }

            override fun onSwipeLeft() {
            }

            override fun onSwipeTop() {
            }

            override fun onSwipeBottom() {
            }

            override fun onCenterClickListener() {
            }

            override fun onActionDown() {
            }

            /**
             * Long press and release work as a pair: the overlay is hidden while the press is
             * held, then shown again.
             */
            override fun onLongActionDown() {
                hideViews(fragmentStoryBinding)
            }

            override fun onActionUp() {
                showViews(fragmentStoryBinding)
            }

            /**
             * The right view steps back and the left view steps forward.
             */
            override fun onRightClickListener() {
                slideAdapterInterface.showPreviousItem()
            }

            override fun onLeftClickListener() {
                slideAdapterInterface.showNextItem()
            }

            override fun onBottomClickListener() {
                slideAdapterInterface.openLink()
            }

        }
    }

    /**
     * Pausing together with hiding keeps the bar from advancing while the user holds.
     */
    private fun hideViews(fragmentStoryBinding: FragmentStoryBinding) {
        fragmentStoryBinding.fragmentStoryImageCircularimageview.invisible()
        fragmentStoryBinding.fragmentStoryStoriesprogressview.invisible()
        fragmentStoryBinding.fragmentStoryTitleTextview.invisible()
        fragmentStoryBinding.fragmentStoryLinkLinear.invisible()
        fragmentStoryBinding.fragmentStoryStoriesprogressview.pause()
    }

    /**
     * onBindViewHolder also calls this when showProgress is set, so binding such a page starts the
     * bar.
     */
    private fun showViews(fragmentStoryBinding: FragmentStoryBinding) {
        fragmentStoryBinding.fragmentStoryImageCircularimageview.visible()
        fragmentStoryBinding.fragmentStoryStoriesprogressview.visible()
        fragmentStoryBinding.fragmentStoryTitleTextview.visible()
        fragmentStoryBinding.fragmentStoryLinkLinear.visible()
        fragmentStoryBinding.fragmentStoryStoriesprogressview.start()
    }

    /**
     * Each of the three views gets its own listener, and the action tag tells that listener which
     * click callback to fire for its region.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchEvents(
        fragmentStoryBinding: FragmentStoryBinding,
        viewHolder: SliderViewHolder
    ) {
        fragmentStoryBinding.apply {
            rightView.setOnTouchListener(
                createOnStorySwipeTouchListener(
                    this,
                    viewHolder,
                    OnStorySwipeTouchListener.onActionClickListener.RIGHT
                )
            )
            leftView.setOnTouchListener(
                createOnStorySwipeTouchListener(
                    this,
                    viewHolder,
                    OnStorySwipeTouchListener.onActionClickListener.LEFT
                )
            )
            fragmentStoryLinkLinear.setOnTouchListener(
                createOnStorySwipeTouchListener(
                    this,
                    viewHolder,
                    OnStorySwipeTouchListener.onActionClickListener.BOTTOM
                )
            )
        }
    }

    private fun createOnStorySwipeTouchListener(
        fragmentStoryBinding: FragmentStoryBinding,
        viewHolder: SliderViewHolder,
        action: OnStorySwipeTouchListener.onActionClickListener,
    ): OnStorySwipeTouchListener {
        return OnStorySwipeTouchListener(
            viewHolder.itemView.context,
            callOnTouchEvents(fragmentStoryBinding),
            action
        )
    }

    /**
     * The main image uses the gray logo both while loading and on error, and only the transformed
     * resource is kept in Glide's disk cache. The thumbnail goes through GlideHelper with a
     * CircleCrop transform.
     */
    private fun loadImages(
        itemBinding: FragmentStoryBinding,
        viewHolder: SliderViewHolder,
        item: Story
    ) {

        itemBinding.apply {
            Glide.with(viewHolder.itemView.context)
                .load(item.metaData.image)
                .placeholder(R.drawable.ic_logo_gray_scale_1)
                .error(R.drawable.ic_logo_gray_scale_1)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(fragmentStoryImageImageview)
            GlideHelper.imageWithRequestOptions(
                item.metaData.thumbnail,
                fragmentStoryImageCircularimageview,
                RequestOptions.bitmapTransform(CircleCrop()),
                false
            )
        }
    }

    /**
     * Views are recycled, so every bind resets the text, the touch listeners and the finish
     * listener left over from an earlier item.
     */
    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val item = sliderItems[position]
        holder.itemSliderBinding.let { itemBinding ->
            loadImages(itemBinding, holder, item)
            setTouchEvents(itemBinding, holder)
            itemBinding.fragmentStoryTitleTextview.text = item.metaData.title
            // If showProgress and resetProgress are both true, the bar is cleared and then
            // started. If only showProgress is true, it is started without clearing. If
            // showProgress is false, the bar is only paused, and the overlay keeps whatever
            // visibility it had.
            if (item.metaData.showProgress) {
                if (item.metaData.resetProgress) {
                    itemBinding.fragmentStoryStoriesprogressview.clear()
                }
                showViews(itemBinding)
            } else {
                itemBinding.fragmentStoryStoriesprogressview.pause()
            }
            // An empty linkText falls back to the see_more string.
            if (item.metaData.linkText.isNotEmpty()) {
                itemBinding.fragmentStoryLinkTitleTextview.text = item.metaData.linkText
            } else {
                itemBinding.fragmentStoryLinkTitleTextview.text =
                    holder.itemView.context.getString(R.string.see_more)
            }
            // Auto-advance: finishing the bar does the same as tapping the left view.
            itemBinding.fragmentStoryStoriesprogressview.setFinishListener(object :
                MultiProgressBar.ProgressFinishListener {
                override fun onProgressFinished() {
                    slideAdapterInterface.showNextItem()
                }
            })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SliderViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return SliderViewHolder(
            FragmentStoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    class SliderViewHolder(val itemSliderBinding: FragmentStoryBinding) :
        RecyclerView.ViewHolder(itemSliderBinding.root)

    /**
     * The host implements this, and the adapter never changes the position itself.
     */
    interface SlideAdapterInterface {
        fun showNextItem()
        fun showPreviousItem()
        fun openLink()
    }
}
