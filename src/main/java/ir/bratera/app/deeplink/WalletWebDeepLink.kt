/*
 * Declares a DeepLinkDispatch annotation whose string values are link paths served under the
 * wallet site's HTTPS prefix.
 */
package ir.bratera.app.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@DeepLinkSpec(
    prefix = ["https://wallet.bratera.com"]
)
annotation class WalletWebDeepLink(vararg val value: String)
