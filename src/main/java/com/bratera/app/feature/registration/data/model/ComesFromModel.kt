/*
 * Holds three origin strings and one object of any type, mapped by Gson and Serializable. It can
 * be filled through the no-argument constructor and then its properties, or all at once through
 * the secondary constructor.
 */
package com.bratera.app.feature.registration.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ComesFromModel() : Serializable {
    @SerializedName("comesFrom")
    var comesFrom: String = ""
    @SerializedName("comesFromComponent")
    var comesFromComponent: String = ""
    @SerializedName("comesFromMeta")
    var comesFromMeta: String = ""
    /**
     * Defaults to -1 when not given. Because it is typed Any, Gson reads a JSON number here as a
     * Double.
     */
    @SerializedName("comesFromObject")
    var comesFromObject: Any = -1

    /**
     * JvmOverloads also gives Java callers a three-argument form that leaves the object at -1.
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
