/*
 * Looks up the user row's six views, assigns them to the holder's fields and wires the action
 * button to btnActionAClicked through a debouncing listener. unbind() nulls the fields and
 * detaches the listener, and may run only once after the constructor.
 */
package ir.bratera.app.utils.useritemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class UsersItemView_ViewBinding implements Unbinder {
  public UsersItemView target;

  public View btnActionView;

  @Override
  @CallSuper
  public void unbind() {
    UsersItemView target=this.target;
    // Unlike the share sheet's binding, a second unbind() throws instead of returning.
    if(target == null)throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    target.imgAvatar=null;
    target.txtName=null;
    target.txtStallName=null;
    target.btnAction=null;
    target.imgStatus=null;
    target.imgVendorstatus=null;

    // Detached so the button no longer holds a listener that points back to the holder.
    btnActionView.setOnClickListener(null);
    btnActionView=null;
  }

  public UsersItemView_ViewBinding(UsersItemView target, View source) {
    this.target=target;

    target.imgAvatar=Utils.findRequiredViewAsType(source,R.id.imgAvatar,"field 'imgAvatar'",ImageView.class);
    target.txtName=Utils.findRequiredViewAsType(source,R.id.txtName,"field 'txtName'",TextView.class);
    target.txtStallName=Utils.findRequiredViewAsType(source,R.id.txtStallName,"field 'txtStallName'",TextView.class);

    // Looked up once untyped so the same view serves the typed field and the click listener kept
    // in btnActionView.
    View view=Utils.findRequiredView(source,R.id.btnAction,"field 'btnAction' and method 'btnActionAClicked'");
    target.btnAction=Utils.castView(view,R.id.btnAction,"field 'btnAction'",AppCompatButton.class);
    btnActionView=view;

    // ButterKnife's debouncing listener ignores a second click delivered before it re-enables, so
    // a double tap calls btnActionAClicked once.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.btnActionAClicked();
      }
    });

    target.imgStatus=Utils.findRequiredViewAsType(source,R.id.imgStatus,"field 'imgStatus'",ImageView.class);
    target.imgVendorstatus=Utils.findRequiredViewAsType(source,R.id.imgVendorstatus,"field 'imgVendorstatus'",ImageView.class);
  }
}
