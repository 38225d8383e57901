/*
 * Shows a product action sheet with share, report and an optional price-chart row; each row
 * dismisses the sheet and then forwards the tap to the ProductListener given through setCallback.
 * The chart row appears only when the remote feature's JSON parses to a PdpConfig whose priceChart
 * is true.
 */
package ir.bratera.app.product.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.BottomSheetShareProductBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.remotconfig.model.items.PdpConfig
import javax.inject.Inject

@AndroidEntryPoint
class ProductShareBottomSheet : Hilt_ProductShareBottomSheet() {

    /**
     * Set by setCallback; it must be assigned before any row is tapped, since the click handlers
     * read it without a check.
     */
    internal lateinit var callback: ProductListener

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetShareProductBinding.inflate(inflater, container, false)

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.constrainShare.setOnClickListener {
            dismiss()
            callback.onShareClick()
        }

        // The feature value is turned into a string and parsed with the helper's Gson; a missing
        // feature or value yields null, and malformed JSON is logged and also yields null.
        val pdpConfig = featureFlagHelper.growthBookSDK
            .getFeature("pdp_android_customer")?.value?.toString()?.let {
            try {
                val type = object : TypeToken<PdpConfig?>() {}.type
                featureFlagHelper.gson.fromJson<PdpConfig>(it, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        // A null config, a null priceChart and false all take the else branch, so the chart row is
        // hidden unless the flag is exactly true.
        if (pdpConfig?.priceChart == true) {
            binding.constrainChart.setOnClickListener {
                dismiss()
                callback.onOpenPriceHistoryChartClick()
            }
        } else {
            binding.constrainChart.gone()
        }

        binding.constrainReport.setOnClickListener {
            dismiss()
            callback.onReportClick()
        }
        return binding.root
    }

    fun setCallback(shareCallback: ProductListener) {
        this.callback = shareCallback
    }

}
