package ir.bratera.app.product.feature.groupbuy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame of a share panel: it holds the panel's own layout. */
open class BaseProductShareView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
