/*
 * Turns the vendor information bottom sheet layout into an object of typed view references. The
 * inflate methods build the tree from R.layout.vendor_info_bottom_sheet, optionally add it to a
 * parent, and pass the root to bind. bind looks up all twenty-eight child views by ID and hands
 * them, with the root, to the private constructor. A binding is returned only when every listed
 * view exists; otherwise bind throws and nothing is built. Callers then read the public final
 * fields and use getRoot as the view to place on screen.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the tree it
 * was built from; a different tree needs a new call to bind or inflate.
 */
public final class VendorInfoBottomSheetBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView badgesContainer;

  @NonNull
  public final ConstraintLayout btnConversation;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final AppCompatEditText edtChatWithVendor;

  /**
   * Guidelines are required like every other field here, so removing either guideline from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final AppCompatImageView iconEdittext;

  @NonNull
  public final ShapeableImageView imgAvatarVendor;

  @NonNull
  public final ImageView imgSalesCountPlus;

  @NonNull
  public final ShapeableImageView imgStatus;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rltlytSalesCount;

  /**
   * CustomButtonLayout is an app class; the element with this ID must be that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final CustomButtonLayout showVendorProducts;

  @NonNull
  public final AppCompatTextView textVendorOwnerName;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  @NonNull
  public final AppCompatTextView txtActivityDuration;

  @NonNull
  public final AppCompatTextView txtActivityDurationHeader;

  @NonNull
  public final AppCompatTextView txtHeaderMedals;

  @NonNull
  public final AppCompatTextView txtLocationName;

  @NonNull
  public final AppCompatTextView txtProductCount;

  @NonNull
  public final AppCompatTextView txtProductCountHeader;

  /**
   * Declared as a plain TextView while its neighbours are AppCompatTextView; bind assigns the
   * found view to this type, so the element must be a TextView or subclass, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView txtSalesCount;

  @NonNull
  public final AppCompatTextView txtSalesCountHeader;

  @NonNull
  public final AppCompatTextView txtVendorName;

  @NonNull
  public final AppCompatTextView txtVendorResponseRate;

  @NonNull
  public final AppCompatTextView txtVendorResponseTime;

  /**
   * Typed as View, so any view class carrying the view2 ID satisfies bind.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind; it stores the references without checks because
   * bind has already rejected every null.
   */
  private VendorInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView badgesContainer, @NonNull ConstraintLayout btnConversation,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull AppCompatEditText edtChatWithVendor,
      @NonNull Guideline guideline33, @NonNull Guideline guideline66,
      @NonNull AppCompatImageView iconEdittext, @NonNull ShapeableImageView imgAvatarVendor,
      @NonNull ImageView imgSalesCountPlus, @NonNull ShapeableImageView imgStatus,
      @NonNull AppCompatImageView line, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rltlytSalesCount, @NonNull CustomButtonLayout showVendorProducts,
      @NonNull AppCompatTextView textVendorOwnerName, @NonNull AppCompatTextView titleBottomSheet,
      @NonNull AppCompatTextView txtActivityDuration,
      @NonNull AppCompatTextView txtActivityDurationHeader,
      @NonNull AppCompatTextView txtHeaderMedals, @NonNull AppCompatTextView txtLocationName,
      @NonNull AppCompatTextView txtProductCount, @NonNull AppCompatTextView txtProductCountHeader,
      @NonNull TextView txtSalesCount, @NonNull AppCompatTextView txtSalesCountHeader,
      @NonNull AppCompatTextView txtVendorName, @NonNull AppCompatTextView txtVendorResponseRate,
      @NonNull AppCompatTextView txtVendorResponseTime, @NonNull View view2) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.btnConversation = btnConversation;
    this.closeBottomSheet = closeBottomSheet;
    this.edtChatWithVendor = edtChatWithVendor;
    this.guideline33 = guideline33;
    this.guideline66 = guideline66;
    this.iconEdittext = iconEdittext;
    this.imgAvatarVendor = imgAvatarVendor;
    this.imgSalesCountPlus = imgSalesCountPlus;
    this.imgStatus = imgStatus;
    this.line = line;
    this.nestedScrollView = nestedScrollView;
    this.rltlytSalesCount = rltlytSalesCount;
    this.showVendorProducts = showVendorProducts;
    this.textVendorOwnerName = textVendorOwnerName;
    this.titleBottomSheet = titleBottomSheet;
    this.txtActivityDuration = txtActivityDuration;
    this.txtActivityDurationHeader = txtActivityDurationHeader;
    this.txtHeaderMedals = txtHeaderMedals;
    this.txtLocationName = txtLocationName;
    this.txtProductCount = txtProductCount;
    this.txtProductCountHeader = txtProductCountHeader;
    this.txtSalesCount = txtSalesCount;
    this.txtSalesCountHeader = txtSalesCountHeader;
    this.txtVendorName = txtVendorName;
    this.txtVendorResponseRate = txtVendorResponseRate;
    this.txtVendorResponseTime = txtVendorResponseTime;
    this.view2 = view2;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind: the top of the inflated tree and
   * the view to attach or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no
   * container to build layout params from, so the layout_ attributes on the root element are
   * dropped.
   */
  @NonNull
  public static VendorInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root from its
    // layout_ attributes; attaching is left to the next lines. When attachToParent is true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.vendor_info_bottom_sheet, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check applies whether or not the root was
    // attached; if bind throws after addView, the root stays in the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a ConstraintLayout holding every
   * required ID below it, or the call ends in ClassCastException or in the NullPointerException
   * built at the end.
   */
  @NonNull
  public static VendorInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block has one normal exit, the return that builds the binding; any break skips
    // that return and falls through to the throw.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that was not found.
      id = R.id.badgesContainer;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the ID is absent.
      ComposeView badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.btnConversation;
      ConstraintLayout btnConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnConversation == null) {
        break missingId;
      }

      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.edtChatWithVendor;
      AppCompatEditText edtChatWithVendor = ViewBindings.findChildViewById(rootView, id);
      if (edtChatWithVendor == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
      if (guideline66 == null) {
        break missingId;
      }

      id = R.id.iconEdittext;
      AppCompatImageView iconEdittext = ViewBindings.findChildViewById(rootView, id);
      if (iconEdittext == null) {
        break missingId;
      }

      id = R.id.imgAvatarVendor;
      ShapeableImageView imgAvatarVendor = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarVendor == null) {
        break missingId;
      }

      // Several resource IDs use snake_case while the fields use camelCase; these lookups alone
      // fix which ID fills which field, so renaming a field does not change what bind searches
      // for.
      id = R.id.img_sales_count_plus;
      ImageView imgSalesCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgSalesCountPlus == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ShapeableImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Views placed inside this scroll view are still found, because each lookup searches the
      // whole tree below rootView.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rltlyt_sales_count;
      RelativeLayout rltlytSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (rltlytSalesCount == null) {
        break missingId;
      }

      id = R.id.showVendorProducts;
      CustomButtonLayout showVendorProducts = ViewBindings.findChildViewById(rootView, id);
      if (showVendorProducts == null) {
        break missingId;
      }

      id = R.id.textVendorOwnerName;
      AppCompatTextView textVendorOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (textVendorOwnerName == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      id = R.id.txtActivityDuration;
      AppCompatTextView txtActivityDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityDuration == null) {
        break missingId;
      }

      id = R.id.txtActivityDurationHeader;
      AppCompatTextView txtActivityDurationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityDurationHeader == null) {
        break missingId;
      }

      id = R.id.txtHeaderMedals;
      AppCompatTextView txtHeaderMedals = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderMedals == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      AppCompatTextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.txtProductCount;
      AppCompatTextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      id = R.id.txtProductCountHeader;
      AppCompatTextView txtProductCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCountHeader == null) {
        break missingId;
      }

      id = R.id.txt_sales_count;
      TextView txtSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesCount == null) {
        break missingId;
      }

      id = R.id.txtSalesCountHeader;
      AppCompatTextView txtSalesCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesCountHeader == null) {
        break missingId;
      }

      id = R.id.txtVendorName;
      AppCompatTextView txtVendorName = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorName == null) {
        break missingId;
      }

      id = R.id.txtVendorResponseRate;
      AppCompatTextView txtVendorResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorResponseRate == null) {
        break missingId;
      }

      id = R.id.txtVendorResponseTime;
      AppCompatTextView txtVendorResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorResponseTime == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeeded. The argument order must match the
      // constructor's parameters: several of them share a type, so a swap would still compile.
      return new VendorInfoBottomSheetBinding((ConstraintLayout) rootView, badgesContainer,
          btnConversation, closeBottomSheet, edtChatWithVendor, guideline33, guideline66,
          iconEdittext, imgAvatarVendor, imgSalesCountPlus, imgStatus, line, nestedScrollView,
          rltlytSalesCount, showVendorProducts, textVendorOwnerName, titleBottomSheet,
          txtActivityDuration, txtActivityDurationHeader, txtHeaderMedals, txtLocationName,
          txtProductCount, txtProductCountHeader, txtSalesCount, txtSalesCountHeader,
          txtVendorName, txtVendorResponseRate, txtVendorResponseTime, view2);
    }
    // getResourceName gives the package:type/name form, for example "Missing required view with
    // ID: ir.bratera.app:id/line". An ID these resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first missing view in the order above. If txtVendorName and view2 were
    // both absent, the break happens at txtVendorName and only its ID appears in the message. An
    // unchecked NullPointerException is thrown, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
