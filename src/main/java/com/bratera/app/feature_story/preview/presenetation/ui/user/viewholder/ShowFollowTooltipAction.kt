/*
 * Shows the follow tooltip with its localized text. It saves a true flag under the holder's
 * showTooltipKey, then schedules the tooltip to hide after six seconds.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder

import android.os.Handler
import android.os.Looper

import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.utils.extenstion.getSharedPreferences
import com.bratera.app.feature_story.utils.extenstion.tryCatch

class ShowFollowTooltipAction(
    private val holder: RealStoryViewHolder,
) : () -> Unit {
    override fun invoke() {
        holder.binding.tooltipFollow.setText(holder.itemView.context.getString(R.string.follow_tooltip_text))
        holder.binding.tooltipFollow.show()
        val editor = holder.itemView.context.getSharedPreferences().edit()
        editor.putBoolean(holder.showTooltipKey, true)
        // commit writes synchronously, so the flag is stored before the delay starts.
        editor.commit()
        // The hide runs on the main thread 6000 ms later.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                HideFollowTooltipAction(holder).tryCatch()
            },
            6000
        )
    }
}
