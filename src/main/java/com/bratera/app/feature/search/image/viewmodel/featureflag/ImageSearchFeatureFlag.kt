/*
 * Holds the image-search feature switches and tuning values, with each property bound to its JSON
 * key through Gson's SerializedName annotation. The nested Cropper and ObjectDetection classes
 * group the crop size and quality limits and the detection limits. Each of the three classes
 * offers a companion default instance, and the outer default turns every switch off and reuses the
 * two nested defaults.
 */
package com.bratera.app.feature.search.image.viewmodel.featureflag

import com.google.gson.annotations.SerializedName

data class ImageSearchFeatureFlag(
    @SerializedName("object_detection")
    val objectDetectionEnabled: Boolean,
    @SerializedName("facet")
    val facetEnabled: Boolean,
    @SerializedName("object_detection_config")
    val objectDetectionConfig: ObjectDetection,
    @SerializedName("image_search_loop")
    val searchProductPictureEnabled: Boolean,
    @SerializedName("photo_slider")
    val photoSlider : Boolean,
    @SerializedName("cropper")
    val cropper:Cropper,
) {
    companion object {
        /**
         * Fallback value with objectDetectionEnabled, facetEnabled, searchProductPictureEnabled
         * and photoSlider all false.
         */
        val default = ImageSearchFeatureFlag(
            objectDetectionEnabled = false,
            facetEnabled = false,
            objectDetectionConfig = ObjectDetection.default,
            searchProductPictureEnabled = false,
            photoSlider = false,
            cropper = Cropper.default
        )
    }

    data class Cropper(
        @SerializedName("quality")
        val quality : Int,
        @SerializedName("maxWidthApp")
        val maxWidthApp : Int,
        @SerializedName("maxHeightApp")
        val maxHeightApp : Int
    ){
        companion object {
            val default = Cropper(quality = 70, maxWidthApp = 1080, maxHeightApp = 1920)
        }
    }

    data class ObjectDetection(
        @SerializedName("confidence_threshold")
        val confidenceThreshold: Double,
        @SerializedName("max_boxes")
        val maxBoxes: Int
    ) {
        companion object {
            val default = ObjectDetection(
                confidenceThreshold = 0.01,
                maxBoxes = 4
            )
        }
    }

}
