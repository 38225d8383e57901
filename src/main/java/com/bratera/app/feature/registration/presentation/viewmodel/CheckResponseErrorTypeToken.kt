package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.feature.registration.data.model.ErrorBody
import com.google.gson.reflect.TypeToken

// Gson type token used to parse an ErrorBody in checkResponseError.
class CheckResponseErrorTypeToken : TypeToken<ErrorBody>()
