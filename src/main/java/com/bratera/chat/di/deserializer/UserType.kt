/*
 * Gson TypeToken that keeps the UserApiModel type at runtime.
 */
package com.bratera.chat.di.deserializer

import com.bratera.chat.data.api.model.UserApiModel
import com.google.gson.reflect.TypeToken

class UserType : TypeToken<UserApiModel>()
