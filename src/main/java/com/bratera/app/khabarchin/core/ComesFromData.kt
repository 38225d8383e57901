/*
 * A mutable origin record holding a page, a component and a meta string, each defaulting to null.
 */
package com.bratera.app.khabarchin.core

data class ComesFromData(
    var comesFromPage: String? = null,
    var comesFromComponent: String? = null,
    var comesFromMeta: String? = null
)
