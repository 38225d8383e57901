package com.bratera.chat.domain.hashId

/**
 * Turns a user's hash id back into the numeric id that the chat API takes, by the Hashids scheme
 * (org.hashids). The salt belongs to the host's server, so the host sets it; it starts empty.
 */
object Hashids {
    var salt: String = ""

    /** Throws NoSuchElementException when the hash id does not decode under the salt. */
    fun getIdByHashId(hashId: String): Int =
        org.hashids.Hashids(salt).decode(hashId).first().toInt()
}
