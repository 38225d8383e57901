package ir.bratera.app.wishlist.data.wishlist.videmodel

import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Resource.Companion.empty
import ir.bratera.app.common.base.Resource.Companion.error
import ir.bratera.app.common.base.Resource.Companion.success
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.wishlist.data.wishlist.repository.WishListRepository
import ir.bratera.app.wishlist.model.DataWishList
import ir.bratera.app.wishlist.model.WishListItem
import ir.bratera.app.wishlist.model.WishListModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Each function returns a cold flow, so the request runs only when collected and runs again on
 * every new collection. Every flow emits loading first, then exactly one success, empty or error.
 */
@HiltViewModel
class WishListViewModel @Inject constructor(var repository: WishListRepository) : ViewModel() {

        /**
         * Shared paging cursor for getReminderProduct, getWishList and getWishListProduct, and the
         * backing value of getPage, setPage and page. Because all three fetches read and advance
         * the same value, a page loaded by one moves the starting point of the next call to any of
         * the others.
         */
        var offset = 0
        /**
         * Paging cursor used only by getSimilarWishListProduct, sent as "from" and advanced by the
         * number of products returned. No method in this class resets it.
         */
        var offsetSimilar = 0
        companion object {
            /**
             * Page size for the reminder, similar-product and wish-list-item requests. getWishList
             * passes 50 instead.
             */
            const val SIZE_OF_LIST = 20
        }


        /**
         * Wraps each ProductModel in a Product, keeping the input order. An empty input gives an
         * empty list.
         */
        private fun mapProductModelToProduct(products: List<ProductModel>): ArrayList<Product> {
            val arrayList = ArrayList<Product>()
            products.forEach { productModel ->
                arrayList.add(Product(productModel))
            }
            return arrayList
        }

        /**
         * Used only by bulkAddAndDelete, which drops this flow's loading value. Success carries
         * the whole response. A false flag gives an error that still carries the response, so the
         * caller can inspect it.
         */
        private suspend fun addBulkWishListItem(
            wishListIds: List<Int>,
            productID: Int
        ): Flow<Resource<DataWishList>> {
            return flow {
                emit(Resource.loading(null))
                try {
                    val rsp = repository.addBulkItemInWishList(wishListIds, productID)
                    // Comparing with true makes a null response, null data or null flag count as
                    // failure rather than throw.
                    if (rsp?.data?.addWishlistItems == true) {
                        emit(success(rsp))
                    } else {
                        emit(error(rsp, "Error"))
                    }
                } catch (e: Exception) {
                    emit(error(null, e.message!!))
                }
            }
        }

        /**
         * Mirrors addBulkWishListItem for removal, with success decided by the deleteWishlistsItem
         * flag.
         */
        private fun deleteBulkWishListItem(
            wishListIds: List<Int>,
            productID: Int
        ): Flow<Resource<DataWishList>> {
            return flow {
                emit(Resource.loading(null))
                try {
                    val rsp = repository.deleteBulkItemFromWishList(wishListIds, productID)
                    if (rsp?.data?.deleteWishlistsItem == true) {
                        emit(success(rsp))
                    } else {
                        emit(error(rsp, "Error"))
                    }
                } catch (e: Exception) {
                    emit(error(null, e.message!!))
                }
            }
        }

        /**
         * Reports only a Boolean. Unlike the bulk helpers, a failure here carries no response
         * data.
         */
        fun addProductToWishList(wishListID: Int, productID: Int): Flow<Resource<Boolean>> {
            return flow {
                emit(Resource.loading(null))
                try {
                    val response = repository.addWishListItem(wishListID, productID)
                    if (response?.data?.addWishlistItem == true) {
                        emit(success(true))
                    } else {
                        emit(error(null, "Error"))
                    }

                } catch (e: Exception) {
                    emit(error(null, e.message!!))
                }
            }
        }

        /**
         * drop(1) strips each inner flow's loading value, so the first pair that combine sees is
         * the two actual results. combine waits until both inner flows have emitted before it runs
         * the transform.
         */
        fun bulkAddAndDelete(
            addWishListIds: List<Int>,
            deleteWishListIds: List<Int>,
            productID: Int
        ): Flow<Resource<DataWishList>> =
            flow {
                emit(Resource.loading(null))
                try {
                    // Both bulk requests are combined; the results are emitted from inside the transform
                    combine(
                        addBulkWishListItem(addWishListIds, productID).drop(1),
                        deleteBulkWishListItem(deleteWishListIds, productID).drop(1)
                    ) { addBulkResponse, deleteBulkResponse ->
                        if (addBulkResponse?.data?.data?.addWishlistItems == true && deleteBulkResponse?.data?.data?.deleteWishlistsItem == true) {
                            // Success carries null data, so the caller learns only that both bulk
                            // requests reported true.
                            emit(Resource.success(null))
                        } else {
                            // Used when either flag is not true, for example when the add succeeds
                            // but the delete returns false. The error carries the add response's
                            // data even in that case.
                            emit(
                                Resource.error(addBulkResponse.data, "ErrorTypeHardLevel")
                            )
                        }
                    }
                        .catch { e: Throwable ->
                            emit(
                                error(
                                    null,
                                    "خطای ناشناخته. لطفا قبل از انجام مجدد عملیات از ثبت تغییرات در لیست اطمینان حاصل نمایید.",
                                )
                            )
                        }
                        .collect {
                        }
                } catch (e: Exception) {
                    // Catches exceptions thrown while collecting the combined flow outside the
                    // catch operator above.
                    emit(error(null, e.message!!))
                }
            }

        /**
         * Unlike the other mutations, this checks no success flag: any response that does not
         * throw is emitted as success.
         */
        suspend fun createWishList(
            title: String,
            isPublic: Boolean,
            productID: Int
        ): Flow<Resource<String>> {
            return flow {
                emit(Resource.loading(null))
                try {
                    val response = repository.createWishList(title, isPublic, productID)
                    // A missing createListing yields null data rather than the text "null".
                    emit(success(response?.data?.createListing?.toString()))
                } catch (e: Exception) {
                    emit(error(null, e.message!!))
                }
            }
        }

        /**
         * On a false or missing flag, the error carries no response and uses a fixed user-facing
         * message instead of "Error".
         */
        suspend fun deleteWishList(
            wishListID: Int,
        ): Flow<Resource<DataWishList>> {
            return flow {
                emit(Resource.loading(null))
                try {
                    val rsp = repository.deleteWishList(wishListID)
                    if (rsp?.data?.deleteWishlist == true) {
                        emit(success(rsp))
                    } else {
                        emit(error(null, "متاسفانه خطایی رخ داد، لطفا مجددا تلاش کنید"))
                    }
                } catch (e: Exception) {
                    emit(error(null, e.message!!))
                }
            }
        }

        /**
         * Removes one product from one list. Success is decided only by the deleteWishlistItem
         * flag.
         */
        suspend fun deleteWishListItem(
            wishListID: Int,
            productID: Int
        ): Flow<Resource<DataWishList>> {
            return flow {
                emit(Resource.loading(null))
                try {
                    val response = repository.deleteWishListItem(wishListID, productID)
                    if (response?.data?.deleteWishlistItem == true) {
                        emit(success(response))
                    } else {
                        emit(error(null, "Error"))
                    }
                } catch (e: Exception) {
                    emit(error(null, e.message!!))
                }
            }
        }

        /**
         * Sends the new title and visibility together. Success is decided only by the editWishlist
         * flag.
         */
        suspend fun editWishList(
            wishListID: Int,
            wishListNewTitle: String,
            wishListIsPublic: Boolean
        ): Flow<Resource<DataWishList>> {
            return flow {
                emit(Resource.loading(null))
                try {
                    val response =
                        repository.editWishList(wishListID, wishListNewTitle, wishListIsPublic)
                    if (response?.data?.editWishlist == true) {
                        emit(success(response))
                    } else {
                        emit(error(null, "Error"))
                    }
                } catch (e: Exception) {
                    emit(error(null, e.message!!))
                }
            }
        }

        /** The reminder list's paging offset: 0 before the first page and after the last. */
        fun getPage(): Int = offset

        /**
         * Writes the shared offset, so it also repositions getWishList and getWishListProduct.
         */
        fun setPage(page: Int) {
            offset = page
        }

        /** The older reminder list's names of getPage/setPage and getReminderProduct. */
        var page: Int
            /**
             * Without these JVM names, the accessors of page would compile to getPage and setPage,
             * clashing with the explicit functions above.
             */
            @JvmName("pageOffset") get() = offset
            @JvmName("pageOffset") set(value) {
                offset = value
            }

        /**
         * Alias that returns the same flow as getReminderProduct.
         */
        suspend fun loadProducts() = getReminderProduct()

        /**
         * Makes two requests per page: first a page of reminder ids, then the products for those
         * ids. Successive collections walk offset 0, 20, 40 and so on, because offset advances by
         * SIZE_OF_LIST on success whatever the product count.
         */
        suspend fun getReminderProduct(): Flow<Resource<ArrayList<Product>>> {
            return flow {
                emit(Resource.loading(null))
                try {
                    // Fetch a page of reminder ids first, then load the products for them
                    val rspIds = repository.getIdsOfReminderProducts(SIZE_OF_LIST, offset)
                    // A null response or null id list throws NullPointerException here, and the
                    // catch below turns it into an error with offset unchanged.
                    if (rspIds?.reminderListIdsProduct!!.isEmpty()) {
                        emit(empty(null))
                        // Runs after the collector has handled the empty value. The reset makes
                        // the next collection start again from the first page.
                        offset = 0
                    } else {
                        val rsp = rspIds?.reminderListIdsProduct?.let {
                            repository.getReminderProducts(
                                it
                            )
                        }

                        // Ids that resolve to no products are treated like the end of the list:
                        // empty, with offset reset.
                        if (rsp != null && !rsp.products.isNullOrEmpty())  {
                            emit(success(mapProductModelToProduct(rsp.products)))
                            // Advances only after the collector has consumed the page, so a
                            // collector reading getPage while handling the page still sees that
                            // page's offset.
                            offset += SIZE_OF_LIST
                        }
                        else {
                            emit(empty(null))
                            offset = 0
                        }
                    }
                } catch (e: Exception) {
                    // Falls back to "Error" when the exception has no message.
                    emit(error(null, e.message ?: "Error"))
                }
            }
        }

        /**
         * The id is parsed with toInt, so a non-numeric id throws NumberFormatException, which the
         * generic catch turns into an error. The request body is a JSON object with from set to
         * offsetSimilar and size set to 20.
         */
        suspend fun getSimilarWishListProduct(wishListId: String): Flow<Resource<List<Product?>?>> {
            return flow {
                emit(Resource.loading(null))
                try {
                    val jsonObject = JsonObject().apply {
                        addProperty("from", offsetSimilar)
                        addProperty("size", SIZE_OF_LIST)
                    }
                    val rsp = wishListId.toInt().let {
                        repository.getSimilarWishListItem(it, jsonObject)
                    }


                    // An empty or null product list emits empty and leaves offsetSimilar where it
                    // is.
                    if (rsp?.products.isNullOrEmpty()) {
                        emit(empty(null))
                    } else {
                        // Advances by the actual count, so pages of 20 and then 13 products leave
                        // offsetSimilar at 33.
                        offsetSimilar += rsp?.products?.size!!
                        emit(success(rsp.let { rsp.products }))
                    }

                } catch (ex: HttpException) {
                    // A 404 means the wish list no longer exists
                    val statusCode = ex.response()?.code()
                    // Callers can match the "deletedList" marker text to tell a removed list apart
                    // from other HTTP failures.
                    if (statusCode == 404) {
                        emit((error(null, "deletedList")))
                    } else {
                        emit(error(null, ex.message!!))
                    }
                } catch (e: Exception) {
                    emit(error(null, e.message!!))
                }
            }
        }

        /**
         * Fetches list summaries 50 at a time from the shared offset. The userId string is parsed
         * with toInt, so a non-numeric id ends in the error branch.
         */
        suspend fun getWishList(
            userId: String,
        ): Flow<Resource<WishListModel>> {
            return flow {
                emit(Resource.loading(null))
                try {
                    val rspWishList =
                        userId.toInt().let { repository.getWishList(it, 50, offset, false) }

                    // An empty or missing listings page emits empty and leaves offset unchanged,
                    // unlike getReminderProduct, which resets it.
                    if (rspWishList?.data?.readWishlist?.listings.isNullOrEmpty()) {
                        emit(empty(null))
                    } else {
                        emit(success(rspWishList!!))
                        // Advances by the number of listings received; for example, offset 50 plus
                        // 12 listings becomes 62.
                        offset += rspWishList?.data?.readWishlist?.listings?.size!!
                    }
                } catch (e: Exception) {
                    emit(error(null, e.message!!))
                }
            }

        }

        /**
         * Pages the products of one wish list with SIZE_OF_LIST and the shared offset, advancing
         * offset by the item count actually returned.
         */
        suspend fun getWishListProduct(
            wishListId: String,
        ): Flow<Resource<WishListItem?>> {
            return flow {
                emit(Resource.loading(null))
                try {

                    val rspWishListItem = wishListId.toInt()
                        .let { repository.getWishListItem(it, SIZE_OF_LIST, offset) }

                    // Null data or no items gives empty, with offset unchanged.
                    if (rspWishListItem?.data?.wishlistProducts?.items.isNullOrEmpty()) {
                        emit(empty(null))
                    } else {
                        emit(success(rspWishListItem!!))
                        offset += rspWishListItem?.data?.wishlistProducts?.items?.size!!
                    }
                } catch (ex: HttpException) {
                    // A 404 means the wish list no longer exists
                    val statusCode = ex.response()?.code()
                    // Same 404 handling as getSimilarWishListProduct: callers get the
                    // "deletedList" marker instead of the HTTP message.
                    if (statusCode == 404) {
                        emit((error(null, "deletedList")))
                    } else {
                        emit(error(null, ex.message!!))
                    }
                } catch (e: Exception) {
                    emit(error(null, e.message!!))
                }
            }
        }
    }
