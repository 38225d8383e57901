/*
 * Wraps the mobile size settings of an explore section; may be null.
 */
package ir.bratera.app.explore.model.explore

data class NewMetaData(
    val sizeMobile: SizeMobile?
)
