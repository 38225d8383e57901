/*
 * Screen wrapping a GalleryDialogScreenInitialModel; as a plain class, instances compare by
 * identity.
 */
package com.bratera.app.navigation.screen

class GalleryDialogScreen(val initialModel: GalleryDialogScreenInitialModel) : Screen()
