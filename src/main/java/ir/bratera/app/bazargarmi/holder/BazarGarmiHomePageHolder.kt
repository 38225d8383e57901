/*
 * A RecyclerView holder for one page block. It shows the block's title, an optional background
 * image and a nested list. The list's adapter and layout manager depend on the block's itemUI.
 * bind copies the block's itemUI onto every item and gives the items to one adapter that is built
 * once per holder. Then, depending on the kind, it may add an extra entry and picks a linear or
 * grid layout manager. Because the holder keeps its adapter, each later bind works on the same
 * adapter object.
 */
package ir.bratera.app.bazargarmi.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.ItemBazarGarmiHomePageBinding as SortBottomSheet
import ir.bratera.app.common.extension.getColorCompat
import extensions.getDimenPixelSize
import com.bratera.chat.presentation.util.extension.hide
import extensions.setGridLayoutManager
import extensions.setLinearLayoutManager
import extensions.setViewPadding
import com.bratera.chat.presentation.util.extension.show
import exploremodel.BazarGarmiPageBlock
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.R
import ir.bratera.app.bazargarmi.adapter.BazarGarmiHomePageItemAdapter
import ir.bratera.app.explore.model.ItemUI
import listener.BazarGarmiEventListener
import bazargarmimodel.BazarGarmiPageItem as BazarGarmiHomePage

class BazarGarmiHomePageHolder(
    private val view: SortBottomSheet,
    baseFrg: BaseFragment,
    listener: BazarGarmiEventListener?,
) : RecyclerView.ViewHolder(view.root) {
    /**
     * Built on first bind with the fragment and listener given to the constructor, then reused for
     * every later bind.
     */
    private val bazarGarmiHomePageItemAdapter by lazy {
        BazarGarmiHomePageItemAdapter(baseFrg, listener)
    }

    fun bind(bazarGarmiPageBlock: BazarGarmiPageBlock?) {
        // A null block returns early. The views keep whatever the previous bind showed.
        bazarGarmiPageBlock ?: return
        view.bazarGarmiHomePageTitleTextView.text = bazarGarmiPageBlock.title

        view.apply {
            bindBackground(bazarGarmiPageBlock, this)
            bazarGarmiHomePageRecyclerView.apply {
                // Runs before the when block, so the adapter already has the block's items when
                // addExploreItem or addShowMoreItem is called.
                bindItems(bazarGarmiPageBlock)
                // Only the past-list kind uses setGridLayoutManager, with 2. Every other kind,
                // including unknown or null ones, uses setLinearLayoutManager with 1.
                when (bazarGarmiPageBlock.itemUI) {
                    ItemUI.BAZAR_GARMI_HOME_PAGE -> {
                        bazarGarmiHomePageItemAdapter.addExploreItem(bazarGarmiPageBlock)
                        setLinearLayoutManager(itemView.context, 1)
                    }

                    ItemUI.BAZAR_GARMI_INACTIVE_HOME_PAGE -> {
                        bazarGarmiHomePageItemAdapter.addShowMoreItem()
                        setLinearLayoutManager(itemView.context, 1)
                    }

                    ItemUI.BAZAR_GARMI_LIST_UPCOMING -> {
                        setLinearLayoutManager(itemView.context, 1)
                    }

                    ItemUI.BAZAR_GARMI_LIST_PAST -> {
                        setGridLayoutManager(itemView.context, 2)
                    }

                    else -> {
                        setLinearLayoutManager(itemView.context, 1)
                    }
                }
                // Assigned after the layout manager, so the list never lays out without one.
                adapter = bazarGarmiHomePageItemAdapter
            }
        }
    }

    /**
     * Each item's itemUI is overwritten with the block's value, so every item in a block shares
     * the same UI kind. The block's itemUI must not be null here.
     */
    private fun bindItems(bazarGarmiPageBlock: BazarGarmiPageBlock) {
        (bazarGarmiPageBlock.items as List<BazarGarmiHomePage>).forEach { item ->
            item.itemUI = bazarGarmiPageBlock.itemUI!!
        }
        bazarGarmiHomePageItemAdapter.setItems(bazarGarmiPageBlock.items!!)
    }

    private fun bindBackground(item: BazarGarmiPageBlock, view: SortBottomSheet) {
        // The image branch runs only when background and its medium value are both present and
        // medium is not empty. Otherwise the image is hidden and the title uses the primary text
        // color.
        if ((item.background?.medium).isNullOrEmpty()) {
            view.bazarGarmiHomePageImageView.hide()
            view.bazarGarmiHomePageTitleTextView.setTextColor(itemView.context?.getColorCompat(R.color.text_color_primary)!!)
        } else {
            // White title text is used so it shows on top of the background image.
            view.bazarGarmiHomePageTitleTextView.setTextColor(itemView.context?.getColorCompat(R.color.white)!!)
            with(view) {
                bazarGarmiHomePageImageView.show()
                bazarGarmiHomePageCardView.radius = itemView.context.getDimenPixelSize(R.dimen.card_radius_12).toFloat()
                val paddingBottom =
                    itemView.context.getDimenPixelSize(R.dimen.margin_16)
                val horizontalPadding =
                    itemView.context.getDimenPixelSize(R.dimen.margin_8)
                // Sets 8-dimen padding on the left and right, 16-dimen padding at the bottom and
                // none at the top. This happens only on the image path.
                root.setViewPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    paddingBottom
                )
                // The check above tests medium, but the image loaded here comes from
                // background.url.
                ImageLoader.load(item.background!!.url, bazarGarmiHomePageImageView, false)
            }
        }
    }

    companion object {
        /**
         * Inflates the item without attaching it to the parent, because the RecyclerView attaches
         * the holder's view itself.
         */
        fun create(
            parent: ViewGroup,
            baseFrg: BaseFragment,
            listener: BazarGarmiEventListener?,
        ): BazarGarmiHomePageHolder {
            return BazarGarmiHomePageHolder(
                SortBottomSheet.inflate(LayoutInflater.from(parent.context), parent, false),
                baseFrg,
                listener
            )
        }
    }
}
