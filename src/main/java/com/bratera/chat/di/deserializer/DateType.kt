/*
 * Captures the Date type as a Gson TypeToken for runtime lookup.
 */
package com.bratera.chat.di.deserializer

import com.google.gson.reflect.TypeToken
import java.util.Date

class DateType : TypeToken<Date>()
