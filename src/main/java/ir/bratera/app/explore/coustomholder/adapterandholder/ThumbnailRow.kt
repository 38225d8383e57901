/*
 * Renders one explore section as a header, an optional background image and a three-column grid of
 * product thumbnails. create inflates the row. bind casts the item's content to products, builds a
 * new ThumbnailAdapter for them, and chains setData, setBackground and setHeader, each of which
 * returns the holder. Because recycled rows are bound again, setData replaces the layout manager,
 * the adapter and the spacing decoration every time.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.DisplayUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.discovery.common.utils.recyclerview.SpaceItemDecorator
import ir.bratera.app.databinding.ThumbnailRowBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.explore.ExploreItem

class ThumbnailRow(
    private val view: ThumbnailRowBinding,
    private val baseFrg: BaseFragment,
    private val listener: ExploreListener?,
) : RecyclerView.ViewHolder(view.root) {
    private fun setHeader(title: String): ThumbnailRow {
        view.header.text = title
        return this
    }

    /**
     * A null item returns early, so the row keeps whatever an earlier bind set.
     */
    fun bind(bigItem: ExploreItem?) {


        if (bigItem == null) return
        // An unchecked cast: the content is assumed to hold Product entries, and a list of another
        // type fails only later, when an element is read as a Product.
        val products = bigItem.content as List<Product>
        // The title must be non-null, or the `!!` throws. The background uses the extraSmall
        // variant and may be absent.
        setData(
            ThumbnailAdapter(
                products,
                baseFrg,
                listener
            )
        ).setBackground(bigItem.background?.extraSmall).setHeader(bigItem.title!!)
    }

    fun setBackground(backgroundUrl: String?): ThumbnailRow {

        // A null or empty URL hides the image with INVISIBLE, so it still keeps its space in the
        // layout.
        if (backgroundUrl == null || backgroundUrl.isEmpty()) {
            view.rowBackground.visibility = View.INVISIBLE
        } else {
            // VISIBLE is set again because a recycled row may have been hidden by an earlier bind.
            view.rowBackground.visibility = View.VISIBLE
            GlideHelper.imageNormalNoPlaceHolder(backgroundUrl, view.rowBackground, false)
        }
        return this
    }

    fun setData(adapter: ThumbnailAdapter): ThumbnailRow {
        // A new three-column grid manager is created on every bind, replacing the one from the
        // previous item.
        val gridLayoutManager = GridLayoutManager(
            itemView.context, 3
        )
        view.recycler.layoutManager = gridLayoutManager
        view.recycler.adapter = adapter
        // Drop decorations from a previous bind so spacing is not stacked
        while (view.recycler.itemDecorationCount > 0) {
            view.recycler.removeItemDecorationAt(0)
        }
        // Adds a single spacing decoration of 5 dp, converted to pixels.
        view.recycler.addItemDecoration(
            SpaceItemDecorator(
                DisplayUtils.dpToPixel(
                    5
                )
            )
        )
        return this
    }

    companion object {
        fun create(
            parent: ViewGroup,
            baseFrg: BaseFragment,
            listener: ExploreListener?,
        ): ThumbnailRow {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ThumbnailRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ThumbnailRow(
                binding,
                baseFrg,
                listener
            )
        }
    }

}
