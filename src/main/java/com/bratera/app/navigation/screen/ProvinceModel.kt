/*
 * Province entry with an ID and title; parentId stays null unless given.
 */
package com.bratera.app.navigation.screen

data class ProvinceModel(
    val id: Int,
    val title: String,
    val parentId: Int? = null
)
