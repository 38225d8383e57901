/*
 * Loads a paged list of groups for one uuid and reports each stage as a PgpStates value. Each
 * intent-driven action sets Loading, runs a repository call through fetchData, and maps success or
 * failure to a state. GetGroup loads the single group and then chains into the current page of
 * groups. GetGroups fetches the current page. Both repository calls read the uuId stored by
 * setUuid.
 */
package com.bratera.app.feature.search.pgp.persentation.viewmodel

import ir.bratera.app.common.base.mvi.BaseViewModelWithEffect
import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.search.pgp.domain.PgpRepository
import com.bratera.app.feature.search.pgp.persentation.intent.PgpIntent
import com.bratera.app.feature.search.pgp.persentation.state.PgpStates
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PgpViewModel @Inject constructor(
    private val pgpRepository: PgpRepository
) : BaseViewModelWithEffect<PgpIntent, PgpStates, UiEffect>() {
    /**
     * Starts at 1 and is never reset here, so after pages 1 and 2 return items it holds 3; an
     * empty page leaves it unchanged.
     */
    var page: Int = 1
    private var uuId = ""

    companion object {
        const val SIZE_OF_LIST = 12
    }

    /**
     * The group's items are set and then immediately replaced by Loading when the chained
     * getGroups starts.
     */
    private fun getGroup() {
        setState { PgpStates.Loading }
        fetchData(
            call = { pgpRepository.getGroup(uuId) },
            onSuccess = { pgpItemsUi ->
                setState { PgpStates.PgpItems(pgpItemsUi.items) }
                getGroups()
            },
            onError = { setState { PgpStates.Error } }
        )
    }

    private fun getGroups() {
        setState { PgpStates.Loading }
        fetchData(
            call = { pgpRepository.getGroups(uuId, SIZE_OF_LIST, page) },
            onSuccess = { pgpItemsUi ->
                setState {
                    // Advance to the next page only when this page returned items
                    if (pgpItemsUi.items.isNotEmpty()) {
                        page += 1
                        PgpStates.PgpItems(pgpItemsUi.items)
                    } else {
                        PgpStates.Empty
                    }
                }
            },
            onError = { setState { PgpStates.Error } }
        )
    }

    fun setUuid(uuid: String) {
        this.uuId = uuid
    }

    override fun createInitialState(): PgpStates.Initial = PgpStates.Initial

    override fun handleIntent(intent: PgpIntent) {
        when (intent) {
            is PgpIntent.Idle -> setState { PgpStates.Idle }
            is PgpIntent.GetGroup -> getGroup()
            is PgpIntent.GetGroups -> getGroups()
        }
    }
}
