/*
 * Screen that carries only a title; as a plain class, two instances compare by identity.
 */
package com.bratera.app.navigation.screen

class DailyOffScreen(val title: String) : Screen()
