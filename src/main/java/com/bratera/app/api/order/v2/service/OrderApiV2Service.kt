/*
 * Retrofit interface whose single GET call takes its whole endpoint from the caller-supplied URL.
 */
package com.bratera.app.api.order.v2.service

import com.bratera.app.api.order.v2.model.GetFactorResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.GET
import retrofit2.http.Url

interface OrderApiV2Service {

    @GET
    suspend fun getFactor(@Url url: String): DataWrapper<GetFactorResponseModel>

}
