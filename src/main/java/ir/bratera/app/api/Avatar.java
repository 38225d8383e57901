package ir.bratera.app.api;

/** A user's picture as the account calls return it. */
public class Avatar {
    public String url;
}
