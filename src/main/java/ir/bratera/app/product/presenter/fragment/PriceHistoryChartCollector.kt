/*
 * Turns a successful price-history response into a chart bottom sheet. Each entry becomes its
 * price paired with its creation time, which DateUtils formats as a Jalali date. The mapped list
 * is copied into an ArrayList for the sheet's factory, and the sheet is shown on the fragment's
 * child fragment manager. A status other than success, or a null data list, shows nothing.
 */
package ir.bratera.app.product.presenter.fragment

import com.bratera.api.stats.v1.GetProductPriceHistoryResponseModel
import com.bratera.app.common.DateUtils

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.bottomSheet.PriceChangeChartBottomSheet

import kotlinx.coroutines.flow.FlowCollector

internal class PriceHistoryChartCollector(private val fragment: ProductFragment2) :
    FlowCollector<Resource<List<GetProductPriceHistoryResponseModel>?>> {
    override suspend fun emit(value: Resource<List<GetProductPriceHistoryResponseModel>?>) {
        if (value.status == Status.SUCCESS) {
            val priceList =
                value.data?.map {
                    PriceChangeChartBottomSheet.ProductPriceInfo(
                        it.price,
                        DateUtils.getJalaliDateWithMonthNoString(it.createdAt)
                    )
                }
                    ?.let { ArrayList<PriceChangeChartBottomSheet.ProductPriceInfo>(it) }
            if (priceList != null) {
                PriceChangeChartBottomSheet.newInstance(priceList)
                    .show(fragment.childFragmentManager, null)
            }
        }
    }
}
