/*
 * Shows the follow tooltip with its text and stores a flag under the holder's key in shared
 * preferences. It then schedules the tooltip to hide after six seconds.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.viewholder

import android.os.Handler
import android.os.Looper
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.utils.extenstion.getSharedPreferences
import com.bratera.app.feature_story.utils.extenstion.tryCatch

class ShowFollowTooltipAction(
    private val holder: RealStoryViewHolder,
) : Function0<Unit> {
    override fun invoke() {
        holder.binding.tooltipFollow.setText(holder.itemView.context.getString(R.string.follow_tooltip_text))

        holder.binding.tooltipFollow.show()

        // Remember that the follow tooltip has been shown
        val editor = holder.itemView.context.getSharedPreferences().edit()
        editor.putBoolean(holder.showTooltipKey, true)
        // commit writes synchronously, so the flag is stored before the tooltip timer starts.
        editor.commit()

        val handler = Handler(
            Looper.getMainLooper()
        )
        // The hide action goes through tryCatch on the main looper 6000 ms later.
        handler.postDelayed({ tryCatch(HideFollowTooltipAction(holder)) }, 6000)
    }
}
