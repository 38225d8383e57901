/*
 * Presents an upstream of UIDataWrapper strings as a Flow of Resource by collecting it through
 * UpdateUserMappedCollector, so each value is converted as it passes.
 */
package ir.bratera.app.settingprofile.data

import com.bratera.app.common.features.old.UIDataWrapper

import ir.bratera.app.common.base.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateUserMappedFlow(
    private val upstream: Flow<UIDataWrapper<String>>,
    private val viewModel: SettingProfileViewModel,
) : Flow<Resource<String>> {

    override suspend fun collect(collector: FlowCollector<Resource<String>>) =
        upstream.collect(UpdateUserMappedCollector(collector, viewModel))
}
