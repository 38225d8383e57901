package co.brimevio.plus

/**
 * Brimevio constants
 */
object Constants {
    const val BROADCAST_TOPIC = "broadcast"

    /**
     * A quarter of this, 750, is the default upstream maximum parcel size.
     */
    const val FULL_PARCEL_MIN_NEEDED_SIZE = 3000

    /**
     * Default endpoint for upstream http messages
     */
    const val DEFAULT_HTTP_ENDPOINT = "https://events-gateway.example/events/app/"

    /**
     * The Brimevio Courier value
     */
    const val BRIMEVIO_COURIER_VALUE = "brimevio"

    /**
     * Name of the storage Brimevio uses to store information
     */
    const val STORAGE_NAME = "brimevio_store"
}
