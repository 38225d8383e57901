/*
 * Models leaderboard list rows: vendor or product data, a loading row, an empty row, and
 * full-screen no-internet or server errors.
 */
package com.bratera.app.feature.socialproof.presentation.model

sealed class LeaderBoardRowModel{

  data class Vendor(val rowData:SocialProofLeaderBoardUIModel.Vendor) :LeaderBoardRowModel()
  data class Product(val rowData:SocialProofLeaderBoardUIModel.Product) :LeaderBoardRowModel()

  object Loading  :LeaderBoardRowModel()
  object Empty :LeaderBoardRowModel()

sealed class Error :LeaderBoardRowModel(){
    object FullScreenNoInternetError :Error()
    /**
     * The message is always required, while debugMessage may be null.
     */
    data class FullScreenServerError(val message:String ,val debugMessage:String?):Error()

}



}
