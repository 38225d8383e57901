/*
 * Turns chat user, vendor and product ids into detail models by calling the data-layer service,
 * saving user results through UserRepository, and reporting each outcome as a DataState in a cold
 * Flow. Both public flows first run isUserInDb, whose result decides which user ids go to the
 * network. They then request details only for id lists that are not empty. The three id lists are
 * instance fields reused by every call, so each flow clears and refills them when it is collected,
 * and the getters expose whatever the latest collection left. An exception from any request, save
 * or mapping step becomes one DataState.Error emission.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.data.api.model.chat.Chat
import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import com.bratera.chat.data.api.model.chat.ChatListUserModel
import com.bratera.chat.data.api.model.chat.Product
import com.bratera.chat.data.api.model.chat.User
import com.bratera.chat.data.api.model.chat.Vendor
import com.bratera.chat.data.api.service.DataLayerService
import com.bratera.chat.data.mapper.ChatMapper
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.repository.ConfigRepository
import com.bratera.chat.domain.repository.DataAccessLayerRepository
import com.bratera.chat.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DataAccessLayerRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository
) : BaseRepository(userSessionProvider, webService), DataAccessLayerRepository {

    /**
     * Built once from the WebService and used for every detail request below.
     */
    private val dalService = webService.buildService(DataLayerService::class.java)
    /**
     * Shared across calls; holds the user ids that the most recently collected flow chose to
     * request.
     */
    private val userList: ArrayList<Int> = ArrayList()
    private val vendorList: ArrayList<Int> = ArrayList()
    private val productList: ArrayList<Int> = ArrayList()

    /**
     * Replaces productList with items; an empty input leaves the list cleared.
     */
    private fun getProductFromApi(items: ArrayList<Int>) {
        productList.clear()
        if (items.isNotEmpty()) {
            productList.addAll(items)
        }
    }

    private fun getVendorFromApi(items: ArrayList<Int>) {
        vendorList.clear()
        if (items.isNotEmpty()) {
            vendorList.addAll(items)
        }
    }

    /**
     * Emits the whole input list, not the repository's result, when userRepository.userInDb
     * returns a non-null, non-empty list; a null or empty result emits an empty list. For items
     * [3, 7] and a result of [3], it emits [3, 7].
     */
    private fun isUserInDb(items: ArrayList<Int>): Flow<List<Int>> = flow {
        val userInDbList = userRepository.userInDb(items)
        if ( userInDbList != null && userInDbList.isNotEmpty()) {
            // Clearing here, before the emit, means the caller's addAll leaves exactly the emitted
            // ids in userList.
            userList.clear()
            emit(items)
        }else{
            emit(emptyList<Int>())
        }
    }

    /**
     * Returns a fresh copy, so the list passed to the service is separate from the shared userList
     * that later calls clear and refill.
     */
    private fun sendChatListUserBodyRequestForCore(itemsList: ArrayList<Int>): ArrayList<Int> {
        val list = arrayListOf<Int>()
        for (i in itemsList) {
            list.add(i)
        }
        return list
    }

    /**
     * Emits at most one value. It emits an empty Success when no ids need fetching, an Error on
     * failure, or a Success with the fetched users after saving them with usersId, where null
     * counts as empty. A null or empty response emits nothing, so the flow completes without a
     * value.
     */
    override suspend fun cacheUserFromCore(
        items: ArrayList<Int>,
        usersId: List<Chat>?
    ) = flow<DataState<List<ChatListUserModel>>> {
        userList.clear()
        isUserInDb(items).collect {
            userList.addAll(it)
        }
        // if userList values isEmpty, so users all in cache
        if (userList.isEmpty()) {
            emit(DataState.Success(emptyList()))
            return@flow
        }
        var successResult: List<ChatListUserModel>? = null
        try {
            val item = sendChatListUserBodyRequestForCore(userList)
            val apiResult = dalService.getChatListUserDetail(item).body()
            if (!apiResult.isNullOrEmpty()) {
                // Saving comes before the result is recorded, so a failed save is caught below and
                // no Success is emitted.
                userRepository.saveUserInDbFormCore(apiResult, usersId.orEmpty())
                successResult = apiResult
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
            return@flow
        }
        // Emitted outside the try so that an exception thrown by a downstream collector is not
        // caught and reported as DataState.Error.
        successResult?.let { emit(DataState.Success(it)) }
    }

    /**
     * Example: userIds [5] with a non-empty database result, vendorIds [] and productIds [9] fetch
     * users for [5] and products for [9], and skip the vendor request.
     */
    override suspend fun check(
        userIds: ArrayList<Int>,
        vendorIds: ArrayList<Int>,
        productIds: ArrayList<Int>
    ) = flow<DataState<ChatListDataDetail?>> {
        userList.clear()
        // check in db
        isUserInDb(userIds).collect {
            userList.addAll(it)
        }
        // Vendor and product ids are copied as given; unlike user ids, they get no repository
        // check.
        getVendorFromApi(vendorIds)
        getProductFromApi(productIds)
        // Success(null), rather than an empty detail, marks the case where none of the three lists
        // has ids.
        if(userList.isEmpty() && vendorList.isEmpty() && productList.isEmpty()){
            emit(DataState.Success(null))
            return@flow
        }
        else {
            var detailResult: ChatListDataDetail? = null
            try {
                // The token is read even when vendorList is empty, though only the vendor request
                // uses it. A failure here is reported like a failed request.
                val authorization = getUserSession().accessToken

                val userModelFormApi = ArrayList<User>()

                val productModelFromApi = ArrayList<Product>()
                val vendorModelFromApi = ArrayList<Vendor>()
                // Each request runs only when its list has ids, and the requests run one after
                // another. A skipped vendor or product request leaves null, which is passed to the
                // mapper as is.
                val userModel = if (userList.isEmpty()) {
                    emptyList()
                } else {
                    dalService.getChatListUserDetail(userList).body()
                }
                val vendorModel = if (vendorList.isEmpty()) {
                    null
                } else {
                    dalService.getVendorFromCore(authorization, vendorList)
                }
                val productModel = if(productList.isEmpty()){
                    null
                } else {
                    dalService.getProductFromCore(productList)
                }

                // A null or empty user response leaves userModelFormApi empty. Non-empty users are
                // mapped and saved in one ChatMapper call.
                if (!userModel.isNullOrEmpty()) {
                    val userModelApi = ChatMapper.mapUsersOfCoreAndSaveToDb(
                        userRepository = userRepository,
                        chatListUsers = userModel
                    )
                    userModelFormApi.addAll(userModelApi)
                }

                // These mappers fill the passed lists in place instead of returning new ones.
                ChatMapper.mapVendorOfCore(vendorModel, vendorModelFromApi)
                ChatMapper.mapProductOfCore(productModel, productModelFromApi)
                // The arguments go in the order users, products, vendors.
                val chatListDataDetail =
                    ChatListDataDetail(userModelFormApi, productModelFromApi, vendorModelFromApi)
                detailResult = chatListDataDetail

            } catch (e: Exception) {
                emit(DataState.Error(e))
                return@flow
            }
            emit(DataState.Success(detailResult))
        }
    }

    /**
     * Returns the live shared list, not a copy, so its contents change with the next collection of
     * check or cacheUserFromCore.
     */
    fun getProductList() = productList

    fun getUserList() = userList

    fun getVendorList() = vendorList
}
