/*
 * Applies loaded group data to the fragment. On success it binds the response, then shows a joined
 * or created toast depending on the fragment's current state. On error it shows the error layout,
 * and on loading it hides the loading indicator.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import bw.GroupBuyResponse
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.showToast
import ir.bratera.app.product.feature.groupbuy.ui.GroupBuyFragment.GroupBuyState
import kotlinx.coroutines.flow.FlowCollector

class GroupDataCollector(private val fragment: GroupBuyFragment) : FlowCollector<Resource<GroupBuyResponse>> {
    override suspend fun emit(value: Resource<GroupBuyResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The non-null assertion assumes every success carries data, so a null payload
                // throws here before any toast is shown.
                fragment.bindGroupData(value.data!!)
                when (fragment.state) {

                    // Any state other than NEW_JOIN or CREATE binds the data without a toast.
                    GroupBuyState.NEW_JOIN -> {
                        fragment.context.showToast(
                            R.string.group_joined_successfully
                        )


                    }
                    GroupBuyState.CREATE -> {
                        fragment.context.showToast(
                            R.string.group_created_successfully
                        )

                    }
                    else -> {

                    }

                }
            }
            Status.ERROR -> {
                fragment.showErrorLayout()

            }
            Status.LOADING -> {
                fragment.hideLoading()

            }
            else -> {}
        }
    }

}
