/*
 * Stores the province as the user's city parent id, then either loads that province's related
 * products or hides that section.
 */
package ir.bratera.app.product.presenter.fragment

import android.util.Log
import com.bratera.app.currentuser.entity.CurrentUser

// ==================== DATA COLLECTION METHODS ====================

internal fun ProductFragment2.updateProvinceData(user: CurrentUser) {
    provinceId = user.city?.parentId ?: -1L
    Log.d("XXX", provinceId.toString())
    if (provinceId != -1L) {
        // Products load only when the city also has a title.
        if (user.city?.title != null)
            getRelatedProductsOfProvince(provinceId)
        else hideProvinceRelatedProducts()
    } else hideProvinceRelatedProducts()
}
