/*
 * Displays one page block as a titled two-column staggered grid. Construction inflates the layout
 * into this view. bind later fills the title, pushes the block's shared itemUI onto every item,
 * then installs a fresh adapter and layout manager. bind needs a non-null baseFragment, listener,
 * items and itemUI, and each call replaces the previous adapter rather than updating it.
 */
package ir.bratera.app.bazargarmi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.BazarGarmiPastBinding
import listener.BazarGarmiEventListener
import bazargarmimodel.BazarGarmiPageItem as BazarGarmiHomePage
import ir.bratera.app.bazargarmi.adapter.BazarGarmiHomePageItemAdapter
import exploremodel.BazarGarmiPageBlock

class BazarGarmiPast(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var binding: BazarGarmiPastBinding
    private var listener: BazarGarmiEventListener? = null

    init {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child, and
        // binding exists before bind is ever called.
        binding = BazarGarmiPastBinding.inflate(inflater, this, true)
    }

    fun bind(
        item: BazarGarmiPageBlock,
        baseFragment: BaseFragment?,
        bazarGarmiEventListener: BazarGarmiEventListener?
    ) {
        listener = bazarGarmiEventListener
        binding.title.text = item.title
        val itemAdapter = BazarGarmiHomePageItemAdapter(baseFragment!!, bazarGarmiEventListener!!)
        for (i in item.items as List<BazarGarmiHomePage>) {
            i.applyUi(item.itemUI!!)
        }
        itemAdapter.setItems(item.items!!)
        val layout = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layout
        binding.recyclerView.adapter = itemAdapter
    }
}
