package ir.bratera.app.ABtesting.data.remote

import com.google.gson.JsonObject
import ir.bratera.app.ABtesting.data.model.LogTestingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TestingRemoteService {

    @POST("https://feature-flag.example/api_v2.0/experiments/log")
    suspend fun logTesting(@Body request: LogTestingRequest): Response<JsonObject>
}
