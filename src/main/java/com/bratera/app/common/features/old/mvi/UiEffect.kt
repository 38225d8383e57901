package com.bratera.app.common.features.old.mvi

/** A one-off thing an MVI screen does once (navigate, show a message), beside its state. */
interface UiEffect
