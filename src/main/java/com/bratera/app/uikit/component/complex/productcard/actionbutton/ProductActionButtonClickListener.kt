/*
 * Turns a View click into the caller's callback, passing the component's button type as read at
 * the moment of the click.
 */
package com.bratera.app.uikit.component.complex.productcard.actionbutton

import android.view.View

internal class ProductActionButtonClickListener(
    private val onClickListener: ((ProductActionButtonType) -> Unit),
    private val component: ProductActionButtonComponent
) : (View) -> Unit {

    override fun invoke(it: View) {
        onClickListener.invoke(component.buttonType)
    }

}
