package co.brimevio.plus.messaging

import co.brimevio.plus.internal.BrimevioException

/**
 * An exception for any problems in the Brimevio HTTP sync process.
 */
class BrimevioHttpSyncException(message: String) : BrimevioException(message)
