/*
 * Carries the generic type Map<String, String> so that Gson can parse a JSON object into that map.
 */
package com.bratera.app.citySelection.data.province

import com.google.gson.reflect.TypeToken

class MustUpdateDataTypeToken : TypeToken<Map<String, String>>()
