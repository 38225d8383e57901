/*
 * A custom LinearLayout that inflates the ribbon layout into itself and shows a title set through
 * setTitle. Tapping the close image always hides the view with GONE. Tapping the ribbon body also
 * hides it, but only while deepLinkText is non-null; otherwise the tap is ignored.
 */
package ir.bratera.app.explore.coustomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.bratera.app.databinding.ViewDeepLinkRibbonBinding

class DeepLinkRibbonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewDeepLinkRibbonBinding
    private var deepLinkText: String? = null

    init {
        binding = ViewDeepLinkRibbonBinding.inflate(LayoutInflater.from(context), this, true)

        setOnClickListener {
            if (deepLinkText == null) return@setOnClickListener

            visibility = GONE
        }

        binding.imageClose.setOnClickListener {
            visibility = GONE
        }
    }

    fun setTitle(title: String) {
        binding.textTitle.text = title
    }
}
