/*
 * A Screen subclass that carries a BadgeLeaderboardInitialModel for the leaderboard.
 */
package com.bratera.app.navigation.screen

class SocialProofLeaderBoardScreen(val initialModel: BadgeLeaderboardInitialModel) : Screen()
