/*
 * Serves user records by reading the local UserDao first, falling back to the WebApi, and then
 * caching what the server returns. getUser and getUserByHashId run their lookup on the executor
 * and post the result. isVendorCustomer and blockUser go straight to the network after obtaining
 * an access token. A failed session lookup is wrapped as an UnknownApiException, and blockUser
 * mirrors a successful server change into the local table.
 */
package com.bratera.messaging.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bratera.messaging.auth.MessagingUserSession;
import com.bratera.messaging.auth.MessagingUserSessionProvider;
import com.bratera.messaging.data.model.User;
import com.bratera.messaging.data.source.local.dao.UserDao;
import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.WebApi;
import com.bratera.messaging.data.source.remote.apiexception.UnknownApiException;

import java.util.concurrent.Executor;

import livedata.ResultLiveData;

public class UserRepository {

    public WebApi webApi;
    public MessagingUserSessionProvider userSessionProvider;
    public UserDao userDao;
    public Executor executor;

    public UserRepository(MessagingUserSessionProvider userSessionProvider,
                          WebApi webApi,
                          UserDao userDao,
                          Executor executor) {
        this.userSessionProvider = userSessionProvider;
        this.webApi = webApi;
        this.userDao = userDao;
        this.executor = executor;
    }


    /**
     * Always asks the server; the answer is not cached, so every call costs a network round trip.
     */
    public LiveData<DataWrapper<Boolean>> isVendorCustomer(int userId) {
        final ResultLiveData<DataWrapper<Boolean>> result = new ResultLiveData<>();
        userSessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {
                String accessToken = session.getAccessToken();
                webApi.isVendorCustomer(accessToken, userId, result::setResult);
            }

            @Override
            public void onFailure() {
                result.setResult(new DataWrapper<>(new UnknownApiException(), null));
            }
        });
        return result;
    }


    /**
     * Runs on the executor because the DAO read is synchronous. A stored user is posted as is with
     * a null exception and is never refreshed from the network here, so cached data stays until
     * something else replaces it.
     */
    private void fetchUser(int userId, MediatorLiveData<DataWrapper<User>> result) {
        User user = userDao.getUser(userId);

        // if user is null then try to fetch it from network
        // otherwise post it to the result live data
        if (user == null) {
            userSessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
                @Override
                public void onSuccess(MessagingUserSession session) {
                    String accessToken = session.getAccessToken();
                    webApi.getUser(accessToken, userId, dataWrapper -> onUserFetched(result, dataWrapper));
                }

                @Override
                public void onFailure() {
                    result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                }

                // Only a successful response is cached; the wrapper is posted in both cases, so a
                // failed fetch reaches observers and the next call will try the network again.
                private void onUserFetched(MediatorLiveData<DataWrapper<User>> result, DataWrapper<User> dataWrapper) {
                    if (!dataWrapper.hasException()) {
                        userDao.insertUser(dataWrapper.getData());
                    }
                    result.postValue(dataWrapper);
                }
            });
        } else {
            result.postValue(new DataWrapper<>(null, user));
        }
    }

    /**
     * Returns at once with an empty LiveData; the cache check and any network fetch happen later
     * on the executor.
     */
    public LiveData<DataWrapper<User>> getUser(int userId) {
        final MediatorLiveData<DataWrapper<User>> result = new MediatorLiveData<>();
        executor.execute(() -> fetchUser(userId, result));
        return result;
    }

    /**
     * Same cache-then-network flow as fetchUser, but keyed by hashId through the String overload
     * of the DAO lookup and the hash-id API call.
     */
    private void fetchUserByHashId(String hashId, MediatorLiveData<DataWrapper<User>> result) {
        User user = userDao.getUser(hashId);

        // if user is null then try to fetch it from network
        // otherwise post it to the result live data
        if (user == null) {
            userSessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
                @Override
                public void onSuccess(MessagingUserSession session) {
                    String accessToken = session.getAccessToken();
                    webApi.getUserByHashId(accessToken, hashId, dataWrapper -> onUserFetched(result, dataWrapper));
                }

                @Override
                public void onFailure() {
                    result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                }

                private void onUserFetched(MediatorLiveData<DataWrapper<User>> result, DataWrapper<User> dataWrapper) {
                    if (!dataWrapper.hasException()) {
                        userDao.insertUser(dataWrapper.getData());
                    }
                    result.postValue(dataWrapper);
                }
            });
        } else {
            result.postValue(new DataWrapper<>(null, user));
        }
    }

    /**
     * The returned LiveData stays empty until the executor task posts a value.
     */
    public LiveData<DataWrapper<User>> getUserByHashId(String hashId) {
        final MediatorLiveData<DataWrapper<User>> result = new MediatorLiveData<>();
        executor.execute(() -> fetchUserByHashId(hashId, result));
        return result;
    }

    /**
     * The same call both blocks and unblocks, depending on block; the local flag changes only
     * after the server succeeds, so a failure leaves local state as it was.
     */
    public LiveData<DataWrapper<Void>> blockUser(int userId, boolean block) {
        final ResultLiveData<DataWrapper<Void>> result = new ResultLiveData<>();
        userSessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {
                String accessToken = session.getAccessToken();
                webApi.blockUser(accessToken, userId, block, dataWrapper -> {
                    onBlocked(userId, block, result, dataWrapper);
                });
            }

            @Override
            public void onFailure() {
                result.setResult(new DataWrapper<>(new UnknownApiException(), null));
            }

            private void onBlocked(int userId, boolean block, ResultLiveData<DataWrapper<Void>> result, DataWrapper<Void> dataWrapper) {
                if (!dataWrapper.hasException()) {
                    userDao.blockUser(userId, block);
                }
                result.setResult(dataWrapper);
            }
        });
        return result;
    }
}
