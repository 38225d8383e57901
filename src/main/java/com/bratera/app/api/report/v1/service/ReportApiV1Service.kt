/*
 * Declares Retrofit calls to the report host: one posts a report body and one fetches report
 * reasons for an entity code, each aimed at an absolute URL built from BaseHosts.reportHost and
 * returning a nullable DataWrapper.
 */
package com.bratera.app.api.report.v1.service

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ReportApiV1Service {

    @POST
    suspend fun sendReport(
        @Body body: SendReportRequestModel,
        @Url url: String = "${BaseHosts.reportHost}/api_v1.0/report"
    ): DataWrapper<SendReportModel>?

    @GET
    suspend fun getReportReasons(
        @Url url: String = "${BaseHosts.reportHost}/api_v1.0/report/reasons",
        @Query("entity") entity: Int
    ): DataWrapper<ReportReasonsModel>?
}
