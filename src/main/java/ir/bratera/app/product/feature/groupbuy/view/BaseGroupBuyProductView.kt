package ir.bratera.app.product.feature.groupbuy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The group-buy card's frame: a vertical column that holds the card's own layout. */
open class BaseGroupBuyProductView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
