package com.bratera.app.common.database.upload

/**
 * Stored by name, so renaming a constant breaks existing rows.
 */
enum class UploadState {
    PENDING,    // In queue, waiting to start
    UPLOADING,  // Currently uploading
    COMPLETED,  // Successfully uploaded
    FAILED,     // Upload failed
    CANCELLED   // Cancelled
}
