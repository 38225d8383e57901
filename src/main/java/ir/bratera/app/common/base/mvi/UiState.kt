package ir.bratera.app.common.base.mvi

/** What an MVI screen shows: each screen's state type implements it. */
interface UiState
