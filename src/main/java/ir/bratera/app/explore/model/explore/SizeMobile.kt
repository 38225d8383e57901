/*
 * Wraps the Size for mobile, nested inside NewMetaData as sizeMobile.
 */
package ir.bratera.app.explore.model.explore

data class SizeMobile(
    val size: Size?
)
