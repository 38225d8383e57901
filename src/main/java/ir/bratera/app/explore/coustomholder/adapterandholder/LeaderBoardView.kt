/*
 * Renders one leaderboard card in a RecyclerView row. `bind` fills the title and description,
 * switches the layout between the full top-three mode and the single-entry user-points mode, and
 * starts a countdown when the item's metadata has an end time. It then passes the item's content
 * to `setData`, which fills up to three ranked slots. The single `timer` field is shared across
 * rebinds, so each new countdown replaces the previous one on this holder.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.databinding.LeaderBoardViewBinding
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.user.UserExploreModel
import java.util.Locale

@StabilityInferred(parameters = 0)
class LeaderBoardView(private val view: LeaderBoardViewBinding) :
    RecyclerView.ViewHolder(view.root) {
    /**
     * Kept so that a recycled holder can cancel its earlier countdown before it starts a new one.
     */
    private var timer: CountDownTimer? = null
    private fun setTimer(time: String) {
        // Cancelling first stops an old timer from writing into views that now belong to a
        // different item.
        if (timer != null) {
            timer!!.cancel()
        }
        // The countdown length comes from `DateUtils.getMillisTo` for the end-time string, and the
        // timer ticks every 1000 ms.
        val millis = DateUtils.getMillisTo(time)
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3,725,400 ms remaining gives 3725 s, which is 1 hour, 2 minutes and
                // 5 s. These show as "01", "02" and "05". Hours are not capped at 24.
                val seconds = (millisUntilFinished / 1000).toInt()
                val hours = seconds / 3600
                val minutes = seconds % 3600 / 60
                view.timerHoursTextview.text = String.format(Locale.US,"%02d", hours )
                view.timerMinTextview.text =String.format(Locale.US,"%02d", minutes)
                view.timerSecTextview.text = String.format(Locale.US,"%02d", seconds % 3600 % 60)
            }

            // When the countdown ends, the whole timer row is hidden.
            override fun onFinish() {
                view.timerLinearLayout.gone()
            }
        }
        timer!!.start()
    }

    /**
     * A null item still runs the visibility switch, but it leaves both texts null and starts
     * neither the timer nor the slot filling.
     */
    fun bind(item: ExploreItem?, isUserPoints: Boolean) {
        view.leaderBoardTitle.text = item?.title
        view.leaderBoardDesc.text = item?.desc

        // User-points mode keeps the title's space with invisible, removes the description and
        // timer, and shows the dots.
        if (isUserPoints) {
            view.leaderBoardTitle.invisible()
            view.dots.visible()
            view.leaderBoardDesc.gone()

            view.timerLinearLayout.gone()
        } else {
            view.dots.gone()
            view.leaderBoardTitle.visible()
            view.leaderBoardDesc.visible()
            view.timerLinearLayout.visible()
        }
        item?.metaData?.endTime?.also { setTimer(it) }

        // The item's content is treated as a list of `UserExploreModel` entries.
        item?.content?.let { setData(it as List<UserExploreModel?>, isUserPoints) }
    }

    fun setData(leaderBoardModel: List<UserExploreModel?>?, isUserPoints: Boolean) {
        // Slots two and three are hidden up front, so a recycled row never shows entries left over
        // from a longer list.
        view.leaderboardSecondView.gone()
        view.leaderboardThirdView.gone()

        // Slot one shows the entry's point value and label joined by a space. Its gold badge is
        // hidden again in user-points mode.
        leaderBoardModel?.getOrNull(0)?.let {
            view.leaderboardFirstView.visible()
            view.goldImageView.visible()
            view.leaderboardPrice1.text =
                "${it.metadata?.point} ${it.metadata?.label}"
            view.leaderboardName1.text = it.name
            view.leaderboardAvatar1.setImage(it.avatar?.medium)

            if (isUserPoints) {
                view.goldImageView.gone()
            }
        }
        // User-points mode stops after the first entry, so slots two and three stay hidden.
        if (isUserPoints) {
            return
        }

        leaderBoardModel?.getOrNull(1)?.let {
            view.leaderboardSecondView.visible()
            view.leaderboardPrice2.text =
                "${it.metadata?.point} ${it.metadata?.label}"
            view.leaderboardName2.text = it.name
            view.leaderboardAvatar2.setImage(it.avatar?.medium)
        }
        leaderBoardModel?.getOrNull(2)?.let {
            view.leaderboardThirdView.visible()
            view.leaderboardPrice3.text =
                "${it.metadata?.point} ${it.metadata?.label}"
            view.leaderboardName3.text = it.name
            view.leaderboardAvatar3.setImage(it.avatar?.medium)
        }

    }

    companion object {
        fun create(parent: ViewGroup) =
            LeaderBoardView(
                LeaderBoardViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
