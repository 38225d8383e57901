package com.bratera.app.feature.chat.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** A context whose resources resolve for [locale]; the receiver is left unchanged. */
fun Context.withLocale(locale: Locale): Context {
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}
