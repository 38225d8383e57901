/*
 * Assigns the fragment's buttonAction, action and photo fields from the views with the same ids in
 * its layout, throwing if one is missing or of another type; unbind does nothing and leaves them
 * set.
 */
package ir.bratera.app.view.createpost.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class FullScreenImageFragment_ViewBinding implements Unbinder {
  public FullScreenImageFragment_ViewBinding(FullScreenImageFragment target, View source) {
    target.buttonAction = Utils.findRequiredViewAsType(source, R.id.buttonAction, "field 'buttonAction'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
