/*
 * Pairs an access token with a refresh token as one immutable value.
 */
package com.bratera.app.network.auth

data class AuthToken(val accessToken: String, val refreshToken: String)
