/*
 * Fulfils NlpApiDataSource by forwarding each spell-correction request straight to the Retrofit
 * NlpApiService, adding no caching or mapping.
 */
package com.bratera.app.api.nlp.source

import com.bratera.app.api.nlp.model.response.SpellCorrectResponseModel
import com.bratera.app.api.nlp.service.NlpApiService
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class NlpApiDataSourceImpl @Inject constructor(
    private val apiService: NlpApiService
) : NlpApiDataSource {

    override suspend fun getSpellCorrect(
        query: String
    ): DataWrapper<SpellCorrectResponseModel>? {
        // A null result or an exception from the suspend call reaches the caller unchanged.
        return apiService.getSpellCorrect(query)
    }
}
