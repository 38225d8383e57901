package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The sheet that offers the camera or the gallery; it takes no params.
 */
@Serializable
data object MediaPickerBottomSheetRoute : LeafRoute() {
    object ResultKeys {
        /**
         * The picked media, a MediaPickerResult, set on the previous back stack entry's
         * savedStateHandle.
         */
        const val ON_MEDIA_PICKER_RESULT = "ON_MEDIA_PICKER_RESULT"
    }
}
