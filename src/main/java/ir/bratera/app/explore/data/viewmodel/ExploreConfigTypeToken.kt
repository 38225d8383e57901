/*
 * Gives Gson the ExploreConfig type for parsing the explore_configs feature.
 */
package ir.bratera.app.explore.data.viewmodel

import com.google.gson.reflect.TypeToken

import ir.bratera.app.remotconfig.model.items.ExploreConfig

class ExploreConfigTypeToken : TypeToken<ExploreConfig>()
