package callback

/**
 * The action of a collection card: a tap opens the explore screen filtered by that collection.
 */
interface CollectionCallBack {
    fun openExplore(collectionName: String)
}
