package model

/**
 * One collection of a user's collection page: the name the explore screen filters by, and its
 * cover image.
 */
data class Collection(
    val name: String? = null,
    val image: String? = null
)
