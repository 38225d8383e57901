package com.bratera.app.uikit.component.complex.productcard.title

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * The product card's name line: at most two lines, cut with an ellipsis.
 */
class ProductTitleComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BSTextView(context, attrs, defStyleAttr) {

    init {
        setTypographyStyle(BSTextViewTypography.BodySmallMedium)
        setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_800))
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }
}
