/*
 * Reacts only when an animation ends, by printing a marker to standard output. The start and
 * repeat callbacks do nothing.
 */
package ir.bratera.app.product.customview

import android.view.animation.Animation

class DeleteProductAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        println("*** end")
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

}
