package com.bratera.messaging.data.source.remote;

import com.google.gson.JsonObject;

import g40.a_2;

import java.util.Map;

import k40.f_2;
import k40.j_2;
import k40.s_2;

public interface RestApi {

    /**
     * The {userId} path segment and the "userId" annotation value must match.
     */
    @f_2("/api_v1.0/users/import_contact/suggestion/{userId}")
    public a_2<JsonObject> getFollowSuggestions(@j_2 Map<String, String> params, @s_2("userId") String userId);

}
