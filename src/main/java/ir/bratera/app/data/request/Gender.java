package ir.bratera.app.data.request;

/** The genders a profile update sends. */
public enum Gender {
    MEN,
    WOMEN
}
