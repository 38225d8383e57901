/*
 * A list type for a JSON array of LeaderBoardModelItem entries.
 */
package ir.bratera.app.explore.model.leaderboard

class LeaderBoardModel : ArrayList<LeaderBoardModelItem>()
