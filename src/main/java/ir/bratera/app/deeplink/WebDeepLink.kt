package ir.bratera.app.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

// The prefixes defined below tell the deep links library what base URL scheme this module is responsible for
@Retention(AnnotationRetention.BINARY)
@DeepLinkSpec(
    prefix = [
        "http://bratera.com",
        "https://bratera.com",
        "http://bratera.ir",
        "https://bratera.ir",
    ]
)
/**
 * Each path given here matches on all four scheme and host combinations.
 */
annotation class WebDeepLink(vararg val value: String)
