/*
 * Shows one user's group of stories as a page in the outer story list. It fills the header, the
 * like and message controls, the product, link and hashtag widgets and the filter or vendor-detail
 * overlay for the current story, and plays stories through a segmented progress bar and an inner
 * ViewPager2 of story pages. bind does the full setup once per item, while changeItemByStep
 * refreshes the same widgets when the current story changes and ends by calling startStory. The
 * shared state is item.itemUiMetaData.currentStoryPosition: the tap handlers, the progress finish
 * listener and startStoryByCurrentPosition all read it and move it. Image stories run on the
 * progress bar's own timer, while video stories are handed to the inner page holder, which clears
 * or pauses the bar through callbacks, and user actions leave through RealStoryListener with
 * StoryEventData from getStoryEvent.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.utils.DateUtils
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.StoryViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.event.EventRealStory
import com.bratera.app.feature_story.preview.presenetation.event.StoryEventData
import com.bratera.app.feature_story.preview.presenetation.ui.user.adapter.RealStoryViewPagerAdapter
import com.bratera.app.feature_story.preview.presenetation.ui.user.adapter.StoryHashtagAdapter
import com.bratera.app.feature_story.preview.presenetation.ui.user.adapter.StoryLinkAdapter
import com.bratera.app.feature_story.preview.presenetation.ui.user.adapter.StoryProductAdapter
import com.bratera.app.feature_story.preview.presenetation.ui.user.callback.RealStoryListener
import com.bratera.app.feature_story.preview.presenetation.ui.user.callback.RealStoryPagerListener
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.FilteredView
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.HashtagView
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.HashtagViewMovable
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.LinkView
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.LinkViewMovable
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.ProductLabelView
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.ProductLabelViewMovable
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.VendorStoryDetailView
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
import com.bratera.app.uikit.component.core.textfield.BSTextFieldState

/**
 * isFixedWidgetEnabled picks, for products, links and hashtags alike, between fixed horizontal
 * RecyclerView rows and movable overlay views placed from saved size metadata. currentUser is
 * compared by vendor id to decide whether the shown stories are the viewer's own.
 */
class RealStoryViewHolder(
    internal val binding: StoryViewBinding, private val exoPlayerUtils: ExoPlayerUtils,
    private val currentUser: CurrentUser?,
    internal val callBack: RealStoryListener,
    private val isFixedWidgetEnabled: Boolean ,
) : RecyclerView.ViewHolder(binding.root), RealStoryPagerListener {
    /**
     * Null until bind runs. Most methods dereference it with !!, so they must only be called after
     * bind.
     */
    internal var item: RealStoryUiModel.UserItem? = null
    /**
     * Inner page holder used for video playback. startStory looks it up only while it is null and
     * then reuses it. pauseStory and stopVideo forward to it.
     */
    internal var storyHolder: RealStoryViewPagerViewHolder? = null
    /**
     * Follow state captured at the last full bind. showViews combines it with the live isFollowed
     * value, so following during viewing does not switch the header to the centered layout.
     */
    private var userFollowFirstTime = false
    /**
     * Updated by changeMessageButtonStyle. The message text watcher reads it to choose the send
     * button style.
     */
    private var keyboardIsOpen = false
    /**
     * Lazy, so it is evaluated once, from whatever item is bound at the first read. Later binds of
     * another item do not recompute it.
     */
    private val isHighLight: Boolean by lazy { item?.itemUiMetaData?.itemIsHighlight ?: false }
    /**
     * Both tap handlers set this to true before they step to another story within the group.
     */
    internal var isClickLeftOrRightView = false
    /**
     * Reset to -1 when the whole group finishes and when startStoryByCurrentPosition is asked to
     * reset.
     */
    var currentPositionTemp: Int = -1
    /**
     * SharedPreferences boolean key. setFollow schedules the tooltip action while this value is
     * false, and a missing key counts as false.
     */
    internal val showTooltipKey = "followTooltip"


    /**
     * Refreshes the per-story widgets for a new current story, reusing the pager adapter and the
     * progress bar built by bind. It needs item to be bound. Header, like, message and follow come
     * first, then the ownership-based visibility and click listeners bound to this story. Overlays
     * are rebuilt unless updateView is set, and the pager and playback move last, so startStory
     * sees the final position.
     */
    private fun changeItemByStep(
        story: RealStoryUiModel.Story,
        resetStory: Boolean = false, vendor: RealStoryUiModel.Vendor?
    ) {
        setCreatedAt(story)
        setLike(story)
        setMessageEditText(item!!.itemUiMetaData.isUserBanned)
        setFollow(item!!)
        // Own stories hide like and message and get the vendor detail overlay. Other users'
        // highlights hide like and message as well, and other users' normal stories show both.
        if (item!!.vendor?.id == currentUser?.vendor?.id) {
            binding.likeImageVIew.gone()
            binding.messageEditText.gone()
            setVendorDetailView(item!!.stories[item!!.itemUiMetaData.currentStoryPosition])
        }else if(!isHighLight){
            binding.likeImageVIew.visible()
            binding.messageEditText.visible()
        } else {
            binding.likeImageVIew.gone()
            binding.messageEditText.gone()
        }
        // Rebound on each step so the more, like and send closures capture the new story.
        setClickListener(story, bindingAdapterPosition)
        // bind reaches this method with updateView still true and clears the flag only afterwards.
        // On that light refresh path the existing overlays are kept.
        if (!item!!.itemUiMetaData.updateView) {
            setProductLabelEntity(
                story,
                vendor
            )
            setLinkEntity(story)
            setHashtagEntity(story)
            setFilterView(story)
        }
        // Jumps to the page without animation so the page and the progress step stay aligned.
        binding.itemViewPager.setCurrentItem(
            item!!.itemUiMetaData.currentStoryPosition, false
        )
        startStory(resetStory)
    }

    /**
     * Current movable overlay views. Each is set to null when its tagged view is removed from
     * entityItemConstrain.
     */
    private var hashtagView: HashtagView? = null
    private var productLabelViewMovable: ProductLabelViewMovable? = null
    private var productLabelView: ProductLabelView? = null
    private var linkView: LinkView? = null
    private var linkViewMovable: LinkViewMovable? = null
    private var hashtagViewMovable: HashtagViewMovable? = null

    /**
     * Fixed mode shows the story's hashtags list in a row, while movable mode shows only the
     * single hashtagEntity.
     */
    private fun setHashtagEntity(story: RealStoryUiModel.Story) {
        if (isFixedWidgetEnabled) {
            setFixedHashtag(story)
        } else {
            setMovableHashtag(story)
        }
    }


    /**
     * Hides the row first, so a story with an empty hashtags list leaves it hidden. Otherwise a
     * new adapter is built on every call. Each click turns the clicked item into a HashtagEntity,
     * asserting that its id and hashtag are non-null, and reports it with the story id and event
     * data.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun   setFixedHashtag(story : RealStoryUiModel.Story)=with(binding){
        hashtagsConstraints.gone()
        val list = story.hashtags
        if (list.isNotEmpty()) {
            val adapter = StoryHashtagAdapter(story.hashtags) {
                callBack.onHashtagClick(
                    RealStoryUiModel.Story.HashtagEntity(
                        id = it.id!!,
                        hashtag = it.hashtag!!
                    ), story.storyId, getStoryEvent()
                )
            }
            binding?.hashtagsRecyclerView?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
                addOnItemTouchListener(fixedHashtagTouchListener())
            }
            hashtagsConstraints.visible()
        }
    }

    /**
     * Removes any earlier view tagged "hashtag" from entityItemConstrain so a rebind never stacks
     * two. It then creates a fresh view only when the story has a hashtagEntity. The click reports
     * that entity, and the view is positioned from its saved metadata.
     */
    private fun setMovableHashtag(story: RealStoryUiModel.Story) {
        tryCatch {
            binding.entityItemConstrain.forEach {
                if (it.tag == "hashtag") {
                    binding.entityItemConstrain.removeView(it)
                    hashtagViewMovable = null
                }
            }
        }


        // With no hashtagEntity the method ends after the removal, leaving no hashtag overlay.
        if (story.hashtagEntity != null) {
            hashtagViewMovable = HashtagViewMovable(itemView.context).apply {
                tag = "hashtag"
                visible()
            }
            binding.entityItemConstrain.addView(hashtagViewMovable)
            hashtagViewMovable!!.setHashtag(story.hashtagEntity!!) {
                callBack.onHashtagClick(story.hashtagEntity!!, story.storyId, getStoryEvent())
            }
            // The layout params exist only after addView and are ConstraintLayout params because
            // the container is a ConstraintLayout. Constraining top and left to the container
            // starts the view at its top-left corner before positioning.
            val params = hashtagViewMovable!!.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = binding.entityItemConstrain.id
            params.leftToLeft = binding.entityItemConstrain.id
            hashtagViewMovable!!.requestLayout()
            // Without metadata a default CustomViewSizeAndPosition is used. With metadata, each
            // missing size or position field falls back to 0f, while xNew and yNew pass through as
            // null.
            if (story.hashtagEntity!!.entitySizeMetaData != null) {
                StoryUtils.CustomViewSizeAndPosition(
                    width = story.hashtagEntity!!.entitySizeMetaData?.screen?.width ?: 0f,
                    height = story.hashtagEntity!!.entitySizeMetaData?.screen?.height ?: 0f,
                    containerWidth = story.hashtagEntity!!.entitySizeMetaData?.screen?.containerWidth
                        ?: 0f,
                    containerHeight = story.hashtagEntity!!.entitySizeMetaData?.screen?.containerHeight
                        ?: 0f,
                    x = story.hashtagEntity!!.entitySizeMetaData?.view?.x ?: 0f,
                    y = story.hashtagEntity!!.entitySizeMetaData?.view?.y ?: 0f,
                    xNew = story.hashtagEntity?.entitySizeMetaData?.view?.xNew,
                    yNew = story.hashtagEntity?.entitySizeMetaData?.view?.yNew,
                    viewWidth = story.hashtagEntity!!.entitySizeMetaData?.view?.width ?: 0f,
                    viewHeight = story.hashtagEntity!!.entitySizeMetaData?.view?.height ?: 0f,
                    viewRotation = story.hashtagEntity!!.entitySizeMetaData?.view?.rotation
                        ?: 0f,
                    viewPager = binding.itemViewPager
                ).convertToThisPhone(
                    hashtagViewMovable!!
                )
            } else {
                StoryUtils.CustomViewSizeAndPosition().convertToThisPhone(hashtagViewMovable!!)
            }
        }
    }

    /**
     * Chooses the fixed product row or the single movable product label, following
     * isFixedWidgetEnabled.
     */
    private fun setProductLabelEntity(story: RealStoryUiModel.Story, vendor: RealStoryUiModel.Vendor?) {
        if (isFixedWidgetEnabled){
            setFixedProductLabel(story,vendor)
        }else{
            setMovableProductLabel(story,vendor)
        }
    }


    /**
     * Hides the product row first and shows it again only for a non-empty product list. The
     * adapter gets the container's width as read at call time, which is 0 before the container's
     * first layout pass. Clicks report the story, the product id, which is asserted non-null, the
     * event data and the vendor.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setFixedProductLabel(story: RealStoryUiModel.Story, vendor: RealStoryUiModel.Vendor?) {
        binding.productsConstraints?.gone()
        if (story.products.isNotEmpty()) {
            val adapter = StoryProductAdapter(binding.productsConstraints.width,story.products) {
                callBack.onProductClick(
                    story,
                    it.id!!, getStoryEvent(),
                    vendor
                )
            }
            binding.productsRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
                addOnItemTouchListener(fixedProductLabelTouchListener())
            }
            binding.productsConstraints.visible()
        }
    }
    /**
     * Writes into the same productsConstraints and productsRecyclerView as the fixed product row.
     * bind and changeItemByStep call it after the product setup, so a story with a link ends with
     * the link adapter in that row. It never hides the row itself; the earlier product call does
     * that.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setFixedLink(story: RealStoryUiModel.Story) {
        binding.productsConstraints?.let {
            // Both the link object and its link string must be non-null for the row to be filled.
            if (story.link != null && story.link?.link != null) {
                val adapter = StoryLinkAdapter(binding.productsConstraints.width,listOf(story.link!!)){ clickedLink ->
                    callBack.onLinkClick(
                        clickedLink.link!!,
                        getStoryEvent()
                    )
                }
                binding.productsRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    this.adapter = adapter
                    addOnItemTouchListener(fixedLinkTouchListener())
                }
                binding.productsConstraints.visible()
            }
        }
    }

    /**
     * Same removal, anchoring and positioning steps as setMovableHashtag, for the "product" tag
     * and the story's productEntity. A click reports the story, the entity id and the vendor.
     */
    private fun setMovableProductLabel(story: RealStoryUiModel.Story, vendor: RealStoryUiModel.Vendor?) {
        tryCatch {
            binding.entityItemConstrain.forEach {
                if (it.tag == "product") {
                    binding.entityItemConstrain.removeView(it)
                    productLabelViewMovable = null
                }
            }
        }


        if (story.productEntity != null) {
            productLabelViewMovable = ProductLabelViewMovable(itemView.context).apply {
                tag = "product"
                visible()
            }
            binding.entityItemConstrain.addView(productLabelViewMovable)
            productLabelViewMovable!!.setProduct(story.productEntity!!) {
                callBack.onProductClick(
                    story,
                    story.productEntity!!.id, getStoryEvent(),
                    vendor
                )
            }
            val params =
                productLabelViewMovable!!.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = binding.entityItemConstrain.id
            params.leftToLeft = binding.entityItemConstrain.id
            productLabelViewMovable!!.requestLayout()
            // This call passes false as an extra argument to convertToThisPhone, unlike the
            // hashtag and link overlays.
            if (story.productEntity!!.entitySizeMetaData != null) {
                StoryUtils.CustomViewSizeAndPosition(
                    width = story.productEntity!!.entitySizeMetaData?.screen?.width ?: 0f,
                    height = story.productEntity!!.entitySizeMetaData?.screen?.height ?: 0f,
                    containerWidth = story.productEntity!!.entitySizeMetaData?.screen?.containerWidth
                        ?: 0f,
                    containerHeight = story.productEntity!!.entitySizeMetaData?.screen?.containerHeight
                        ?: 0f,
                    x = story.productEntity!!.entitySizeMetaData?.view?.x ?: 0f,
                    y = story.productEntity!!.entitySizeMetaData?.view?.y ?: 0f,
                    xNew = story.productEntity?.entitySizeMetaData?.view?.xNew,
                    yNew = story.productEntity?.entitySizeMetaData?.view?.yNew,
                    viewWidth = story.productEntity!!.entitySizeMetaData?.view?.width ?: 0f,
                    viewHeight = story.productEntity!!.entitySizeMetaData?.view?.height ?: 0f,
                    viewRotation = story.productEntity!!.entitySizeMetaData?.view?.rotation ?: 0f,
                    viewPager = binding.itemViewPager
                ).convertToThisPhone(productLabelViewMovable!!,false)
            } else {
                StoryUtils.CustomViewSizeAndPosition().convertToThisPhone(productLabelViewMovable!!)
            }
        }
    }


    /**
     * Chooses the fixed link row or the movable link view, following isFixedWidgetEnabled.
     */
    private fun setLinkEntity(story: RealStoryUiModel.Story) {
        if (isFixedWidgetEnabled){
            setFixedLink(story)
        }else{
            setMovableLink(story)
        }
    }


    /**
     * Same removal, anchoring and positioning steps as setMovableHashtag, for the "link" tag and
     * linkEntity. A click reports the entity's link with the current event data.
     */
    private fun setMovableLink(story: RealStoryUiModel.Story) {
        tryCatch {
            binding.entityItemConstrain.forEach {
                if (it.tag == "link") {
                    binding.entityItemConstrain.removeView(it)
                    linkViewMovable = null
                }
            }
        }

        if (story.linkEntity != null) {
            linkViewMovable = LinkViewMovable(itemView.context).apply {
                tag = "link"
                visible()
            }
            binding.entityItemConstrain.addView(linkViewMovable)
            linkViewMovable!!.setLink(story.linkEntity!!) {
                callBack.onLinkClick(story.linkEntity!!.link, getStoryEvent())
            }
            val params =
                linkViewMovable!!.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = binding.entityItemConstrain.id
            params.leftToLeft = binding.entityItemConstrain.id
            linkViewMovable!!.requestLayout()
            if (story.linkEntity!!.entitySizeMetaData != null) {
                StoryUtils.CustomViewSizeAndPosition(
                    width = story.linkEntity!!.entitySizeMetaData?.screen?.width ?: 0f,
                    height = story.linkEntity!!.entitySizeMetaData?.screen?.height ?: 0f,
                    containerWidth = story.linkEntity!!.entitySizeMetaData?.screen?.containerWidth
                        ?: 0f,
                    containerHeight = story.linkEntity!!.entitySizeMetaData?.screen?.containerHeight
                        ?: 0f,
                    x = story.linkEntity!!.entitySizeMetaData?.view?.x ?: 0f,
                    y = story.linkEntity!!.entitySizeMetaData?.view?.y ?: 0f,
                    xNew = story.linkEntity?.entitySizeMetaData?.view?.xNew,
                    yNew = story.linkEntity?.entitySizeMetaData?.view?.yNew,
                    viewWidth = story.linkEntity!!.entitySizeMetaData?.view?.width ?: 0f,
                    viewHeight = story.linkEntity!!.entitySizeMetaData?.view?.height ?: 0f,
                    viewRotation = story.linkEntity!!.entitySizeMetaData?.view?.rotation ?: 0f,
                    viewPager = binding.itemViewPager
                ).convertToThisPhone(linkViewMovable!!)
            } else {
                StoryUtils.CustomViewSizeAndPosition().convertToThisPhone(linkViewMovable!!)
            }
        }

    }

    /**
     * showOnlyStory hides the input and makes the send button invisible, keeping its space.
     * Otherwise it resets the field state, installs the touch and text listeners and restores the
     * saved draft from itemUiMetaData last.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setMessageEditText(isUserBanned: Boolean?) {
        if (item!!.itemUiMetaData.showOnlyStory) {
            binding.messageEditText.gone()
            binding.sendMessageFab.invisible()
        } else {
            binding.messageEditText.setState(BSTextFieldState.Default)
            binding.messageEditText.setTouchListener(messageEditTextTouchListener(isUserBanned, this))
            binding.messageEditText.setTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // The send button and like icon depend on two inputs. With empty text and the
                // keyboard open, a bordered send shows and like hides. With empty text and the
                // keyboard closed, send hides and like shows. With text and the keyboard open, a
                // filled send shows; with text and the keyboard closed, the field stays focused
                // but send hides.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    if (s.isNullOrEmpty()) {
                        // Emptying the field also clears the draft kept in itemUiMetaData.
                        item?.itemUiMetaData?.setTextMessage("")
                        if (keyboardIsOpen) {
                            binding.messageEditText.setState(BSTextFieldState.Focused)
                            binding.sendMessageFab.setType(BSButtonType.SecondaryBorder)
                            binding.sendMessageFab.visible()
                            binding.likeImageVIew.gone()
                        } else {
                            binding.sendMessageFab.invisible()
                            binding.likeImageVIew.visible()
                        }
                    } else {
                        if (keyboardIsOpen) {
                            binding.messageEditText.setState(BSTextFieldState.Focused)
                            binding.sendMessageFab.setType(BSButtonType.PrimaryFill)
                            binding.sendMessageFab.visible()
                            binding.likeImageVIew.gone()
                        } else {
                            binding.messageEditText.setState(BSTextFieldState.Focused)
                            binding.sendMessageFab.invisible()
                            binding.likeImageVIew.visible()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // The draft is restored after the watcher is installed, so the field shows the text
            // kept from before.
            binding.messageEditText.setText(item?.itemUiMetaData?.textMessage ?: "")
        }
    }

    /**
     * showOnlyStory hides the like icon and skips the drawable. Otherwise the background switches
     * between the filled and white like drawables according to story.isLiked.
     */
    private fun setLike(story: RealStoryUiModel.Story) {
        if (item!!.itemUiMetaData.showOnlyStory) {
            binding.likeImageVIew.gone()
            return
        }
        if (story.isLiked) {
            binding.likeImageVIew.background = getDrawableByResId(
                itemView.context, R.drawable.ic_like2_fill
            )
        } else {
            binding.likeImageVIew.background = getDrawableByResId(
                itemView.context, R.drawable.ic_like2_white
            )
        }
    }

    /**
     * Drops any earlier "filterView" overlay from constrainParent and adds a new one only for
     * filtered stories. The new overlay is pinned full width to the bottom, and its button reports
     * onFilterButtonClick.
     */
    private fun setFilterView(story: RealStoryUiModel.Story) {
        tryCatch {
            binding.constrainParent.forEach {
                if (it.tag == "filterView") {
                    binding.constrainParent.removeView(it)
                }
            }
        }

        if (story.isFiltered) {
            FilteredView(itemView.context).apply {
                tag = "filterView"
                visible()
                show { callBack.onFilterButtonClick() }
                binding.constrainParent.addView(this)
                // Layout params are replaced after addView so the overlay gets its bottom, left
                // and right constraints inside constrainParent.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomToBottom = binding.constrainParent.id
                    leftToLeft = binding.constrainParent.id
                    rightToRight = binding.constrainParent.id
                }
            }
        }
    }

    /**
     * Replaces any earlier "vendorDetail" overlay and always adds a new one, pinned full width to
     * the bottom of constrainParent. Its action reports the item, the story and
     * bindingAdapterPosition as read at click time.
     */
    private fun setVendorDetailView(story: RealStoryUiModel.Story) {
        tryCatch {
            binding.constrainParent.forEach {
                if (it.tag == "vendorDetail") {
                    binding.constrainParent.removeView(it)
                }
            }
        }
        VendorStoryDetailView(itemView.context).apply {
            tag = "vendorDetail"
            visible()
            setView(item!!, story) {
                callBack.onCreateHighlightClick(
                    item!!, story, bindingAdapterPosition
                )
            }
            binding.constrainParent.addView(this)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = binding.constrainParent.id
                leftToLeft = binding.constrainParent.id
                rightToRight = binding.constrainParent.id
            }
        }

    }

    /**
     * Writes the same text to the normal and the centered time views, because setUser and
     * showViews switch between those two header layouts.
     */
    private fun setCreatedAt(story: RealStoryUiModel.Story) {
        binding.timeTextView.text = DateUtils.elevate(
            itemView.context, DateUtils.getTimeInMillis(
                story.createdAt
            )
        )
        binding.centerTimeTextView.text = DateUtils.elevate(
            itemView.context, DateUtils.getTimeInMillis(
                story.createdAt
            )
        )
    }

    /**
     * Does nothing for highlights. Followed shows the white button with black text and the
     * followed label. Otherwise it shows the orange button with white text, and while the tooltip
     * preference is false it schedules setFollowAction on the main looper 500 ms later.
     */
    private fun setFollow(story: RealStoryUiModel.UserItem) {
        if (!isHighLight) {
            if (story.isFollowed) {
                binding.followButton.background = getDrawableByResId(
                    itemView.context, R.drawable.btn_rounded_white
                )
                binding.followButton.setTextColor(getColorByResId(itemView.context, com.bratera.app.uikit.R.color.black))
                binding.followButton.text =
                    getStringByResId(itemView.context, R.string.followed_string)
            } else {
                binding.followButton.background = getDrawableByResId(
                    itemView.context, com.bratera.app.common.features.R.drawable.btn_rounded_orange
                )
                binding.followButton.setTextColor(getColorByResId(itemView.context, com.bratera.app.uikit.R.color.white))
                binding.followButton.text = getStringByResId(itemView.context, R.string.follow)
                if (!getSharedPreferences(itemView.context).getBoolean(showTooltipKey, false)) {
                    // setFollowAction(this) is evaluated inside the posted block, so it runs only
                    // after the delay. Its result goes to tryCatch.
                    Handler(Looper.getMainLooper()).postDelayed({
                        tryCatch(setFollowAction(this))
                    }, 500)
                }
            }
        }
    }

    /**
     * Reports the current story only while its seenAt is null or empty, then writes a non-empty
     * marker so the next start does not report it again. Once every story has a non-null seenAt,
     * the whole group is marked seen. For example, with 3 stories where 2 were seen, viewing the
     * third gives 3 == 3.
     */
    private fun setSeen() {
        if (item!!.stories[item!!.itemUiMetaData.currentStoryPosition].seenAt.isNullOrEmpty()) {
            callBack.onSeenStory(item!!.stories[item!!.itemUiMetaData.currentStoryPosition])
            item!!.stories[item!!.itemUiMetaData.currentStoryPosition].seenAt =
                "Seen"
            if (item!!.stories.filter { it.seenAt != null }.size == item!!.stories.size) {
                item!!.itemUiMetaData.setSeen(true)
            }
        }
    }


    /**
     * Each of the three tap zones gets its own OnStorySwipeTouchListener, tagged with its zone.
     * They share the gesture handling built by callOnTouchEvents.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchEvents() = with(binding) {
        rightView.setOnTouchListener(
            createOnStorySwipeTouchListener(
                OnStorySwipeTouchListener.onActionClickListener.RIGHT
            )
        )
        centerView.setOnTouchListener(
            createOnStorySwipeTouchListener(
                OnStorySwipeTouchListener.onActionClickListener.CENTER
            )
        )
        leftView.setOnTouchListener(
            createOnStorySwipeTouchListener(
                OnStorySwipeTouchListener.onActionClickListener.LEFT
            )
        )
    }

    /**
     * callOnTouchEvents builds a new callback object for every zone.
     */
    private fun createOnStorySwipeTouchListener(
        action: OnStorySwipeTouchListener.onActionClickListener
    ): OnStorySwipeTouchListener {
        return OnStorySwipeTouchListener(itemView.context, callOnTouchEvents(), action)
    }

    /**
     * A press pauses playback, a long press also hides the header chrome, and a release shows the
     * chrome and restarts. A downward swipe closes the viewer, and other gestures do nothing.
     */
    private fun callOnTouchEvents() = object : OnStorySwipeTouchListener.onSwipeListener {
        override fun onSwipeTop() {
        }

        override fun onLongActionDown() {
            hideViews()
            pauseStory()
        }

        override fun onActionUp() {
            showViews()
            startStory()
        }

        override fun onActionDown() {
            pauseStory()
        }

        override fun onSwipeLeft() {
        }

        override fun onSwipeRight() {
        }

        override fun onCenterClickListener() {
        }

        override fun onLeftClickListener() {
            // Next story of this user, or the next user after the last story
            if ((binding.itemViewPager.adapter as RealStoryViewPagerAdapter).itemCount > 1 && binding.itemViewPager.currentItem != (binding.itemViewPager.adapter as RealStoryViewPagerAdapter).itemCount
                    .minus(1) && item!!.itemUiMetaData.currentStoryPosition < item!!.stories.size.minus(
                    1
                )
            ) {
                // Reached only when the inner pager has more than one page, is not on its last
                // page, and the stored position is below the last index. For example, with 4
                // stories at position 2 it steps to 3, while at position 3 the else branch hands
                // off to the next user.
                isClickLeftOrRightView =
                    true
                tryCatch(onLeftClickListenerAction1(this@RealStoryViewHolder))
                // Pause and stop run before the position changes, so they act on the story being
                // left.
                pauseStory()
                stopVideo()
                item!!.itemUiMetaData.currentStoryPosition += 1
                binding.storiesProgressView.next()
                tryCatch(onLeftClickListenerAction2(this@RealStoryViewHolder))
            } else {
                // At the last story, or with a single page, control passes to the outer list at
                // this holder's adapter position.
                callBack.showNextItem(bindingAdapterPosition)
            }
        }

        override fun onRightClickListener() {
            // Previous story of this user, or the previous user before the first story
            if ((binding.itemViewPager.adapter as RealStoryViewPagerAdapter).itemCount > 1 && item!!.itemUiMetaData.currentStoryPosition != 0) {
                isClickLeftOrRightView =
                    true
                tryCatch(onRightClickListenerAction1(this@RealStoryViewHolder))
                pauseStory()
                stopVideo()
                // Position and progress bar move back together so the bar's step matches the
                // story.
                item!!.itemUiMetaData.currentStoryPosition -= 1
                binding.storiesProgressView.previous()
                tryCatch(onRightClickListenerAction2(this@RealStoryViewHolder))
            } else {
                callBack.showPreviousItem(bindingAdapterPosition)
            }
        }

        override fun onBottomClickListener() {
        }

        // A downward swipe closes the whole viewer.
        override fun onSwipeBottom() {
            callBack.onCloseStory()
        }
    }

    /**
     * Full setup for a newly bound group. A stored position past the end is first clamped to the
     * last index and the bar cleared, so position 5 with 3 stories becomes 2. An empty group
     * clamps the position to -1 and returns before drawing anything.
     */
    fun bind(item: RealStoryUiModel.UserItem) {
        this.item = item
        if (item.itemUiMetaData.currentStoryPosition > item.stories.size.minus(1)) {
            item.itemUiMetaData.currentStoryPosition =
                item.stories.size.minus(1)
            binding.storiesProgressView.clear()
        }
        if (item.stories.isEmpty()) {
            return
        }
        // A light refresh only re-applies the current story through changeItemByStep. The flag is
        // cleared afterwards, so the next bind does the full setup.
        if (item.itemUiMetaData.updateView) {
            changeItemByStep(
                item.stories.get(item.itemUiMetaData.currentStoryPosition),
                false, item.vendor
            )
            item.itemUiMetaData.updateView = false
            return
        }
        // Recorded before the header is drawn so showViews can compare it with the live follow
        // state.
        userFollowFirstTime = item.isFollowed


        // The bar is rebuilt with one step per story.
        binding.storiesProgressView.clear()
        binding.storiesProgressView.setProgressStepsCount(item.stories.size)

        setUser()
        setTouchEvents()
        setCreatedAt(item.stories[item.itemUiMetaData.currentStoryPosition])
        setLike(item.stories[item.itemUiMetaData.currentStoryPosition])
        setMessageEditText(item.itemUiMetaData.isUserBanned)
        setProductLabelEntity(
            item.stories[item.itemUiMetaData.currentStoryPosition], item.vendor
        )
        setLinkEntity(item.stories[item.itemUiMetaData.currentStoryPosition])
        setHashtagEntity(item.stories[item.itemUiMetaData.currentStoryPosition])

        // Same ownership and highlight rule as in changeItemByStep.
        if (item.vendor?.id == currentUser?.vendor?.id) {
            binding.likeImageVIew.gone()
            binding.messageEditText.gone()
            setVendorDetailView(item.stories[item.itemUiMetaData.currentStoryPosition])
        }else if(!isHighLight){
            binding.likeImageVIew.visible()
            binding.messageEditText.visible()
        }else {
            binding.likeImageVIew.gone()
            binding.messageEditText.gone()
        }
        setFilterView(item.stories[item.itemUiMetaData.currentStoryPosition])

        setFollow(item)
        setClickListener(
            item.stories[item.itemUiMetaData.currentStoryPosition], bindingAdapterPosition
        )

        binding.storiesProgressView.setListener(bindStoryListener(item, this))

        // Acts only while the holder is on screen. It resets the temp position and the stored
        // position to 0, so returning to this user starts from the first story, and then moves on
        // to the next user.
        binding.storiesProgressView.setFinishListener(object : MultiProgressBar.ProgressFinishListener {
            override fun onProgressFinished() {
                if (itemView.isShown) {
                    currentPositionTemp = -1
                    item.itemUiMetaData.currentStoryPosition = 0
                    callBack.showNextItem(bindingAdapterPosition)
                }
            }
        })


        // A new pager adapter is built on each full bind, with this holder as its pager listener.
        // Turning off isSaveEnabled keeps the view from saving and restoring its own page state,
        // so the stored position decides the page.
        binding.itemViewPager.apply {
            ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_RTL)
            isSaveEnabled = false
            val pagerAdapter: BaseAdapter = RealStoryViewPagerAdapter(
                this@RealStoryViewHolder, exoPlayerUtils
            )
            pagerAdapter.addItems(item.stories)
            adapter = pagerAdapter
            // The offscreen limit follows the stored position when it is above 0, for example 4 at
            // position 4, and is 2 at position 0.
            offscreenPageLimit =
                if (item.itemUiMetaData.currentStoryPosition > 0) item.itemUiMetaData.currentStoryPosition
                else 2
            setCurrentItem(item.itemUiMetaData.currentStoryPosition, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tryCatch(pageSelectedAction(this@RealStoryViewHolder, binding, position))
                }
            })

        }
        // Applied last, after the message and like views are configured.
        restrictBannedOperation(binding, item.itemUiMetaData.isUserBanned)
    }


    /**
     * Dims send, like and message to 30% for banned users and stops the field from taking focus in
     * touch mode. The like icon stays clickable, but its handler opens the ban sheet instead.
     */
    private fun restrictBannedOperation(binding: StoryViewBinding, isUserBanned: Boolean) {
        binding.sendMessageFab.alpha = if (isUserBanned) 0.3f else 1f
        binding.likeImageVIew.alpha = if (isUserBanned) 0.3f else 1f
        binding.messageEditText.alpha = if (isUserBanned) 0.3f else 1f
        binding.messageEditText.isFocusableInTouchMode = !isUserBanned
    }

    /**
     * Avatar, vendor name and user name all open the profile. Like and follow report the position
     * passed in when the listener was set, while more reads bindingAdapterPosition at click time.
     */
    private fun setClickListener(
        story: RealStoryUiModel.Story, position: Int
    ) {

        binding.avatarImageView.setOnClickListener {
            callBack.onProfileClick(item!!)
        }
        binding.vendorNameTextView.setOnClickListener {
            callBack.onProfileClick(item!!)
        }
        binding.userNameTextView.setOnClickListener {
            callBack.onProfileClick(item!!)
        }
        binding.moreImageView.setOnClickListener {
            callBack.onMoreClick(
                item!!, story, bindingAdapterPosition, getStoryEvent()
            )
        }

        binding.likeImageVIew.setOnClickListener {
            if (item!!.itemUiMetaData.isUserBanned) {
                callBack.onShowBanBottomSheet()
            } else {
                callBack.onLikeClick(
                    item!!,
                    position, getStoryEvent()
                )
            }
        }
        binding.followButton.setOnClickListener { callBack.onFollowClick(item!!, position) }

        // Only non-empty text is sent. It is saved as the draft, sent with the item and story, and
        // then the field is cleared.
        binding.sendMessageFab.setOnButtonClickListener {
            if (binding.messageEditText.text.isNotEmpty()) {
                item!!.itemUiMetaData.setTextMessage(binding.messageEditText.text)
                callBack.onSendMessageClick(
                    binding.messageEditText.text, item!!, story
                )
                binding.messageEditText.setText("")
            }
        }
    }


    /**
     * A non-empty message is kept as the draft before pausing, and an empty field leaves the old
     * draft in place. Then both the progress bar and any video are paused.
     */
    fun pauseStory() {
        if (binding.messageEditText.text.isNotEmpty()) {
            item?.itemUiMetaData?.setTextMessage(binding.messageEditText.text)
        }
        binding.storiesProgressView.pause()
        storyHolder?.pauseVideo()
    }

    /**
     * Called from the pager side with the display time for the current step. It starts the bar
     * only when asked.
     */
    override fun setProgressTimer(second: Float, startProgress: Boolean) = with(binding) {
        storiesProgressView.setSingleDisplayTime(second)
        if (startProgress) {
            storiesProgressView.start()
        }
    }

    /**
     * Returns early while the holder is off screen or a bottom sheet is open. Image stories, with
     * both video URLs empty, start the bar if it is not running. Video stories go to the inner
     * page holder, whose callbacks clear or pause the bar. Any exception in this block closes the
     * viewer through onCloseStory.
     */
    fun startStory(resetStory: Boolean = false) {
        if (!itemView.isShown) {
            return
        }

        if (isOpenBottomSheet) {
            return
        }

        if (resetStory) {
            binding.storiesProgressView.clear()
        }

        try {
            if (item!!.stories[item!!.itemUiMetaData.currentStoryPosition].videoHlsUrl.isNullOrEmpty() && item!!.stories[item!!.itemUiMetaData.currentStoryPosition].videoUrl.isNullOrEmpty()) {
                if (!binding.storiesProgressView.isRun) {
                    binding.storiesProgressView.start()
                }
            } else {
                if (storyHolder == null) {
                    // Index 0 of the ViewPager2 is its internal RecyclerView. If no holder exists
                    // yet for the position, the cast fails and the catch below closes the viewer.
                    storyHolder = ((binding.itemViewPager[0] as RecyclerView).findViewHolderForAdapterPosition(
                        item!!.itemUiMetaData.currentStoryPosition
                    )) as RealStoryViewPagerViewHolder
                }
                storyHolder?.startVideo(resetStory, {
                    binding.storiesProgressView.clear()
                }, {
                    binding.storiesProgressView.pause()
                })
            }
            // The chrome is shown and the current story marked seen only after playback has been
            // started.
            showViews()
            setSeen()
        } catch (ex: Exception) {
            callBack.onCloseStory()
        }

    }

    /**
     * showOnlyStory leaves the chrome as it is. Otherwise every header view is hidden; the
     * progress bar becomes invisible rather than gone, so it keeps its space.
     */
    private fun hideViews() {
        if (item!!.itemUiMetaData.showOnlyStory) return
        item!!.run {
            binding.storiesProgressView.run {
                invisible()
            }
            binding.avatarImageView.run {
                gone()
            }
            binding.vendorNameTextView.run {
                gone()
            }
            binding.followButton.run {
                gone()
            }
            binding.div.run {
                gone()
            }
            binding.userNameTextView.run {
                gone()
            }
            binding.timeTextView.run {
                gone()
            }
            binding.moreImageView.run {
                gone()
            }
            binding.gradiantTop.run {
                gone()
            }
            binding.centerTitleTextView.run {
                gone()
            }
            binding.centerTimeTextView.run {
                gone()
            }
            binding.div2.run {
                gone()
            }
        }
    }


    /**
     * The centered title layout is used for highlights, or when the user was followed both at bind
     * time and now. For example, following during viewing keeps the normal layout with the follow
     * button visible.
     */
    private fun showViews() {
        if (item!!.itemUiMetaData.showOnlyStory) return
        item!!.run {
            binding.storiesProgressView.run {
                visible()
            }
            binding.avatarImageView.run {
                visible()
            }
            binding.moreImageView.run {
                visible()
            }
            binding.gradiantTop.run {
                visible()
            }
            if (isHighLight || (this.isFollowed && userFollowFirstTime)) {
                binding.vendorNameTextView.run {
                    gone()
                }
                binding.followButton.run {
                    gone()
                }
                binding.centerTitleTextView.run {
                    visible()
                }
                binding.centerTimeTextView.run {
                    visible()
                }
                binding.div2.run {
                    visible()
                }
            } else {
                binding.div.run {
                    visible()
                }
                binding.userNameTextView.run {
                    visible()
                }
                binding.timeTextView.run {
                    visible()
                }
                binding.vendorNameTextView.run {
                    visible()
                }
                binding.followButton.run {
                    visible()
                }
                binding.centerTitleTextView.run {
                    gone()
                }
                binding.centerTimeTextView.run {
                    gone()
                }
                binding.div2.run {
                    gone()
                }
            }
        }

    }

    /**
     * Highlights and followed users get the centered title, and others get the name, vendor and
     * follow row. With showOnlyStory, that row is made invisible rather than gone, keeping its
     * space.
     */
    private fun setUser() {
        val defaultValueTitle = ""

        if (isHighLight || item!!.isFollowed) {
            binding.vendorNameTextView.gone()
            binding.followButton.gone()
            binding.div.gone()
            binding.userNameTextView.gone()
            binding.timeTextView.gone()

            binding.centerTitleTextView.visible()
            binding.div2.visible()
            binding.centerTimeTextView.visible()


            item?.run {
                // Unfollowed highlights show the item's title. Followed ones show the vendor
                // title, or an empty string when it is missing.
                binding.centerTitleTextView.text = if (!isFollowed) title else vendor?.title
                    ?: defaultValueTitle
                binding.avatarImageView.loadAvatar(avatarOrCoverUrl)
            }
        } else {
            binding.centerTimeTextView.gone()
            binding.div2.gone()
            binding.centerTitleTextView.gone()

            if (!item!!.itemUiMetaData.showOnlyStory) {
                binding.vendorNameTextView.visible()
                binding.followButton.visible()
                binding.div.visible()
                binding.userNameTextView.visible()
                binding.timeTextView.visible()
                binding.avatarImageView.visible()
                item?.run {
                    binding.avatarImageView.loadAvatar(avatarOrCoverUrl)
                    binding.userNameTextView.text = title
                }
                binding.vendorNameTextView.text = item?.vendor?.title ?: defaultValueTitle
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

    fun stopVideo() {
        storyHolder?.stopVideo()
    }

    /**
     * Stores the keyboard state for the text watcher and applies the same three cases. Closed with
     * empty text shows like and hides send. Open with empty text shows a bordered send. Any text
     * shows a filled send.
     */
    fun changeMessageButtonStyle(keyboardIsOpen: Boolean) {
        this@RealStoryViewHolder.keyboardIsOpen = keyboardIsOpen
        if (!keyboardIsOpen && binding.messageEditText.text.isEmpty()) {
            binding.messageEditText.setState(BSTextFieldState.Default)
            binding.sendMessageFab.invisible()
            binding.likeImageVIew.visible()
        } else if (keyboardIsOpen && binding.messageEditText.text.isEmpty()) {
            binding.messageEditText.setState(BSTextFieldState.Focused)
            binding.sendMessageFab.setType(BSButtonType.SecondaryBorder)
            binding.likeImageVIew.gone()
            binding.sendMessageFab.visible()
        } else {
            binding.messageEditText.setState(BSTextFieldState.Focused)
            binding.sendMessageFab.setType(BSButtonType.PrimaryFill)
            binding.likeImageVIew.gone()
            binding.sendMessageFab.visible()
        }

    }

    /**
     * Positions above 0 that are in range also move the bar to that step. Position 0 of a
     * non-empty group only refreshes the widgets. Negative or out-of-range positions do nothing,
     * so with 3 stories position 2 runs the first branch and position 3 nothing.
     */
    fun startStoryByCurrentPosition(resetStory: Boolean = false) {
        if (resetStory) currentPositionTemp = -1
        item?.let { item ->
            if (item.itemUiMetaData.currentStoryPosition > 0 && item.itemUiMetaData.currentStoryPosition < item.stories.size) {
                val story: RealStoryUiModel.Story =
                    item.stories[item.itemUiMetaData.currentStoryPosition]
                changeItemByStep(story, resetStory, item.vendor)
                binding.storiesProgressView.setCurrentStep(item.itemUiMetaData.currentStoryPosition)
            } else if (item.stories.isNotEmpty() && item.itemUiMetaData.currentStoryPosition < item.stories.size) {
                val story: RealStoryUiModel.Story =
                    item.stories[item.itemUiMetaData.currentStoryPosition]
                changeItemByStep(story, resetStory, item.vendor)
            }
        }
    }

    /**
     * ZERO is the fallback for missing ids. TRUE and FALSE are the string values used in
     * EventRealStory fields.
     */
    companion object {
        const val ZERO = 0L
        const val TRUE = "true"
        const val FALSE = "false"
    }

    /**
     * Reads the current story by its stored position. An out-of-range index is caught and gives
     * null, so callbacks can receive null event data. Missing ids become 0 and missing names empty
     * strings.
     */
    private fun getStoryEvent(): StoryEventData? {
        return try {
            val story = item?.stories?.let { list -> item?.run { list[itemUiMetaData.currentStoryPosition] } }
            StoryEventData(
                storyId = story?.storyId ?: ZERO,
                vendorId = item?.vendor?.id ?: ZERO,
                vendorName = item?.vendor?.title ?: "",
                vendorIdentifier = item?.vendor?.identifier ?: "",
                userId = story?.userId ?: ZERO
            )
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Rebuilt on every read from the current item and story, and null when the stored position is
     * out of range. hasVideo is "true" if either video URL is non-empty, and entityId is the
     * product entity id or 0.
     */
    val dataEvent: EventRealStory?
        get() {
            val story = try {
                item?.stories?.let { list -> item?.run { list[itemUiMetaData.currentStoryPosition] } }
            } catch (e: Throwable) {
                return null
            }
            val event = EventRealStory()
            event.storyId = story?.storyId ?: ZERO
            event.vendorId = item?.vendor?.id ?: ZERO
            event.vendorIdentifier = item?.vendor?.identifier ?: ""
            event.vendorName = item?.vendor?.title ?: ""
            event.createdAt = story?.createdAt ?: ""
            event.seen = if (story?.seenAt.isNullOrEmpty()) FALSE else TRUE
            event.like = story?.isLiked.toString()
            event.follow = item?.isFollowed.toString()
            event.userIdCreated = story?.userId ?: ZERO
            event.hasVideo = if (story?.videoHlsUrl.isNullOrEmpty() && story?.videoUrl.isNullOrEmpty()
            ) FALSE else TRUE
            event.hasPhoto = if (story?.photoUrl == null) FALSE else TRUE
            event.entityTypeId = story?.entityTypeId ?: ""
            event.entityId = story?.productEntity?.id ?: ZERO
            event.comesFrom = item!!.itemUiMetaData.comesFrom.title
            return event
        }

    /**
     * While true, startStory returns without starting playback. It is public and is not set
     * anywhere in this class.
     */
    var isOpenBottomSheet = false
}
