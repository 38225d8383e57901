/*
 * Captures ExploreRoute.Params as a runtime generic type that Gson can use.
 */
package ir.bratera.app.explore.ui

import com.bratera.app.navigation.route.ExploreRoute
import com.google.gson.reflect.TypeToken

class ExploreRouteParamsToken : TypeToken<ExploreRoute.Params>()
