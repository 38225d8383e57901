/*
 * Sends experiment-assignment logs to the remote service and reduces the outcome to a boolean.
 */
package ir.bratera.app.ABtesting.data.repository

import ir.bratera.app.ABtesting.data.model.LogTestingRequest
import ir.bratera.app.ABtesting.data.remote.TestingRemoteService

class TestingRepositoryImpl(private val testingRemoteService: TestingRemoteService) : AbTestingRepository {

    override suspend fun logTesting(
        deviceId: String,
        experimentId: String,
        userId: Int,
        variationId: Int
    ): Boolean {
        // A non-successful HTTP response gives false. So does any exception, such as a network
        // failure, which is not passed on.
        return try {
            val response = testingRemoteService.logTesting(LogTestingRequest(deviceId, experimentId, userId, variationId))
            response.isSuccessful
        } catch (ex: Exception) {
            false
        }
    }
}
