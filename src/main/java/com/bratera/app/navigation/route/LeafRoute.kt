package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * A route that opens one screen. Its [params] are stored as JSON; a route without params
 * stores "null", which decodes back to null.
 */
@Serializable
open class LeafRoute : Route {
    final override val paramsJson: String

    constructor(params: Params?) : super() {
        paramsJson = routeParamsMapperGson.toJson(params)
    }

    constructor() : this(null)
}
