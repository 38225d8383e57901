/*
 * Gson type token describing SearchConfig, for parsing JSON into that type.
 */
package ir.bratera.app.product.data

import com.google.gson.reflect.TypeToken
import ir.bratera.app.remotconfig.model.items.SearchConfig

class SearchConfigFeatureFlagType : TypeToken<SearchConfig>()
