package ir.bratera.app.ABtesting.data.repository

interface AbTestingRepository {

    /**
     * Reports that this device and user were put into a variation of an experiment; true when the
     * server accepted it.
     */
    suspend fun logTesting(deviceId: String, experimentId: String, userId: Int, variationId: Int): Boolean
}
