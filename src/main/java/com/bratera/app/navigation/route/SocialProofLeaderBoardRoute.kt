package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The leaderboard of a product's social proof; [Params.id] is the leaderboard id. */
@Serializable
class SocialProofLeaderBoardRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(val id: Long) : Route.Params()
}
