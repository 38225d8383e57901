/*
 * Handles friend and contact features: reading the device's contacts, uploading them, fetching
 * friends, follow suggestions and contacts to invite, and following a user. Each server call first
 * gets a session from sessionProvider and uses its access token. It returns a LiveData that later
 * gets one DataWrapper; if getting the session fails, that DataWrapper holds UnknownApiException.
 * Contacts are read through ContentResolver on executor. The time of the last successful upload is
 * kept in SharedPreferences under lastContactSyncTime, and the sync counts as in progress for 25
 * seconds after it.
 */
package com.bratera.messaging.data.repository;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bratera.messaging.auth.MessagingUserSession;
import com.bratera.messaging.auth.MessagingUserSessionProvider;
import com.bratera.messaging.data.GetFriendsResponse;
import com.bratera.messaging.data.model.FriendsListItem;
import com.bratera.messaging.data.model.PhoneContact;
import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.WebApi;
import com.bratera.messaging.data.source.remote.apiexception.UnknownApiException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class FriendRepository {

    public MessagingUserSessionProvider sessionProvider;

    public SharedPreferences preferences;

    public ContentResolver contentResolver;

    public Executor executor;

    public WebApi webApi;

    public FriendRepository(MessagingUserSessionProvider sessionProvider, SharedPreferences preferences, ContentResolver contentResolver, Executor executor, WebApi webApi) {
        this.sessionProvider = sessionProvider;
        this.preferences = preferences;
        this.contentResolver = contentResolver;
        this.executor = executor;
        this.webApi = webApi;
    }

    /**
     * Contact reading starts straight away. The upload only starts once the returned LiveData is
     * observed, because MediatorLiveData listens to its sources only while it is active. The
     * result is then either UnknownApiException or the server's DataWrapper.
     */
    public LiveData<DataWrapper<Void>> syncContacts() {

        MediatorLiveData<DataWrapper<Void>> result = new MediatorLiveData<>();

        // getPhoneContacts posts only once, so this runs once per syncContacts call. That includes
        // an empty list, which is uploaded as is.
        result.addSource(getPhoneContacts(), new Observer<List<PhoneContact>>() {
            @Override
            public void onChanged(List<PhoneContact> phoneContacts) {

                sessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
                    @Override
                    public void onSuccess(MessagingUserSession session) {

                        String token = session.getAccessToken();

                        webApi.uploadPhoneContacts(token, phoneContacts, dataWrapper -> {
                            onUploaded(result, dataWrapper);
                        });

                    }

                    @Override
                    public void onFailure() {
                        result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                    }


                    private void onUploaded(MediatorLiveData<DataWrapper<Void>> result, DataWrapper<Void> dataWrapper) {

                        // The timestamp is saved only after a successful upload.
                        // getContactSyncFinishTime and isContactSyncInProgress both measure from
                        // it.
                        if (!dataWrapper.hasException()) {
                            preferences.edit()
                                    .putLong("lastContactSyncTime", System.currentTimeMillis())
                                    .apply();
                        }

                        // The server's result is posted unchanged, whether it is a success or a
                        // failure.
                        result.postValue(dataWrapper);
                    }
                });


            }
        });

        return result;
    }

    /**
     * The last successful sync time plus 25000 ms. If no sync has happened yet, the default of 0
     * gives 25000, which is long past.
     */
    public long getContactSyncFinishTime() {
        return preferences.getLong("lastContactSyncTime", 0) + 25000L;
    }

    /**
     * True for 25 seconds after a successful upload. For example, a sync saved at 1000000 ms reads
     * as in progress until the clock reaches 1025000. It uses the same 25000 ms as
     * getContactSyncFinishTime, so the two agree.
     */
    public boolean isContactSyncInProgress() {
        return System.currentTimeMillis() < preferences.getLong("lastContactSyncTime", 0) + 25000L;
    }

    public LiveData<DataWrapper<GetFriendsResponse>> getFriends() {

        final MutableLiveData<DataWrapper<GetFriendsResponse>> result = new MutableLiveData<>();

        sessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {
                String token = session.getAccessToken();

                // result::postValue passes the API's DataWrapper through as is, from whatever
                // thread the callback runs on.
                webApi.getFriends(token, result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }

    public LiveData<DataWrapper<List<FriendsListItem>>> getFollowSuggestions() {

        MutableLiveData<DataWrapper<List<FriendsListItem>>> result = new MutableLiveData<>();

        sessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {
                // This is the only call here that also sends the session's user id.
                webApi.getFollowSuggestions(session.getAccessToken(), session.getUserId(), result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }

    /**
     * Asks the server for contacts to invite. It does not read the device's contacts.
     */
    public LiveData<DataWrapper<List<PhoneContact>>> getContactsToInvite() {

        final MutableLiveData<DataWrapper<List<PhoneContact>>> result =
                new MutableLiveData<>();

        sessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {
                String token = session.getAccessToken();

                webApi.getContactsToInvite(token, result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }

    /**
     * Returns at once. The list arrives later, exactly once, through postValue from the executor
     * thread. Reading the contacts provider requires the READ_CONTACTS permission to be granted
     * first.
     */
    public final LiveData<List<PhoneContact>> getPhoneContacts() {

        MutableLiveData<List<PhoneContact>> result = new MutableLiveData<>();

        executor.execute(() -> readPhoneContacts(result));

        return result;
    }

    private void readPhoneContacts(MutableLiveData<List<PhoneContact>> result) {
        // Contacts are sorted by display name, so the final list is in name order.
        Cursor phones =
                contentResolver
                        .query(
                                ContactsContract.Contacts.CONTENT_URI,
                                null,
                                null,
                                null,
                                ContactsContract.Contacts.DISPLAY_NAME + " ASC");

        // LinkedHashSet keeps the name order. PhoneContact does not override equals, so every new
        // contact counts as distinct, and two contacts with the same name and number are both
        // kept.
        Set<PhoneContact> phoneContacts = new LinkedHashSet<>();

        // A null cursor produces an empty list.
        if (phones != null) {
            while (phones.moveToNext()) {
                String id =
                        phones.getString(
                                phones.getColumnIndex(ContactsContract.Contacts._ID));

                String name =
                        phones.getString(
                                phones.getColumnIndex(
                                        ContactsContract.Contacts.DISPLAY_NAME));

                int hasPhoneNumber =
                        phones.getInt(
                                phones.getColumnIndex(
                                        ContactsContract.Contacts.HAS_PHONE_NUMBER));

                String phoneNumberString = null;

                // Only contacts marked as having a number get a second query, on the Phone table,
                // filtered by this contact's _ID.
                if (hasPhoneNumber > 0) {
                    Cursor numbers =
                            contentResolver
                                    .query(
                                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                            new String[]{id}, null);
                    if (numbers != null) {
                        // Only the first number row is used, so a contact with several numbers
                        // contributes one, in whatever order the provider returns them.
                        if (numbers.moveToFirst()) {
                            phoneNumberString = numbers.getString(numbers.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.DATA1));
                        }
                        numbers.close();
                    }

                }

                if (phoneNumberString != null) {
                    // Only spaces are removed. Dashes or parentheses stay in the string and make
                    // the pattern below fail.
                    phoneNumberString = phoneNumberString.replace(" ", "");

                    // The whole string must be 09 followed by 9 digits, or +989 followed by 9
                    // digits. For example, "0912 345 6789" becomes "09123456789" and matches, and
                    // "+98 912 345 6789" becomes "+989123456789" and matches, but "00989123456789"
                    // does not.
                    if (phoneNumberString.matches("^(09|\\+989)\\d{9}")) {
                        PhoneContact contact = new PhoneContact(name, phoneNumberString);
                        phoneContacts.add(contact);
                    }
                }
            }
            // The outer cursor is closed only after every inner number cursor has been closed.
            phones.close();
        }

        // The set is copied into a list and posted even when the cursor was null or nothing
        // matched.
        result.postValue(new ArrayList<>(phoneContacts));
    }

    /**
     * Follows the user with this hashId and passes the server's DataWrapper through unchanged.
     */
    public LiveData<DataWrapper<Void>> followUser(String hashId) {
        final MutableLiveData<DataWrapper<Void>> result = new MutableLiveData<>();

        sessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {
                String token = session.getAccessToken();
                webApi.followUser(token, hashId, result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }

}
