package com.bratera.app.navigation.route

import com.google.gson.Gson

/** The shared [routeParamsMapperGson]. */
fun getRouteParamsMapperGson(): Gson = routeParamsMapperGson
