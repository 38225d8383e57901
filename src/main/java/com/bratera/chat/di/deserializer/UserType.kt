package com.bratera.chat.di.deserializer

import com.bratera.chat.di.deserializer.model.UserApiModel
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps UserApiModel available to Gson at runtime despite erasure.
 */
class UserType : TypeToken<UserApiModel>()
