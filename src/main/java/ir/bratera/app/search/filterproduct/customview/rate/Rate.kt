/*
 * Models one star-rating filter option (id, selected flag, score) and supplies the default options
 * from no rating to five stars.
 */
package ir.bratera.app.search.filterproduct.customview.rate

import java.io.Serializable

class Rate : Serializable {
    var id: Int? = 0
    var isChecked = false
    var rateState: RateScore? = null

    constructor(id: Int?, checked: Boolean, rateState: RateScore?) {
        this.id = id
        isChecked = checked
        this.rateState = rateState
    }

    /**
     * Leaves id at 0, unchecked and rateState null.
     */
    constructor()

    enum class RateScore {
        NONE, SCORE_NUMBER_1, SCORE_NUMBER_2, SCORE_NUMBER_3, SCORE_NUMBER_4, SCORE_NUMBER_5
    }

    companion object {
        /**
         * Returns a new, unchecked list on each call whose ids match their indices, so index 3
         * holds SCORE_NUMBER_3.
         */
        @JvmStatic
        fun getDefaultRate(): List<Rate> {
            return listOf(
                Rate(0, false, RateScore.NONE),
                Rate(1, false, RateScore.SCORE_NUMBER_1),
                Rate(2, false, RateScore.SCORE_NUMBER_2),
                Rate(3, false, RateScore.SCORE_NUMBER_3),
                Rate(4, false, RateScore.SCORE_NUMBER_4),
                Rate(5, false, RateScore.SCORE_NUMBER_5)
            )
        }
    }
}
