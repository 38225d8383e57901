/*
 * A Screen subclass that carries the StoryInitialModel case to open.
 */
package com.bratera.app.navigation.screen

class StoryScreen(val initialModel: StoryInitialModel) : Screen()
