/*
 * Holds where a tracked event came from, as four fields that Gson writes under the given keys and
 * that Java serialization can also carry.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ComesFromModel() : Serializable {
    @SerializedName("comesFrom")
    var comesFrom: String = ""

    @SerializedName("comesFromComponent")
    var comesFromComponent: String = ""

    @SerializedName("comesFromMeta")
    var comesFromMeta: String = ""

    @SerializedName("comesFromObject")
    var comesFromObject: Any = -1

    /**
     * Java callers also get a three-argument overload that leaves comesFromObject at -1.
     */
    @JvmOverloads
    constructor(
        comesFrom: String,
        comesFromComponent: String,
        comesFromMeta: String,
        comesFromObject: Any = -1
    ) : this() {
        this.comesFrom = comesFrom
        this.comesFromComponent = comesFromComponent
        this.comesFromMeta = comesFromMeta
        this.comesFromObject = comesFromObject
    }
}
