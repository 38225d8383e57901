package ir.bratera.app.bazargarmi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import bazargarmimodel.BazarGarmiPageItem
import exploremodel.BazarGarmiPageBlock
import listener.BazarGarmiEventListener

/** The bazar garmi page's header: its title; a tap opens the event's help sheet. */
class BazarGarmiHeader(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val title = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
    }

    fun bind(item: BazarGarmiPageItem, block: BazarGarmiPageBlock, activity: FragmentActivity?, listener: BazarGarmiEventListener?) {
        title.text = item.info.title ?: block.title
        setOnClickListener { listener?.showHelpSheet(block.metaData) }
    }
}
