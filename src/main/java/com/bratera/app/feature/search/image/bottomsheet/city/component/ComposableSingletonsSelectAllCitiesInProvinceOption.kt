package com.bratera.app.feature.search.image.bottomsheet.city.component

import androidx.compose.runtime.Composable

import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.SelectAllOption

/**
 * Holds two shared renderings of the same sample SelectAllOption that differ only in the checked
 * flag, so both states can be compared; clicks are ignored.
 */
internal object ComposableSingletonsSelectAllCitiesInProvinceOptionKt {

/**
 * Renders an unchecked `SelectAllCitiesInProvinceOption` with sample data.
 */
internal val lambda1: @Composable () -> Unit = {

        SelectAllCitiesInProvinceOption(
SelectAllOption("تهران", false)
    ) { }
    }

/**
 * Renders a checked `SelectAllCitiesInProvinceOption` with sample data.
 */
internal val lambda2: @Composable () -> Unit = {

        SelectAllCitiesInProvinceOption(
SelectAllOption("تهران", true)
    ) { }
    }
}
