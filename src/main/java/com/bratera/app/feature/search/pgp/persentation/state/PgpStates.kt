/*
 * Closes the PGP UI states to six cases. Five are stateless singletons, and PgpItems is the only
 * one that carries data: the mapped item list.
 */
package com.bratera.app.feature.search.pgp.persentation.state

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel

sealed class PgpStates : UiState {
    data object Initial : PgpStates()
    data object Loading : PgpStates()
    data object Empty : PgpStates()
    data object Error : PgpStates()
    data object Idle : PgpStates()

    data class PgpItems(val pgpContentItems: List<PgpContentUiModel.Item>) : PgpStates()
}
