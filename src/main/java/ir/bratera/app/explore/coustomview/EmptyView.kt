/*
 * A RecyclerView view holder that wraps a bare LinearLayout built from the parent's context, so
 * its row shows nothing.
 */
package ir.bratera.app.explore.coustomview

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class EmptyView(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): EmptyView {
            return EmptyView(LinearLayout(parent.context))
        }
    }

}
