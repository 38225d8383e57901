/*
 * Static validators for user input: an 09-prefixed mobile number, an email address and an
 * all-digit string, each tested against a precompiled Pattern.
 */
package ir.bratera.app.address.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

    private static final Pattern phonePattern = Pattern.compile("09\\d{9}");
    private static final Pattern emailPattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+");
    private static final Pattern stringIsOnlyContainsNumber = Pattern.compile("^[0-9]*$");

    public static boolean isEmailValid(String string) {
        // find() accepts a match anywhere in the string, so text before or after an address still
        // passes.
        Matcher messageMatcher = emailPattern.matcher(string);
        return messageMatcher.find();
    }

    /**
     * Accepts 09 followed by nine digits, e.g. "09123456789". The whole string must be
     * exactly those eleven digits.
     */
    public static boolean isMobileValid(String phoneNumber) {
        Matcher messageMatcher = phonePattern.matcher(phoneNumber);
        return messageMatcher.matches();
    }

    public static boolean isStringContainsOnlyNumber(String string) {
        // The ^ and $ anchors make find() test the whole string, and * allows zero digits, so ""
        // returns true.
        Matcher messageMatcher = stringIsOnlyContainsNumber.matcher(string);
        return messageMatcher.find();
    }


}
