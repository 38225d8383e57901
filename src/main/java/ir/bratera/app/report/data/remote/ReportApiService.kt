/*
 * Retrofit calls to the report service: one fetches the report reasons for an entity code, the
 * other posts a filled report; both return the raw HTTP response.
 */
package ir.bratera.app.report.data.remote

import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportBodyModel
import ir.bratera.app.report.data.entity.SendReportModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportApiService {
    /**
     * An absolute URL replaces any Retrofit base URL, so these calls ignore the client's
     * configured host.
     */
    @GET("https://report.marketplace.example/api_v1.0/report/reasons")
    suspend fun getReasons(
        @Query("entity") entity: Int
    ): Response<ReportReasonsModel>

    @POST("https://report.marketplace.example/api_v1.0/report")
    suspend fun sendReport(@Body body: SendReportBodyModel): Response<SendReportModel>
}
