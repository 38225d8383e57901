/*
 * Fills one announcement row with an HTML title and message, the time, an avatar or icon image, a
 * read marker, tag labels and an optional coupon. bind runs for each item the holder shows and
 * replaces the click listeners it sets, so those clicks report the item and position of the latest
 * bind. Avatar and icon views share a slot, and each of the two icon branches shows one and hides
 * the other. Every callback goes to the AnnouncementItemListener passed to bind, and the fragment
 * is used only for its activity's sizes and string resources.
 */
package ir.bratera.app.announcements.presenter.ui

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import ir.bratera.app.R
import ir.bratera.app.announcements.domain.model.Announcement
import ir.bratera.app.announcements.domain.model.AnnouncementIconType
import ir.bratera.app.announcements.domain.model.displayCoupon
import ir.bratera.app.announcements.presenter.listener.AnnouncementItemListener
import ir.bratera.app.announcements.uikit.tag.TagAdapter
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.SizeUtil
import ir.bratera.app.databinding.ItemAnnouncementBinding

class AnnouncementViewHolder(private val view: ItemAnnouncementBinding, frg: BaseFragment) :
    RecyclerView.ViewHolder(view.root) {
    private var baseFragment: BaseFragment = frg
    fun bind(pos: Int, item: Announcement, listener: AnnouncementItemListener) {

        view.apply {
            // A null title or message is rendered as empty text rather than passed to fromHtml.
            tvTitle.text = HtmlCompat.fromHtml(item.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvMessage.text = HtmlCompat.fromHtml(item.message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvTime.text = item.time
            // Handel icon and avatar
            when (item.iconType) {
                AnnouncementIconType.AVATAR -> {
                    // Placeholder and error both fall back to the avatar placeholder; the image is
                    // center-cropped and then rounded with a radius that SizeUtil derives from 3f
                    // for the fragment's activity, truncated to Int.
                    val options = RequestOptions()
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .error(R.drawable.ic_avatar_placeholder)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtil(baseFragment.activity).getNormalSize(3f).toInt())
                        )
                    GlideHelper.imageWithRequestOptions(item.iconUrl, includeAvatar.ivAvatar, options, false)
                    // The first status drawable is used only when an actor exists and its isOnline
                    // is true; a missing actor, or an isOnline that is false or null, gets the
                    // other drawable.
                    if (item.actor != null && item.actor?.isOnline == true) {
                        Glide.with(view.includeAvatar.ivAvatar.context)
                            .load(R.drawable.circle_green_white_border)
                            .into(view.includeAvatar.ivOnlineStatus)
                    } else {
                        Glide.with(view.includeAvatar.ivAvatar.context)
                            .load(R.drawable.circle_green_white_border_inner_white)
                            .into(view.includeAvatar.ivOnlineStatus)

                    }

                    includeAvatar.root.setOnClickListener {
                        // A web or deep link on the icon takes priority over the actor's hashId;
                        // when neither is present, the click does nothing.
                        if (item.iconWebLinkOrDeepLink != null) {
                            listener.onIconClickHandleByIconLink(item.iconWebLinkOrDeepLink!!)
                        } else if (item.actor?.hashId != null) {
                            listener.onAvatarClickHandleByHashId(item.actor!!.hashId)
                        }
                    }
                    includeAvatar.root.visible()
                    includeIcon.root.invisible()
                }

                AnnouncementIconType.ICON -> {

                    // With no iconUrl, the bundled circle drawable is loaded in its place;
                    // otherwise the URL is loaded into the icon view.
                    if (item.iconUrl == null || Glide.with(includeIcon.ivAvatar.context).load(item.iconUrl)
                            .into(includeIcon.ivAvatar) == null
                    )
                        Glide.with(includeIcon.ivAvatar.context)
                            .load(R.drawable.ic_circle_avatar_blackgraywhite600)
                            .into(includeIcon.ivAvatar)


                    includeAvatar.root.invisible()
                    includeIcon.root.visible()

                }

                else -> {}
            }

            // handle read message and unread message
            if (item.isRead) {
                // Read items hide the dot and get the bold title font, while unread items show the
                // dot with the medium font; if getFont returns null, the title keeps its current
                // typeface.
                ivDot.invisible()
                ResourcesCompat.getFont(tvTitle.context, R.font.shabnam_bold_fd)
                    ?.let() { font -> tvTitle.typeface = font }

            } else {

                ivDot.visible()
                ResourcesCompat.getFont(tvTitle.context, R.font.shabnam_medium_fd)
                    ?.let() { font -> tvTitle.typeface = font }

            }

            // set onClick on item
            root.setOnClickListener {
                // pos is the position captured when bind ran, not a position looked up at click
                // time.
                listener.onItemClick(pos, item)
            }


            //handle label
            rvLabels.apply {
                // A non-null label list gets a fresh TagAdapter over a mutable copy of the labels,
                // and a null list hides the label row.
                item.labels?.let { labels ->
                    //init adapter
                    this@AnnouncementViewHolder.view.rvLabels.adapter = TagAdapter(labels.toMutableList())
                    rvLabels.visible()
                } ?: rvLabels.gone()
            }

            //handel coupon
            relativeCoupon.apply {
                // displayCoupon must return true only when announcementObject and its code are
                // non-null, because both are force-unwrapped on the next line.
                if (item.displayCoupon()) {
                    val code = item.announcementObject!!.code!!
                    // If the fragment has no activity, the null-aware calls yield null and the
                    // coupon text is cleared.
                    textCoupon.text =
                        this@AnnouncementViewHolder.baseFragment.activity?.resources?.getString(R.string.code_s, code)
                    buttonCouponCopy.setOnClickListener {
                        listener.onCopyCouponClick(code)

                    }
                    visible()
                } else
                    gone()
            }


        }

    }

}
