package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The wallet, a web page shown in the web view screen (the address UrlNavigator opens for the wallet). */
@Serializable
class WalletRoute : LeafRoute {
    constructor() : super(WebViewRoute.Params("https://wallet.market.example"))
}
