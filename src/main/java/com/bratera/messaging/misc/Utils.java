/*
 * Static helpers for the messaging screens: toasts, price formatting, mapping API exceptions to
 * user-facing text, clipboard copy, and handing text to other apps through share, WhatsApp and SMS
 * intents. The methods hold no state and do not call one another. Some return null or false, or do
 * nothing, for a null Context, while the clipboard, sharing, SMS and package methods use their
 * Context or Activity directly.
 */
package com.bratera.messaging.misc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.bratera.messaging.BrateraMessagingProvider;
import com.bratera.messaging.R;
import com.bratera.messaging.data.source.remote.apiexception.AuthenticationException;
import com.bratera.messaging.data.source.remote.apiexception.AuthorizationException;
import com.bratera.messaging.data.source.remote.apiexception.BusinessLogicException;
import com.bratera.messaging.data.source.remote.apiexception.InternalServerErrorException;
import com.bratera.messaging.data.source.remote.apiexception.UnknownApiException;
import com.bratera.messaging.data.source.remote.apiexception.ValidationException;

import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.Locale;

public class Utils {

    public static void showToast(Context context, String text) {
        // A null context shows nothing. The text is centred inside the toast when it has a view.
        if (context!=null){
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            if (toast.getView() != null) {
                TextView v = toast.getView().findViewById(android.R.id.message);
                v.setGravity(Gravity.CENTER);
            }
            toast.show();
        }


    }

    /**
     * Groups digits with US separators and appends the toman string resource, so 1250000 becomes
     * "1,250,000 " followed by that string. A null context returns null.
     */
    public static String getFormattedPriceWithToman(Context context, long price) {
        if (context != null) {
            try {
                String commaSeperatedPrice = NumberFormat.getNumberInstance(Locale.US).format(price);
                return String.format("%s %s", commaSeperatedPrice, context.getString(R.string.toman_messaging));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return String.format("%s %s", "0", context.getString(R.string.toman_messaging));
            }
        } else
            return null;
    }

    /**
     * Same grouping without a suffix, so -4500 becomes "-4,500"; returns null on
     * NumberFormatException.
     */
    public static String getFormattedPrice(long price) {
        try {
            return NumberFormat.getNumberInstance(Locale.US).format(price);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Each exception type is tested in turn and the first match wins; a null context returns null
     * before any test. With a non-null context the exception must be non-null, because a null one
     * reaches the last branch and its getMessage() call.
     */
    public static String getApiExceptionMessage(Context context, Exception exception) {
        String message;
        if (context != null) {
            int strId;
            if (exception instanceof InternalServerErrorException) {
                strId = R.string.err_fetching_data_failed;
                message = context.getString(strId);
            } else if (exception instanceof UnknownApiException) {
                // An UnknownApiException with a message shows that message as it is; only one
                // without a message falls back to the generic fetch-failed string.
                if (exception.getMessage() != null) {
                    message = exception.getMessage();
                } else {
                    strId = R.string.err_fetching_data_failed;
                    message = context.getString(strId);
                }
            } else if (exception instanceof AuthorizationException) {
                message = exception.getMessage();
            } else if (exception instanceof ValidationException) {
                // Validation errors come from getAllErrorsAsString() rather than from
                // getMessage().
                message = ((ValidationException) exception).getAllErrorsAsString();
            } else if (!(exception instanceof BusinessLogicException) && exception instanceof AuthenticationException) {
                strId = R.string.err_authentication_failed;
                message = context.getString(strId);
            } else {
                // Any exception not matched above shows getMessage(), so the result can be null.
                message = exception.getMessage();
            }

        } else {
            message = null;
        }
        return message;
    }

    public static boolean isInCustomerApp(Context context) {
        if (context != null) {
            // The application context must be a BrateraMessagingProvider, or the cast throws
            // ClassCastException. getClientName() must not return null.
            BrateraMessagingProvider brateraMessagingProvider = (BrateraMessagingProvider)context.getApplicationContext();
            String client_name = brateraMessagingProvider.getClientName();
            // Exact, case-sensitive match with a fixed client name; any other name gives false, as
            // does a null context.
            return client_name.equals("android.customer");
        }
        return false;
    }

    public static void copyTextToClipboard(Context context, String textToBeCopied) {
        String label = "label";
        // context must be non-null. A null ClipboardManager skips the copy without notice, and the
        // fixed "label" is only the clip's label.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(label, textToBeCopied);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Opens a chooser with an empty title for plain text. Request code 1 means the result returns
     * through the activity's onActivityResult. The flag is added both below and at or above
     * Lollipop, so every call carries it.
     */
    public static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            //noinspection deprecation
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivityForResult(Intent.createChooser(intent, ""), 1);
    }

    /**
     * Pins the intent to the WhatsApp package, so no chooser appears. If that app is missing,
     * startActivity throws ActivityNotFoundException, which is only printed, and nothing opens.
     */
    public static void shareViaWhatsapp(Context context, String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a WhatsApp send link in which productLink is URL-encoded as UTF-8, so "a b&c" becomes
     * "a+b%26c", while mobile is inserted exactly as given. The activity starts only when
     * resolveActivity finds a handler, and any exception is printed and swallowed.
     */
    public static void sendDirectlyViaWhatsapp(Activity mActivity, String mobile, String productLink) {
        PackageManager pm = mActivity.getPackageManager();
        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
        String url;
        try {
            url = "https://api.whatsapp.com/send?phone=" + mobile + "&text=" + URLEncoder.encode(productLink, "UTF-8");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.setData(Uri.parse(url));
            if (whatsappIntent.resolveActivity(pm) != null) {
                mActivity.startActivity(whatsappIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void shareViaSms(Context context, String text) {
        // From KitKat on, the intent goes to the default SMS app when one exists. Older versions
        // use ACTION_VIEW with the mms-sms MIME type and the text in the sms_body extra. Neither
        // branch catches ActivityNotFoundException.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            String myPackageName = Telephony.Sms.getDefaultSmsPackage(context);

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);

            if (myPackageName != null) { // Can be null in case that there is no default, then the user would be able to choose any app that support this intent.
                sendIntent.setPackage(myPackageName);
            }
            context.startActivity(sendIntent);

        } else {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("sms_body", text);
            context.startActivity(sendIntent);
        }
    }

    public static void sendSmsToPhoneNumber(Context context, String number, String text) {
        // The smsto: URI carries the recipient and the sms_body extra the prefilled text.
        // ActivityNotFoundException is not caught if nothing handles ACTION_SENDTO.
        Uri uri = Uri.parse("smsto:" + number);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            // Flags 0 ask only for basic package info. NameNotFoundException, thrown for a package
            // that is not installed, is the only case mapped to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
