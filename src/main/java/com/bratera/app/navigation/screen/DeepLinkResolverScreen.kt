/*
 * Screen destination that carries a model holding one in-app URI string.
 */
package com.bratera.app.navigation.screen

class DeepLinkResolverScreen(
    val initialModel: DeepLinkResolverScreenInitialModel
) : Screen()
