package ir.bratera.app.query;

/** The login result under the older view model's name: the signed-in user and the session's tokens. */
public final class LoginModels {

    public static class LoginResponse extends shared.app.core.api.LoginResponse.Wrapper {
    }
}
