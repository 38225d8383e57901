package ir.bratera.app.model;

/** The result of checking a phone number: whether an account already has it. */
public class PhoneCheckResponse {

    public static class Data {
        public boolean registered;
    }
}
