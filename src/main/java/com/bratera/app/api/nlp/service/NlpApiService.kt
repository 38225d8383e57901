/*
 * Declares the Retrofit endpoint for spell correction, which sends the text as the query parameter
 * and returns a nullable DataWrapper.
 */
package com.bratera.app.api.nlp.service

import com.bratera.app.api.nlp.model.response.SpellCorrectResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.GET
import retrofit2.http.Query

interface NlpApiService {
    companion object {
        private const val BASE_URL = "https://nlp.marketplace.example"
    }

    /**
     * Because this path holds an absolute URL, Retrofit ignores its configured base URL for this
     * call.
     */
    @GET("$BASE_URL/spell-correct/")
    suspend fun getSpellCorrect(
        @Query("query") query: String
    ): DataWrapper<SpellCorrectResponseModel>?
}
