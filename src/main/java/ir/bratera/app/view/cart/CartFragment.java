/*
 * Hosts the shop's cart web page in a WebView and connects it to native code through a JavaScript
 * interface. createView configures the WebView and loads the cart only on first creation or after
 * a failed load. When the view already exists and a reload is pending, it instead calls the page's
 * appLoadData() after one second. CartWebViewClient adds the client=app marker to page URLs,
 * switches between the native toolbar and the page header, and drives the progress dialog and
 * offline error layout, recording failures in loadFailed. AlertWebChromeClient turns JavaScript
 * alerts and confirms into native dialogs. A static instance lets other code call reloadCart.
 */
package ir.bratera.app.view.cart;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.base.BaseFragment;
import ir.bratera.app.webview.WebViewUtils;
import ir.bratera.app.main.MainActivity;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.CartViewModel;
import ir.bratera.app.viewmodel.FirebaseViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("SetJavaScriptEnabled")
public class CartFragment extends BaseFragment {

    @BindView(R.id.fragment_cart_list_include)
    View errorLayout;
    @BindView(R.id.error_icon_imageview)
    ImageView errorVector;
    @BindView(R.id.error_message_textview)
    TextView errorText;
    @BindView(R.id.error_try_again_textview)
    TextView tryAgainText;
    @BindView(R.id.error_try_again_button)
    Button tryAgain;
    @BindView(R.id.fragment_cart_toolbar_include)
    View toolbar;
    @BindView(R.id.toolbar_title_textview)
    TextView title;
    @BindView(R.id.toolbar_back_imageview)
    ImageView back;
    @BindView(R.id.fragment_cart_webview)
    WebView webView;
    @BindView(R.id.fragment_cart_header_include)
    View header;

    private View rootView;
    private CartViewModel cartViewModel;
    private UserViewModel userViewModel;
    private FirebaseViewModel firebaseViewModel;
    /**
     * Set in onAttach to the context the fragment is attached to.
     */
    Context context;
    /**
     * Reassigned on each createView, so it refers to the most recently created cart fragment.
     */
    private static CartFragment instance;
    private AdjustViewModel adjustViewModel;

    /**
     * Set by the first inflation, by reloadCart and by onDestroy. While it is true and the view
     * already exists, createView schedules appLoadData().
     */
    private boolean reloadPending = false;

    /**
     * True after a page finished or failed while offline; it forces the next createView to rebuild
     * and reload the WebView.
     */
    private boolean loadFailed = false;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // ViewModels are looked up on every createView; the fragment's ViewModel store returns the
        // same instances each time.
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        firebaseViewModel = ViewModelProviders.of(this).get(FirebaseViewModel.class);
        adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);

        instance = this;
        // Runs only for a fragment whose view survived. The timer fires once after 1000 ms, and
        // cancelling it inside run releases the timer thread.
        if (reloadPending && rootView != null) {
            final String jsFunction = "appLoadData()";
            final Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    t.cancel();
                    Log.v("zzz", "call AppLoad Data From android");
                    WebViewUtils.callJavascript(webView, jsFunction);
                }
            }, 1000);
        }
        // Rebuilds on first creation and after an offline failure; in the failure case the old
        // view is discarded and a fresh WebView is bound.
        if (rootView == null || loadFailed) {
            reloadPending = true;
            rootView = inflater.inflate(R.layout.fragment_cart, container, false);
            ButterKnife.bind(this, rootView);
            title.setText(requireContext().getString(R.string.cart));
            tryAgainText.setVisibility(View.GONE);
            tryAgain.setVisibility(View.VISIBLE);
            Log.i("WebViewActivity", "UA: " + webView.getSettings().getUserAgentString());
            WebSettings webSettings = webView.getSettings();
            // Caching is turned off so the cart is always fetched from the server.
            webSettings.setAppCacheEnabled(false);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The cart page needs JavaScript and DOM storage to run and to call back into the app.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(false);
            webSettings.setDomStorageEnabled(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            webView.setWebViewClient(new CartWebViewClient());
            webView.setWebChromeClient(new AlertWebChromeClient());

            // Remote WebView debugging is on only in debuggable builds, and only on API 19 and
            // later, where the call exists.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled((requireContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            }


            // Any open dialog is closed before the first load; onPageStarted shows it again unless
            // App.skipCartProgress is set.
            progressDialog.dismiss();
            // The page reaches CartJsReceiver as the JavaScript object "JSReceiver".
            webView.addJavascriptInterface(new CartJsReceiver(activity, this, cartViewModel, userViewModel, firebaseViewModel, adjustViewModel), "JSReceiver");

            webView.loadUrl("https://shop.example/cart");

        }
        // Set on every createView so the back icon steps through WebView history instead of
        // leaving the fragment.
        back.setOnClickListener(view -> goBackInWebView(view));

        return rootView;
    }

    private void goBackInWebView(View view) {
        // From a payment result page, history is cleared and the cart is reloaded, so going back
        // does not return to the payment steps.
        if (webView.getUrl().contains("payment/result")) {
            webView.clearHistory();
            webView.loadUrl("https://shop.example/cart");
        } else
            webView.goBack();
    }

    /**
     * Clears all WebView cookies and reloads the cart page. On API 21+ the cookies are removed
     * through CookieManager; older versions use CookieSyncManager to remove and sync them.
     * reloadPending is set so the next createView on an existing view also calls appLoadData().
     */
    public void reloadCart() {
        reloadPending = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null);
        } else {
            CookieSyncManager.createInstance(activity);

            CookieManager cookieManager = CookieManager.getInstance();
            if (cookieManager != null)
                cookieManager.removeAllCookie();

            CookieSyncManager.getInstance().sync();

        }
        webView.loadUrl("https://shop.example/cart");

    }


    /**
     * Returns null until a cart fragment has run createView.
     */
    public static CartFragment getInstance() {
        return instance;
    }

    /**
     * The retry button reloads whatever page the WebView currently shows.
     */
    @OnClick(R.id.error_try_again_button)
    void refresh() {

        webView.reload();

    }


    /**
     * Reacts to each page load in the cart WebView: progress dialog, toolbar or header, URL marker
     * and offline error state.
     */
    public final class CartWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("Cart loaded url", url);
            // With App.skipCartProgress set, no dialog is shown for the two cart URLs; the first
            // other URL clears the flag and closes the dialog. Example: with the flag set,
            // ".../cart" keeps it, while ".../cart/address" clears it.
            if (!App.skipCartProgress) {
                progressDialog.setMessage(getString(R.string.communicate_with_server));
                progressDialog.show();
                Log.e("ShowIn", "OnPageStart");
            } else if (!url.equals("https://shop.example/cart") && !url.equals("https://shop.example/cart?client=app")) {
                App.skipCartProgress = false;
                progressDialog.dismiss();
            }


            // Only the app-marked cart URL uses the page's own header; every other page shows the
            // native toolbar.
            if (url.equals("https://shop.example/cart?client=app")) {
                toolbar.setVisibility(View.GONE);
                header.setVisibility(View.VISIBLE);
            } else {
                toolbar.setVisibility(View.VISIBLE);
                header.setVisibility(View.GONE);
            }
            // reload pages without the client marker so the site serves its in-app layout
            if (!url.contains("client") && !url.contains("pep.shaparak.ir") && !url.contains("shop.example/shop_api/payment")) {
                // The last character tells address-edit pages apart. Example:
                // ".../cart/address/12" ends in a digit, so it is loaded without the marker, while
                // ".../cart/checkout" is reloaded as ".../cart/checkout?client=app". Payment
                // gateway and payment API URLs are also left as they are.
                String lastChar = url.substring(url.length() - 1);
                if ((url.contains("cart/address") && Character.isDigit(lastChar.charAt(0))) || url.contains("cart/address/insert")) {

                } else {

                    // An existing query gets "&client=app", otherwise "?client=app" is added. The
                    // new URL contains "client", so its own onPageStarted does not rewrite it
                    // again.
                    if (url.contains("?")) {
                        url = url + "&client=app";
                    } else {
                        url = url + "?client=app";
                    }
                    webView.loadUrl(url);
                    Log.e("url Override", url);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // UI is touched only while the fragment still has an activity.
            if (activity != null && getActivity() != null) {
                // Success is decided by the device's connection state, not by the page's response;
                // a connected finish clears loadFailed.
                if (isNetworkConnected()) {
                    errorLayout.setVisibility(View.GONE);
                    loadFailed = false;
                } else {
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText(requireContext().getString(R.string.no_internet_problem));
                    errorVector.setImageDrawable(requireContext().getDrawable(R.drawable.ic_sentiment_dissatisfied));
                    loadFailed = true;
                }
                progressDialog.dismiss();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (!isAdded() || getActivity() == null) return;
            if (isNetworkConnected()) {
                errorLayout.setVisibility(View.GONE);
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(requireContext().getString(R.string.no_internet_problem));
                errorVector.setImageDrawable(requireContext().getDrawable(R.drawable.ic_sentiment_dissatisfied));
                progressDialog.dismiss();
                loadFailed = true;
            }
        }
    }

    /**
     * Shows JavaScript alert and confirm calls as native, non-cancelable dialogs. Each one
     * completes the waiting JsResult from a button.
     */
    public final class AlertWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            String yes = requireContext().getString(R.string.yes);
            DialogInterface.OnClickListener onClickListener = (dialog, which) -> onAlertConfirmed(result, dialog, which);
            // Returning true tells the WebView the app handles the alert; the page waits until the
            // button confirms the result.
            boolean onAlertConfirmed = true;
            MainActivity mainActivity = (MainActivity) Objects.requireNonNull(getActivity());


            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                builder = new AlertDialog.Builder(mainActivity, R.style.AlertDialog);
            } else {
                builder = new AlertDialog.Builder(mainActivity);
            }
            // The second setPositiveButton call is the one that takes effect, so the button
            // confirms the JsResult. setCancelable(false) means the dialog can only be closed
            // through the button.
            builder.setMessage(message)
                    .setPositiveButton(yes, null)
                    .setPositiveButton(yes, onClickListener)
                    .setCancelable(false)
                    .show();
            return onAlertConfirmed;
        }

        private void onAlertConfirmed(JsResult result, DialogInterface dialog, int which) {
            result.confirm();
        }

        /**
         * Yes confirms the JsResult, so the page's confirm() returns true; No cancels it, so it
         * returns false.
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            String no = requireContext().getString(R.string.no);
            String yes = requireContext().getString(R.string.yes);


            boolean onConfirmClicked = true;
            DialogInterface.OnClickListener cancelClickListener = (dialog, which) -> onCancelClicked(result, dialog, which);
            DialogInterface.OnClickListener onClickListener = (dialog, which) -> onConfirmClicked(result, dialog, which);
            MainActivity mainActivity = (MainActivity) getActivity();
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                builder = new AlertDialog.Builder(mainActivity, R.style.AlertDialog);
            } else {
                builder = new AlertDialog.Builder(mainActivity);
            }
            builder.setMessage(message)
                    .setNegativeButton(no, cancelClickListener)
                    .setPositiveButton(yes, onClickListener)

                    .setCancelable(false)
                    .show();
            return onConfirmClicked;
        }

        private void onConfirmClicked(JsResult result, DialogInterface dialog, int which) {
            result.confirm();
        }

        private void onCancelClicked(JsResult result, DialogInterface dialog, int which) {
            result.cancel();
        }

        /**
         * Prompts keep the WebView's default handling.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reloadPending = true;
        rootView = null;
    }
}
