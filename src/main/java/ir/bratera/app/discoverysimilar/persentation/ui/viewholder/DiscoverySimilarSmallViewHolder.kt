/*
 * Shows one product as a small grid cell with a picture, a price and a video badge, and opens a
 * larger preview popup on long press. bind stores the product, fills the cell and registers a
 * LongPressPopup on the item view, with this holder as its inflater, state and hover listener.
 * onViewInflated fills the mPopup* view fields. onPopupShow fills them from items and, when a
 * video URL exists, starts an ExoPlayer that reads through a cache; onPlayerStateChanged drives
 * the loading view and loops the clip, and onPopupDismiss releases the player. Clicks on the cell
 * and on the popup icons are forwarded to DiscoverySimilarListener.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.viewholder

import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util

import ir.bratera.app.R
import ir.bratera.app.common.extension.getDimenByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.logD
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.exoplayer.VideoCash
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.DiscoveryItemBinding
import com.bratera.app.feature.discovery.utils.longpresspopup.LongPressPopup
import com.bratera.app.feature.discovery.utils.longpresspopup.LongPressPopupBuilder
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupInflaterListener
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupOnHoverListener
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupStateListener
import ir.bratera.app.discoverysimilar.persentation.ui.callback.DiscoverySimilarListener
import ir.bratera.app.uikit.LoadingCustomView

class DiscoverySimilarSmallViewHolder(
    private val discoveryItemBinding: DiscoveryItemBinding,
    private val discoveryListener: DiscoverySimilarListener
) :
    RecyclerView.ViewHolder(discoveryItemBinding.root), PopupInflaterListener,
    PopupStateListener, PopupOnHoverListener, Player.EventListener {

    /**
     * Product from the latest bind call; all popup callbacks read this field, so the popup always
     * reflects the most recently bound product.
     */
    var items = Product()

    /**
     * A new popup is built on every bind; the previous one is unregistered first in
     * setUpLongPressView.
     */
    private var mPopup: LongPressPopup? = null
    /**
     * The popup view fields stay null until onViewInflated looks them up in the popup layout; most
     * uses are null-safe, but the video and loading views are dereferenced with !!.
     */
    private var mPopupPictureImageView: ImageView? = null
    private var mPopupTitleTextView: TextView? = null
    private var mPopUpTomanImageView: ImageView? = null
    private var mPopUpPriceTextView: TextView? = null
    private var mPopUpDiscountPriceTextView: TextView? = null
    private var mPopUpMoreImageView: ImageView? = null
    private var mPopUpListImageView: ImageView? = null
    private var mPopUpLikeImageView: ImageView? = null
    private var mPopUpEyeImageView: ImageView? = null
    private var mPopupTooltipProduct: ImageView? = null
    private var mPopupTooltipList: ImageView? = null
    private var mPopupTooltipLike: ImageView? = null
    private var mPopupTooltipMore: ImageView? = null
    private var mPopupVideoExoPlayer: PlayerView? = null
    private var mPopupLoading: LoadingCustomView? = null

    /**
     * Built lazily in setVideoView and set back to null in onPopupDismiss, so each showing of the
     * popup gets a fresh player and a fresh videoFactory.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var videoFactory: MediaSourceFactory? = null
    private var videoSource: MediaSource? = null

    /**
     * Video bytes come from the shared VideoCash cache and otherwise from HTTP.
     * FLAG_IGNORE_CACHE_ON_ERROR makes a read bypass the cache after a cache error instead of
     * failing playback.
     */
    private fun buildCacheDataSourceFactory(): CacheDataSourceFactory {
        return CacheDataSourceFactory(
            VideoCash.getInstance(itemView.context).simpleCash,
            DefaultHttpDataSourceFactory(Util.getUserAgent(itemView.context, "bratera")),
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
    }

    /**
     * The crossed-out old price appears only when primaryPrice is non-null, non-zero and above
     * price: primaryPrice 120000 with price 100000 shows both, but an equal 100000 hides it. The
     * current price is always set.
     */
    private fun setPopupPrice(items: Product) {
        items.primaryPrice?.let {
            if (it != 0L && it.toLong() > items.price) {
                mPopUpDiscountPriceTextView?.text = PriceUtils.getCorrectPriceString(items.primaryPrice!!.toInt())
                // OR-ing keeps the view's existing paint flags and adds strike-through on top of
                // them.
                mPopUpDiscountPriceTextView?.paintFlags = mPopUpDiscountPriceTextView?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                mPopUpDiscountPriceTextView?.visible()
            } else {
                mPopUpDiscountPriceTextView?.gone()
            }
        } ?: run {
            mPopUpDiscountPriceTextView?.gone()
        }
        mPopUpPriceTextView?.text = PriceUtils.getCorrectPriceString(items.price)
    }

    private fun setPrice(items: Product) {
        discoveryItemBinding.priceTextView.text = PriceUtils.getCorrectPriceString(items.price)
    }

    /**
     * Unregistering first stops a recycled holder from leaving an earlier popup attached to the
     * same item view.
     */
    private fun setUpLongPressView() {
        if (mPopup != null && mPopup!!.isRegistered) mPopup!!.unregister()
        mPopup = LongPressPopupBuilder(itemView.context).setTarget(itemView)
            .setPopupView(R.layout.discovery_popup2, this).setAnimationType(
                5
            ).setPopupListener(this).setOnHoverListener(this).build()
        mPopup!!.register()
    }

    private fun setVideoView(videoUrl: String) {
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(itemView.context).build()
            videoFactory = ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
        }
        // A new MediaSource is created for each URL, while the player and factory are reused until
        // dismissal.
        videoSource = videoFactory?.createMediaSource(Uri.parse(videoUrl))

        mPopupVideoExoPlayer!!.player = exoPlayer
        // The controller is disabled, so the popup shows the bare video with no playback controls.
        mPopupVideoExoPlayer!!.controllerShowTimeoutMs = 0
        mPopupVideoExoPlayer!!.useController = false

        exoPlayer?.let {
            // Passing resetPosition true starts the new source from its beginning. Because this
            // holder is added as the listener, onPlayerStateChanged receives this player's state
            // changes.
            it.prepare(videoSource!!, true, false)
            it.seekTo(0)
            it.addListener(this)
            it.playWhenReady = true
        }
    }

    /**
     * Fade-in makes the view visible as the 500 ms animation starts; fade-out sets it invisible
     * only when the animation ends, so it keeps its layout space.
     */
    private fun tooltipAnimation(view: View?, isVisible: Boolean = true) {
        if (isVisible) {
            view?.let { YoYo.with(Techniques.FadeIn).onStart { view.visible() }.duration(500).playOn(view) }
        } else {
            view?.let { YoYo.with(Techniques.FadeOut).onEnd { view.invisible() }.duration(500).playOn(view) }
        }
    }

    fun bind(items: Product) {
        this.items = items
        val videoUrls = listOf(
            items.video?.small,
            items.video?.medium,
            items.video?.large,
            items.video?.extrasmall
        )
        // check video is exist
        val isExistVideo = videoUrls.any { !it.isNullOrEmpty() }
        // The badge shows when at least one of the four sizes is non-null and non-empty. Example:
        // only extrasmall set gives true.
        discoveryItemBinding.videoImageView.isVisible = isExistVideo
        // The same margin_1 dimension is applied to all four sides of the cell.
        discoveryItemBinding.parentConstrain.setMargin(
            itemView.context.getDimenByResId(R.dimen.margin_1),
            itemView.context.getDimenByResId(R.dimen.margin_1),
            itemView.context.getDimenByResId(R.dimen.margin_1),
            itemView.context.getDimenByResId(R.dimen.margin_1)
        )
        // A missing MEDIUM photo is passed as an empty string rather than null.
        GlideHelper.imageNormal(items.photo?.MEDIUM ?: "", discoveryItemBinding.pictureImageView, false)
        setPrice(items)

        itemView.setOnClickListener {
            discoveryListener.onSmallItemClick(items)
        }
        setUpLongPressView()
        // Returning true marks the long click as consumed, so the item view's normal long-click
        // handling does nothing further; the popup registered on the same view provides the
        // long-press behaviour.
        itemView.setOnLongClickListener {
            return@setOnLongClickListener true
        }
    }

    /**
     * Only hover-on events are handled. The hovered view's id is compared with each action icon's
     * id: its matching tooltip fades in and the other three are removed. Hovering over the like
     * icon fades in the like tooltip and hides the product, list and more tooltips.
     */
    override fun onHoverChanged(view: View?, isHovered: Boolean) {
        if (isHovered) {
            if (view?.id == mPopUpEyeImageView?.id)
                tooltipAnimation(mPopupTooltipProduct)
            else mPopupTooltipProduct?.gone()

            if (view?.id == mPopUpLikeImageView?.id)
                tooltipAnimation(mPopupTooltipLike)
            else mPopupTooltipLike?.gone()

            if (view?.id == mPopUpListImageView?.id)
                tooltipAnimation(mPopupTooltipList)
            else mPopupTooltipList?.gone()

            if (view?.id == mPopUpMoreImageView?.id)
                tooltipAnimation(mPopupTooltipMore)
            else mPopupTooltipMore?.gone()
        }

    }

    /**
     * Buffering and idle show the loading view, and ready hides it. Ended acts as a loop: playback
     * restarts from position 0 with playWhenReady kept true.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                mPopupLoading!!.gone()
                // restart playback from the beginning
                exoPlayer?.playWhenReady = true
                exoPlayer?.seekTo(0)
            }
            Player.STATE_READY -> {
                mPopupLoading!!.gone()
                if (playWhenReady) {
                    logD("")
                } else {
                    // When the player is ready but paused, the loading view is set invisible after
                    // being gone, so it takes layout space again but stays hidden.
                    mPopupLoading!!.invisible()
                }
            }
            Player.STATE_BUFFERING -> {
                mPopupLoading!!.visible()
            }
            Player.STATE_IDLE -> {
                mPopupLoading!!.visible()
            }
        }
    }

    /**
     * Stopping and releasing the player frees its resources, and nulling it makes the next
     * setVideoView build a new player and factory.
     */
    override fun onPopupDismiss(popupTag: String?) {

        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null

    }

    /**
     * The long press is reported to the listener first. Content is filled only while the popup
     * reports showing, but the four icon click listeners are attached in either case.
     */
    override fun onPopupShow(popupTag: String?) {
        discoveryListener.onItemLongPress(items)
        if (mPopup?.isShowing == true) {
            // The first non-empty size wins, largest first. Empty sizes are skipped, so an empty
            // LARGE falls through to the next size.
            val videoUrl = items.video?.large?.takeIf { it.isNotEmpty() }
                ?: items.video?.medium?.takeIf { it.isNotEmpty() }
                ?: items.video?.small?.takeIf { it.isNotEmpty() }
                ?: items.video?.extrasmall
                ?: ""

            // An empty or missing extrasmall also leads here as "", which selects the picture
            // branch.
            if (videoUrl.isNotEmpty()) {
                mPopupVideoExoPlayer?.visible()
                mPopupLoading?.visible()
                setVideoView(videoUrl)
            } else {
                mPopupVideoExoPlayer?.invisible()
                mPopupLoading?.invisible()

                // The still picture is loaded only when there is no video, using the same MEDIUM
                // photo as the cell.
                mPopupPictureImageView?.let {
                    GlideHelper.imageNormal(items.photo?.MEDIUM ?: "", it, false)
                }
            }

            // The filled bookmark icon marks a product whose listingIds list is non-empty; a null
            // or empty list gives the outline icon.
            mPopUpListImageView?.setImageResource(
                if (items.listingIds.isNullOrEmpty()) R.drawable.ic_bookmark_rebrand else R.drawable.ic_bookmarkfill
            )
            mPopupTitleTextView?.text = items.name
            setPopupPrice(items)

        }
        // Each icon forwards the bound product to its own listener callback.
        mPopUpMoreImageView?.setOnClickListener {
            discoveryListener.onMoreLongPressItem(items)
        }
        mPopUpListImageView?.setOnClickListener {
            discoveryListener.onListLongPressItem(items)
        }
        mPopUpLikeImageView?.setOnClickListener {
            discoveryListener.onLikeLongPressItem(items)
        }
        mPopUpEyeImageView?.setOnClickListener {
            discoveryListener.onProductLongPressItem(items)
        }
    }

    /**
     * Every lookup uses the popup root; a null root leaves all fields null. setVideoView and
     * onPlayerStateChanged need videoExoplayer and loadingProgressbar to be found here.
     */
    override fun onViewInflated(popupTag: String?, root: View?) {
        mPopupPictureImageView = root?.findViewById(R.id.pictureImageView)
        mPopupTitleTextView = root?.findViewById(R.id.titleTextView)
        mPopUpTomanImageView = root?.findViewById(R.id.tomanImageView)
        mPopUpPriceTextView = root?.findViewById(R.id.priceTextView)
        mPopUpDiscountPriceTextView = root?.findViewById(R.id.discountPriceTextView)
        mPopUpMoreImageView = root?.findViewById(R.id.moreImageView)
        mPopUpListImageView = root?.findViewById(R.id.wishListImageView)
        mPopUpLikeImageView = root?.findViewById(R.id.likeImageView)
        mPopUpEyeImageView = root?.findViewById(R.id.eyeImageView)
        mPopupTooltipProduct = root?.findViewById(R.id.productTooltipImageView)
        mPopupTooltipLike = root?.findViewById(R.id.likeTooltipImageView)
        mPopupTooltipList = root?.findViewById(R.id.wishListTooltipImageView)
        mPopupTooltipMore = root?.findViewById(R.id.moreTooltipImageView)
        mPopupVideoExoPlayer = root?.findViewById(R.id.videoExoplayer)
        mPopupLoading = root?.findViewById(R.id.loadingProgressbar)
    }


}
