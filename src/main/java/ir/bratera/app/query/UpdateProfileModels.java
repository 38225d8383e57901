package ir.bratera.app.query;

import ir.bratera.app.api.Avatar;

/** The result of a profile update: the user with the new session token. */
public final class UpdateProfileModels {

    public static class UpdateProfileResponse {
        public UpdatedUser user;

        public static class UpdatedUser {
            public String token;
            public String about;
            public Avatar avatar;
        }
    }
}
