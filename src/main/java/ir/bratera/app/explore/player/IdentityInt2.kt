package ir.bratera.app.explore.player

/**
 * Returns its argument unchanged.
 */
internal object IdentityInt2 : Function1<Int, Int> {
    override fun invoke(p1: Int): Int = p1
}
