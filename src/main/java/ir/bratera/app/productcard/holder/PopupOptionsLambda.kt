/*
 * A function object that takes an optional Unit and does nothing, so it can be passed as a no-op
 * callback.
 */
package ir.bratera.app.productcard.holder

internal object PopupOptionsLambda : (Unit?) -> Unit {

    override fun invoke(unit: Unit?) {
    }

}
