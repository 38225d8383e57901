/*
 * Converts update-user results into Resource values. A failure becomes an error with no data and a
 * message built by the view model, and a success carries its string through.
 */
package ir.bratera.app.settingprofile.data

import com.bratera.app.common.features.old.UIDataWrapper

import ir.bratera.app.common.base.Resource

import kotlinx.coroutines.flow.FlowCollector

class UpdateUserMappedCollector(
    private val collector: FlowCollector<Resource<String>>,
    private val viewModel: SettingProfileViewModel,
) : FlowCollector<UIDataWrapper<String>> {

    override suspend fun emit(value: UIDataWrapper<String>) =
        collector.emit(
            when (value) {
                is UIDataWrapper.Failure -> Resource.error(
                    null, viewModel.createErrorMessage(value.error)
                )
                is UIDataWrapper.Success -> Resource.success(data = value.data)
            }
        )
}
