package ir.bratera.app.referrer

/**
 * Store-specific source of the raw install referrer.
 */
interface InstallReferrerProvider {
    /**
     * Null is handled like a result without attribution.
     */
    suspend fun fetchReferrer(): InstallReferrerData?
}
