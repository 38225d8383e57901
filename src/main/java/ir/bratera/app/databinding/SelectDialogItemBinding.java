/*
 * Binds the select_dialog_item layout, whose root is a RadioGroup, to five radio buttons: cheap,
 * expensive, new, relevance and sale. Both inflate overloads pass the new tree to bind. bind casts
 * the root and finds each button by ID, building the object only when all five exist and otherwise
 * throwing a NullPointerException that names the first absent ID.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class SelectDialogItemBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * The same object as rootView, taken from the cast in bind rather than found by ID.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton radioCheap;

  @NonNull
  public final RadioButton radioExpensive;

  @NonNull
  public final RadioButton radioNew;

  @NonNull
  public final RadioButton radioRelevance;

  @NonNull
  public final RadioButton radioSale;

  /**
   * Private and reached only from bind, after every button lookup has returned non-null.
   */
  private SelectDialogItemBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup group,
      @NonNull RadioButton radioCheap, @NonNull RadioButton radioExpensive,
      @NonNull RadioButton radioNew, @NonNull RadioButton radioRelevance,
      @NonNull RadioButton radioSale) {
    this.rootView = rootView;
    this.group = group;
    this.radioCheap = radioCheap;
    this.radioExpensive = radioExpensive;
    this.radioNew = radioNew;
    this.radioRelevance = radioRelevance;
    this.radioSale = radioSale;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only provides layout params, and attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.select_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogItemBinding bind(@NonNull View rootView) {
    // A root that is not a RadioGroup throws ClassCastException here, before any button is looked
    // up.
    RadioGroup group = (RadioGroup) rootView;

    int id;
    // id is updated before each search. If radio_relevance is the first absent button, the break
    // leaves id on it and radio_sale is never searched.
    missingId: {
      id = R.id.radio_cheap;
      RadioButton radioCheap = ViewBindings.findChildViewById(rootView, id);
      if (radioCheap == null) {
        break missingId;
      }

      id = R.id.radio_expensive;
      RadioButton radioExpensive = ViewBindings.findChildViewById(rootView, id);
      if (radioExpensive == null) {
        break missingId;
      }

      id = R.id.radio_new;
      RadioButton radioNew = ViewBindings.findChildViewById(rootView, id);
      if (radioNew == null) {
        break missingId;
      }

      id = R.id.radio_relevance;
      RadioButton radioRelevance = ViewBindings.findChildViewById(rootView, id);
      if (radioRelevance == null) {
        break missingId;
      }

      id = R.id.radio_sale;
      RadioButton radioSale = ViewBindings.findChildViewById(rootView, id);
      if (radioSale == null) {
        break missingId;
      }

      // The root is cast again, so the first two arguments are one RadioGroup.
      return new SelectDialogItemBinding((RadioGroup) rootView, group, radioCheap, radioExpensive,
          radioNew, radioRelevance, radioSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
