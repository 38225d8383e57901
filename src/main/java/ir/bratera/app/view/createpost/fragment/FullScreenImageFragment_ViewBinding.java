package ir.bratera.app.view.createpost.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.R;

public class FullScreenImageFragment_ViewBinding implements Unbinder {
  public FullScreenImageFragment_ViewBinding(FullScreenImageFragment target, View source) {
    target.buttonAction = c.c(source, R.id.buttonAction, "field 'buttonAction'", TextView.class);
    target.action = c.c(source, R.id.action, "field 'action'", ImageView.class);
    target.photo = c.c(source, R.id.photo, "field 'photo'", ImageView.class);
  }
}
