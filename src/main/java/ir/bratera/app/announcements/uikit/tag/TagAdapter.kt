/*
 * Shows tags in a RecyclerView by first binding items in a hidden view so MeasureHelper can size
 * them, then switching to a grid whose per-item spans come from that measuring. On attach, the
 * RecyclerView is made invisible if measuring is pending. After the first global layout, the
 * content width goes to measureBaseCell, ready becomes true and a full rebind binds and measures
 * each item. When measuringDone turns true, update shows the view and installs the helper's items
 * and spans. The helper receives this adapter as its TagAdaptive.
 */
package ir.bratera.app.announcements.uikit.tag

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import kotlin.properties.Delegates

class TagAdapter(
    private var list: List<Taggable>
) : RecyclerView.Adapter<TagAdapter.ItemViewHolder>(), TagAdaptive {

    var onTaggableClickListener: OnTaggableClickListener? = null
    /**
     * Stays false until the first layout has given the helper a width, so getItemCount reports
     * zero and nothing binds before then.
     */
    internal var ready = false

    private var recyclerView: RecyclerView? = null
    /**
     * Built with the starting item count; update later takes its items and spans.
     */
    internal val measureHelper = MeasureHelper(this, list.size)

    /**
     * Only a change to true runs update; setting it to false does nothing here.
     */
    override var measuringDone: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            update()
        }
    }

    internal fun update() {
        // Does nothing while the adapter is not attached.
        val recyclerView = recyclerView ?: return
        recyclerView.isVisible = true
        // From here on, binding reads the helper's items instead of the constructor list.
        list = measureHelper.items
        recyclerView.layoutManager = MultipleSpanGridLayoutManager(
            recyclerView.context,
            systemSpan,
            measureHelper.spans
        )
    }

    override fun getItemCount(): Int {
        return if (ready) list.size else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // With no measuring pending, the grid is applied at once. Otherwise the view is invisible
        // but keeps its layout space, so it still gets a width.
        if (measureHelper.shouldMeasure()) {
            recyclerView.isInvisible = true
        } else update()

        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the measuring start runs once per attach.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Content width inside horizontal padding, e.g. 400 px wide with 16 px padding on
                // each side gives 368.
                measureHelper.measureBaseCell(
                    recyclerView.width - recyclerView.paddingStart - recyclerView.paddingEnd
                )
                ready = true
                // A full refresh is needed because the item count jumps from 0 to list.size.
                notifyDataSetChanged()
            }
        })
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = list[position]
        // Checked on each bind, so items bound after measuring ends skip measure and get
        // wrap-content width.
        val shouldMeasure = measureHelper.shouldMeasure()

        holder.setData(item, shouldMeasure)
        holder.setClickListener(item, onTaggableClickListener)

        if (shouldMeasure) {
            measureHelper.measure(holder, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false)
        )
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setClickListener(tag: Taggable, onTaggableClickListener: OnTaggableClickListener?) {
            // With a null listener, no click handler is set on the view.
            if (onTaggableClickListener != null) {
                itemView.setOnClickListener {
                    onTaggableClickListener.onTaggableClick(tag)
                }
            }
        }

        fun setData(tag: Taggable, shouldMeasure: Boolean) {
            // The item_tag root must be a TextView, or this cast throws.
            val itemTextView = itemView as TextView
            itemTextView.text = tag.tag

            when (tag) {
                is Label.Enable -> {
                    itemTextView.textColor(R.color.green)
                }
                is Label.Disable -> {
                    itemTextView.textColor(R.color.blackGrayWhite700)
                }
                is Label.Error -> {
                    itemTextView.textColor(R.color.red)
                }
            }

            itemTextView.layoutParams.height = WRAP_CONTENT

            // While measuring, the width is left as it is here.
            if (!shouldMeasure) {
                itemTextView.layoutParams.width = WRAP_CONTENT
            }
        }

        fun TextView.textColor(@ColorRes color: Int) {
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    companion object {
        /**
         * Column count of every grid that update builds; each item's span counts against it.
         */
        private const val systemSpan = 52
    }
}
