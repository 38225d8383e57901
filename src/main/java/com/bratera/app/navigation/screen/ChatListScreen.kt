/*
 * A single stateless Screen object that carries no data for the chat list.
 */
package com.bratera.app.navigation.screen

object ChatListScreen : Screen()
