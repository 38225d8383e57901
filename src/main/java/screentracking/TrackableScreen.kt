package screentracking

/**
 * A screen that reports how long it was open and under which analytics name.
 */
interface TrackableScreen {
    fun trackScreen(openScreenTime: Int, fireBaseNameTracker: String)
}
