/*
 * Singleton Screen for announcements, taking no arguments.
 */
package com.bratera.app.navigation.screen

object AnnouncementsScreen : Screen()
