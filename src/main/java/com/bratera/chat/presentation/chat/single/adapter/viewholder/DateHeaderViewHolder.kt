/*
 * Binds a date header row by choosing a label: today, yesterday, Jalali day and month within the
 * current year, or the full Jalali date otherwise.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.DateHeaderView
import com.bratera.chat.presentation.util.DateTimeUtils

class DateHeaderViewHolder(private val view: DateHeaderView) :
    RecyclerView.ViewHolder(view) {

    fun bind(item: MessageListItem.DateHeader) {
        val date = item.date
        // The checks run in order and the first match wins, so a date from today shows "today" and
        // not its day and month.
        if (DateTimeUtils.isToday(date)) {
            view.tvDate.text = itemView.context.getString(R.string.today)
        } else if (DateTimeUtils.isYesterday(date)) {
            view.tvDate.text = itemView.context.getString(R.string.yesterday)
        } else if (DateTimeUtils.isInCurrentYear(date)) {
            view.tvDate.text = DateTimeUtils.getJalaliDayAndMonth(date)
        } else {
            view.tvDate.text = DateTimeUtils.getJalaliDate(date)
        }
    }
}
