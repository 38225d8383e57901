/*
 * Immutable value holding the in-app URI string given to the resolver screen.
 */
package com.bratera.app.navigation.screen

data class DeepLinkResolverScreenInitialModel(val insideAppUri: String)
