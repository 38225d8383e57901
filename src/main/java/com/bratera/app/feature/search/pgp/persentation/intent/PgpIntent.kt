/*
 * Closes the PGP intents to three singletons, so a when over them needs no else branch.
 */
package com.bratera.app.feature.search.pgp.persentation.intent

import ir.bratera.app.common.base.mvi.UiIntent

sealed class PgpIntent : UiIntent {
    data object GetGroups : PgpIntent()
    data object GetGroup : PgpIntent()
    data object Idle : PgpIntent()
}
