package com.bratera.app.common.features.old.mvi

/** A one-off thing an MVI screen does beside its state and its UI effects (navigate, scroll, snack bar). */
interface SideEffect
