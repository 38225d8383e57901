/*
 * Creates a new product avatar view on each invoke, with no layout params or other setup.
 */
package com.bratera.app.uikit.component.core.row.card

import android.content.Context
import com.bratera.app.uikit.component.core.avatar.BSProductAvatar

class BSCardRowProductAvatar(
    private val context: Context,
) : () -> BSProductAvatar {
    override fun invoke(): BSProductAvatar {
        return BSProductAvatar(context)
    }
}
