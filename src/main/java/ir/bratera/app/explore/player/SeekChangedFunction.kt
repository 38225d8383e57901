/*
 * A function object that passes each float it receives straight to onSeekChanged.
 */
package ir.bratera.app.explore.player

private class SeekChangedFunction(private val onSeekChanged: (Float) -> Unit): Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        onSeekChanged.invoke(p1)
    }
}
