package com.bratera.app.common.features.old.mvi

/** What the user asks an MVI screen's view model to do. */
interface UiIntent
