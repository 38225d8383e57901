/*
 * Models one rating filter option as an id, a checked flag and a score, and it is serializable.
 * The companion's default list keeps index, id and score order aligned, and RateFilterView relies
 * on that when it indexes by minimum rating.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate

import java.io.Serializable

class Rate constructor(
    id: Int?,
    isChecked: Boolean,
    rateState: RateScore?
) : Serializable {

    var id: Int? = 0
    var isChecked = false
    var rateState: RateScore? = null

    /**
     * The no-argument constructor yields id 0, unchecked, with no score.
     */
    constructor() : this(0, false, null)

    /**
     * The property initializers above run first, and this block then overwrites them with the
     * constructor arguments.
     */
    init {
        this.id = id
        this.isChecked = isChecked
        this.rateState = rateState
    }

    companion object{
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

    enum class RateScore{
        NONE,
        SCORE_NUMBER_1 ,
        SCORE_NUMBER_2  ,
        SCORE_NUMBER_3  ,
        SCORE_NUMBER_4  ,
        SCORE_NUMBER_5
    }
}
