/*
 * Holds the immutable UI state of a product search screen driven by a photo: the chosen photo and
 * its compressed and cropped forms, the products and filter facets returned, bottom-sheet and grid
 * layout settings, and cropper detection points. Each nested type is a data class or object with a
 * `default` companion value, and the top-level `default` is assembled from them. Because these are
 * data classes, a new state is derived with copy, and equality compares every nested field.
 */
package com.bratera.app.feature.search.image.viewmodel.state

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.uikit.compose.component.complex.cropper.BSDetectionPointOption
import java.io.File

/**
 * A null errorType means no error. productsIsEmpty is stored on its own and is not computed from
 * searchData.products here, so whoever updates the state must keep the two consistent.
 */
data class ImageSearchState(
    val isInitialized: Boolean,
    val productEndPointVersion: EndPointVersion,
    val searchPhoto: SearchPhoto,
    val searchData: SearchData,
    val showShimmerLoading: Boolean,
    val errorType: Error?,
    val productsIsEmpty: Boolean,
    val uiSetting: Setting,
    val cropperOption: CropperOption
): UiState {

    /**
     * Groups the layout values for the bottom sheet, the cropper frame and the product grid.
     * bottomSheetErrorPeekHeight is nullable, unlike bottomSheetPeekHeight.
     */
    data class Setting(
        val bottomSheetCornerRadius: Dp,
        val bottomSheetTopPadding: Dp,
        val bottomSheetPeekHeight: Dp,
        val bottomSheetErrorPeekHeight: Dp?,
        val cropperAspectRatio: Float,
        val bottomSheetIsExpanded: Boolean,
        val showBottomSheetHeaderDivider: Boolean,
        val showBottomSheetBackIcon: Boolean,
        val productGridCells: Int,
        val showProductImageSearchIcon: Boolean,
        val showProductPhotoSlider: Boolean,
    ){
        companion object{
            /**
             * Starts with a 16dp corner radius, a 100dp top padding and a 100dp peek height. It
             * also sets a 0.75 cropper ratio (3:4), a two-column product grid, and hides the back
             * icon, the photo slider and the per-product image-search icon.
             */
            val default = Setting(
                bottomSheetCornerRadius = 16.dp,
                bottomSheetTopPadding = 100.dp,
                bottomSheetPeekHeight = 100.dp,
                bottomSheetErrorPeekHeight = null,
                cropperAspectRatio = 0.75f,
                //initial value of search image
                bottomSheetIsExpanded = false,
                showBottomSheetHeaderDivider = true,
                showBottomSheetBackIcon = false,
                productGridCells = 2,
                showProductImageSearchIcon = false,
                showProductPhotoSlider = false
            )
        }
    }

    /**
     * Carries two plain strings and no error code, so different failures are told apart only by
     * their text.
     */
    data class Error(
        val message: String,
        val description: String,
    )

    /**
     * Every field is nullable, and the default leaves all of them null. As part of a data class,
     * the File fields compare by path, while the Bitmap compares by reference, so a state holding
     * a fresh Bitmap with equal pixels is not equal to the old one.
     */
    data class SearchPhoto(
        val uri: Uri?,
        val url: String?,
        val originalCompressPhotFile: File?,
        val cropCompressPhotoFile: File?,
        val cropBitmap: Bitmap?
    ){
        companion object{
            val default = SearchPhoto(
                uri = null,
                url = null,
                originalCompressPhotFile = null,
                cropCompressPhotoFile = null,
                cropBitmap = null

            )
        }
    }

    /**
     * The default has empty product and facet lists.
     */
    data class SearchData(
        val products: List<Product>,
        val dynamicFacets: List<DynamicFacet>,
    ){
        companion object{
            val default = SearchData(
                products = emptyList(),
                dynamicFacets = emptyList()
            )
        }

        /**
         * price is a whole-number Long, while rating is a Float alongside a separate ratingCount.
         */
        data class Product(
            val id: Long,
            val name: String,
            val photos: List<Photo>,
            val price: Long,
            val rating: Float,
            val ratingCount: Int,
            val vendorId: Long,
            val vendorIdentifier: String,
            val vendorName: String,
            val cityName: String,
            val isFreeShipping: Boolean,
        ){

            companion object{
                /**
                 * Fills the product with fixed sample values: id 0, price 10_000, rating 3.5 from
                 * 120 ratings, and a single photo whose two strings are empty.
                 */
                val default = Product(
                    id = 0,
                    name = "عنوان محصول",
                    photos = listOf(Photo("","")),
                    price = 10_000L,
                    rating = 3.5f,
                    ratingCount = 120,
                    vendorId = 0L,
                    vendorIdentifier = "",
                    vendorName = "",
                    cityName = "قم",
                    isFreeShipping = false
                )

            }

            /**
             * Holds two string variants of one image, and both are empty in the default.
             */
            data class Photo(
                val large: String,
                val medium: String,
            ){
                companion object{
                    val default = Photo(
                        large = "",
                        medium = ""
                    )
                }
            }
        }
        /**
         * Describes one filter facet. type decides which extra data it carries, and rightIconRes
         * and leftIconRes are optional Int resource ids.
         */
        data class DynamicFacet(
            val id: Int,
            val title: String,
            val key: String,
            val rightIconRes: Int?,
            val leftIconRes: Int?,
            val isSelected: Boolean,
            val type: Type
        ){
            companion object{
                val default = DynamicFacet(
                    id = 0,
                    title = "",
                    key = "",
                    rightIconRes = null,
                    leftIconRes = null,
                    isSelected = false,
                    type = Type.Switch
                )
            }

            /**
             * Switch, SameCity and None carry no data, while Sort, Cities, Rate and Price carry
             * their own selections. A `when` over this sealed class must cover all seven cases.
             */
            sealed class Type{
                data object Switch: Type()

                data object SameCity: Type()

                data object None: Type()
                /**
                 * Each Item has its own isSelected flag, and nothing here limits how many items
                 * can be selected at once.
                 */
                data class Sort(
                    val sorts: List<Item>
                ): Type(){

                    companion object{
                        val default = Sort(
                            sorts = emptyList()
                        )
                    }

                    data class Item(
                        val id: String,
                        val title: String,
                        val isSelected: Boolean,
                    )
                }
                /**
                 * The selection lives both in selectedCities and in each City.isSelected, so
                 * updates must change both.
                 */
                data class Cities(
                    val cities: List<City>,
                    val selectedCities: List<City>
                ): Type(){

                    companion object{
                        val default = Cities(
                            cities = emptyList(),
                            selectedCities = emptyList()
                        )
                    }

                    /**
                     * Cities form a tree. parentId is null at the top level, and children may be
                     * null as well as empty, so both cases need handling.
                     */
                    data class City(
                        val id: Int,
                        val parentId: Int?,
                        val title: String,
                        val count: Int,
                        val isSelected: Boolean,
                        val children: List<City>?,
                    ){

                        companion object{
                            val default = City(
                                id = 0  ,
                                parentId = null,
                                title = "تست",
                                count = 0,
                                isSelected = false,
                                children = null
                            )
                        }

                    }
                }
                /**
                 * A null rate, as in the default, means no rating filter has been chosen.
                 */
                data class Rate(
                    val rate: Int?
                ): Type(){

                    companion object{
                        val default = Rate(
                            rate = null
                        )
                    }

                }
                /**
                 * min and max are the bounds, and a null selectedMin or selectedMax means that
                 * side is not set. Nothing here keeps the selected values inside the bounds or in
                 * order, and the default bounds are 0 to 0.
                 */
                data class Price(
                    val min: Long,
                    val max: Long,
                    val selectedMin: Long?,
                    val selectedMax: Long?,
                ): Type(){

                    companion object{
                        val default = Price(
                            min = 0,
                            max = 0,
                            selectedMin = null,
                            selectedMax = null
                        )
                    }

                }

            }
        }
    }

    /**
     * The default has no detection points, no shimmer, and a null autoCropDelayMillis.
     */
    data class CropperOption(
        val bsDetectionPoints: List<DetectionPoint>,
        val detectionPointsShimmerLoading: Boolean,
        val autoCropDelayMillis: Long?
    ) {

        companion object {
            val default = CropperOption(
                bsDetectionPoints = listOf(),
                detectionPointsShimmerLoading = false,
                autoCropDelayMillis = null
            )
        }
    }

    /**
     * Wraps a cropper detection point with an image of any type, null in the default, and its own
     * loading flag.
     */
    data class DetectionPoint(
        val bsDetectionPoint: BSDetectionPointOption.DetectionPoint,
        val image: Any?,
        val loading: Boolean
    ) {
        companion object {
            val default = DetectionPoint(
                bsDetectionPoint = BSDetectionPointOption.DetectionPoint.default,
                image = null,
                loading = false
            )
        }
    }

    companion object{
        /**
         * The default starts uninitialized, with no photo, no results and no error, and uses
         * endpoint V2.
         */
        val default = ImageSearchState(
            isInitialized = false,
            productEndPointVersion = EndPointVersion.V2,
            searchPhoto = SearchPhoto.default,
            searchData = SearchData.default,
            showShimmerLoading = false,
            errorType = null,
            productsIsEmpty = false,
            uiSetting = Setting.default,
            cropperOption = CropperOption.default
        )
    }

    /**
     * Only two versions exist, and the default state picks V2.
     */
    enum class EndPointVersion {
        V1,
        V2
    }
}
