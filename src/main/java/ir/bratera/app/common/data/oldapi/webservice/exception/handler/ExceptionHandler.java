/*
 * Turns an exception into user-facing text and shows it as a snackbar, alert dialog or toast.
 * Every public entry point ends in handle. handle starts from the exception's message or a default
 * string, then, for the field-based exception types, swaps in the first error of the first field.
 * The display helpers differ only in where the text goes and which context supplies resources.
 */
package ir.bratera.app.common.data.oldapi.webservice.exception.handler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.data.oldapi.webservice.exception.AuthenticationException;
import ir.bratera.app.common.data.oldapi.webservice.exception.AuthorizationException;
import ir.bratera.app.common.data.oldapi.webservice.exception.BusinessLogicException;
import ir.bratera.app.common.data.oldapi.webservice.exception.ExpiredAccessToken;
import ir.bratera.app.common.data.oldapi.webservice.exception.NotFoundEntityException;
import ir.bratera.app.common.data.oldapi.webservice.exception.ValidationException;
import ir.bratera.app.common.utils.other.widget.SnackUtils;

import java.util.Objects;

public class ExceptionHandler {

    private static String handle(Context context, Exception exception) {
        // Default for any exception whose message is null, including UnknownApiException() and
        // types not listed below. A message of "" also gets the default.
        String message = !TextUtils.isEmpty(exception.getMessage()) ? exception.getMessage() : context.getResources().getString(R.string.err_fetching_data_failed);

        // The message-only branches repeat the same non-empty check as the default, so for these
        // types the result is the message when present and the default otherwise.
        if (exception instanceof BusinessLogicException) {
            if (!TextUtils.isEmpty(exception.getMessage()))
                message = exception.getMessage();
        } else if (exception instanceof AuthorizationException) {
            if (!TextUtils.isEmpty(exception.getMessage()))
                message = exception.getMessage();
        } else if (exception instanceof ValidationException) {
            // These exceptions carry no message, so the default stays unless the first field
            // exists, has at least one error and that error is non-empty. With fields email:[""]
            // then name:["required"] the result is still the default, because only the first field
            // is examined.
            if (!((ValidationException) exception).getFields().isEmpty()
                    && !(((ValidationException) exception).getFields().get(0)).getErrors().isEmpty()
                    && !TextUtils.isEmpty((((ValidationException) exception).getFields().get(0)).getErrors().get(0)))
                message = (((ValidationException) exception).getFields().get(0)).getErrors().get(0);
        } else if (exception instanceof AuthenticationException) {
            // Same rule as above, applied to authentication field errors.
            if (!((AuthenticationException) exception).getFields().isEmpty()
                    && !(((AuthenticationException) exception).getFields().get(0)).getErrors().isEmpty()
                    && !TextUtils.isEmpty((((AuthenticationException) exception).getFields().get(0)).getErrors().get(0)))
                message = (((AuthenticationException) exception).getFields().get(0)).getErrors().get(0);
        } else if (exception instanceof NotFoundEntityException) {
            if (!TextUtils.isEmpty(exception.getMessage()))
                message = exception.getMessage();
        } else if (exception instanceof ExpiredAccessToken) {
            if (!TextUtils.isEmpty(((ExpiredAccessToken) exception).getMessage()))
                message = ((ExpiredAccessToken) exception).getMessage();
        } else if (exception instanceof CustomException) {
            if (!TextUtils.isEmpty(((CustomException) exception).getMessage()))
                message = exception.getMessage();
        }

        return message;
    }

    /**
     * requireNonNull throws if the fragment has no context, for example once detached; the text
     * itself comes from the fragment's context field via messageHandle.
     */
    public static void snackMessageHandle(BaseFragment baseFragment, SwipeRefreshLayout swipeRefreshLayout, Exception exception, View parentView) {
        SnackUtils snackUtils = new SnackUtils();
        snackUtils.snack(Objects.requireNonNull(baseFragment.getContext()), swipeRefreshLayout, messageHandle(baseFragment, exception), parentView);

    }

    /**
     * Passes null as the first showAlert argument and the i_know string as the last.
     */
    public static void dialogMessageHandle(BaseFragment baseFragment, Exception exception) {
        baseFragment.showAlert(null, messageHandle(baseFragment, exception), baseFragment.getResources().getString(R.string.i_know));

    }

    public static void dialogMessageHandle(BaseActivity baseActivity, Exception exception) {
        baseActivity.showAlert(null, messageHandle(baseActivity, exception), baseActivity.getResources().getString(R.string.i_know));
    }

    public static void toastMessageHandle(BaseFragment baseFragment, Exception exception) {
        // Skips the toast rather than failing when the fragment has no activity.
        if(baseFragment.getActivity() != null) {
            Toast.makeText(baseFragment.getActivity(), messageHandle(baseFragment, exception), Toast.LENGTH_SHORT).show();
        }
    }

    public static void toastMessageHandle(BaseActivity baseActivity, Exception exception) {
        Toast.makeText(baseActivity, messageHandle(baseActivity, exception), Toast.LENGTH_SHORT).show();

    }

    /**
     * Entry point for callers that have only a Context.
     */
    public static String messageHandle(Context context, Exception exception) {

        return handle(context, exception);
    }

    /**
     * Resolves resources through the fragment's context field rather than getContext.
     */
    public static String messageHandle(BaseFragment baseFragment, Exception exception) {

        return handle(baseFragment.context, exception);
    }
}
