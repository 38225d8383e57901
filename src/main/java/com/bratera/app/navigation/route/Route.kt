package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * A navigation destination. Its parameters travel as one JSON string, [paramsJson], so the
 * destination's route reads "<class name>/{paramsJson}"; screens decode it with
 * [routeParamsMapperGson] into their own [Params] type.
 */
@Serializable
abstract class Route {
    abstract val paramsJson: String

    /** The parameters of one route, e.g. ProductRoute.Params. */
    abstract class Params
}
