package ir.bratera.app.query;

/** The signed-in user's profile under the older view model's name. */
public final class UserModels {

    public static class UserResponse extends ir.bratera.app.api.UserResponse.UserWrapper {
    }
}
