package com.bratera.app.navigation.urlNavigation.urlopener

/**
 * Exception thrown when opening a URL fails.
 *
 * @param message An optional message describing the error.
 */
class OpenUrlFailedException(override val message: String?) : Exception()
