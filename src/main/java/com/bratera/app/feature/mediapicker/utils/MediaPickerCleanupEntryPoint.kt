package com.bratera.app.feature.mediapicker.utils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt EntryPoint for accessing cleanup manager without constructor injection.
 * Used by MediaPickerCleanup object to provide context-aware cleanup.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MediaPickerCleanupEntryPoint {
    /**
     * Installed in SingletonComponent, so this returns the same manager instance injected
     * elsewhere.
     */
    fun getCleanupManager(): MediaFileCleanupManager
}
