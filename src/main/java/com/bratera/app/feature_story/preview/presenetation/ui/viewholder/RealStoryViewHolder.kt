/*
 * Binds one user's group of stories to a full-screen page, made of a segmented progress bar with
 * one step per story, an inner ViewPager2 with one page per story, and overlay views (product,
 * link, hashtag, filter, vendor detail) added to constrainParent and found again by tag. A full
 * bind builds all of this, while a bind with updateView set only refreshes the current story
 * through changeItemByStep. Taps on the right and left regions move
 * itemUiMetaData.currentStoryPosition by one and step the progress bar, or hand off to callBack's
 * showPreviousItem and showNextItem at the ends. startStory then runs either the progress bar for
 * a photo or the page holder's video, and marks the story seen. The item's itemUiMetaData carries
 * the shared state (position, draft text, seen and update flags) between these methods and the
 * event and listener code that reads it.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.viewholder

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bratera.app.common.features.old.utils.DateUtils
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.StoryViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.event.EventRealStory
import com.bratera.app.feature_story.preview.presenetation.ui.user.adapter.RealStoryViewPagerAdapter
import com.bratera.app.feature_story.preview.presenetation.ui.callback.RealStoryListener
import com.bratera.app.feature_story.preview.presenetation.ui.user.callback.RealStoryPagerListener
import com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder.RealStoryViewPagerViewHolder
import com.bratera.app.feature_story.preview.presenetation.ui.customview.FilteredView
import com.bratera.app.feature_story.preview.presenetation.ui.customview.HashtagView
import com.bratera.app.feature_story.preview.presenetation.ui.customview.LinkView
import com.bratera.app.feature_story.preview.presenetation.ui.customview.ProductLabelView
import com.bratera.app.feature_story.preview.presenetation.ui.customview.VendorStoryDetailView
import com.bratera.app.feature_story.utils.OnStorySwipeTouchListener
import com.bratera.app.feature_story.utils.StoryUtils
import com.bratera.app.feature_story.utils.convertToThisPhone
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.feature_story.utils.extenstion.getColorByResId
import com.bratera.app.feature_story.utils.extenstion.getDrawableByResId
import com.bratera.app.feature_story.utils.extenstion.getSharedPreferences
import com.bratera.app.feature_story.utils.extenstion.getStringByResId
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.invisible
import com.bratera.app.feature_story.utils.extenstion.loadAvatar
import com.bratera.app.feature_story.utils.extenstion.tryCatch
import com.bratera.app.feature_story.utils.extenstion.visible
import com.bratera.app.feature_story.utils.progressbar.MultiProgressBar
import com.bratera.app.uikit.component.core.button.BSButtonType
import com.bratera.app.uikit.component.core.textfield.TextFieldState
import com.bratera.app.common.features.R as CommonFeaturesR
import com.bratera.app.uikit.R as UIkitR

/**
 * RecyclerView holder for one user's story group, and also the RealStoryPagerListener that the
 * inner pages call to set the progress timer.
 */
class RealStoryViewHolder(
    internal val binding: StoryViewBinding,
    private val exoPlayerUtils: ExoPlayerUtils,
    private val currentUser: CurrentUser?,
    internal val callBack: RealStoryListener
) : RecyclerView.ViewHolder(binding.root), RealStoryPagerListener {

    /**
     * Set by every bind, including one with no stories; most methods below dereference it with !!
     * and so expect bind to have run first.
     */
    internal var item: RealStoryUiModel.UserItem? = null
    /**
     * Written only by changeMessageButtonStyle and read by the message text watcher to choose the
     * send button state.
     */
    private var keyboardIsOpen = false
    /**
     * While true, startStory does nothing, so the progress bar and video stay paused while a
     * bottom sheet is open.
     */
    private var isOpenBottomSheet = false
    /**
     * Set to true here only on a tap navigation; nothing in this class sets it back to false.
     */
    internal var isClickLeftOrRightView = false
    /**
     * Evaluated once, on the first isHighLight call, from whatever item is bound at that moment;
     * false when item or its metadata is null.
     */
    private val isHighLightLazy by lazy {
        item?.itemUiMetaData?.itemIsHighlight ?: false
    }
    /**
     * This class only writes it, setting -1 when a reset is requested and when the last progress
     * step finishes.
     */
    var currentPositionTemp: Int = -1
    /**
     * Follow state captured at full bind time; showViews uses it so that following a user
     * mid-viewing keeps the standard header rather than switching to the centered one.
     */
    private var userFollowFirstTime: Boolean = false
    /**
     * SharedPreferences key; setFollow only reads it, and the tooltip is scheduled while it is
     * false or absent.
     */
    internal val showTooltipKey = "followTooltip"
    /**
     * Cached holder of the video page; filled lazily by startStory and used by stopVideo and
     * pauseStory, which do nothing while it is null.
     */
    internal var storyHolder: RealStoryViewPagerViewHolder? = null
    private var productLabelView: ProductLabelView? = null
    private var linkView: LinkView? = null
    private var hashtagView: HashtagView? = null
    /**
     * Kept so the next full bind can unregister it before registering a fresh one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * Either refreshes the current story only (updateView set) or rebuilds the whole page: header,
     * touch regions, overlays, progress bar listeners and the inner pager.
     */
    fun bind(item: RealStoryUiModel.UserItem) {
        this.item = item
        // item is stored before this check, so an empty group still replaces the previously bound
        // item but leaves the views as they were.
        if (item.stories.isEmpty()) return
        // changeItemByStep runs while updateView is still true, so its overlay, vendor and filter
        // block is skipped; the flag is cleared only afterwards.
        if (item.itemUiMetaData.updateView) {
            changeItemByStep(
                item.stories[item.itemUiMetaData.currentStoryPosition],
                resetStory = false
            )
            item.itemUiMetaData.updateView = false
        } else {
            // Captured only on a full bind, not on the updateView path.
            this.userFollowFirstTime = item.isFollowed
            // One progress step per story, e.g. 4 stories give 4 segments.
            binding.storiesProgressView.setProgressStepsCount(item.stories.size)
            setUser()
            setTouchEvents()
            val story = item.stories[item.itemUiMetaData.currentStoryPosition]
            setCreatedAt(story)
            setLike(story)
            setMessageEditText(item.itemUiMetaData.isUserBanned)
            setProductLabelEntity(story)
            setLinkEntity(story)
            setHashtagEntity(story)

            //set view by currentUser
            if (item.vendor?.id != null && item.vendor?.id == currentUser?.vendor?.id) {
                binding.likeImageVIew.gone()
                binding.messageEditText.gone()
                setVendorDetailView(story)
            } else {
                // Highlights hide like and message for non-owners as well.
                if (!isHighLight()) {
                    binding.likeImageVIew.visible()
                    binding.messageEditText.visible()
                } else {
                    binding.likeImageVIew.gone()
                    binding.messageEditText.gone()
                }
            }

            setFilterView(story)
            setFollow(item)
            setClickListener(story, bindingAdapterPosition)
            // Per-step progress events go to StoryProgressStepListener with this item and holder.
            binding.storiesProgressView.setListener(
                StoryProgressStepListener(item, this)
            )

            // Fires when the last segment completes.
            binding.storiesProgressView.setFinishListener(object :
                MultiProgressBar.ProgressFinishListener {
                override fun onProgressFinished() {
                    // Ignored while the page is not shown. Otherwise the position goes back to 0
                    // so the group starts from its first story if it is shown again, and the next
                    // group is requested.
                    if (itemView.isShown) {
                        currentPositionTemp = -1
                        item.itemUiMetaData.currentStoryPosition = 0
                        callBack.showNextItem(bindingAdapterPosition)
                    }
                }
            })

            // A new pager adapter is created on every full bind and filled with this item's
            // stories.
            val storyAdapter = RealStoryViewPagerAdapter(this, exoPlayerUtils)
            binding.itemViewPager.apply {

                // Right-to-left layout, which is why a tap on the right region goes back and a tap
                // on the left goes forward.
                ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_RTL)
                // The pager does not save or restore its own state, so its page comes only from
                // currentStoryPosition.
                this.isSaveEnabled = false
                storyAdapter.addItems(item.stories)
                this.adapter = storyAdapter
                // Keeps at least the pages up to the current one alive: position 3 gives a limit
                // of 3, position 0 gives 2.
                this.offscreenPageLimit =
                    if (item.itemUiMetaData.currentStoryPosition > 0) item.itemUiMetaData.currentStoryPosition else 2
                // Jumps to the stored story without animation.
                this.setCurrentItem(item.itemUiMetaData.currentStoryPosition, false)
                // Removes the callback of a previous bind so one page change does not trigger
                // several handlers.
                pageChangeCallback?.let { this.unregisterOnPageChangeCallback(it) }
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Page-selection handling is delegated to StoryPageSelectedAction with
                        // this holder, the binding and the new position, wrapped in tryCatch.
                        tryCatch(StoryPageSelectedAction(this@RealStoryViewHolder, binding, position))
                    }
                }
                this.registerOnPageChangeCallback(pageChangeCallback!!)
            }
            // Applied last, after the message field and like button have been set up.
            restrictBannedOperation(binding, item.itemUiMetaData.isUserBanned)
        }
    }

    /**
     * Keeps at most one hashtag overlay: any view tagged "hashtag" is removed first, and a new one
     * is added only when the story has a hashtag entity.
     */
    private fun setHashtagEntity(story: RealStoryUiModel.Story) {
        tryCatch {
            binding.constrainParent.let {
                (0 until it.childCount).forEach { index ->
                    val view = it.getChildAt(index)
                    if (view?.tag == "hashtag") {
                        binding.constrainParent.removeView(view)
                        hashtagView = null
                    }
                }
            }
        }
        // No hashtag entity leaves the page without a hashtag view, and hashtagView null if an old
        // view was removed.
        if (story.hashtagEntity != null) {
            val view = HashtagView(itemView.context)
            view.tag = "hashtag"
            view.visible()
            hashtagView = view
            binding.constrainParent.addView(view)

            // A click reports the hashtag together with the story id.
            story.hashtagEntity?.let { hashtag ->
                view.setHashtag(hashtag) {
                    callBack.onHashtagClick(hashtag, story.storyId)
                }
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = binding.constrainParent.id
                    leftToLeft = binding.constrainParent.id
                }
                // The view is first anchored to the parent's top-left corner and then placed by
                // convertToThisPhone.
                view.requestLayout()
                // The saved screen size, position, size and rotation are passed on, with 0f for
                // each missing value; without any metadata the default CustomViewSizeAndPosition
                // is used.
                hashtag.entitySizeMetaData?.let {
                    StoryUtils.CustomViewSizeAndPosition(
                        screenWidth = it.screen?.width ?: 0f,
                        screenHeight = it.screen?.height ?: 0f,
                        xPosition = it.view?.x ?: 0f,
                        yPosition = it.view?.y ?: 0f,
                        viewWidth = it.view?.width ?: 0f,
                        viewHeight = it.view?.height ?: 0f,
                        viewRotation = it.view?.rotation ?: 0f
                    ).convertToThisPhone(view)

                } ?: run {
                    StoryUtils.CustomViewSizeAndPosition().convertToThisPhone(view)
                }

            }
        }
    }

    /**
     * Same remove-then-add scheme as setHashtagEntity, for views tagged "link"; a click reports
     * only the link string.
     */
    private fun setLinkEntity(story: RealStoryUiModel.Story) {
        tryCatch {
            binding.constrainParent.let {
                (0 until it.childCount).forEach { index ->
                    val view = it.getChildAt(index)
                    if (view?.tag == "link") {
                        binding.constrainParent.removeView(view)
                        linkView = null
                    }
                }
            }
        }
        // No link entity leaves no link view, and linkView null if an old view was removed.
        if (story.linkEntity != null) {
            val view = LinkView(itemView.context)
            view.tag = "link"
            view.visible()
            linkView = view
            binding.constrainParent.addView(view)

            story.linkEntity?.let { link ->
                view.setLink(link) {
                    callBack.onLinkClick(link.link)
                }
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = binding.constrainParent.id
                    leftToLeft = binding.constrainParent.id
                }
                view.requestLayout()
                // Missing metadata values fall back to 0f, and missing metadata as a whole falls
                // back to the default position.
                link.entitySizeMetaData?.let {
                    StoryUtils.CustomViewSizeAndPosition(
                        screenWidth = it.screen?.width ?: 0f,
                        screenHeight = it.screen?.height ?: 0f,
                        xPosition = it.view?.x ?: 0f,
                        yPosition = it.view?.y ?: 0f,
                        viewWidth = it.view?.width ?: 0f,
                        viewHeight = it.view?.height ?: 0f,
                        viewRotation = it.view?.rotation ?: 0f
                    ).convertToThisPhone(view)

                } ?: run {
                    StoryUtils.CustomViewSizeAndPosition().convertToThisPhone(view)
                }
            }
        }
    }

    /**
     * Removes any "filterView" overlay and, for a filtered story, adds a full-width bar at the
     * bottom whose button calls onFilterButtonClick.
     */
    private fun setFilterView(story: RealStoryUiModel.Story) {
        tryCatch {
            binding.constrainParent.let {
                (0 until it.childCount).forEach { index ->
                    val view = it.getChildAt(index)
                    if (view?.tag == "filterView") {
                        binding.constrainParent.removeView(view)
                    }
                }
            }
        }
        // No field keeps this view, unlike the product, link and hashtag views.
        if (story.isFiltered) {
            val view = FilteredView(itemView.context)
            view.tag = "filterView"
            view.visible()
            view.show {
                callBack.onFilterButtonClick()
            }
            binding.constrainParent.addView(view)
            // Replaces the params that addView assigned with MATCH_PARENT by WRAP_CONTENT; the
            // constraints are then added and the params reassigned so the view picks them up.
            view.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT

            )
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = binding.constrainParent.id
                leftToLeft = binding.constrainParent.id
                rightToRight = binding.constrainParent.id
                view.layoutParams = this
            }

        }

    }

    /**
     * Same remove-then-add scheme for views tagged "product"; a click passes the whole story to
     * onProductClick.
     */
    private fun setProductLabelEntity(story: RealStoryUiModel.Story) {
        tryCatch {
            binding.constrainParent.let {
                (0 until it.childCount).forEach { index ->
                    val view = it.getChildAt(index)
                    if (view?.tag == "product") {
                        binding.constrainParent.removeView(view)
                        productLabelView = null
                    }
                }
            }
        }
        if (story.productEntity != null) {
            val view = ProductLabelView(itemView.context)
            view.tag = "product"
            view.visible()
            productLabelView = view
            binding.constrainParent.addView(view)
            story.productEntity?.let { product ->
                view.setProduct(product) {
                    callBack.onProductClick(story)
                }
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = binding.constrainParent.id
                    leftToLeft = binding.constrainParent.id
                }
                view.requestLayout()
                // Only this overlay passes false as the second convertToThisPhone argument;
                // hashtag and link use the default.
                product.entitySizeMetaData?.let {
                    StoryUtils.CustomViewSizeAndPosition(
                        screenWidth = it.screen?.width ?: 0f,
                        screenHeight = it.screen?.height ?: 0f,
                        xPosition = it.view?.x ?: 0f,
                        yPosition = it.view?.y ?: 0f,
                        viewWidth = it.view?.width ?: 0f,
                        viewHeight = it.view?.height ?: 0f,
                        viewRotation = it.view?.rotation ?: 0f,
                    ).convertToThisPhone(view, false)

                } ?: run {
                    StoryUtils.CustomViewSizeAndPosition().convertToThisPhone(view)
                }
            }
        }
    }

    /**
     * Always adds a fresh "vendorDetail" panel at the bottom, replacing any earlier one; it is
     * called only for the owner's own stories.
     */
    private fun setVendorDetailView(story: RealStoryUiModel.Story) {
        tryCatch {
            binding.constrainParent.let {
                (0 until it.childCount).forEach { index ->
                    val view = it.getChildAt(index)
                    if (view?.tag == "vendorDetail") {
                        binding.constrainParent.removeView(view)
                    }
                }
            }
        }
        val view = VendorStoryDetailView(itemView.context)
        view.tag = "vendorDetail"
        view.visible()
        // Needs item to be bound; the panel's action calls onCreateHighlightClick for this story.
        view.setView(item!!, story) {
            callBack.onCreateHighlightClick(story)
        }
        binding.constrainParent.addView(view)
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT

        )
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = binding.constrainParent.id
            leftToLeft = binding.constrainParent.id
            rightToRight = binding.constrainParent.id
            view.layoutParams = this
        }

    }

    /**
     * Hides the message controls in story-only mode; otherwise sets up the touch listener, the
     * text watcher and the saved draft.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setMessageEditText(isUserBanned: Boolean?) {
        // Story-only mode hides the field and leaves the send button invisible, so its space is
        // kept.
        if (item!!.itemUiMetaData.showOnlyStory) {
            binding.messageEditText.gone()
            binding.sendMessageFab.invisible()
        } else {
            binding.messageEditText.setState(TextFieldState.UNFOCUSED)
            // The ban flag goes to MessageEditTouchListener, which receives this holder as well.
            binding.messageEditText.setTouchListener(MessageEditTouchListener(isUserBanned, this))
            binding.messageEditText.setTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Four states from text and keyboard: empty and closed shows like and hides send;
                // empty and open shows a SecondaryBorder send; non-empty and open shows a
                // PrimaryFill send; non-empty and closed keeps the field focused but shows like
                // again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clearing the field also clears the stored draft, so an emptied field is not
                    // restored on the next bind.
                    if (s.isNullOrEmpty()) {
                        item?.itemUiMetaData?.textMessage = ""
                        if (!keyboardIsOpen) {
                            binding.sendMessageFab.invisible()
                            binding.likeImageVIew.visible()
                        } else {
                            binding.messageEditText.setState(TextFieldState.FOCUSED)
                            binding.sendMessageFab.setButtonType(BSButtonType.SecondaryBorder)
                            binding.sendMessageFab.visible()
                            binding.likeImageVIew.gone()
                        }
                    } else {
                        if (keyboardIsOpen) {
                            binding.messageEditText.setState(TextFieldState.FOCUSED)
                            binding.sendMessageFab.setButtonType(BSButtonType.PrimaryFill)
                            binding.sendMessageFab.visible()
                            binding.likeImageVIew.gone()
                        } else {
                            binding.messageEditText.setState(TextFieldState.FOCUSED)
                            binding.sendMessageFab.invisible()
                            binding.likeImageVIew.visible()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            // Restores the draft that pauseStory or the send click stored in textMessage.
            binding.messageEditText.setText(item?.itemUiMetaData?.textMessage)
        }
    }

    /**
     * Expects item bound and currentStoryPosition within the stories list; startStory calls it
     * after playback starts.
     */
    private fun setSeen() {
        // seenAt is set locally to a placeholder, so onSeenStory fires at most once per story per
        // item. The item counts as seen once every story has a non-empty seenAt. For example, with
        // 3 stories and 2 already seen, marking the third makes the count 3, equal to the size, so
        // seen becomes true.
        if (item!!.stories[item!!.itemUiMetaData.currentStoryPosition].seenAt.isNullOrEmpty()) {
            callBack.onSeenStory(item!!.stories[item!!.itemUiMetaData.currentStoryPosition])
            item!!.stories[item!!.itemUiMetaData.currentStoryPosition].seenAt = "Seen"
            val seenStory = item!!.stories.count { !it.seenAt.isNullOrEmpty() }
            if (seenStory == item!!.stories.size) {
                item!!.itemUiMetaData.isSeen = true
            }
        }
    }

    /**
     * The same relative time goes to both time views; setUser and showViews decide which one is
     * visible.
     */
    private fun setCreatedAt(story: RealStoryUiModel.Story) {
        binding.timeTextView.text =
            DateUtils.elevate(itemView.context, DateUtils.getTimeInMillis(story.createdAt))
        binding.centerTimeTextView.text =
            DateUtils.elevate(itemView.context, DateUtils.getTimeInMillis(story.createdAt))
    }

    /**
     * Highlights skip this entirely, so the follow button keeps its previous look.
     */
    private fun setFollow(story: RealStoryUiModel.UserItem) {
        if (!isHighLight()) {
            if (story.isFollowed) {
                binding.followButton.background =
                    itemView.context.getDrawableByResId(R.drawable.btn_rounded_white)
                binding.followButton.setTextColor(
                    itemView.context.getColorByResId(UIkitR.color.black)
                )
                binding.followButton.text =
                    itemView.context.getStringByResId(R.string.followed_string)
            } else {
                binding.followButton.background =
                    itemView.context.getDrawableByResId(CommonFeaturesR.drawable.btn_rounded_orange)
                binding.followButton.setTextColor(
                    itemView.context.getColorByResId(UIkitR.color.white)
                )
                binding.followButton.text = itemView.context.getStringByResId(R.string.follow)
                // Only reads the flag; for an unfollowed user the tooltip action is posted 500 ms
                // later on the main looper, giving the layout time to settle first.
                val sharedPreferences = itemView.context.getSharedPreferences()
                val showTooltip = sharedPreferences.getBoolean(showTooltipKey, false)
                if (!showTooltip) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            tryCatch(ShowFollowTooltipAction(this))
                        }, 500
                    )

                }
            }
        }
    }

    /**
     * Uses the filled heart for a liked story and the white outline otherwise; story-only mode
     * hides the button.
     */
    private fun setLike(story: RealStoryUiModel.Story) {
        if (item!!.itemUiMetaData.showOnlyStory) {
            binding.likeImageVIew.gone()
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
     * Chooses between the centered header (highlight or followed user) and the standard header
     * with name, vendor, follow button and time.
     */
    private fun setUser() {
        if (isHighLight() || item!!.isFollowed) {
            binding.vendorNameTextView.gone()
            binding.followButton.gone()
            binding.div.gone()
            binding.userNameTextView.gone()
            binding.timeTextView.gone()
            binding.centerTitleTextView.visible()
            binding.div2.visible()
            binding.centerTimeTextView.visible()

            // In the centered header, an unfollowed item, which can only be a highlight here,
            // shows the item title; a followed one shows its vendor title, or empty text when
            // there is no vendor.
            item?.let { vendor ->
                binding.centerTitleTextView.text =
                    if (!vendor.isFollowed) vendor.title else vendor.vendor?.title ?: ""
                val pic: String? = vendor.avatarOrCoverUrl
                binding.avatarImageView.loadAvatar(pic)
            }
        } else {
            binding.centerTimeTextView.gone()
            binding.div2.gone()
            binding.centerTimeTextView.gone()
            // Story-only mode makes the standard header invisible rather than gone, so the avatar
            // row keeps its space.
            if (!item!!.itemUiMetaData.showOnlyStory) {

                binding.vendorNameTextView.visible()
                binding.followButton.visible()
                binding.div.visible()
                binding.userNameTextView.visible()
                binding.timeTextView.visible()
                binding.avatarImageView.visible()

                item?.let { vendor ->
                    val pic: String? = vendor.avatarOrCoverUrl
                    binding.avatarImageView.loadAvatar(pic)
                    binding.userNameTextView.text = vendor.title
                }
                binding.vendorNameTextView.text = item?.vendor?.title ?: ""
            } else {
                binding.avatarImageView.invisible()
                binding.vendorNameTextView.invisible()
                binding.followButton.invisible()
                binding.div.invisible()
                binding.userNameTextView.invisible()
                binding.timeTextView.invisible()
            }
        }

    }

    /**
     * Each region gets its own swipe listener that shares one event handler and differs only by
     * its action.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchEvents() {
        binding.rightView.setOnTouchListener(
            createOnStorySwipeTouchListener(
                action = OnStorySwipeTouchListener.onActionClickListener.RIGHT
            )
        )
        binding.centerView.setOnTouchListener(
            createOnStorySwipeTouchListener(action = OnStorySwipeTouchListener.onActionClickListener.CENTER)
        )
        binding.leftView.setOnTouchListener(
            createOnStorySwipeTouchListener(action = OnStorySwipeTouchListener.onActionClickListener.LEFT)
        )
    }

    /**
     * The listener is built with a new callOnTouchEvents handler each time.
     */
    private fun createOnStorySwipeTouchListener(action: OnStorySwipeTouchListener.onActionClickListener): OnStorySwipeTouchListener {
        return OnStorySwipeTouchListener(itemView.context, callOnTouchEvents(), action)
    }

    /**
     * Tap handlers step within the group or hand off to the neighbouring group; press and long
     * press pause, release resumes, and a downward swipe closes the viewer.
     */
    private fun callOnTouchEvents() = object : OnStorySwipeTouchListener.onSwipeListener {
        // In RTL layout this steps back. With 3 stories at position 2, the position becomes 1 and
        // the progress bar steps back; at position 0, or with a single page, the previous group is
        // requested.
        override fun onRightClickListener() {
            val adapter = binding.itemViewPager.adapter as RealStoryViewPagerAdapter
            if (adapter.itemCount > 1) {
                if (item!!.itemUiMetaData.currentStoryPosition != 0) {
                    isClickLeftOrRightView = true
                    tryCatch(HideKeyboardRightClickAction(this@RealStoryViewHolder))
                    pauseStory()
                    stopVideo()
                    // The position is changed before the progress bar moves and before
                    // RightClickStoryAction runs, so both see the new index.
                    item!!.itemUiMetaData.currentStoryPosition -= 1
                    binding.storiesProgressView.previous()
                    tryCatch(RightClickStoryAction(this@RealStoryViewHolder))
                } else {
                    callBack.showPreviousItem(bindingAdapterPosition)
                }
            } else {
                callBack.showPreviousItem(bindingAdapterPosition)
            }
        }

        // Steps forward. With 3 stories at position 1, the position becomes 2; when the pager is
        // on its last page or the position is already size - 1, the next group is requested.
        override fun onLeftClickListener() {
            val adapter = binding.itemViewPager.adapter as RealStoryViewPagerAdapter
            if (adapter.itemCount > 1 && binding.itemViewPager.currentItem != adapter.itemCount - 1) {
                if (item!!.itemUiMetaData.currentStoryPosition < item!!.stories.size - 1) {
                    isClickLeftOrRightView = true
                    tryCatch(HideKeyboardLeftClickAction(this@RealStoryViewHolder))
                    pauseStory()
                    stopVideo()
                    // The position is updated before next() and LeftClickStoryAction, so they see
                    // the new index.
                    item!!.itemUiMetaData.currentStoryPosition += 1
                    binding.storiesProgressView.next()
                    tryCatch(LeftClickStoryAction(this@RealStoryViewHolder))
                } else {
                    callBack.showNextItem(bindingAdapterPosition)
                }
            } else {
                callBack.showNextItem(bindingAdapterPosition)
            }
        }

        // Holding a finger down pauses the progress bar and video.
        override fun onActionDown() {
            pauseStory()
        }

        // Releasing restores the header and resumes the current story.
        override fun onActionUp() {
            showViews()
            startStory()
        }

        override fun onCenterClickListener() {

        }

        // A long press hides the header for an unobstructed view and keeps playback paused.
        override fun onLongActionDown() {
            hideViews()
            pauseStory()
        }

        override fun onSwipeTop() {

        }

        // Swiping down closes the story viewer through the callback.
        override fun onSwipeBottom() {
            callBack.onCloseStory()
        }

        override fun onSwipeLeft() {

        }

        override fun onSwipeRight() {

        }

        override fun onBottomClickListener() {
        }
    }

    /**
     * Hides the progress bar and header views; in story-only mode nothing is changed.
     */
    private fun hideViews() {
        if (!item!!.itemUiMetaData.showOnlyStory) {
            binding.storiesProgressView.invisible()
            binding.avatarImageView.gone()
            binding.vendorNameTextView.gone()
            binding.followButton.gone()
            binding.div.gone()
            binding.userNameTextView.gone()
            binding.timeTextView.gone()
            binding.moreImageView.gone()
            binding.gradiantTop.gone()
            binding.centerTitleTextView.gone()
            binding.centerTimeTextView.gone()
            binding.div2.gone()
        }
    }

    /**
     * Restores the header. The centered layout is used for a highlight, or when the user was
     * already followed at bind time and still is; e.g. following during viewing keeps the standard
     * layout.
     */
    private fun showViews() {
        if (!item!!.itemUiMetaData.showOnlyStory) {
            binding.storiesProgressView.visible()
            binding.avatarImageView.visible()
            binding.moreImageView.visible()
            binding.gradiantTop.visible()
            if (isHighLight() || (item!!.isFollowed && userFollowFirstTime)) {
                binding.vendorNameTextView.gone()
                binding.followButton.gone()
                binding.centerTitleTextView.visible()
                binding.centerTimeTextView.visible()
                binding.div2.visible()
            } else {
                binding.div.visible()
                binding.userNameTextView.visible()
                binding.timeTextView.visible()
                binding.vendorNameTextView.visible()
                binding.followButton.visible()
                binding.centerTitleTextView.gone()
                binding.centerTimeTextView.gone()
                binding.div2.gone()
            }
        }

    }

    /**
     * Replays the story at the stored position; position 0 only refreshes, a position above 0 also
     * moves the progress bar to that step, and an index past the end (e.g. 3 with 3 stories) does
     * nothing.
     */
    fun startStoryByCurrentPosition(resetStory: Boolean = false) {
        if (resetStory) currentPositionTemp = -1
        item?.let { vendor ->
            if (vendor.itemUiMetaData.currentStoryPosition > 0 && vendor.itemUiMetaData.currentStoryPosition < vendor.stories.size) {
                changeItemByStep(
                    story = vendor.stories[vendor.itemUiMetaData.currentStoryPosition],
                    resetStory = resetStory)
                binding.storiesProgressView.setCurrentStep(vendor.itemUiMetaData.currentStoryPosition)
            } else if (vendor.itemUiMetaData.currentStoryPosition < vendor.stories.size) {
                changeItemByStep(
                    story = vendor.stories[vendor.itemUiMetaData.currentStoryPosition],
                    resetStory = resetStory)
            }
        }
    }

    /**
     * Starts only when the page is on screen and no bottom sheet is open; a reset clears the
     * progress bar first.
     */
    fun startStory(resetStory: Boolean = false) {
        if (itemView.isShown) {
            if (!isOpenBottomSheet) {
                if (resetStory) {
                    binding.storiesProgressView.clear()
                }
                val video = item!!.stories[item!!.itemUiMetaData.currentStoryPosition]
                // A story with neither an HLS nor a plain video URL is a photo, timed by the
                // progress bar alone, which is not restarted if it is already running.
                if (video.videoHlsUrl.isNullOrEmpty() && video.videoUrl.isNullOrEmpty()) {
                    if (!binding.storiesProgressView.isRun) {
                        binding.storiesProgressView.start()
                    }
                } else {
                    // Looked up only while storyHolder is null; nothing in this class sets it back
                    // to null.
                    if (storyHolder == null) {
                        // ViewPager2 hosts its pages in an inner RecyclerView at child index 0
                        storyHolder = (binding.itemViewPager[0] as RecyclerView).findViewHolderForAdapterPosition(
                            item!!.itemUiMetaData.currentStoryPosition
                        ) as RealStoryViewPagerViewHolder
                    }
                    // startVideo gets the reset flag and two callbacks, one clearing the progress
                    // bar and one pausing it.
                    storyHolder?.startVideo(resetStory, {
                        binding.storiesProgressView.clear()
                    }, {
                        binding.storiesProgressView.pause()
                    })
                }
                // Playback starts first, then the header is shown and the story is marked seen.
                showViews()
                setSeen()
            }
        }
    }

    /**
     * Called with the keyboard state; empty text with a closed keyboard shows like, empty with an
     * open keyboard shows SecondaryBorder send, and any text shows PrimaryFill send whatever the
     * keyboard state.
     */
    fun changeMessageButtonStyle(keyboardIsOpen: Boolean) {
        this.keyboardIsOpen = keyboardIsOpen
        if (!keyboardIsOpen && binding.messageEditText.text.isNullOrEmpty()) {
            binding.messageEditText.setState(TextFieldState.UNFOCUSED)
            binding.sendMessageFab.invisible()
            binding.likeImageVIew.visible()
        } else if (keyboardIsOpen && binding.messageEditText.text.isNullOrEmpty()) {
            binding.messageEditText.setState(TextFieldState.FOCUSED)
            binding.sendMessageFab.setButtonType(BSButtonType.SecondaryBorder)
            binding.likeImageVIew.gone()
            binding.sendMessageFab.visible()
        } else {
            binding.messageEditText.setState(TextFieldState.FOCUSED)
            binding.sendMessageFab.setButtonType(BSButtonType.PrimaryFill)
            binding.likeImageVIew.gone()
            binding.sendMessageFab.visible()
        }
    }

    /**
     * Refreshes the page for the story at the current position, moves the pager there without
     * animation and starts playback.
     */
    internal fun changeItemByStep(story: RealStoryUiModel.Story, resetStory: Boolean = false) {
        setCreatedAt(story)
        setLike(story)
        setMessageEditText(item!!.itemUiMetaData.isUserBanned)
        setFollow(item!!)
        setClickListener(story, bindingAdapterPosition)
        // Overlays, owner controls and the filter bar are rebuilt only when updateView is false;
        // bind's update path relies on this skip.
        if (!item!!.itemUiMetaData.updateView) {
            setProductLabelEntity(story)
            setLinkEntity(story)
            setHashtagEntity(story)
            if (item?.vendor?.id != null && item?.vendor?.id == currentUser?.vendor?.id) {
                binding.likeImageVIew.gone()
                binding.messageEditText.gone()
                setVendorDetailView(item!!.stories[item!!.itemUiMetaData.currentStoryPosition])
            } else {
                if (!isHighLight()) {
                    binding.likeImageVIew.visible()
                    binding.messageEditText.visible()
                } else {
                    binding.likeImageVIew.gone()
                    binding.messageEditText.gone()
                }
            }
            setFilterView(story)
        }
        // The pager page comes from currentStoryPosition, not from the story argument, so callers
        // set the position first.
        binding.itemViewPager.setCurrentItem(item!!.itemUiMetaData.currentStoryPosition, false)
        // resetStory is passed on and controls whether the progress bar is cleared.
        startStory(resetStory)
    }

    /**
     * position is captured when the listeners are set, while item is read again at each click.
     */
    private fun setClickListener(story: RealStoryUiModel.Story, position: Int) {
        binding.avatarImageView.setOnClickListener { callBack.onProfileClick(item!!) }
        binding.vendorNameTextView.setOnClickListener { callBack.onProfileClick(item!!) }
        binding.userNameTextView.setOnClickListener { callBack.onProfileClick(item!!) }
        binding.moreImageView.setOnClickListener { callBack.onMoreClick(item!!, story) }
        binding.likeImageVIew.setOnClickListener {
            // Banned users get the ban sheet instead of a like.
            if (item!!.itemUiMetaData.isUserBanned) {
                callBack.onShowBanBottomSheet()
            } else {
                callBack.onLikeClick(item!!, position)
            }
        }
        binding.followButton.setOnClickListener { callBack.onFollowClick(item!!, position) }
        // Empty text sends nothing. Otherwise the text is stored as the draft, sent with the item
        // and story, and the field is cleared.
        binding.sendMessageFab.setButtonClickListener {
            if (binding.messageEditText.text.isNotEmpty()) {
                item!!.itemUiMetaData.textMessage = binding.messageEditText.text
                callBack.onSendMessageClick(binding.messageEditText.text, item!!, story)
                binding.messageEditText.setText("")
            }
        }
    }

    /**
     * Builds an analytics event for the current story, using 0 or empty text for any missing story
     * or vendor value.
     */
    fun getDataEvent(): EventRealStory {
        val story = item?.stories?.get(item!!.itemUiMetaData.currentStoryPosition)
        return EventRealStory().apply {
            storyId = story?.storyId ?: 0
            vendorId = item?.vendor?.id ?: 0
            vendorIdentifier = item?.vendor?.identifier ?: ""
            vendorName = item?.vendor?.title ?: ""
            createdAt = story?.createdAt ?: ""
            // Booleans are written as the strings "true" or "false".
            isSeen = if (story?.seenAt.isNullOrEmpty()) FALSE else TRUE
            isLike = story?.isLiked.toString()
            isFollow = item?.isFollowed.toString()
            userIdCreated = story?.userId ?: 0
            // A story counts as video when either URL is non-empty: an empty HLS URL with a plain
            // URL still gives TRUE.
            hasVideo = when {
                story?.videoHlsUrl.isNullOrEmpty() -> when {
                    story?.videoUrl.isNullOrEmpty() -> FALSE
                    else -> TRUE
                }
                else -> TRUE
            }
            // Only a null photo URL gives FALSE; an empty string still counts as a photo.
            hasPhoto = if (story?.photoUrl == null) FALSE else TRUE
            entityTypeId = story?.entityTypeId ?: ""
            entityId = story?.productEntity?.id ?: 0
            // Unlike the fields above, this one reads item with !!.
            comesFrom = item!!.itemUiMetaData.comesFrom.title
        }
    }

    /**
     * Has no effect until startStory has cached a video page holder.
     */
    fun stopVideo() {
        storyHolder?.stopVideo()
    }

    /**
     * Saves the draft before pausing; empty text is not written here, since the text watcher
     * clears the draft when the field empties.
     */
    fun pauseStory() {
        if(!binding.messageEditText.text.isNullOrEmpty()){
            item?.itemUiMetaData?.textMessage = binding.messageEditText.text.toString()
        }
        binding.storiesProgressView.pause()
        storyHolder?.pauseVideo()
    }

    /**
     * Banned users see the send, like and message controls at 30% opacity, and the field cannot
     * take focus by touch.
     */
    private fun restrictBannedOperation(binding: StoryViewBinding, isUserBanned: Boolean) {
        binding.sendMessageFab.alpha = if (isUserBanned) 0.3f else 1f
        binding.likeImageVIew.alpha = if (isUserBanned) 0.3f else 1f
        binding.messageEditText.alpha = if (isUserBanned) 0.3f else 1f
        binding.messageEditText.isFocusableInTouchMode = isUserBanned.not()
    }

    /**
     * Reads the lazy value, so it reflects the item bound at its first call.
     */
    private fun isHighLight(): Boolean {
        return isHighLightLazy
    }

    /**
     * Set from outside; while true, startStory does nothing.
     */
    fun setOpenBottomSheet(isOpenBottomSheet: Boolean) {
        this.isOpenBottomSheet = isOpenBottomSheet
    }

    /**
     * Called by the story pages: sets how long the current segment is shown, and starts the
     * progress bar only when startProgress is true.
     */
    override fun setProgressTimer(second: Float, startProgress: Boolean) {
        val storyProgress = binding.storiesProgressView
        storyProgress.setSingleDisplayTime(second)
        if (startProgress) {
            storyProgress.start()
        }

    }

    /**
     * TRUE and FALSE are the string values written into the event's flag fields.
     */
    companion object{
        const val TRUE = "true"
        const val FALSE = "false"
        const val ZERO = 0
    }
}
