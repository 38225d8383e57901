/*
 * Header row of the notification list that shows a time label; bind writes the given string into
 * the timeline text view.
 */
package ir.bratera.app.notificationcenter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.databinding.FragmentTimeLineEventItemBinding

@StabilityInferred(parameters = 0)
class NotificationTimeViewHolder(
    private val view: FragmentTimeLineEventItemBinding
) : RecyclerView.ViewHolder(view.getRoot()) {
    fun bind(time: String?) {
        view.timeline.text = time
    }
}
