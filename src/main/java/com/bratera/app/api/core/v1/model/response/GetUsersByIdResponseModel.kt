package com.bratera.app.api.core.v1.model.response

import com.bratera.app.api_registration.v1.model.response.UserProfile

/**
 * The users asked for by id, in the same shape as the user profile. The body is a JSON array.
 */
class GetUsersByIdResponseModel : ArrayList<UserProfile>()
