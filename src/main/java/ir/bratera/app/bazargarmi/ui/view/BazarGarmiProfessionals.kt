package ir.bratera.app.bazargarmi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import exploremodel.BazarGarmiPageBlock
import ir.bratera.app.common.base.BaseFragment
import listener.BazarGarmiEventListener

/** The bazar garmi page's professionals: the block's title, then one row a professional; a tap opens their profile. */
class BazarGarmiProfessionals(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun bind(block: BazarGarmiPageBlock, baseFragment: BaseFragment?, listener: BazarGarmiEventListener?) {
        removeAllViews()
        addView(TextView(context).apply { text = block.title })
        block.data.orEmpty().forEach { professional ->
            addView(TextView(context).apply {
                text = professional.info.title
                setOnClickListener { listener?.onProfileClick(professional.info.tabName.orEmpty()) }
            })
        }
    }
}
