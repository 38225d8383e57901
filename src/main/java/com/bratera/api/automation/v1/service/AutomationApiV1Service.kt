/*
 * Retrofit interface for the v1 automation endpoints. Each method starts with a @Url parameter
 * whose default is built from BaseHosts.automationHost, and Kotlin evaluates that default on every
 * call. The full URL replaces Retrofit's base URL, so callers give only the remaining arguments,
 * by name.
 */
package com.bratera.api.automation.v1.service

import com.bratera.api.automation.v1.service.model.CheckFcmStatusResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AutomationApiV1Service {

    /**
     * Returns the status model for the given identifier as a query parameter.
     */
    @GET
    suspend fun checkFcmStatus(
        @Url url: String = "${BaseHosts.automationHost}/api/api_v1.0/fcm/status",
        @Query("identifier") identifier: String,
    ): DataWrapper<CheckFcmStatusResponseModel>

    // Product reminding ("remind me when available"); the path follows the fcm/status one above.
    @GET
    suspend fun getProductReminding(
        @Url url: String = "${BaseHosts.automationHost}/api/api_v1.0/product/reminding",
        @Query("product_id") productId: String,
    ): DataWrapper<Boolean>

    /**
     * The reminder endpoint is shared with the GET and DELETE methods, and only the HTTP verb
     * decides the operation. Here the map is serialized as the body.
     */
    @POST
    suspend fun setProductReminding(
        @Url url: String = "${BaseHosts.automationHost}/api/api_v1.0/product/reminding",
        @Body idMap: HashMap<String, String>,
    ): DataWrapper<Boolean>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun removeProductReminding(
        @Url url: String = "${BaseHosts.automationHost}/api/api_v1.0/product/reminding",
        @Body idMap: HashMap<String, String>,
    ): DataWrapper<Boolean>
}
