/*
 * Holds a title row whose text is set once at construction; the TextView is shown only for a
 * non-empty title and hidden when the title is null or empty.
 */
package ir.bratera.app.explore.coustomholder.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R

class TitleViewHolder(itemView: View, title: String?) : RecyclerView.ViewHolder(itemView) {
    var textView: TextView = itemView.findViewById(R.id.title)

    init {
        if (title != null && title.isNotEmpty()) {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
        textView.text = title
    }
}
