/*
 * Handles each credit result: on success it saves the credit in shared preferences as a string
 * under the userCredit key, then shows it on the profile view; any other result is ignored.
 */
package ir.bratera.app.account

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class InitCreditCollector(private val fragment: AccountFragment) : FlowCollector<ViewDataWrapper<Int>> {

    override suspend fun emit(viewDataWrapper: ViewDataWrapper<Int>) {
        when (viewDataWrapper) {
            is ViewDataWrapper.Success -> {
                viewDataWrapper.data
                    .toInt()
                    .let { credit ->
                        fragment.userViewModel.saveDataToSharedPreferencesConnector("userCredit", "$credit")
                        // A null binding or view skips only the display, and the saved preference
                        // stays.
                        fragment.binding?.fragmentAccountProfileView?.setCredit(credit)
                    }
            }
            else -> {
            }
        }
    }
}
