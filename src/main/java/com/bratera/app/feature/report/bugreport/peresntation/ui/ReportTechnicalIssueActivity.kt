package com.bratera.app.feature.report.bugreport.peresntation.ui

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows a long toast unless isLengthLong is false.
 */
private fun Context.toast(@StringRes resId: Int, isLengthLong: Boolean = true) {
    Toast.makeText(this, this.resources.getString(resId),  if(isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT ).show()
}
