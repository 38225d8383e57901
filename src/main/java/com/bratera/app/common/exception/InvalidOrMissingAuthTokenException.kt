package com.bratera.app.common.exception

import java.io.IOException

/**
 * Thrown by the auth interceptor when there is no usable token (none stored, or refreshing it
 * failed). An IOException, so OkHttp hands it to the call's failure path.
 */
class InvalidOrMissingAuthTokenException : IOException("Invalid or missing auth token")
