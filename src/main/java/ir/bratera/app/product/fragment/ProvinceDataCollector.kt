/*
 * Applies the province list to the product page: on SUCCESS with data it sets the selected
 * position from countProvinces, then either shows the specification view or jumps to the saved
 * scroll position. ERROR and EMPTY go straight to the specification view, and other statuses are
 * ignored.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Province
import kotlinx.coroutines.flow.FlowCollector

class ProvinceDataCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<out ArrayList<Province>>?> {

    override suspend fun emit(provinces: Resource<out ArrayList<Province>>?) {
        // A null resource is dropped, and a SUCCESS that carries no data changes nothing.
        if (provinces == null) {
            return
        }
        if (provinces.status == Status.SUCCESS && provinces.data != null) {
            fragment.setSelectedPosition(
                fragment.countProvinces(provinces.data)
            )
            // A scrollPosition of -1 or no stored userCityTitle sends control to
            // showSpecificationView instead of showPage; for example, scrollPosition 3 with a
            // stored title calls showPage(3).
            if (fragment.scrollPosition == -1 ||
                fragment.productViewModel.getString("userCityTitle") == null
            ) {
                fragment.showSpecificationView()
            } else {
                fragment.showPage(fragment.scrollPosition)
            }
        } else if (provinces.status == Status.ERROR || provinces.status == Status.EMPTY) {
            fragment.showSpecificationView()
        }
    }
}
