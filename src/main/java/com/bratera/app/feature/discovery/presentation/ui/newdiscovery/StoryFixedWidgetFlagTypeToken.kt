/*
 * A Gson type token that carries the Boolean type for deserialisation.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

class StoryFixedWidgetFlagTypeToken : com.google.gson.reflect.TypeToken<Boolean>()
