package ir.bratera.app.common.utils.other;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

/**
 * Text checks and clean-ups of the older screens. Every method accepts null.
 */
public final class StringUtils {
    /** Longest text {@link #getBrief} returns whole. */
    private static final int BRIEF_LENGTH = 30;

    private StringUtils() {
    }

    /** True when both are null or both hold the same text. */
    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The older feed's name of areEqual. */
    public static boolean isEqual(String first, String second) {
        return areEqual(first, second);
    }

    /** The text cut to max characters with "..." after it when longer; null stays null. */
    public static String ellipsize(String text, int max) {
        return text == null || text.length() <= max ? text : text.substring(0, max) + "...";
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    /** Present and not only blanks. */
    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isTrueString(String text) {
        return "true".equalsIgnoreCase(text == null ? null : text.trim());
    }

    /** The older product list's name of isTrueString. */
    public static boolean parseBoolean(String text) {
        return isTrueString(text);
    }

    public static boolean equals(String first, String second) {
        return TextUtils.equals(first, second);
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The text cut to its first 30 characters, with an ellipsis when it was longer. */
    /** The text cut to at most maxLength characters ("" for null). */
    public static String truncate(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    public static String getBrief(String text) {
        if (text == null) return "";
        if (text.length() <= BRIEF_LENGTH) return text;
        return text.substring(0, BRIEF_LENGTH).trim() + "…";
    }

    /** Whether the text holds a letter or digit of the Persian (Arabic) script. */
    public static boolean isPersian(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u0600' && c <= '\u06FF') return true;
        }
        return false;
    }

    public static boolean containsPersian(String text) {
        return isPersian(text);
    }

    public static boolean containsPersianCharacters(String text) {
        return isPersian(text);
    }

    /** Digits only, Persian or Arabic-Indic digits included. */
    public static boolean isNumeric(String text) {
        if (isNullOrEmpty(text)) return false;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) return false;
        }
        return true;
    }

    /** An Iranian mobile number: 09 and nine more digits. */
    public static boolean isValidMobile(String text) {
        return text != null && convertNumbersToEnglish(text.trim()).matches("09\\d{9}");
    }

    /** The older sign-in pages' name of isNotEmpty. */
    public static boolean hasValue(String text) {
        return isNotEmpty(text);
    }

    public static boolean isValidEmail(String text) {
        return text != null && android.util.Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /** Whether the text holds an emoji or another pictograph, which a password may not hold. */
    public static boolean containsEmoji(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            int type = Character.getType(codePoint);
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || Character.isSupplementaryCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /** The older sign-in pages' names of containsEmoji. */
    public static boolean hasInvalidCharacters(String password) {
        return containsEmoji(password);
    }

    public static boolean isInvalidPassword(String password) {
        return containsEmoji(password);
    }

    /** The text with its Persian and Arabic-Indic digits written as 0-9. */
    public static String convertNumbersToEnglish(String text) {
        if (text == null) return "";
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') c = (char) ('0' + (c - '\u06F0'));
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + (c - '\u0660'));
            builder.append(c);
        }
        return builder.toString();
    }

    /** The text with Arabic yeh and kaf written as their Persian forms, and English digits. */
    public static String normalize(String text) {
        if (text == null) return "";
        return convertNumbersToEnglish(text.replace('\u064A', '\u06CC').replace('\u0643', '\u06A9'));
    }

    /** The normalized text without surrounding blanks. */
    public static String cleanText(String text) {
        return normalize(text).trim();
    }

    /** The text with the characters from start to end in bold. */
    public static SpannableStringBuilder boldBuilder(String text, int start, int end) {
        return styleRange(text, start, end);
    }

    /** The timeline's name of boldBuilder. */
    public static SpannableStringBuilder substring(String text, int start, int end) {
        return styleRange(text, start, end);
    }

    public static SpannableStringBuilder styleRange(String text, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(orEmpty(text));
        int from = Math.max(0, Math.min(start, builder.length()));
        int to = Math.max(from, Math.min(end, builder.length()));
        builder.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** Whether the text is a JSON object (a bazaar link that is an action rather than a URL). */
    public static boolean isJson(String text) {
        if (text == null) {
            return false;
        }
        try {
            new org.json.JSONObject(text);
            return true;
        } catch (org.json.JSONException e) {
            return false;
        }
    }
}
