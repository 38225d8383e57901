/*
 * A no-argument function object whose invoke fills a local segment map.
 */
package ir.bratera.app.tracker

internal object TrackerEventFirstOpen : (() -> Unit) {

    override fun invoke() {
        val firstOpenObj = HashMap<String, String>()
        firstOpenObj.put("Segment", "new")
    }

}
