package com.bratera.app.websocket.store

/**
 * is responsible for providing functionality to store the centrifugo token
 */
interface CentrifugoTokenStore {
    /**
     * is responsible for provide token
     * @return [String?]
     */
    fun getToken(): String?

    /**
     * is responsible for save token
     * @param [token] [String]
     */
    fun saveToken(token: String)

    /**
     * is responsible for delete token
     */
    fun deleteToken()

    /**
     * is responsible for check token existence
     * @return [Boolean]
     */
    fun doesTokenExist(): Boolean
}
