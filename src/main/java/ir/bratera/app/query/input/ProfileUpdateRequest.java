package ir.bratera.app.query.input;

import com.apollographql.apollo.api.Input;

import java.util.HashMap;
import java.util.Map;

import ir.bratera.app.data.request.Gender;

/** The input of a profile update: only the optional fields that are set are sent. */
public final class ProfileUpdateRequest {
    private final String userId;
    private final String name;
    private final String birthday;
    private final Input<String> about;
    private final Input<Gender> gender;

    ProfileUpdateRequest(String userId, String name, String birthday, Input<String> about, Input<Gender> gender) {
        this.userId = userId;
        this.name = name;
        this.birthday = birthday;
        this.about = about;
        this.gender = gender;
    }

    /** The request as the variables of the update call. */
    public Map<String, Object> variables() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("name", name);
        if (birthday != null) map.put("birthday", birthday);
        if (about.defined) map.put("about", about.value);
        if (gender.defined) map.put("gender", gender.value == null ? null : gender.value.name());
        return map;
    }

    public static final class Builder {
        public String userId;
        public String name;
        public String birthday;
        public Input<String> about = Input.absent();
        public Input<Gender> gender = Input.absent();

        public ProfileUpdateRequest build() {
            return new ProfileUpdateRequest(userId, name, birthday, about, gender);
        }
    }
}
