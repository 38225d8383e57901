package com.bratera.feature.uploader.domain.model

/**
 * Configuration for the upload process.
 * Allows customizing upload behavior based on requirements.
 */
data class UploadConfig(
    /**
     * Maximum number of retry attempts for failed uploads.
     */
    val maxRetryAttempts: Int = 3,

    /**
     * Progress update interval in percentage points.
     * For example, 10 means update progress every 10%.
     */
    val progressUpdateIntervalPercentage: Int = 10,

    /**
     * Whether uploads should be sequential (true) or parallel (false).
     */
    val sequentialUpload: Boolean = true,

    /**
     * Set by UploadManagerViewModel; the uploader does not read these.
     */
    val quality: Int? = null,
    val priority: Int? = null,
    val requiresWifi: Boolean = false,
)
