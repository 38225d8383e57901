/*
 * Mutable value holder whose Boolean constructor sets only isLine and whose three-argument
 * constructor sets title, iconResId and item; every other field keeps its declared default.
 */
package ir.bratera.app.account

class Account() {

    constructor(isLine: Boolean) : this() {
        this.isLine = isLine
    }

    constructor(title: String?, iconResId: Int?, item: Item) : this() {
        this.item = item
        this.title = title
        this.iconResId = iconResId
    }

    var credit: String? = null
    var isCredit: Boolean = false
    var title: String? = ""
    var iconResId: Int? = 0
    var isNextArrow: Boolean = true
    var badge: Int = -1
    var item: Item? = null
    var isLine: Boolean = false

}
