/*
 * Shows one notification row about a user reaching a sales mark, with a tappable avatar and a
 * greeting button. bindSellReach builds a styled message: the user's name in bold, then
 * actionText, then the time in small grey text. It then loads the avatar, sets up the button and
 * wires taps to NotificationItemListener through the private helpers. All helpers work on the
 * shared binding in view, and baseFragment supplies context for resources and sizing.
 */
package ir.bratera.app.notificationcenter.holder

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.PersianNumberToWord
import ir.bratera.app.common.utils.other.SizeUtil
import ir.bratera.app.databinding.FragmentEventItemBinding
import ir.bratera.app.notificationcenter.listener.NotificationItemListener
import ir.bratera.app.notificationcenter.model.Activity
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class SellReachNotificationViewHolder(private val view: FragmentEventItemBinding, frg: BaseFragment) : RecyclerView.ViewHolder(view.root) {
    /**
     * Gives the context for drawables, colors and SizeUtil in the helpers.
     */
    private var baseFragment = frg
    private var isConversationBtnTitle = false
    /**
     * Rebuilt at the start of each bind before it is measured for span offsets.
     */
    private var actionText:String = " "

    /**
     * Binds a sell-reach row. The message is the bold user name, then actionText, then a line break and
     * the formatted time in small grey text.
     */
    fun bindSellReach(event: Activity, listener: NotificationItemListener) {
        with(view) {
            // PersianNumberToWord's text for 10 sits between "به " and the string resource, with a
            // space before the resource text.
            actionText= "به " + PersianNumberToWord.onWork(BigDecimal(10),"مین")+" "+itemView.resources.getString(R.string.event_sell_reach)
            val name = event.user?.name
            // event.time is turned into milliseconds, then DateUtils formats it against the item
            // context.
            val time = DateUtils.elevate(DateUtils.getTimeInMillis(event.time), itemView.context)
            val message = "$name" +actionText+ "\n" +
                    "$time"
            val builder = SpannableStringBuilder(message)
            // The !! throws when the user or its name is null, so every bound event needs a named
            // user.
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, name?.length!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Offsets follow the layout name + actionText + "\n" + time. With a 5-char name and a 20-char
            // actionText, the newline sits at 25 and the time spans 26 up to 26 + time.length.
            builder.setSpan(
                ForegroundColorSpan(
                    itemView.context.getColorByResId(R.color.light_text)
                ),
                actionText.length+ name.length + 1,
                actionText.length+ name.length + time.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The range matches the grey span, so the time alone is drawn at 10 dip (true means
            // dip units); flag 0 uses default span behavior.
            builder.setSpan(AbsoluteSizeSpan(10, true), actionText.length+name.length + 1, actionText.length+name.length + time.length + 1, 0)
            // eventMessage is nullable in this binding, so the text and its click handler are
            // skipped when it is absent.
            eventMessage?.text = builder
            // Tapping the message reports the same hashId as tapping the avatar.
            eventMessage?.setOnClickListener {
                listener.onAvatarClick(event.user.hashId)
            }
            eventGroupAvatar?.gone()

            onAvatarClick(listener, event)
            // A null medium avatar URL falls back to the no_avatar drawable; the !! requires that
            // resource to resolve.
            initPhotosUrl(event.user.avatar.mEDIUM, eventAvatar, itemView.context.getDrawableByResId(R.drawable.no_avatar)!!)
            eventBtn.visible()
            eventImage.gone()
            if (event.user.isFollowedByCurrentUser){
                isConversationBtnTitle=true
            }
            // The button gets the same style whatever isConversationBtnTitle holds.
            changeEventBtnState()

            onEventBtnClick(listener, event)

            eventActionmessageConstrain.gone()
        }
    }

    /**
     * A non-null URL shows the view and loads through Glide with no_avatar as placeholder and
     * error image. The image is center-cropped, then rounded with a radius from SizeUtil for 3. A
     * null URL only sets the fallback drawable and leaves visibility as it was.
     */
    private fun initPhotosUrl(imageUrl: String?, imageView: ImageView, drawable: Drawable) {
        if (imageUrl != null) {
            imageView.visibility = View.VISIBLE
            val sizeUtil = SizeUtil(baseFragment.activity)
            val requestOptions = RequestOptions().placeholder(R.drawable.no_avatar).error(R.drawable.no_avatar)
                .transform(CenterCrop(), RoundedCorners(sizeUtil.getNormalSize(3f).toInt()))
            GlideHelper.imageWithRequestOptions(imageUrl, imageView, requestOptions, false)
        } else  imageView.setImageDrawable(drawable)
    }

    private fun onAvatarClick(listener: NotificationItemListener, event: Activity) {
        with(view) {
            eventAvatar.setOnClickListener {
                listener.onAvatarClick(event.user?.hashId)
            }
        }
    }

    private fun changeEventBtnState(){
       with(view){
           eventBtn.background = baseFragment.context.getDrawableByResId(R.drawable.rectangle_rounded_50dp_white_stroke_green_ripple)
           eventBtn.setTextColor(baseFragment.context.getColorByResId(R.color.dark_secondary))
           eventBtn.setText(R.string.send_greetings_btntitle)
       }
    }

    private fun onEventBtnClick(listener: NotificationItemListener, event: Activity) {
        with(view) {
            eventBtn.setOnClickListener {
                // toString turns a null id or vendorId into the text "null". The message is empty,
                // and adapterPosition is read when the tap happens, not at bind time.
                listener.onGoToConversationSellerReachClicked(event.user?.id.toString(),event.user?.hashId,event.user?.vendorId.toString(),"",event.extraContext?.serializationId,adapterPosition)
            }
        }
    }

}
