/*
 * Holds read-only, nullable id, thumbnail, url and hls strings for one video.
 */
package ir.bratera.app.product.model

data class ProductVideoEntity(
    val id :String?,
    val thumbnail :String?,
    val url :String?,
    val hls :String?,
)
