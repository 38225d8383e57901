/*
 * An empty FileProvider subclass that inherits all its content URI sharing behaviour.
 */
package com.bratera.app.feature.webivew.webview.util

import androidx.core.content.FileProvider

class GalleryFileProvider : FileProvider()
