/*
 * Retrofit endpoints to register and to remove a product reminder; each call's string argument
 * serves as the whole request URL.
 */
package com.bratera.app.api.core.v4.service

import com.bratera.app.common.DataWrapper
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Url

interface CoreApiV4Service {
    @POST
    suspend fun postProductReminder(@Url productId: String): DataWrapper<String>

    @DELETE
    suspend fun deleteProductReminder(@Url productId: String): DataWrapper<String>
}
