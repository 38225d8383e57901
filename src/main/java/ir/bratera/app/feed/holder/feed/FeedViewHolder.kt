/*
 * Binds one feed post, an Activity whose post carries text, media, products, coupons, likes,
 * reposts and a last comment, into a recycled RecyclerView row and wires that row's taps. bind
 * fills every section in a fixed order, and most user actions update the post model and the views
 * locally, with no reload. Navigation and server work go to FeedMoreListener, often only when a
 * short YoYo animation ends. The holder keeps one ExoPlayer and one cache-backed media source
 * factory for its whole life and hands them to each new gallery adapter. Views are reused between
 * posts, so every bind step resets the visibility and click listeners it touches.
 */
package ir.bratera.app.feed.holder.feed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import bindings.FeedItemContentBinding
import bindings.FragmentFeedItemBinding

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util

import feedlistener.FeedMoreListener
import feedmodel.MediaItem

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.copyToClipboard
import ir.bratera.app.common.extension.getColorRes
import ir.bratera.app.common.extension.getDrawableRes
import ir.bratera.app.common.extension.getFontRes
import ir.bratera.app.common.extension.getStringRes
import com.bratera.app.uikit.extension.gone
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.dialog.DeleteDialog
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.model.Mention
import ir.bratera.app.createpost.attach.view.CreateAttachPostFragment
import ir.bratera.app.createpost.attach.view.CreatePostPagerGalleryAdapter
import ir.bratera.app.feed.model.Activity
import ir.bratera.app.feed.model.FileType
import ir.bratera.app.feed.oldclasses.model.socialposts.SocialPostProduct
import ir.bratera.app.feed.ui.liker.LikerFragment
import ir.bratera.app.gallery.GalleryActivity
import ir.bratera.app.profile.fragment.ProfileFragment
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.uikit.loadAvatar
import ir.bratera.app.uikit.loadImage
import ir.bratera.app.user.data.UserViewModel

import linkify.TextLinker

import mediagallery.MediaPlayerCallbacks
import mediagallery.PostMediaSelection

import mention.MentionParser

import socialproducts.SocialPostProductAdapter

import textchecks.TextChecks

import trackers.TrackersViewModel

import videocache.VideoCacheProvider

import java.util.Locale

/**
 * View holder for one feed post row; it also receives the gallery's media callbacks, such as
 * duration, pause and stop, through MediaPlayerCallbacks.
 */
class FeedViewHolder(
    private val binding: FragmentFeedItemBinding,
    private val baseFragment: BaseFragment,
    private var listener: FeedMoreListener
) : RecyclerView.ViewHolder(binding.root), MediaPlayerCallbacks {

    /**
     * Scoped to baseFragment through ViewModelProvider, so every holder in that fragment gets the
     * same UserViewModel instance and shares its login state and preferences.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(baseFragment).get(UserViewModel::class.java)
    }
    /**
     * Current user's id read once from preferences. It falls back to "0" when absent, so the
     * Integer.parseInt calls in bindRepostHeader get a number even when no id is stored.
     */
    private val userIdKey: String by lazy { userViewModel.getPreference("userID") ?: "0" }
    /**
     * Current user's avatar URL for the add-comment row; it is empty when no value is stored.
     */
    private val userAvatarKey: String by lazy { userViewModel.getPreference("userVector") ?: "" }
    /**
     * Current user's hash id. bindFollowButton treats an empty value as "unknown user" and hides
     * the follow button.
     */
    private val userHashIdKey: String by lazy { userViewModel.getPreference("userHashId") ?: "" }

    /**
     * Shared with the fragment the same way as userViewModel; used for repost and video-play
     * tracking.
     */
    private val trackersViewModel: TrackersViewModel by lazy {
        ViewModelProvider(baseFragment).get(TrackersViewModel::class.java)
    }

    /**
     * Rebuilt on every bindProducts call, so a recycled row never shows the previous post's
     * products.
     */
    private var adapter: SocialPostProductAdapter? = null
    /**
     * Set by bind only when the post is non-null. markItemSeen reads it, so that call must come
     * after a bind with a post.
     */
    lateinit var item: Activity
    private var position: Int = 0
    /**
     * Captured from itemView in bind. The drawable and color helpers below read it, several of
     * them with !!, so they rely on bind having run first.
     */
    private var context: Context? = null
    private var isRequestPending: Boolean = false
    private var handler: Handler? = null
    private var hideCounterRunnable: Runnable? = null
    /**
     * Created once per holder on the first bind and reused for every later post, because bind only
     * calls initPlayer while this is null.
     */
    private var player: SimpleExoPlayer? = null
    private var mediaSourceFactory: ProgressiveMediaSource.Factory? = null
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    private var galleryAdapter: CreatePostPagerGalleryAdapter? = null
    /**
     * Kept so the next bindGalleryPager can remove it from the recycled ViewPager before it
     * registers a new one.
     */
    private var pageChangeListener: PageChangeListener? = null

    /**
     * Entry point from the adapter. A post-less Activity returns at once and leaves the row
     * showing whatever it last bound. Otherwise each section binder runs in turn, and every one of
     * them reads item.post without a null check.
     */
    fun bind(item: Activity, position: Int) {
        if (item.post == null) return
        this.item = item
        this.position = position
        itemView.tag = "FEEDTAG"

        context = itemView.context

        // The player survives rebinds, so a recycled holder reuses the same ExoPlayer and media
        // source factory for its new gallery.
        if (player == null) {
            initPlayer(itemView.context)
        }
        bindUsername(item)
        bindDate(item)
        bindText(item)
        bindCommentsLink(item)
        bindCommentCount(item)
        bindCoupon(item)
        bindProducts(item)
        bindAddCommentInput(item)
        bindFollowButton(item)
        bindAvatar(item)
        bindAddCommentAvatar(item)
        bindLike(item)
        bindLikesCount(item)
        bindLastComment(item)
        bindCommentIcon(item)
        bindMoreButton(item)
        bindCommentLike(item)
        bindDetailLike(item)
        bindRepost(item)
        bindRepostCount(item)
        bindRepostHeader(item)
        bindGallery(item)
        bindCommentButton(item)
        // Runs last and decides whether the add-comment row is visible for this position.
        hideAddComment(position, item)
    }

    /**
     * Passes the input's on-screen Y coordinate (index 1 of getLocationOnScreen's [x, y]), the row
     * position and the post id, so the listener can place its comment editor.
     */
    private fun bindAddCommentInput(item: Activity) {
        val addComment = binding.addComment
        addComment.fragmentFeedItemAddCommentTextview?.setOnClickListener {
            val location = IntArray(2)
            addComment.fragmentFeedItemAddCommentTextview?.getLocationOnScreen(location)
            listener.onCommentInputClick(location[1], position, item.post.id)
        }
    }

    private fun bindCommentCount(item: Activity) {
        binding.content.fragmentFeedItemCommentCountTextview?.setOnClickListener {
            openPostDetail(false, item)
        }
    }

    /**
     * Draws the current count and icon first. The tap then shows the sign-up dialog to logged-out
     * users and otherwise toggles the like from the model's current isLiked flag.
     */
    private fun bindLike(item: Activity) {
        updateLikeCount(item)
        updateLikeState(item.post.isLiked)
        binding.content.fragmentFeedItemLikeImageview?.setOnClickListener {
            if (!userViewModel.isLoggedIn()) {
                val context = itemView.context
                val dialog = InAppSignUpDialog(context)
                dialog.setTitle(itemView.context.getStringRes(R.string.you_need_to_enter_to_like), ComesFromModel("feed", "", ""))
                    .show()
            } else if (!item.post.isLiked) {
                like(item)
            } else {
                unlikePost(item)
            }
        }
    }

    private fun bindCommentButton(item: Activity) {
        binding.content.fragmentFeedItemCommentButton.setOnClickListener {
            listener.onCommentsClick(item, position)
        }
    }

    /**
     * The "more comments" link and the comment count are both filled by setCommentsLinkText;
     * tapping the link opens the post detail.
     */
    private fun bindCommentsLink(item: Activity) {
        setCommentsLinkText(item.post.commentCount, item)
        binding.content.fragmentFeedItemMoreCommentsTextview?.setOnClickListener {
            openPostDetail(false, item)
        }
    }

    /**
     * Shows only the first punched coupon's code followed by the off-code label. A null or empty
     * coupon list hides the view and clears its listener, so a recycled row cannot copy an earlier
     * post's code.
     */
    @SuppressLint("SetTextI18n")
    private fun bindCoupon(item: Activity) {
        val postListItem = item

        binding.content.apply {

            if (postListItem.post.punchedCoupon().isNullOrEmpty()) {
                fragmentFeedItemCouponsTextview?.hide()
                fragmentFeedItemCouponsTextview?.setOnClickListener(null)
                return
            }

            fragmentFeedItemCouponsTextview?.text = postListItem.post.punchedCoupon()[0].code.toString() + " " + itemView.context.getString(R.string.off_code)

            fragmentFeedItemCouponsTextview?.show()

            fragmentFeedItemCouponsTextview?.setOnClickListener {

                // Tracks the copy with the coupon code, the text currently on screen and the
                // "feed" source before it shows the toast and puts the code on the clipboard under
                // the off-code label.
                TrackerEvent.getInstance().onCouponCopied(postListItem.post.punchedCoupon()[0].code, fragmentFeedItemCouponsTextview.text.toString(), "feed", userViewModel.getCurrentUserId())

                val text = itemView.context.resources.getString(R.string.code_was_copied)
                val duration = Toast.LENGTH_SHORT
                Toast.makeText(itemView.context, text, duration).show()
                context?.copyToClipboard(itemView.context.getString(R.string.off_code), postListItem.post.punchedCoupon()[0].code.toString())
            }

        }

    }

    /**
     * The tap parses the number the view shows at that moment, so it includes local changes made
     * by repost and unrepost. The reposters list opens only when that number is above zero.
     */
    private fun bindRepostCount(item: Activity) {
        binding.content.fragmentFeedItemRepostCountTextview?.show()
        val content = binding.content
        content.fragmentFeedItemRepostCountTextview.setOnClickListener {
            if (Integer.parseInt(content.fragmentFeedItemRepostCountTextview.text.toString()) > 0) {
                listener.onRepostersClick(item.post.id, LikerFragment.Type.REPOST)
            }
        }
        updateRepostCount(item)
    }

    /**
     * Fills the "reposted by" header only for reposts. The current user sees the profile title;
     * anyone else sees the reposter's name followed by the repost title.
     */
    @SuppressLint("SetTextI18n")
    private fun bindRepostHeader(item: Activity) {
        binding.content.apply {
            if (item.post.isRepost) {

                fragmentFeedItemUsernamerepostTextview.show()
                fragmentFeedItemRepostimageview.show()

                // The reposterId != 0 test keeps a logged-out user's default id "0" from matching
                // a post whose reposterId is 0.
                if (!TextUtils.isEmpty(userIdKey) && item.post.reposterId != 0
                    && item.post.reposterId == Integer.parseInt(userIdKey)) {
                    fragmentFeedItemUsernamerepostTextview.text = baseFragment.context!!.resources.getString(R.string.repost_profile_title)
                } else {
                    fragmentFeedItemUsernamerepostTextview.text =
                        item.post.reposterName + " " + baseFragment.context!!.resources.getString(
                            R.string.repost_title
                        )
                }

            } else {
                fragmentFeedItemUsernamerepostTextview.hide()
                fragmentFeedItemRepostimageview.hide()
            }

            // Header taps open the reposter's profile only when the reposter is someone else. In
            // every other case the listeners are cleared, because the recycled views may still
            // hold handlers from an earlier post.
            if (item.post.isRepost && item.post.reposterId != Integer.parseInt(userIdKey)) {
                fragmentFeedItemUsernamerepostTextview.setOnClickListener {
                    item.post.reposterHashId?.let { openLink(it) }
                }
                fragmentFeedItemRepostimageview.setOnClickListener {
                    item.post.reposterHashId?.let { openLink(it) }
                }
            } else {
                fragmentFeedItemUsernamerepostTextview.setOnClickListener(null)
                fragmentFeedItemRepostimageview.setOnClickListener(null)
            }
        }
    }

    /**
     * Like bindRepostCount, this reads the visible count when tapped and opens the likers list
     * only for values above zero.
     */
    private fun bindLikesCount(item: Activity) {
        binding.content.fragmentFeedItemNewLikeCountTextview.show()
        val content = binding.content
        content.fragmentFeedItemNewLikeCountTextview?.setOnClickListener {
            if (Integer.parseInt(content.fragmentFeedItemNewLikeCountTextview?.text.toString()) > 0) {
                listener.onLikersClick(item.post.id, LikerFragment.Type.POST)
            }
        }
    }

    /**
     * When the post has no user, the name and its click listener are left as they were.
     */
    private fun bindUsername(item: Activity) {
        val postListItem = item
        binding.content.apply {
            if (postListItem.post.user != null) {
                fragmentFeedItemUsernameTextview?.text = postListItem.post.user.name
                fragmentFeedItemUsernameTextview?.setOnClickListener {
                    openLink(postListItem.post.user.hashId)
                }
            }
        }
    }

    /**
     * A null user or avatar passes a null URL to loadAvatar, and a tap then forwards a null hash
     * id to the listener.
     */
    private fun bindAvatar(item: Activity) {

        binding.content.apply {
            fragmentFeedItemAvatarImageview.loadAvatar(item.post.user?.avatar?.url)
            fragmentFeedItemAvatarImageview?.setOnClickListener {
                openLink(item.post.user?.hashId)
            }
        }
    }

    /**
     * Each bind gets a fresh horizontal adapter, which bindProductList fills at once.
     */
    private fun bindProducts(item: Activity) {
        adapter = SocialPostProductAdapter(baseFragment)
        val manager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.content.fragmentFeedItemProductsRecyclerview?.layoutManager = manager
        binding.content.fragmentFeedItemProductsRecyclerview?.adapter = adapter
        bindProductList(item)
    }

    private fun bindRepost(item: Activity) {
        val postListItem = item
        updateRepostIcon(postListItem.post.isReposted)
        binding.content.fragmentFeedItemRepostButtonImageview.setOnClickListener {
            if (!userViewModel.isLoggedIn()) {
                val context = itemView.context
                val dialog = InAppSignUpDialog(context)
                dialog.setTitle(itemView.context.getStringRes(R.string.you_need_to_enter_to_re_post), ComesFromModel("feed", "", "")).show()
            } else if (postListItem.post.isReposted) {
                // Undoing a repost needs confirmation. The DeleteDialog receives the row position,
                // and only its confirm callback calls unrepost.
                val manager = baseFragment.childFragmentManager
                val deleteDialog =
                    DeleteDialog.newInstance(
                        itemView.resources.getString(R.string.unrepost_text),
                        position
                    )
                deleteDialog.setOnConfirmListener { result ->
                    unrepost(postListItem)
                }
                deleteDialog.show(manager, "dialog")
            } else {
                repost(postListItem)
            }
        }
    }

    private fun bindDate(item: Activity) {
        binding.date?.text = DateUtils.getTimeAgo(DateUtils.parseDate(item.post.createdAt))
    }

    /**
     * A null product list hides the strip. An empty list still shows it, with nothing submitted.
     * Each product is wrapped in SocialPostProduct before it goes to the adapter created just
     * before in bindProducts.
     */
    private fun bindProductList(item: Activity) {
        if (item.post.products != null) {
            binding.content.fragmentFeedItemProductsRecyclerview?.show()
            val productArray: ArrayList<SocialPostProduct> = arrayListOf()
            for (i in item.post.products.indices) {
                productArray.add(SocialPostProduct(item.post.products?.get(i)))
            }

            adapter!!.submit(productArray)
        } else {
            binding.content.fragmentFeedItemProductsRecyclerview?.hide()
        }
    }

    /**
     * Builds the description: mention spans when mentions exist, plain text otherwise. Long text
     * is collapsed to a cut point with a "... more" tail until the post's isExpanded flag is set.
     */
    private fun bindText(item: Activity) {
        val content = binding.content
        // A tap opens the post detail only while the TextView reports no selection at either end
        // (-1 for both). This listener is replaced below when the text is collapsed.
        content.fragmentFeedItemDescriptionTextview?.setOnClickListener {
            if (content.fragmentFeedItemDescriptionTextview?.selectionStart == -1 && content.fragmentFeedItemDescriptionTextview?.selectionEnd == -1) {
                openPostDetail(false, item)
            }
        }

        val socialPost = item
        val spannableText: SpannableString = if (!socialPost.post.mentions.isNullOrEmpty()) {
            buildSpannableText(socialPost)
        } else {
            // With no mentions the post text must be non-null; the !! throws before any of the
            // text is set.
            socialPost.post.text?.let { SpannableString.valueOf(it) }!!
        }

        val endPosition: Int
        // Posts with attachments are cut after three lines of text, the others after five.
        if (!socialPost.post.attachments.isNullOrEmpty()) {
            endPosition = findLineBreakOffset(spannableText.toString(), 3)
        } else {
            endPosition = findLineBreakOffset(spannableText.toString(), 5)
        }
        try {
            // A cut point of -1 or an already expanded post shows the full text. If anything in
            // the collapse path throws, the catch falls back to the same full-text display.
            if (endPosition != -1 && !socialPost.post.isExpanded) {

                val tail = TextUtils.concat(
                    spannableText.subSequence(0, endPosition),
                    "...",
                    " ",
                    itemView.resources.getString(R.string.more)
                )
                val spannableStringBuilder = SpannableStringBuilder(tail)

                val color = ContextCompat.getColor(itemView.context, R.color.text_color_secondary)
                // Only the "more" word is colored. Its start is endPosition plus 4, for the three
                // dots and the space; with a cut at 135, "..." takes 135 to 137, the space 138,
                // and "more" starts at 139.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(color),
                    endPosition + 4,
                    tail.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                content.fragmentFeedItemDescriptionTextview?.text = spannableStringBuilder
                linkifyDescription()
                // The first tap on a collapsed description expands it and stores isExpanded in the
                // model, so later binds of this post show the full text. It then installs the
                // usual open-detail listener for later taps.
                content.fragmentFeedItemDescriptionTextview?.setOnClickListener {
                    socialPost.post.isExpanded = true
                    // This uses buildSpannableText even when there are no mentions; in that case
                    // its catch returns the plain post text.
                    content.fragmentFeedItemDescriptionTextview?.text = buildSpannableText(socialPost)
                    linkifyDescription()
                    content.fragmentFeedItemDescriptionTextview?.setOnClickListener {
                        if (content.fragmentFeedItemDescriptionTextview?.selectionStart == -1 && content.fragmentFeedItemDescriptionTextview?.selectionEnd == -1) {
                            openPostDetail(false, socialPost)
                        }
                    }
                }
            } else {
                content.fragmentFeedItemDescriptionTextview?.text = spannableText
                linkifyDescription()
            }
        } catch (e: Exception) {
            content.fragmentFeedItemDescriptionTextview?.text = spannableText
            linkifyDescription()
        }

    }

    /**
     * Returns the offset at which the text is cut for the collapsed view, or -1 to show it whole.
     */
    private fun findLineBreakOffset(text: String, line: Int): Int {
        val firstIndex = text.indexOf("\n")
        if (firstIndex != -1) {
            var index = firstIndex
            for (i in 1 until line) {
                index = text.indexOf("\n", index + 1)
                if (index == -1) break
            }
            return index.coerceAtLeast(index)
        }
        val shortCut = if (line == 3 && text.length > 200) 135 else -1
        return if (line == 5 && text.length > 300) 225 else shortCut
    }

    /**
     * Applied again after every description text change, because each change replaces the spans in
     * the TextView. Link and hashtag taps go to the listener; mention taps do nothing here.
     */
    private fun linkifyDescription() {
        TextLinker(binding.content.fragmentFeedItemDescriptionTextview, false, object : TextLinker.OnLinkClickListener {
            override fun onLinkClick(link: String) {
                listener.onLinkClick(link)
            }

            override fun onHashTagClick(hashTag: String) {
                listener.onHashTagClick(hashTag, true)
            }

            override fun onMentionClick(mention: String) {
            }
        })
    }

    /**
     * An absent or empty media list hides the whole gallery container.
     */
    private fun bindGallery(item: Activity) {

        val media = item.post.medias
        if (!media.isNullOrEmpty()) {
            bindGalleryPager(media)
        } else {
            binding.content.fragmentFeedItemGalleryConstrainlayout?.hide()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindGalleryPager(list: List<MediaItem>) {
        val content = binding.content
        content.fragmentFeedItemGalleryConstrainlayout?.show()
        content.fragmentFeedItemGalleryCounterTextview?.show()
        content.fragmentFeedItemIndicatorTab?.show()
        var selectedType: CreateAttachPostFragment.Type? = null
        val selection = PostMediaSelection()
        val imageUriList = ArrayList<Uri>()
        val thumbUriList = ArrayList<Uri>()
        // Images and videos both add their URL and thumbnail, and other file types are skipped.
        // The selection type is that of the last recognized item, so [IMAGE, VIDEO] ends up as
        // VIDEO.
        for ((index, element) in list.withIndex()) {
            val type = element.type
            if (type == FileType.IMAGE.type) {
                selectedType = CreateAttachPostFragment.Type.IMAGE
                imageUriList.add(Uri.parse(list[index].url))
                thumbUriList.add(Uri.parse(list[index].thumbnail))
            } else if (type == FileType.VIDEO.type) {
                selectedType = CreateAttachPostFragment.Type.VIDEO
                imageUriList.add(Uri.parse(list[index].url))
                thumbUriList.add(Uri.parse(list[index].thumbnail))
            }
        }
        selection.type = selectedType
        selection.uris = imageUriList
        selection.thumbnails = thumbUriList
        // A new adapter is built for each bind, but it always gets the holder's single player and
        // media source factory. This holder is passed in to receive the MediaPlayerCallbacks.
        galleryAdapter = CreatePostPagerGalleryAdapter(
            content.fragmentFeedItemGalleryViewpager,
            this, CreatePostPagerGalleryAdapter.FromFragment.FEED, player,
            mediaSourceFactory
        )
        galleryAdapter!!.setSelection(selection).setStartPosition(0)
        galleryAdapter!!.setOnVideoPlayListener {
            trackersViewModel.trackVideoPlay()
        }

        content.fragmentFeedItemIndicatorTab?.setupWithViewPager(content.fragmentFeedItemGalleryViewpager, true)

        // A single item hides both the counter and the page indicator. With more items, the
        // counter disappears after two seconds unless a page change shows it again.
        if (galleryAdapter!!.count == 1) {
            content.fragmentFeedItemGalleryCounterTextview.visibility = View.GONE
            content.fragmentFeedItemIndicatorTab.visibility = View.GONE
        } else {
            scheduleCounterHideTask()
        }
        // The ViewPager is recycled with the row, so the previous listener is removed first;
        // otherwise listeners would pile up across binds.
        pageChangeListener?.let { content.fragmentFeedItemGalleryViewpager.removeOnPageChangeListener(it) }
        pageChangeListener = null
        // The "1/N" counter and page tracking are set up only for image selections. Video
        // selections use the counter for durations through updateDuration.
        if (selection.type == CreateAttachPostFragment.Type.IMAGE) {
            content.fragmentFeedItemGalleryCounterTextview.text = "1/" + galleryAdapter!!.selection.uris.size
            val pageListener = PageChangeListener(content, selection)
            pageChangeListener = pageListener
            content.fragmentFeedItemGalleryViewpager.addOnPageChangeListener(pageListener)
        }
    }

    /**
     * Always shows the logged-in user's stored avatar, not the post author's. Tapping it behaves
     * like tapping the comment input.
     */
    private fun bindAddCommentAvatar(item: Activity) {
        loadAddCommentAvatar(userAvatarKey, binding.addComment.fragmentFeedItemAddCommentAvatarImageview)

        binding.addComment.fragmentFeedItemAddCommentAvatarImageview?.setOnClickListener {
            val location = IntArray(2)
            binding.addComment.fragmentFeedItemAddCommentTextview?.getLocationOnScreen(location)
            listener.onCommentInputClick(location[1], position, item.post.id)
        }
    }

    private fun loadAddCommentAvatar(url: String, view: ImageView) {
        view.show()
        view.loadImage(url)
    }

    /**
     * The last-comment block appears only when the detail has text, a nonzero id and a user.
     * Otherwise both the text and its layout are hidden.
     */
    private fun bindLastComment(item: Activity) {
        val text = item.post?.detail?.text
        if (text != null && item.post.detail.id != 0 && item.post.detail.user != null) {
            bindCaption(item.post.detail.text, item.post.detail.user.name, item.post.detail.user.hashId, item)
        } else {
            binding.content.fragmentFeedItemLastCommentTextview?.hide()
            binding.content.fragmentFeedItemLastCommentLayout?.hide()
        }
    }

    /**
     * Renders "username caption" as one string. For username "abc" and caption "xy", the text "abc
     * xy" gets a medium-font, primary-color profile span over 0..3 and a regular-font, third-color
     * span over 4..6, which skips the space.
     */
    private fun bindCaption(
        caption: String?,
        username: String?, userHash: String?,
        item: Activity
    ) {
        val captionText = "$username $caption"
        val spannableStringBuilder = SpannableStringBuilder(captionText)
        // updateDrawState restyles the span instead of using the default link look; the underline
        // is turned off and the font and color come from resources through the captured context.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.typeface = context?.getFontRes(R.font.anjoman_medium)
                context?.let { textPaint.color = it.getColorRes(R.color.text_color_primary) }
                textPaint.isUnderlineText = false
            }

            override fun onClick(view: View) {
                openLink(userHash)
            }
        }
        if (TextChecks.hasText(username)) {
            spannableStringBuilder.setSpan(clickableSpan, 0, username!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // This second span only styles the caption; its onClick is empty, so taps on the caption
        // do nothing.
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                context?.let { textPaint.color = it.getColorRes(R.color.text_color_third) }
                textPaint.typeface = context?.getFontRes(R.font.anjoman_regular)
                textPaint.isUnderlineText = false
            }

            override fun onClick(view: View) {}
        }
        spannableStringBuilder.setSpan(
            clickableSpan1,
            username!!.length + 1, captionText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.content.fragmentFeedItemLastCommentTextview?.text = spannableStringBuilder
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight hides the tap background.
        binding.content.fragmentFeedItemLastCommentTextview?.movementMethod = LinkMovementMethod.getInstance()
        binding.content.fragmentFeedItemLastCommentTextview?.highlightColor = Color.TRANSPARENT
        binding.content.fragmentFeedItemLastCommentTextview?.show()
        binding.content.fragmentFeedItemLastCommentLayout?.show()
    }

    /**
     * The remote config flag controls the whole button. When enabled, the button shows only on
     * reposts, only when the current user's hash id is known, and only when the author is neither
     * followed nor the current user.
     */
    private fun bindFollowButton(item: Activity) {
        if (baseFragment.remoteConfig.feedConfig.isFollowEnabled) {

            binding.content.apply {
                fragmentFeedItemFollowTextview?.show()
                if (item.post.user != null) updateFollowButton(item.post.user.isFollowed)
                fragmentFeedItemFollowTextview.show()
                if (item.post.isRepost) {
                    if (userHashIdKey.isNotEmpty()) {
                        fragmentFeedItemFollowTextview?.apply {
                            if (item.post.user != null && item.post.user.isFollowed || userHashIdKey == item.post.user?.hashId) {
                                this.hide()
                            } else this.show()
                        }
                    } else {
                        fragmentFeedItemFollowTextview?.hide()
                    }
                } else {
                    fragmentFeedItemFollowTextview?.hide()
                }

                // Tells the listener the state before the tap, then flips isFollowed in the model
                // and relabels the button without waiting for a response.
                fragmentFeedItemFollowTextview.setOnClickCallBack {
                    if (item.post.user != null) {
                        listener.onFollowClick(item, position, item.post.user.hashId, "user", item.post.user.isFollowed)
                        item.post.user.isFollowed = !item.post.user.isFollowed
                        updateFollowButton(item.post.user.isFollowed)
                        Log.d("followBtn", "Clicked")
                    }
                }
            }
        } else {
            binding.content.fragmentFeedItemFollowTextview?.hide()
        }
    }

    private fun bindCommentIcon(item: Activity) {
        binding.content.fragmentFeedItemCommentIconImageview?.show()
        binding.content.fragmentFeedItemCommentIconImageview?.setOnClickListener {
            openPostDetail(true, item)
        }
    }

    private fun bindMoreButton(item: Activity) {
        binding.content.fragmentFeedItemMoreImageview?.show()
        binding.content.fragmentFeedItemMoreImageview?.setOnClickListener {
            listener.onMoreClick(item)
        }
    }

    /**
     * Toggles the like on the last comment from its current model flag. Logged-out users get the
     * sign-up dialog instead, and nothing happens while isRequestPending is set.
     */
    private fun bindCommentLike(item: Activity) {
        binding.content.fragmentFeedItemLastCommentLayout.setOnClickListener {
            if (userViewModel.isLoggedIn()) {
                if (!isRequestPending) {
                    if (item.post.detail.isLiked) {
                        unlikeDetail(item)
                    } else {
                        likeDetail(item)
                    }
                }
            } else {
                val context = itemView.context
                val dialog = InAppSignUpDialog(context)
                dialog.setTitle(itemView.context.getStringRes(R.string.you_need_to_enter_to_like), ComesFromModel("feed", "", ""))
                    .show()
            }
        }
    }

    /**
     * Draws the comment-like icon only when the post has a detail.
     */
    private fun bindDetailLike(item: Activity) {
        if (item.post.detail != null) {
            item.post.detail?.isLiked?.let {
                updateLikeIcon(item.post.detail.isLiked)
            }
        }
    }

    /**
     * The add-comment row always shows for positions 0 and 1. Further down it shows only when the
     * post's showAddComment flag is set; for example, position 2 without the flag hides it.
     */
    private fun hideAddComment(position: Int, item: Activity) {
        if (position > 1 && !item.post.showAddComment) {
            binding.addComment.fragmentFeedItemAddCommentConstraint.hide()
        } else {
            binding.addComment.fragmentFeedItemAddCommentConstraint.show()
        }
    }

    /**
     * Zero or one comment hides the link. More than one shows count minus one, so 5 comments read
     * as 4 more. The count view always gets the full count.
     */
    @SuppressLint("SetTextI18n")
    private fun setCommentsLinkText(count: Int, item: Activity) {

        if (item.post.commentCount <= 1) binding.content.fragmentFeedItemMoreCommentsTextview?.hide()
        else if (item.post.commentCount > 1) {
            binding.content.fragmentFeedItemMoreCommentsTextview?.text = "دیدن " + (count - 1) + " نظر دیگر"
            binding.content.fragmentFeedItemMoreCommentsTextview?.show()
        }
        binding.content.fragmentFeedItemCommentCountTextview?.text = count.toString()
    }

    private fun updateLikeCount(item: Activity) {
        binding.content.fragmentFeedItemNewLikeCountTextview?.text = item.post.likeCount.toString()
    }

    /**
     * Drives the last comment's like image, not the post's like button.
     */
    private fun updateLikeIcon(isLiked: Boolean) {
        binding.content.fragmentFeedItemCommentLikeImageview?.show()
        if (isLiked) binding.content.fragmentFeedItemCommentLikeImageview?.setImageDrawable(context?.getDrawableRes(R.drawable.ic_like_solid_red))
        else binding.content.fragmentFeedItemCommentLikeImageview?.setImageDrawable(context?.getDrawableRes(R.drawable.ic_favorite_border_gray))

    }

    private fun updateRepostIcon(isReposted: Boolean) {
        binding.content.fragmentFeedItemRepostButtonImageview?.show()
        if (isReposted) {
            binding.content.fragmentFeedItemRepostButtonImageview?.setImageDrawable(context?.getDrawableRes(R.drawable.ic_repost2_orange))
            binding.content.fragmentFeedItemRepostCountTextview?.setTextColor(ContextCompat.getColor(context!!, R.color.color_textcounter_repost))
        } else {
            binding.content.fragmentFeedItemRepostButtonImageview?.setImageDrawable(context?.getDrawableRes(R.drawable.ic_repost2))
            binding.content.fragmentFeedItemRepostCountTextview?.setTextColor(ContextCompat.getColor(context!!, R.color.icon_color_fourth))
        }
    }

    /**
     * Sets the post like icon and the like-count color together. Both color lookups use !!, so
     * context must already be set by bind.
     */
    private fun updateLikeState(isLiked: Boolean) {
        if (isLiked) {
            binding.content.fragmentFeedItemLikeImageview?.setImageDrawable(context?.getDrawableRes(R.drawable.ic_like_red2))
            binding.content.fragmentFeedItemNewLikeCountTextview?.setTextColor(context?.getColorRes(R.color.color_textcounter_like)!!)
        } else {
            binding.content.fragmentFeedItemLikeImageview?.setImageDrawable(context?.getDrawableRes(R.drawable.ic_like2))
            binding.content.fragmentFeedItemNewLikeCountTextview?.setTextColor(context?.getColorRes(R.color.icon_color_fourth)!!)
        }
    }

    private fun updateFollowButton(isFollowed: Boolean) {
        binding.content.apply {
            fragmentFeedItemFollowTextview?.setText(if (!isFollowed) baseFragment.resources.getString(R.string.follow_this) else baseFragment.resources.getString(R.string.followed_string))
        }
    }

    /**
     * Builds mention spans with MentionParser. The callback's index picks the mention whose hashId
     * opens a profile. A null mentions list, or one that is not an ArrayList, makes the cast
     * throw, and the catch returns the plain post text.
     */
    private fun buildSpannableText(socialPost: Activity): SpannableString {
        var spannableText: SpannableString
        try {
            spannableText = MentionParser(
                socialPost.post.text,
                socialPost.post.mentions as ArrayList<Mention>).build { s, i ->
                baseFragment.fragmentNavigation?.pushFragment(
                    ProfileFragment.newInstanceByHash(
                        socialPost.post.mentions?.get(i)?.hashId, "feed"
                    )
                )
            }
        } catch (e: Exception) {
            spannableText = SpannableString(socialPost.post.text)
        }
        return spannableText
    }

    private fun updateRepostCount(item: Activity) {
        binding.content.fragmentFeedItemRepostCountTextview.text = item.post.repostCount.toString()
    }

    private fun openLink(hashId: String?) {
        listener.onUserClick(hashId)
    }

    private fun openPostDetail(onlyProducts: Boolean, item: Activity) {
        listener.onPostDetailClick(item, onlyProducts)
    }

    /**
     * Optimistic like: the count goes up by one and the flag is set before the server is involved.
     * The listener is told only when the zoom-out animation ends.
     */
    private fun like(item: Activity) {
        item.post.likeCount = ++item.post.likeCount
        item.post.isLiked = true
        updateLikeCount(item)
        startLikeAnimation(item)
    }

    /**
     * Mirror of like: the count goes down by one and the flag is cleared, and the listener is told
     * from the animation's end callback.
     */
    private fun unlikePost(item: Activity) {
        item.post.likeCount = --item.post.likeCount
        item.post.isLiked = false
        updateLikeCount(item)
        startUnlikeZoom(item)
    }

    /**
     * Tracks the event, marks the post reposted and adds one to the count. The listener is called
     * when the 250 ms rotation ends.
     */
    private fun repost(item: Activity) {
        trackersViewModel.trackEvent(userIdKey, "RepostClickedEvent")
        item.post.isReposted = true
        item.post.repostCount = item.post.repostCount + 1
        startRepostAnimation(item)
        updateRepostCount(item)
    }

    /**
     * Reached only from the DeleteDialog confirmation in bindRepost; it subtracts one from the
     * count before the animation runs.
     */
    private fun unrepost(item: Activity) {
        trackersViewModel.trackEvent(userIdKey, "UnRepostClickedEvent")
        item.post.isReposted = false
        item.post.repostCount = item.post.repostCount - 1
        updateRepostCount(item)
        startUnrepostAnimation(item)
    }

    private fun startLikeAnimation(item: Activity) {

        // Removing the click listener blocks repeat taps during the animation. Nothing in this
        // class sets it again except a later bind.
        binding.content.fragmentFeedItemLikeImageview?.setOnClickListener(null)
        YoYo.with(Techniques.ZoomOut)
            .duration(100)
            .onEnd {
                binding.content.fragmentFeedItemLikeImageview?.setImageResource(R.drawable.ic_like_red2)
                context?.getColorRes(R.color.color_textcounter_like)
                    ?.let { binding.content.fragmentFeedItemNewLikeCountTextview?.setTextColor(it) }
                // The listener is told about the like after the icon and color have switched, with
                // false as its last argument; unlike passes true.
                listener.onLikeClick(item, position, "post", false)
                YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .playOn(binding.content.fragmentFeedItemLikeImageview)
            }.playOn(binding.content.fragmentFeedItemLikeImageview)
    }

    private fun startUnlikeZoom(item: Activity) {
        binding.content.fragmentFeedItemLikeImageview?.setOnClickListener(null)
        YoYo.with(Techniques.ZoomOut)
            .duration(100)
            .onEnd {
                binding.content.fragmentFeedItemLikeImageview?.setImageResource(R.drawable.ic_like2)
                context?.getColorRes(R.color.icon_color_fourth)
                    ?.let { binding.content.fragmentFeedItemNewLikeCountTextview?.setTextColor(it) }
                YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .playOn(binding.content.fragmentFeedItemLikeImageview)
                listener.onLikeClick(item, position, "post", true)
            }.playOn(binding.content.fragmentFeedItemLikeImageview)
    }

    /**
     * After the 250 ms rotation, this restores the plain repost icon and neutral count color, then
     * notifies the listener with true for the undo.
     */
    private fun startUnrepostAnimation(item: Activity) {
        item.post.isReposted = false
        YoYo.with(Techniques.RotateIn)
            .duration(250)
            .onEnd {
                binding.content.fragmentFeedItemRepostButtonImageview?.setImageDrawable(context?.getDrawableRes(R.drawable.ic_repost2))
                binding.content.fragmentFeedItemRepostCountTextview?.setTextColor(ContextCompat.getColor(context!!, R.color.icon_color_fourth))
                listener.onRepostClick(item, position, true)
            }.playOn(binding.content.fragmentFeedItemRepostButtonImageview)
    }

    private fun startRepostAnimation(item: Activity) {
        YoYo.with(Techniques.RotateIn)
            .duration(250)
            .onEnd {
                binding.content.fragmentFeedItemRepostButtonImageview?.setImageDrawable(context?.getDrawableRes(R.drawable.ic_repost2_orange))
                binding.content.fragmentFeedItemRepostCountTextview?.setTextColor(ContextCompat.getColor(context!!, R.color.color_textcounter_repost))
                listener.onRepostClick(item, position, false)
            }.playOn(binding.content.fragmentFeedItemRepostButtonImageview)
    }

    /**
     * The model flag changes at once. The icon swap and the listener call with "social_comment"
     * and false wait for the 100 ms zoom-out to end.
     */
    private fun likeDetail(item: Activity) {
        item.post.detail.isLiked = true
        YoYo.with(Techniques.ZoomOut)
            .duration(100)
            .onEnd {
                binding.content.fragmentFeedItemCommentLikeImageview?.setImageDrawable(context?.getDrawableRes(R.drawable.ic_like_solid_red))
                YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .playOn(binding.content.fragmentFeedItemCommentLikeImageview)
                listener.onCommentLikeClick(item, position, "social_comment", false)
            }
            .playOn(binding.content.fragmentFeedItemCommentLikeImageview)
    }

    private fun unlikeDetail(item: Activity) {
        item.post.detail.isLiked = false
        YoYo.with(Techniques.ZoomOut)
            .duration(100)
            .onEnd {
                binding.content.fragmentFeedItemCommentLikeImageview?.setImageDrawable(context?.getDrawableRes(R.drawable.ic_favorite_border_gray))
                YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .playOn(binding.content.fragmentFeedItemCommentLikeImageview)
                listener.onCommentLikeClick(item, position, "social_comment", true)
            }
            .playOn(binding.content.fragmentFeedItemCommentLikeImageview)
    }

    /**
     * Cancels any pending hide on the old handler, then posts a new two-second hide on a fresh
     * main-looper Handler. Each call restarts the timer, and errors are swallowed.
     */
    private fun scheduleCounterHideTask() {
        try {
            val runnable = hideCounterRunnable
            if (runnable != null) handler?.removeCallbacks(runnable)
            handler = Handler(Looper.getMainLooper())
            hideCounterRunnable = Runnable {
                binding.content.fragmentFeedItemGalleryCounterTextview?.gone()
            }
            handler!!.postDelayed(hideCounterRunnable!!, 2000L)
        } catch (e: Exception) {
        }
    }

    /**
     * Removes the pending hide, if there is one, so a counter shown by a page change is not hidden
     * by the previous timer.
     */
    private fun cancelCounterHide() {
        try {
            if (hideCounterRunnable != null) handler?.removeCallbacks(hideCounterRunnable!!)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the player and a progressive media source factory that reads through
     * VideoCacheProvider's shared cache, with an HTTP source using the "shopfeed" user agent as
     * the upstream.
     */
    private fun initPlayer(context: Context) {
        player = SimpleExoPlayer.Builder(context).build()
        val cacheFactory = CacheDataSourceFactory(
            VideoCacheProvider.getInstance(context).cache,
            DefaultHttpDataSourceFactory(Util.getUserAgent(context, "shopfeed")),
            2
        )
        cacheDataSourceFactory = cacheFactory
        mediaSourceFactory = ProgressiveMediaSource.Factory(cacheFactory)
    }

    /**
     * Inner class so it can reach the holder's counter-hide timer. It is bound to one selection,
     * so the "N" in its counter comes from that selection's URI count.
     */
    inner class PageChangeListener(
        private val binding: FeedItemContentBinding,
        private val selection: PostMediaSelection
    ) :
        ViewPager.OnPageChangeListener {
        /**
         * On each page change, this shows the counter, writes the one-based position and restarts
         * the hide timer. Page index 2 of 5 shows "3/5".
         */
        override fun onPageSelected(i: Int) {
            binding.fragmentFeedItemGalleryCounterTextview.show()
            cancelCounterHide()
            val size = selection.uris.size
            binding.fragmentFeedItemGalleryCounterTextview.text = (i + 1).toString() + "/" + size
            scheduleCounterHideTask()
        }

        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
        override fun onPageScrollStateChanged(i: Int) {}
    }


    /**
     * Turns the URIs into strings and opens GalleryActivity at the tapped position with a fade
     * transition. uriImages must be non-null because of the !!.
     */
    override fun onFullScreenRequested(
        type: String?,
        position: Int,
        uriImages: List<Uri>?
    ) {
        val imageIntent = Intent(context, GalleryActivity::class.java)
        val imageUrls = ArrayList<String>()
        for (url in uriImages!!) {
            imageUrls.add(url.toString())
        }
        imageIntent.putStringArrayListExtra("imagesUrls", imageUrls)
        imageIntent.putExtra("initialPosition", position)
        baseFragment.startActivity(imageIntent)
        baseFragment.requireActivity()
            .overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity)
    }

    /**
     * INVISIBLE rather than GONE keeps the counter's layout space while playback is paused.
     */
    override fun onPauseChanged(isPaused: Boolean) {
        binding.content.fragmentFeedItemGalleryCounterTextview?.apply {
            visibility = if (isPaused) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onPlayerReset() {
        binding.content.fragmentFeedItemGalleryCounterTextview?.apply {
            show()
        }
    }

    override fun showCurrentImage(url: String) {
    }

    /**
     * Reuses the gallery counter view to show a video's duration; duration must be non-null
     * because of the !!.
     */
    override fun updateDuration(duration: Long?) {
        binding.content.fragmentFeedItemGalleryCounterTextview?.apply {
            text = formatDuration(duration!!)
        }
    }

    /**
     * Clones the container's current constraints, sets the ViewPager's dimension ratio, then
     * applies them back, so the gallery's height follows the media's aspect ratio.
     */
    override fun setImageRatio(ratio: String) {
        ConstraintSet().apply {
            clone(binding.content.fragmentFeedItemGalleryConstrainlayout)
            setDimensionRatio(binding.content.fragmentFeedItemGalleryViewpager.id, ratio)
            applyTo(binding.content.fragmentFeedItemGalleryConstrainlayout)
        }
    }

    override fun onStopped() {
        binding.content.fragmentFeedItemGalleryCounterTextview?.apply {
            gone()
        }
    }

    /**
     * Formats milliseconds as minutes and seconds. 125000 ms gives 02:05. Hours are dropped by the
     * modulo, so 3725000 ms also gives 02:05.
     */
    private fun formatDuration(duration: Long): String {
        val seconds = duration / 1000 % 60
        val minutes = duration / 1000 / 60 % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * Marks the bound post as seen in the model only; no view changes.
     */
    fun markItemSeen() {
        item.post.isSeen = true
    }

}
