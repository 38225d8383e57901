/*
 * Retrofit definition of the report endpoint.
 */
package ir.bratera.app.profile.data.remote

import ir.bratera.app.profile.data.entity.ReportBody
import ir.bratera.app.profile.data.entity.ReportModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileApiService {

    /**
     * The absolute URL overrides any base URL, and returning Response hands back HTTP error
     * statuses as values rather than throwing.
     */
    @POST("https://report.marketplace.example/api_v1.0/report")
    suspend fun report(@Body reportBody: ReportBody): Response<ReportModel>
}
