/*
 * Binds one group-buy group row in a RecyclerView: the status and hint text, the action button's
 * label and click routing, up to three participant avatars, a countdown to the group's end time,
 * and a price string. bind drives every step, and both the button and row clicks pass the product
 * id, group hash id and product to GroupBuyActionListener, then call onActionDone. discountPercent
 * and priceText are holder state: bindPrice sets them during bind, and the click callback reads
 * them later. countdownTimer is cancelled before a new one starts, so a recycled holder keeps at
 * most one timer.
 */
package ir.bratera.app.product.feature.groupbuy.holder

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.CountDownTimer
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import listener.GroupBuyActionListener
import bw.GroupBuyGroupItem
import bw.GroupBuyParticipant
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.disableView
import ir.bratera.app.common.extension.enableView
import ir.bratera.app.common.extension.getDrawableRes
import ir.bratera.app.common.extension.getTextRes
import ir.bratera.app.common.extension.hideView
import ir.bratera.app.common.extension.showView
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.feature.groupbuy.ui.GroupBuyFragment.GroupBuyState
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView.GroupBuyProductViewState
import ir.bratera.app.uikit.loadImage
import java.util.Locale
import ir.bratera.app.databinding.GroupBuyGroupBinding

class GroupBuyGroupViewHolder(private val view: GroupBuyGroupBinding,
                              private var listener: GroupBuyActionListener,
                              private var product: Product,
                              private val type: GroupBuyProductViewState,
                              private val dialog: AlertDialog?) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * Kept so the next bind can cancel the previous timer before starting another.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Set by bindPrice on each bind and passed to onJoinGroupClicked. It is empty until the first
     * bind.
     */
    private var priceText: String = ""
    private var secondaryText: String = ""
    /**
     * Written by updateDiscountPercent only when group-buy credit is enabled. While it is still 0,
     * the share click falls back to the item's own discountPercent.
     */
    private var discountPercent = 0

    @SuppressLint("SetTextI18n")
    fun bind(item: GroupBuyGroupItem) = with(view) {
        bindStatusText(item, this)
        // Uses the same three cases, in the same order, as the click callback below: an owner with
        // no participants gets buy, any other owner gets share, and everyone else gets join. Both
        // blocks must change together.
        productGroupBuyGroupItemClickAppCompatTextView.setButtonText(
            if (item.isOwner() && item.participantCount() == 0) {
                getTextRes(itemView.context, R.string.buy)
            } else if (item.isOwner()) {
                getTextRes(itemView.context, R.string.share)
            } else {
                getTextRes(itemView.context, R.string.join_to_group)
            }
        )
        productGroupBuyGroupItemClickAppCompatTextView.setOnClickCallBack {
            if (item.isOwner() && item.participantCount() == 0) {
                listener.onProductGroupBuyClicked(product.id.toInt(),
                    item.groupHashId(),
                    product,
                    GroupBuyState.NORMAL)
                listener.onActionDone()
            } else if (item.isOwner()) {
                discountPercent = if (discountPercent == 0) item.discountPercent() else discountPercent
                listener.onShareGroupClicked(product.id.toInt(), item.groupHashId(), discountPercent, product)
                listener.onActionDone()
            } else {
                // Join is the only button path that dismisses the dialog before calling the
                // listener.
                dialog?.dismiss()
                listener.onJoinGroupClicked(product.id.toInt(),
                    item.groupHashId(),
                    product,
                    GroupBuyState.NEW_JOIN,
                    priceText,
                    secondaryText)
                listener.onActionDone()
            }
        }
        // For a non-owner whose group is still open, neither branch runs, so the button keeps
        // whatever enabled state the view already has.
        if (item.isOwner()) {
            productGroupBuyGroupItemClickAppCompatTextView.enableView()
        } else if (item.isClosed()) {
            productGroupBuyGroupItemClickAppCompatTextView.disableView()
        }
        // A row click opens the group view. The owner gets NORMAL, and anyone else gets OTHER.
        root.setOnClickListener {
            dialog?.dismiss()
            if (item.isOwner()) {
                listener.onViewGroupClicked(product.id.toInt(), item.groupHashId(), product, GroupBuyState.NORMAL)
                listener.onActionDone()
            } else {
                listener.onViewGroupClicked(product.id.toInt(), item.groupHashId(), product, GroupBuyState.OTHER)
                listener.onActionDone()
            }
        }

        bindAvatars(item.participants())
        startCountdown(item.endTime())
        bindButtonBackground(type)
        bindPrice(product, item)
    }

    @SuppressLint("SetTextI18n")
    fun bindAvatars(participants: ArrayList<GroupBuyParticipant>?) {
        // A null or empty list returns early and leaves all three avatar views as they were.
        if (participants.isNullOrEmpty()) return

        // Each pass rebinds from slot one, so the last matching index decides the result. For
        // example, two participants run index 0 and then 1, which ends with two avatars and a
        // placeholder in the third slot. Indices above 2 match no branch, so only the first three
        // participants are shown.
        for (i in participants.indices) {
            when (i) {
                0 -> {
                    bindAvatar(participants[0].user().avatarUrl(), view.firstAvatar)
                    bindAvatar(null, view.secondAvatar)
                    // With a single participant, the third slot is hidden rather than given a
                    // placeholder.
                    view.thirdAvatar.hideView()
                }
                1 -> {
                    bindAvatar(participants[0].user().avatarUrl(), view.firstAvatar)
                    bindAvatar(participants[1].user().avatarUrl(), view.secondAvatar)
                    bindAvatar(null, view.thirdAvatar)
                }
                2 -> {
                    bindAvatar(participants[0].user().avatarUrl(), view.firstAvatar)
                    bindAvatar(participants[1].user().avatarUrl(), view.secondAvatar)
                    bindAvatar(participants[2].user().avatarUrl(), view.thirdAvatar)
                }
            }
        }
    }

    // Loads the avatar, or shows the empty-user placeholder when there is no url
    fun bindAvatar(url: String?, imageView: ImageView) {
        // showView is needed because an earlier bind may have hidden the view. The placeholder
        // path does not show it, so a hidden view stays hidden.
        if (url != null) {
            imageView.showView()
            imageView.loadImage(url)
        } else imageView.setImageDrawable(itemView.context?.getDrawableRes(R.drawable.ic_empty_user_tp))
    }

    private fun bindButtonBackground(state: GroupBuyProductViewState) {
        // Only the two bottom states get the red rounded background. Other states keep the
        // layout's own background.
        if (state == GroupBuyProductViewState.EXPLORE_BOTTOM || state == GroupBuyProductViewState.PRODUCT_BOTTOM) {
            view.productGroupBuyGroupItemClickAppCompatTextView.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.rectangle_rounded_50dp_red_ripple)
        }
    }

    private fun bindPrice(product: Product, model: GroupBuyGroupItem) {
        if (App.groupBuyCredit.isEnabled()) {
            // Example: price 1000, item discount 10, credit percent 5 and cap 30 give 1000 - 100 -
            // min(50, 30) = 870.
            val priceWithGroupBuyDiscount = product.price -
                (product.price * (model.discountPercent() / 100.0)) -
                min((product.price * (App.groupBuyCredit.percent() / 100.0)).toLong(), App.groupBuyCredit.cap())
            // With maxPrice 1200, that gives (1 - 870/1200) * 100 = 27.5, which truncates to 27.
            updateDiscountPercent(product, priceWithGroupBuyDiscount)
            // toInt drops any fraction instead of rounding.
            priceText = priceWithGroupBuyDiscount.toInt().toString()
        } else {
            priceText = product.price.toInt().toString()
        }
    }

    private fun bindStatusText(model: GroupBuyGroupItem, binding: GroupBuyGroupBinding) = with(binding) {
        if (model.isOwner() && model.participantCount() == 0) {
            statusText.text = getTextRes(itemView.context, R.string.your_group)
            hintText.text = itemView.context.getString(R.string.space) + itemView.context.getString(R.string.groupـcomplete)
        } else {
            statusText.text = "${model.participantCount()} " + getTextRes(itemView.context, R.string.person)
            hintText.text = itemView.context.getString(R.string.space) + itemView.context.getString(R.string.more_needed)
        }
    }

    private fun updateDiscountPercent(product: Product, priceWithGroupBuyDiscounts: Double) {
        // The discount is measured against the larger of price and maxPrice. A null maxPrice
        // becomes 0, so price is used.
        discountPercent = ((1 - (priceWithGroupBuyDiscounts / max(product.price, product.maxPrice?.toLong() ?: 0L))) * 100).toInt()
    }

    private fun startCountdown(endTime: String) {
        countdownTimer?.cancel()
        // The timer ticks once per second for the time DateUtils.millisUntil reports until
        // endTime.
        countdownTimer = object: CountDownTimer(DateUtils.millisUntil(endTime), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3725000 ms gives 3725 s, which is hour 1 with 125 s left, then minute 2
                // with 5 s left, shown as 01:02:05. Hours are not capped at 24.
                var seconds = (millisUntilFinished / 1000).toInt()
                val hour = seconds / 3600
                seconds -= (hour * 60 * 60)
                val minute = seconds / 60
                seconds -= (minute * 60)
                // Locale.US keeps the padded digits ASCII whatever the device locale is.
                view.hourText.text = java.lang.String.format(Locale.US, "%02d", hour)
                view.minuteText.text = java.lang.String.format(Locale.US, "%02d", minute)
                view.secondText.text = java.lang.String.format(Locale.US, "%02d", seconds)
            }

            override fun onFinish() {
                // Nothing in this class shows the timer layout again once it has been hidden.
                view.timerLinearLayout.hideView()
            }
        }.start()
    }

    /**
     * When the two values are equal, either one is returned. bindPrice's call to min uses the
     * local helper below.
     */
    fun max(first: Long, second: Long): Long = if (first <= second) second else first

    fun min(first: Long, second: Long): Long = if (first >= second) second else first
}
