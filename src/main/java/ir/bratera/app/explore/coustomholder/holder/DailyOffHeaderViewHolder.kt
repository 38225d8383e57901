/*
 * Fills a daily-offer header row from a DailyOffInfo: title and description, coloured timer boxes,
 * an optional "more" button, a countdown and a cover image. bind runs these steps in order.
 * setTimer keeps one CountDownTimer per holder and cancels it before starting another. When the
 * countdown asks for a recall, setTimer calls itself with the date it last used, which moves the
 * target to the next day. Every colour string goes through Color.parseColor, so each must be a
 * valid colour or bind throws.
 */
package ir.bratera.app.explore.coustomholder.holder

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PictureDrawable
import android.os.CountDownTimer
import android.util.TypedValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import ir.bratera.app.common.extension.countDownTimerClock
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.loadSvgCoil
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ItemDailyOffInfoBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.dailyoff.DailyOffProduct
import java.util.Calendar

@StabilityInferred(parameters = 0)
class DailyOffHeaderViewHolder(
    private val binding: ItemDailyOffInfoBinding,
    private val exploreListener: ExploreListener,
) :
    RecyclerView.ViewHolder(binding.root) {

    private var requestBuilder: RequestBuilder<PictureDrawable>? = null
    /**
     * Holds the running countdown so setTimer can cancel it; it stays null until the first
     * non-empty endTime.
     */
    private var timer: CountDownTimer?= null

    fun bind(info: DailyOffProduct.DailyOffInfo) {

        if (info.title.isNotEmpty()) {
            binding.textTitle.visible()
            binding.textTitle.text = info.title
            binding.textTitle.setTextColor(Color.parseColor(info.titleTextColor))
        } else {
            binding.textTitle.gone()
        }

        if (info.desc.isNotEmpty()) {
            binding.textDescription.visible()
            binding.textDescription.text = info.desc
            binding.textDescription.setTextColor(Color.parseColor(info.titleTextColor))
        } else {
            binding.textDescription.gone()
        }

        changeTimerColor(info.timerColor,binding)

        //set more link
        val title = info.title
        val componentName = info.componentName
        val moreLink = info.moreLink
        val moreLinkUrl = moreLink.link
        val moreLinkTextColor = moreLink.textColor
        val moreLinkBgColor = moreLink.bgColor
        val moreLinkStrokeColor = moreLink.strokeColor

        // The button shows only when both the link and the component name are non-empty, since a
        // click passes both, with the title, to exploreListener.moreClick.
        if (moreLinkUrl.isNotEmpty() && componentName.isNotEmpty()) {
            binding.textMore.visible()
            binding.textMore.setTextColor(Color.parseColor(moreLinkTextColor))
            (binding.textMore.background as GradientDrawable).apply {
                setStroke(1.5.toPX(), Color.parseColor(moreLinkStrokeColor))
                if (moreLinkBgColor != null) {
                    setColor(Color.parseColor(moreLinkBgColor))
                } else {
                    setColor(Color.TRANSPARENT)
                }
                binding.textMore.background = this
            }
            binding.textMore.setOnClickListener {
                exploreListener.moreClick(componentName, moreLinkUrl, title)
            }
        } else {
            binding.textMore.gone()
        }

        // The cover-image block below runs after setTimer, so its visibility choice replaces the
        // one setTimer made for imageCover.
        setTimer(info.endTime)


        // The SVG URL wins over the plain URL, and both go through loadSvgCoil; with neither, the
        // cover becomes invisible, which keeps its space, rather than gone.
        if(!info.imageCoverUrlSvg.isNullOrEmpty() && info.imageCoverUrlSvg.isNotEmpty()){
            binding.imageCover.visible()
            binding.imageCover.loadSvgCoil(info.imageCoverUrlSvg)
        }else if (!info.imageCoverUrl.isNullOrEmpty() && info.imageCoverUrl.isNotEmpty()){
            binding.imageCover.visible()
            binding.imageCover.loadSvgCoil(info.imageCoverUrl)
        }else{
            binding.imageCover.invisible()
        }

    }

    /**
     * Stroke and fill use the same bgColor, so each box reads as one solid block; every box
     * background must be a GradientDrawable.
     */
    private fun changeTimerColor(timerColor: DailyOffProduct.DailyOffInfo.TimerColor, binding: ItemDailyOffInfoBinding) {
                binding.timerSecTextview.setTextColor(Color.parseColor(timerColor.textColor))
                binding.timerMinTextview.setTextColor(Color.parseColor(timerColor.textColor))
                binding.timerHoursTextview.setTextColor(Color.parseColor(timerColor.textColor))

                binding.hourView.background = (binding.hourView.background as GradientDrawable).apply {
                        setStroke(1.5.toPX(), Color.parseColor(timerColor.bgColor))
                        setColor(Color.parseColor(timerColor.bgColor))
                }
                binding.minView.background = (binding.minView.background as GradientDrawable).apply {
                        setStroke(1.5.toPX(), Color.parseColor(timerColor.bgColor))
                        setColor(Color.parseColor(timerColor.bgColor))
                }
                binding.secView.background = (binding.secView.background as GradientDrawable).apply {
                        setStroke(1.5.toPX(), Color.parseColor(timerColor.bgColor))
                        setColor(Color.parseColor(timerColor.bgColor))
                }
        }

    /**
     * Turns dp into whole pixels with the system density, truncating: 1.5 dp is 3 px at density
     * 2.0 and 2 px (from 2.25) at density 1.5.
     */
    private fun Number.toPX(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()


    private fun setTimer(endTime: String?, lastDate: Calendar? = null) {
        if (endTime.isNullOrEmpty()) {
            binding.imageCover.visible()
            binding.linearLayoutTimer.gone()
        } else {
            binding.imageCover.gone()
            binding.linearLayoutTimer.visible()
            // Cancelling first stops a countdown from an earlier bind or recall from still writing
            // into these text views.
            timer?.cancel()
            val calendar = Calendar.getInstance()
            lastDate?.let {
                // If the previous target was today, the target moves 86,400,000 ms (one day)
                // ahead. For example, a recall on day 100 with lastDate also on day 100 targets
                // day 101 at the same endTime.
                if (calendar[Calendar.YEAR] == it[Calendar.YEAR] && calendar[Calendar.DAY_OF_YEAR] == it[Calendar.DAY_OF_YEAR]) {
                    calendar.timeInMillis = (calendar.timeInMillis + (24 * 60 * 60 * 1000))
                }
            }
            // The target text is year-month-day, unpadded, then a space and endTime.
            // Calendar.MONTH is zero-based, hence the + 1, so March is written as 3.
            timer = binding.linearLayoutTimer.countDownTimerClock(
                "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.DAY_OF_MONTH]} $endTime",
            ) { hours, min, sec, shouldRecall ->
                if (!shouldRecall) {
                    binding.timerHoursTextview.text = hours
                    binding.timerMinTextview.text = min
                    binding.timerSecTextview.text = sec
                } else {
                    // Passing this calendar as lastDate makes the restarted countdown aim at the
                    // following day.
                    setTimer(endTime, calendar)
                }
            }.start()
        }
    }
}
