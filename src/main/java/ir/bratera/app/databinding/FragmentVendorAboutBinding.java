/*
 * Binds the fragment_vendor_about layout, with its about texts, Instagram and Telegram link rows,
 * a loading view and an error panel with retry button, to thirteen typed fields. inflate builds
 * the tree and bind resolves every ID in a fixed sequence, then passes all views to the private
 * constructor. If any view is absent, bind throws before an instance exists, so code using the
 * fields needs no null checks. getRoot returns the FrameLayout root.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentVendorAboutBinding implements ViewBinding {
  /**
   * bind casts the layout root to FrameLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout lnlytError;

  @NonNull
  public final LinearLayout lnlytInstagram;

  @NonNull
  public final LinearLayout lnlytTelegram;

  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final LoadingCustomView progressBar;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAboutTitle;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtInstagram;

  @NonNull
  public final TextView txtLinksTitle;

  @NonNull
  public final TextView txtTelegram;

  /**
   * Every parameter comes from a successful lookup in bind. Assignment happens once, and all
   * fields are final.
   */
  private FragmentVendorAboutBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView imgError, @NonNull LinearLayout lnlytError,
      @NonNull LinearLayout lnlytInstagram, @NonNull LinearLayout lnlytTelegram,
      @NonNull LinearLayout parentLinearLayout, @NonNull LoadingCustomView progressBar,
      @NonNull TextView txtAbout, @NonNull TextView txtAboutTitle, @NonNull TextView txtError,
      @NonNull TextView txtInstagram, @NonNull TextView txtLinksTitle,
      @NonNull TextView txtTelegram) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgError = imgError;
    this.lnlytError = lnlytError;
    this.lnlytInstagram = lnlytInstagram;
    this.lnlytTelegram = lnlytTelegram;
    this.parentLinearLayout = parentLinearLayout;
    this.progressBar = progressBar;
    this.txtAbout = txtAbout;
    this.txtAboutTitle = txtAboutTitle;
    this.txtError = txtError;
    this.txtInstagram = txtInstagram;
    this.txtLinksTitle = txtLinksTitle;
    this.txtTelegram = txtTelegram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against a parent without attaching still sizes the root using the parent's
    // LayoutParams type. The optional addView then attaches the same root.
    View root = inflater.inflate(R.layout.fragment_vendor_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the thirteen searches. After a break it therefore names the
    // view that failed, and no later lookup has run.
    missingId: {
      id = R.id.btn_retry;
      // A Button is required under R.id.btn_retry. A view of another class with that ID makes this
      // assignment throw ClassCastException.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.lnlyt_error;
      LinearLayout lnlytError = ViewBindings.findChildViewById(rootView, id);
      if (lnlytError == null) {
        break missingId;
      }

      id = R.id.lnlyt_instagram;
      LinearLayout lnlytInstagram = ViewBindings.findChildViewById(rootView, id);
      if (lnlytInstagram == null) {
        break missingId;
      }

      id = R.id.lnlyt_telegram;
      LinearLayout lnlytTelegram = ViewBindings.findChildViewById(rootView, id);
      if (lnlytTelegram == null) {
        break missingId;
      }

      id = R.id.parentLinearLayout;
      LinearLayout parentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The loading view must be a LoadingCustomView, or a subclass of it, for this cast to hold.
      LoadingCustomView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_about;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txt_about_title;
      TextView txtAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutTitle == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_instagram;
      TextView txtInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txtInstagram == null) {
        break missingId;
      }

      id = R.id.txt_links_title;
      TextView txtLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinksTitle == null) {
        break missingId;
      }

      id = R.id.txt_telegram;
      TextView txtTelegram = ViewBindings.findChildViewById(rootView, id);
      if (txtTelegram == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups found their views. The FrameLayout cast is the last
      // check before an instance exists.
      return new FragmentVendorAboutBinding((FrameLayout) rootView, btnRetry, imgError, lnlytError,
          lnlytInstagram, lnlytTelegram, parentLinearLayout, progressBar, txtAbout, txtAboutTitle,
          txtError, txtInstagram, txtLinksTitle, txtTelegram);
    }
    // The resource name, not the raw integer, goes into the exception, so the failure names the ID
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
