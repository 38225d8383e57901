package ir.bratera.app.uikit.button.small

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import ir.bratera.app.R

/**
 * The small outlined button with its icon centred, as item_announcement's coupon-copy button uses
 * it; styled through the theme attribute styleSmallOutlinedButtonCenterIcon.
 */
class SmallOutlinedButtonCenterIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.styleSmallOutlinedButtonCenterIcon,
) : MaterialButton(context, attrs, defStyleAttr)
