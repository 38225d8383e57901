/*
 * Receives each Resource emitted by the related-products flow and applies it to the sheet. SUCCESS
 * builds the grid if needed and appends the page both to the sheet's products list and to the
 * adapter. ERROR and EMPTY hide the loading row, and LOADING shows it.
 */
package ir.bratera.app.search.dialog

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.search2.products.domain.entity.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class SearchMoreLikeThisBottomSheetCollector(val sheet: SearchMoreLikeThisBottomSheet) :
    FlowCollector<Resource<SearchProduct>> {
    override suspend fun emit(value: Resource<SearchProduct>) {
        when (value.status) {
            Status.SUCCESS -> {
                if (sheet.productAdapter == null)
                    sheet.setUpRecyclerView()

                // Missing data counts as an empty page, so nothing is appended.
                val productsTemp = value.data?.products ?: listOf()
                sheet.products.addAll(productsTemp)

                sheet.productAdapter?.addItemsRangeChange(productsTemp)
            }
            Status.ERROR, Status.EMPTY -> {
                sheet.hideOtherRelatedProductsLoading()
            }
            Status.LOADING -> {
                sheet.showOtherRelatedProductsLoading()
            }

            else -> {}
        }
    }
}
