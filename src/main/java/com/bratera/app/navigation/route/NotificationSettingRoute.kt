package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The notification settings, a web page shown in the web view screen. */
@Serializable
class NotificationSettingRoute : LeafRoute {
    constructor() : super(WebViewRoute.Params(WebViewRoutes.NOTIFICATION_URL))
}
