package ir.bratera.app.common.base.mvi

/** A one-off event of an MVI screen, such as a message to show once. */
interface UiEffect
