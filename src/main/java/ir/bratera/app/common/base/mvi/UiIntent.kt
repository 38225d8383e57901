package ir.bratera.app.common.base.mvi

/** What the user asks of an MVI screen: each screen's intent type implements it. */
interface UiIntent
