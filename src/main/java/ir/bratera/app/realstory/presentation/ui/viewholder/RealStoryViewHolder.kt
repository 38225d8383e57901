/*
 * A RecyclerView view holder that plays one user's or highlight's stories. It combines a
 * right-to-left ViewPager2 of story pages, a segmented MultiProgressBar, a header, like, follow
 * and message controls, and an optional product label. All navigation runs through
 * item.currentStoryPosition. Tap zones, progress-bar step changes and the finish listener move
 * that index. changeItemByStep then refreshes the controls and the pager page and calls
 * startStory. startStory chooses video or photo playback from getMedia and records the story as
 * seen. currentPositionTemp and isClickLeftOrRightView let the step-change listener tell a
 * tap-driven step from the bar's own advance.
 */
package ir.bratera.app.realstory.presentation.ui.viewholder

import android.content.res.ColorStateList
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ir.bratera.app.R
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.isVisible
import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.RealStoryViewBinding
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.realstory.common.StoryUtils
import ir.bratera.app.realstory.common.convertToThisPhone
import ir.bratera.app.realstory.data.entity.RealStoryModel
import ir.bratera.app.realstory.data.entity.RealStoryModel.MediaType
import ir.bratera.app.realstory.data.entity.RealStoryModel.Story.EntityType
import ir.bratera.app.realstory.data.entity.RealStoryModel.Story.ProductEntity
import ir.bratera.app.realstory.presentation.ui.adapter.RealStoryViewPagerAdapter
import ir.bratera.app.realstory.presentation.ui.callback.RealStoryListener
import ir.bratera.app.realstory.presentation.ui.callback.RealStoryPagerListener
import ir.bratera.app.realstory.presentation.ui.customview.ProductLabelView
import ir.bratera.app.remotconfig.model.items.RealStoryConfig
import ir.bratera.app.story.OnStorySwipeTouchListener
import ir.bratera.app.story.customView.MultiProgressBar
import ir.bratera.app.tracker.model.EventRealStory
import ir.bratera.app.uikit.loadAvatar

/**
 * Implements RealStoryPagerListener so each story page can push its display time into the progress
 * bar through setProgressTimer.
 */
class RealStoryViewHolder(
    private val binding: RealStoryViewBinding,
    private val realStoryConfig: RealStoryConfig?,
    val callBack: RealStoryListener
) : RecyclerView.ViewHolder(binding.root), RealStoryPagerListener {
    /**
     * Page holder for the current story, set on page selection or looked up in startStory; while
     * null, the video play, pause and stop calls do nothing.
     */
    private var storyHolder: RealStoryViewPagerViewHolder? = null
    /**
     * Label added to constrainParent for product stories only; while it is visible, startStory
     * returns early and left or right taps act as a center tap.
     */
    private var productLabelView: ProductLabelView? = null
    /**
     * A value of -1 means the step listener has not yet recorded a step for this item, so the next
     * step change is only recorded and not treated as a jump. It goes back to -1 when the bar
     * finishes and on a reset in startStoryByCurrentPosition.
     */
    var currentPositionTemp=-1
    private var isOpenBottomSheet = false
    /**
     * True when the item has a highLightRank; highlights show their own title and cover and leave
     * the follow button unstyled.
     */
    private var isHighlight = false
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var messageTextWatcher: TextWatcher? = null
    /**
     * Set by tap navigation before it calls next or previous on the bar, so the step change that
     * follows does not move the index a second time; the listener clears it.
     */
    var isClickLeftOrRightView = false
    var item: RealStoryModel.Item? = null
    fun bind(item: RealStoryModel.Item) {
        this.item = item
        this.isHighlight = item.highLightRank != null
        // Stops before any indexing into stories, which would fail on an empty list; item and
        // isHighlight are still stored.
        if (item.stories.isEmpty())return
        binding.apply {
            // Update path: only the current story is refreshed. The flag is still true during
            // changeItemByStep, so the product label is not rebuilt on this path.
            if (item.updateView) {
                changeItemByStep(item.stories[item.currentStoryPosition])
                item.updateView = false
            } else {
                // Full setup: one progress step per story, then header, touch zones, controls and
                // listeners for the current story.
                storiesProgressView.setProgressStepsCount(item.stories.size)
                setUser(isHighlight)
                setTouchEvents()
                setCreatedAt(item.stories[item.currentStoryPosition])
                setLike(item.stories[item.currentStoryPosition])
                setMessageEditText()
                setProductLabelEntity(item.stories[item.currentStoryPosition])
                followButton.visible()
                setFollow(item)
                setClickListener(item.stories[item.currentStoryPosition], this@RealStoryViewHolder.bindingAdapterPosition)

                binding.storiesProgressView.setListener(object : MultiProgressBar.ProgressStepChangeListener {
                    override fun onProgressStepChange(newStep: Int) {
                        // Example: the item is at 0 and the first step is already recorded; the
                        // bar advances to 1 by itself, so playback pauses, the index becomes 1 and
                        // that story is shown. A tap-driven step has already moved the index, so
                        // it takes the else branch, which clears the flag and records the
                        // position.
                        if(item.currentStoryPosition!=newStep
                            && !isClickLeftOrRightView
                            && currentPositionTemp!=-1
                        ){
                            pauseStory()
                            stopVideo()
                            item.currentStoryPosition = newStep
                            changeItemByStep(item.stories[item.currentStoryPosition])
                        }else{
                            isClickLeftOrRightView=false
                            currentPositionTemp=item.currentStoryPosition
                        }
                        // Every step change reports a tracking event built from the story at the
                        // current index.
                        callBack.onEventStory(getDataEvent())
                    }

                })
                binding.storiesProgressView.setFinishListener(object : MultiProgressBar.ProgressFinishListener {
                    override fun onProgressFinished() {
                        // Only a holder that is on screen asks for the next item. It then resets
                        // so this item starts again from its first story.
                        if (itemView.isShown) {
                            callBack.showNextItem(this@RealStoryViewHolder.bindingAdapterPosition)
                            currentPositionTemp=-1
                            item.currentStoryPosition=0
                        }
                    }
                })
                // Pages run right to left. Saved state is turned off, so the page comes from
                // item.currentStoryPosition and is not restored by the pager.
                itemViewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL
                itemViewPager.isSaveEnabled = false
                val adapter = RealStoryViewPagerAdapter(this@RealStoryViewHolder,realStoryConfig)
                adapter.addItems(item.stories)
                itemViewPager.adapter = adapter
                // Example: position 3 keeps 3 pages off screen; position 0 keeps 2, so the limit
                // never falls below 1.
                itemViewPager.offscreenPageLimit=if(item.currentStoryPosition>0)item.currentStoryPosition else 2
                itemViewPager.setCurrentItem(item.currentStoryPosition, false)
                // The old callback is removed first, so rebinding this holder does not stack page
                // callbacks.
                pageChangeCallback?.let { itemViewPager.unregisterOnPageChangeCallback(it) }
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Child 0 of the ViewPager2 is its inner RecyclerView. The lookup returns
                        // null when the page is not laid out yet, and startStory then tries again.
                        storyHolder = ((binding.itemViewPager[0] as RecyclerView).findViewHolderForAdapterPosition(position) as RealStoryViewPagerViewHolder?)


                    }
                }
                itemViewPager.registerOnPageChangeCallback(pageChangeCallback!!)
            }
        }

    }

    /**
     * Shared refresh used by bind, taps, step changes and startStoryByCurrentPosition. It updates
     * the controls for the given story, jumps the pager to the current index without animation,
     * and starts playback, clearing the bar first when resetStory is true.
     */
    private fun changeItemByStep(story: RealStoryModel.Story, resetStory: Boolean = false) {
        item!!.let { item ->
            setCreatedAt(story)
            setLike(story)
            setMessageEditText()
            setFollow(item)
            setClickListener(story, this@RealStoryViewHolder.bindingAdapterPosition)
            // Skipped on bind's update path, where updateView is still true.
            if (!item.updateView) {
                setProductLabelEntity(story)
            }
            binding.itemViewPager.setCurrentItem(item.currentStoryPosition, false)
            startStory(resetStory)
        }
    }

    private fun setSeen() {
        // seenAt gets a local marker, so onSeenStory fires at most once per story. The item counts
        // as seen once every story has a non-empty seenAt.
        if (item?.stories!![item!!.currentStoryPosition].seenAt.isNullOrEmpty()) {
            callBack.onSeenStory(item?.stories!![item!!.currentStoryPosition])
            item!!.stories[item!!.currentStoryPosition].seenAt = "Seen"
            if (item!!.stories.filter { !it.seenAt.isNullOrEmpty() }.size == item!!.stories.size) {
                item!!.isSeen = true
            }
        }
    }

    /**
     * Hides the input for show-only items. Otherwise it attaches the touch handling and a single
     * text watcher and restores the saved draft.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setMessageEditText() {
        item!!.let {
            if (it.showOnlyStory) {
                binding.messageEditText.gone()
            } else {
                binding.messageEditText.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        // While typing, keep the parent from stealing the touch except on scroll
                        if (binding.messageEditText.hasFocus()) {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            // The mask removes the pointer-index bits, so only the action itself
                            // is compared.
                            when (event.action and MotionEvent.ACTION_MASK) {
                                MotionEvent.ACTION_SCROLL -> {
                                    v.parent.requestDisallowInterceptTouchEvent(false)
                                    return true
                                }
                            }
                        }
                        return false
                    }
                })
                // This runs on every story change, so the previous watcher is removed to keep only
                // one attached.
                messageTextWatcher?.let { binding.messageEditText.removeTextChangedListener(it) }
                messageTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Empty text clears the saved draft and hides the send button; any text
                        // shows the button with the brand tint.
                        if (s.isNullOrEmpty()) {
                            item?.textMessage = ""
                            binding.sendMessageFab.backgroundTintList =
                                ColorStateList.valueOf(itemView.context.getColorByResId(R.color.black_gray_white200))
                            binding.sendMessageFab.gone()
                        } else {
                            binding.sendMessageFab.visible()
                            binding.sendMessageFab.backgroundTintList =
                                ColorStateList.valueOf(itemView.context.getColorByResId(R.color.bratera))
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
                binding.messageEditText.addTextChangedListener(messageTextWatcher!!)
                // Restoring the draft fires onTextChanged, which sets the send button's visibility
                // to match.
                binding.messageEditText.setText(item?.textMessage)
            }
        }
    }

    private fun setCreatedAt(story: RealStoryModel.Story) {
        binding.timeTextView.text =
            DateUtils.elevate(DateUtils.getTimeInMillis(story.createdAt), itemView.context)
    }

    /**
     * Highlights leave the button as it is. Otherwise a followed item gets the white style with
     * the followed text, and an unfollowed one gets the orange style with the follow text.
     */
    private fun setFollow(item: RealStoryModel.Item) {
        if (!isHighlight) {
            if (item.isFollowed) {
                binding.followButton.apply {
                    background = itemView.context.getDrawableByResId(R.drawable.btn_rounded_white)
                    setTextColor(itemView.context.getColorByResId(R.color.black))
                    text = itemView.context.getStringByResId(R.string.followed_string)
                }
            } else {
                binding.followButton.apply {
                    background = itemView.context.getDrawableByResId(R.drawable.btn_rounded_orange)
                    setTextColor(itemView.context.getColorByResId(R.color.white))
                    text = itemView.context.getStringByResId(R.string.follow)
                }
            }
        }
    }

    /**
     * Show-only items hide the like control; otherwise the filled icon marks a liked story.
     */
    private fun setLike(story: RealStoryModel.Story) {
        if (item!!.showOnlyStory) {
            binding.likeFrameLayout.gone()
        } else {
            if (story.isLiked) {
                binding.likeImageVIew.background =
                    itemView.context.getDrawableByResId(R.drawable.ic_like2_fill)
            } else {
                binding.likeImageVIew.background =
                    itemView.context.getDrawableByResId(R.drawable.ic_like2_white)
            }
        }
    }

    /**
     * Re-registered on every story change, so the more, like, follow and send actions use the
     * story and adapter position captured in this call.
     */
    private fun setClickListener(story: RealStoryModel.Story, position: Int) {
        binding.apply {
            avatarImageView.setOnClickListener {
                callBack.onProfileClick(item!!)
            }
            nameLinearLayout.setOnClickListener {
                callBack.onProfileClick(item!!)
            }
            moreImageView.setOnClickListener {
                callBack.onMoreClick(item!!, story)
            }
            likeFrameLayout.setOnClickListener {
                callBack.onLikeClick(item!!, position)
            }

            followButton.setOnClickListener {
                callBack.onFollowClick(item!!, position)
            }

            sendMessageFab.setOnClickListener {
                // The draft is stored before the callback. Clearing the field then fires the
                // watcher, which resets textMessage to empty and hides the send button.
                item!!.textMessage = messageEditText.text.toString()
                callBack.onSendMessageClick(messageEditText.text.toString(), item!!, story)
                messageEditText.setText("")
            }

        }
    }

    /**
     * Used on long press to hide the header and progress bar; show-only items are left unchanged.
     */
    private fun hideViews() {
        item!!.let {
            if (!it.showOnlyStory) {
                binding.apply {
                    storiesProgressView.invisible()
                    avatarImageView.gone()
                    nameLinearLayout.gone()
                    moreImageView.gone()
                    gradiantTop.gone()
                }
            }
        }
    }

    /**
     * Called by a story page with its display time in seconds; the bar starts only when
     * startProgress is true.
     */
    override fun setProgressTimer(second: Float, startProgress: Boolean) {
        binding.storiesProgressView.apply {
            setSingleDisplayTime(second)
            if (startProgress) start()
        }
    }

    /**
     * Does nothing while the item view is not shown, a bottom sheet is open or the product label
     * is visible. In those cases the story is also not marked as seen.
     */
    fun startStory(resetStory: Boolean = false) {
        val itemLabel = productLabelView?.isVisible() == true
        if (!itemView.isShown || isOpenBottomSheet || itemLabel) return
        if (resetStory) {
            binding.storiesProgressView.clear()
        }
        // Video playback goes to the page holder, which is looked up for the current index if no
        // page has been selected yet. It receives callbacks that clear or pause the progress bar.
        if (getMedia() == MediaType.VIDEO) {
            if (storyHolder == null) {
                storyHolder =
                    ((binding.itemViewPager[0] as RecyclerView).findViewHolderForAdapterPosition(
                        item!!.currentStoryPosition
                    ) as RealStoryViewPagerViewHolder?)
            }
            storyHolder?.startVideo(
                resetStory,
                { binding.storiesProgressView.clear() },
                { binding.storiesProgressView.pause() })
        } else {
            // A photo starts the bar only if it is not already running, so resuming does not
            // restart the current step; any product label is hidden.
            if (!binding.storiesProgressView.isRun) {
                binding.storiesProgressView.start()
                productLabelView?.gone()
            }
        }

        // Header views are shown and the story is marked seen only after playback has begun.
        showViews()
        setSeen()
    }

    /**
     * Example: at position 2, the story is refreshed and the bar is moved to step 2; at position
     * 0, no step is set. A reset also returns currentPositionTemp to -1.
     */
    fun startStoryByCurrentPosition(resetStory: Boolean = false) {
        if(resetStory)currentPositionTemp=-1
        item?.let {
            if (it.currentStoryPosition > 0) {
                changeItemByStep(it.stories[it.currentStoryPosition], resetStory)
                binding.storiesProgressView.setCurrentStep(it.currentStoryPosition)
            } else {
                changeItemByStep(it.stories[it.currentStoryPosition], resetStory)
            }
        }
    }

    /**
     * A non-empty draft is saved before pausing; empty text leaves the saved draft unchanged. Both
     * the bar and any video are paused.
     */
    fun pauseStory() {
        if (binding.messageEditText.text.toString().isNotEmpty()) {
            item?.textMessage = binding.messageEditText.text.toString()
        }
        binding.storiesProgressView.pause()
        storyHolder?.pauseVideo()
    }

    private fun showViews() {
        item!!.let {
            if (!it.showOnlyStory) {
                binding.apply {
                    storiesProgressView.visible()
                    avatarImageView.visible()
                    nameLinearLayout.visible()
                    moreImageView.visible()
                    gradiantTop.visible()

                }
            }
        }
    }

    /**
     * Highlights hide the vendor row and show the highlight title and cover, using medium, then
     * small, then an empty URL. Other items show avatar, name and vendor title. Show-only items
     * make the avatar and name invisible, so their space is kept.
     */
    private fun setUser(isHighlight: Boolean) {
        if (isHighlight) {
            binding.vendorNameLinear.gone()
            item?.let {
                binding.userNameTextView.text = it.highLightTitle ?: ""
                val url =
                    it.highLightCover?.medium ?: (it.highLightCover?.small ?: "")
                binding.avatarImageView.loadAvatar(url)
            }
        } else {
            binding.vendorNameLinear.visible()
            if (!item!!.showOnlyStory) {
                binding.nameLinearLayout.visible()
                binding.avatarImageView.visible()
                item?.let {
                    binding.apply {
                        val url = it.avatar?.medium ?: (it.avatar?.small ?: "")
                        avatarImageView.loadAvatar(url)
                        userNameTextView.text = it.name
                    }
                }
                binding.vendorNameTextView.text = item?.vendor?.title ?: ""
            } else {
                binding.avatarImageView.invisible()
                binding.nameLinearLayout.invisible()
            }
        }
    }

    /**
     * Builds the gesture callbacks shared by all three tap zones; each zone gets its own instance.
     */
    private fun callOnTouchEvents(): OnStorySwipeTouchListener.onSwipeListener {
        return object : OnStorySwipeTouchListener.onSwipeListener {

            override fun onBottomClickListener() {
            }

            /**
             * Toggles the product label: showing it pauses the story and hiding it resumes. With
             * no label, a center tap does nothing.
             */
            override fun onCenterClickListener() {
                this@RealStoryViewHolder.productLabelView?.apply {
                    if (visibility == View.GONE) {
                        visible()
                        pauseStory()
                    } else {
                        gone()
                        startStory()
                    }
                }
            }

            /**
             * With the right-to-left layout, a left tap moves forward. Example: with 4 stories at
             * index 1, the index becomes 2 and the bar steps forward with the flag set. At index
             * 3, the last story, the list moves to the next item.
             */
            override fun onLeftClickListener() {
                if (this@RealStoryViewHolder.productLabelView?.isVisible() == true ) {
                    onCenterClickListener()
                } else {
                    if ((binding.itemViewPager.adapter as RealStoryViewPagerAdapter).itemCount > 1
                        && binding.itemViewPager.currentItem != ((binding.itemViewPager.adapter) as RealStoryViewPagerAdapter).itemCount - 1
                        && item!!.currentStoryPosition < item!!.stories.size - 1
                    ) {
                        item?.let {
                            isClickLeftOrRightView=true
                            // Keyboard hiding and the story change are wrapped in tryCatch so a
                            // failure there does not stop the tap handling.
                            tryCatch { UIUtils.hideKeyboard(itemView.context) }
                            pauseStory()
                            stopVideo()
                            it.currentStoryPosition += 1
                            binding.storiesProgressView.next()
                            tryCatch {
                                changeItemByStep(it.stories[it.currentStoryPosition])
                            }
                        }

                    } else {
                        callBack.showNextItem(this@RealStoryViewHolder.bindingAdapterPosition)
                    }
                }
            }

            /**
             * A right tap moves back. At index 0, or when the pager has a single page, the list
             * moves to the previous item instead.
             */
            override fun onRightClickListener() {
                if (this@RealStoryViewHolder.productLabelView?.isVisible() == true) {
                    onCenterClickListener()
                } else {


                    if ((binding.itemViewPager.adapter as RealStoryViewPagerAdapter).itemCount > 1) {
                        if (item!!.currentStoryPosition != 0) {
                            item?.let {
                                isClickLeftOrRightView=true
                                tryCatch {
                                    UIUtils.hideKeyboard(itemView.context)
                                }
                                pauseStory()
                                stopVideo()
                                it.currentStoryPosition -= 1
                                binding.storiesProgressView.previous()
                                tryCatch {
                                    changeItemByStep(it.stories[it.currentStoryPosition])
                                }
                            }
                        } else {
                            callBack.showPreviousItem(this@RealStoryViewHolder.bindingAdapterPosition)
                        }
                    } else {
                        callBack.showPreviousItem(this@RealStoryViewHolder.bindingAdapterPosition)
                    }
                }
            }

            /**
             * A press pauses, a long press also hides the header, and releasing restores the
             * header and resumes through startStory.
             */
            override fun onActionDown() {
                pauseStory()
            }

            override fun onLongActionDown() {
                hideViews()
                pauseStory()
            }

            override fun onActionUp() {
                showViews()
                startStory()
            }

            override fun onSwipeTop() {
            }

            override fun onSwipeRight() {
            }

            override fun onSwipeLeft() {
            }

            /**
             * Only a downward swipe has an effect; it closes the story screen.
             */
            override fun onSwipeBottom() {
                callBack.onCloseStory()
            }
        }
    }


    private fun createOnStorySwipeTouchListener(action: OnStorySwipeTouchListener.onActionClickListener) =
        OnStorySwipeTouchListener(itemView.context, callOnTouchEvents(), action)

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchEvents() {
        binding.rightView.setOnTouchListener(createOnStorySwipeTouchListener(OnStorySwipeTouchListener.onActionClickListener.RIGHT))
        binding.centerView.setOnTouchListener(createOnStorySwipeTouchListener(OnStorySwipeTouchListener.onActionClickListener.CENTER))
        binding.leftView.setOnTouchListener(createOnStorySwipeTouchListener(OnStorySwipeTouchListener.onActionClickListener.LEFT))
    }

    fun stopVideo() {
        storyHolder?.stopVideo()
    }

    /**
     * While this is true, startStory returns early. Setting it back to false does not resume
     * playback by itself.
     */
    fun setOpenBottomSheet(value: Boolean) {
        isOpenBottomSheet = value
    }

    private fun setProductLabelEntity(story: RealStoryModel.Story) {
        // Remove any product label left from a previous story
        tryCatch {
            binding.constrainParent.apply {
                // getChildAt returns null past the last index, so the null check covers the extra
                // pass at i == childCount.
                for (i in 0..childCount) {
                    if (getChildAt(i) != null && getChildAt(i).id == ProductLabelView(itemView.context).id) {
                        binding.constrainParent.removeView(getChildAt(i))
                        productLabelView = null
                    }
                }
            }
        }
        // A product story gets a new label, created hidden and shown only by a center tap; tapping
        // the product inside it reports onProductClick.
        if (story.entityTypeId == EntityType.PRODUCT) {
            val entity = story.entityContent as ProductEntity
            productLabelView = ProductLabelView(itemView.context)
            productLabelView!!.gone()

            binding.constrainParent.addView(productLabelView)
            productLabelView!!.setProduct(entity) {
                callBack.onProductClick(story)
            }

            // Anchor the label to the parent's top-left before positioning it
            val layoutParam =
                productLabelView!!.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.topToTop = binding.constrainParent.id
            layoutParam.leftToLeft = binding.constrainParent.id
            productLabelView!!.requestLayout()

            // Missing size or position fields default to 0. Without metadata, a default
            // CustomViewSizeAndPosition is used to place the label.
            entity.entitySizeMetaData?.let {
                val customView = StoryUtils.CustomViewSizeAndPosition(
                    it.screen?.width ?: 0.0f, it.screen?.height ?: 0.0f,
                    it.view?.x ?: 0.0f, it.view?.y ?: 0.0f,
                    it.view?.width ?: 0.0f, it.view?.height ?: 0.0f,
                    it.view?.rotation ?: 0.0f
                )
                customView.convertToThisPhone(productLabelView!!)
            } ?: run {
                StoryUtils.CustomViewSizeAndPosition().convertToThisPhone(productLabelView!!)
            }

            // The product image view is shown only for product stories.
            binding.productImageView.visible()
        } else {
            binding.productImageView.gone()
        }
    }

    /**
     * Builds the tracking event for the current story. Missing values become 0, an empty string or
     * "false". is_like and is_follow come from toString on a nullable value, so they read "null"
     * when there is no story.
     */
    fun getDataEvent() = EventRealStory().apply {
        val item = item
        val story = if (item != null && item.stories != null) item.stories[item.currentStoryPosition] else null
        story_id = story?.id ?: 0
        vendor_id = item?.vendor?.id ?: 0
        vendor_identifier = item?.vendor?.identifier ?: ""
        vendor_name = item?.vendor?.title ?: ""
        created_at = story?.createdAt ?: ""
        is_seen = if (story?.seenAt.isNullOrEmpty()) "false" else "true"
        is_like = story?.isLiked.toString()
        is_follow = story?.isFollowed.toString()
        user_id_created = story?.userId ?: 0
        has_video = if (story?.video?.url != null) "true" else "false"
        has_photo = if (story?.photo?.url != null) "true" else "false"
        entity_type_id = story?.entityTypeId?.id ?: ""
        entity_id = if (story?.entityContent is ProductEntity) (story.entityContent as ProductEntity).id else 0
        comes_from = this@RealStoryViewHolder.item!!.comesFrom.title
    }

    /**
     * Media is chosen in this order: story video, story photo, product video, then product photo.
     * The product photo uses the medium, large, small or extraSmall URL, whichever is found first.
     * With none of these, the result is NONE with an empty URL.
     */
    private fun getMedia(): MediaType {
        val story = item!!.stories[item!!.currentStoryPosition]
        return if (story.video != null) {
            MediaType.VIDEO.apply { url = story.video!!.url ?: "" }
        } else {
            if (story.photo != null) {
                MediaType.PHOTO.apply { url = story.photo!!.url ?: "" }
            } else {
                if (story.entityContent is ProductEntity && (story.entityContent as ProductEntity).video != null) {// video of product
                    MediaType.VIDEO.apply { url = (story.entityContent as ProductEntity).video!!.url ?: "" }
                } else {
                    if (story.entityContent is ProductEntity && (story.entityContent as ProductEntity).photo != null) {
                        MediaType.PHOTO.apply {
                            url = (story.entityContent as ProductEntity).photo!!.medium ?: (story.entityContent as ProductEntity).photo!!.large
                                ?: (story.entityContent as ProductEntity).photo!!.small ?: (story.entityContent as ProductEntity)
                                .photo!!.extraSmall ?: ""
                        }
                    } else {
                        MediaType.NONE.apply { url = "" }
                    }
                }
            }
        }
    }
}
