package com.bratera.app.navigation.route

import com.google.gson.Gson

/** Turns route params into the JSON a route carries, and back. */
val routeParamsMapperGson: Gson = Gson()
