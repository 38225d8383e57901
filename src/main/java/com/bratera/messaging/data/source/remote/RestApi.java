/*
 * Retrofit interface with one GET endpoint that fetches follow suggestions for a user id, sending
 * caller-supplied headers and returning the raw JSON body.
 */
package com.bratera.messaging.data.source.remote;

import com.google.gson.JsonObject;

import retrofit2.Call;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface RestApi {

    @GET("/api_v1.0/users/import_contact/suggestion/{userId}")
    public Call<JsonObject> getFollowSuggestions(@HeaderMap Map<String, String> params, @Path("userId") String userId);

}
