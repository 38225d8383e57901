/*
 * Fills a promotion card with the title, subtitle, a Jalali-formatted expiry label and the coupon
 * code, and forwards copy clicks to the listener with the item's metaData. It then parses the same
 * expiry string as a Gregorian timestamp and compares it with the current time. If enough days
 * remain, the card is styled as active; otherwise it is styled as expired.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.databinding.ItemExplorePromotionBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.Promotion
import java.text.SimpleDateFormat
import java.util.Date

class PromotionHolder(private val view: ItemExplorePromotionBinding, private val listener : ExploreListener) :
    RecyclerView.ViewHolder(view.root) {
    @SuppressLint("SimpleDateFormat")
    fun bind(item: Promotion, fromHome: Boolean) {

        view.textTitle.text = item.metaData.title
        view.textDesc.text = item.metaData.subtitle
        // DateUtils converts expired_at to a Jalali date, and its day, month name and year fill
        // the valid_until_x string.
        val date = DateUtils.getJalaliDate(item.metaData.expired_at)
        view.textExp.text = view.root.context.resources.getString(
            R.string.valid_until_x, date.day, date.monthString, date.year
        )
        view.textCode.text = item.metaData.coupon_code
        // The click callback is attached on every bind and replaces the one from the previous item
        // when the holder is recycled.
        view.buttonCopyCode.setOnClickCallBack {
            listener.onCopyPromotionClick(item.metaData)

        }
        // expired_at must match "yyyy-MM-dd HH:mm:ss". It is read in the device's default time
        // zone, and a string whose start does not fit the pattern makes parse throw
        // ParseException.
        val expired: Date =
            @SuppressLint("SimpleDateFormat") SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                item.metaData.expired_at
            )
        // Only a result above 1 counts as active. For example, 2 gives the enabled look, while 1,
        // 0 or a negative value for a past date give the expired look.
        if (DateUtils.daysBetween(Date(), expired) > 1) {
            // Each branch sets the button text, icon, code background and both text colours. This
            // way a recycled holder never keeps the other state's look for those views.
            view.buttonCopyCode.setButtonDisable(false)
            view.buttonCopyCode.setButtonText(view.root.context.resources.getString(R.string.code_copy))
            view.buttonCopyCode.setCenterButtonIcon(
                ContextCompat.getDrawable(
                    view.root.context,
                    R.drawable.ic_plus
                )
            )
            view.linearLayoutCode.setBackgroundResource(R.drawable.enabled_rounded_stroke_discount_code)
            view.textCode.setTextColor(ContextCompat.getColor(view.root.context,R.color.black))
            view.textCodeTitle.setTextColor(ContextCompat.getColor(view.root.context,R.color.blackGray_700))
        } else {
            // Styles the card as expired: the button shows the expired text with no icon, and the
            // code and its title turn grey.
            view.buttonCopyCode.setButtonType(0, true)
            view.buttonCopyCode.setButtonText(view.root.context.resources.getString(R.string.expired))
            view.buttonCopyCode.setCenterButtonIcon(null)
            view.linearLayoutCode.setBackgroundResource(R.drawable.disabled_rounded_stroke_discount_code)
            view.textCode.setTextColor(ContextCompat.getColor(view.root.context,R.color.blackGray_200))
            view.textCodeTitle.setTextColor(ContextCompat.getColor(view.root.context,R.color.blackGray_200))

        }

    }

}
