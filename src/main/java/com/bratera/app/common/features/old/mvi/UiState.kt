package com.bratera.app.common.features.old.mvi

/** What an MVI screen shows: each screen's state type implements it. */
interface UiState
