package com.bratera.app.uikit.preview

import android.content.Context
import android.view.View
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

/**
 * Error snackbar with LONG length; the fourth argument is passed by position, not as actionTitle.
 */
internal class LongErrorSnackbarAction(private val context: Context):((View)->Unit){
    override fun invoke(view: View) {
        BSSnackbar(context)
            .create("متاسفانه یه مشکلی پیش اومد و این حساب بانکی از فروشگاه نمونه حذف نشد.",
                BSSnackbarType.ERROR, BSSnackbarLength.LONG, "عدم موفقیت")
            .show()
    }
}
