/*
 * Serves colors, drawables and strings from the application context, so injected classes can read
 * resources by id without holding an Activity; Hilt supplies that context and may reuse one
 * instance.
 */
package ir.bratera.app.common.utils.other

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Reusable
class ResourceProvider @Inject constructor(
    @ApplicationContext
    val context: Context
) {
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    fun getString(@StringRes id: Int): String = context.getString(id)
}
