package com.bratera.app.navigation.urlNavigation.urlopener

/**
 * Exception thrown when opening a URL using a Custom Chrome Tab fails.
 *
 * @param message An optional message describing the error.
 */
class OpenCustomChromeException(override val message: String?) : Exception()
