/*
 * Asks currentUserManager to sync the current user and, in the callback it receives, emits
 * UpdateUserSuccess as an effect.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.products.presentation.effect.SearchProductsEffect

internal suspend fun SearchProductsViewModel.updateUser() =
    currentUserManager.syncCurrentUser({
        setEffect { SearchProductsEffect.UpdateUserSuccess }
    })
