/*
 * Login arguments: intentFlag must always be given, while comesFrom can be omitted and falls back
 * to its default.
 */
package com.bratera.app.navigation.screen

data class LoginScreenInitialModel(
    val comesFrom: String = "",
    val intentFlag: Int,
)
