package ir.bratera.app.purchase.order;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.widget.LinearLayout;

public abstract class Hilt_OldOrderStatusView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_OldOrderStatusView(Context context) {
    super(context);
    inject();
  }

  public Hilt_OldOrderStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_OldOrderStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public Hilt_OldOrderStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OldOrderStatusView_GeneratedInjector) this.generatedComponent()).injectOldOrderStatusView(UnsafeCasts.<OldOrderStatusView>unsafeCast(this));
    }
  }
}
