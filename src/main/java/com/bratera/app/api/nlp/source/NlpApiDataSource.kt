/*
 * Contract for fetching spell corrections, typed as a DataSource and bound to NlpApiDataSourceImpl
 * by NlpDIModule.
 */
package com.bratera.app.api.nlp.source

import com.bratera.app.api.nlp.model.response.SpellCorrectResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface NlpApiDataSource : DataSource {
    suspend fun getSpellCorrect(
        query: String
    ): DataWrapper<SpellCorrectResponseModel>?
}
