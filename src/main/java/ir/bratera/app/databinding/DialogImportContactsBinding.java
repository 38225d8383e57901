/*
 * Binds the import-contacts dialog layout, whose ConstraintLayout root holds eleven required
 * views: texts for the title, description, chance counts and invite link, plus images, a progress
 * bar, a nested status layout and a LoadingCustomView from the app's uikit package. Calls run from
 * inflate through bind to the private constructor, which only stores references. No state is
 * shared beyond those view references. bind checks every child before construction, so a
 * half-filled binding can never exist; the first missing view aborts the whole call with a
 * NullPointerException naming it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class DialogImportContactsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chooseFriendStatus;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView inviteByLink;

  @NonNull
  public final TextView limitChances;

  /**
   * Typed as the app's own LoadingCustomView; the layout must declare that class, or one that
   * extends it, under R.id.loading.
   */
  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView separator2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final TextView usedChances;

  private DialogImportContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseFriendStatus, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull TextView inviteByLink, @NonNull TextView limitChances,
      @NonNull LoadingCustomView loading, @NonNull ProgressBar progress,
      @NonNull ImageView separator2, @NonNull TextView title, @NonNull ImageView toggle,
      @NonNull TextView usedChances) {
    this.rootView = rootView;
    this.chooseFriendStatus = chooseFriendStatus;
    this.description = description;
    this.icon = icon;
    this.inviteByLink = inviteByLink;
    this.limitChances = limitChances;
    this.loading = loading;
    this.progress = progress;
    this.separator2 = separator2;
    this.title = title;
    this.toggle = toggle;
    this.usedChances = usedChances;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated views get default layout params, and the result is
    // detached until a caller adds it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from the parent and then added on request, so the value passed to bind is
    // always the ConstraintLayout root, never the parent.
    View root = inflater.inflate(R.layout.dialog_import_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are eleven lookups, run from choose_friend_status to used_chances in field order, and
    // only the first missing one is reported. Ids such as title, description and toggle are also
    // used by other layouts, which is harmless here because each lookup searches only under this
    // rootView.
    missingId: {
      id = R.id.choose_friend_status;
      ConstraintLayout chooseFriendStatus = ViewBindings.findChildViewById(rootView, id);
      if (chooseFriendStatus == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.invite_by_link;
      TextView inviteByLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteByLink == null) {
        break missingId;
      }

      id = R.id.limit_chances;
      TextView limitChances = ViewBindings.findChildViewById(rootView, id);
      if (limitChances == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCustomView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.separator2;
      ImageView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.used_chances;
      TextView usedChances = ViewBindings.findChildViewById(rootView, id);
      if (usedChances == null) {
        break missingId;
      }

      // The nested chooseFriendStatus is a separate ConstraintLayout found under the root and is
      // distinct from the root that is cast here.
      return new DialogImportContactsBinding((ConstraintLayout) rootView, chooseFriendStatus,
          description, icon, inviteByLink, limitChances, loading, progress, separator2, title,
          toggle, usedChances);
    }
    // The message is built only after the labeled block breaks, so the success path never calls
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
