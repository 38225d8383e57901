// Generated once (data binding for R.layout.fragment_choose_user_city, in the form the build's data binding writes); see README.
package core.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratera.messaging.R;

public abstract class FragmentChooseUserCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView selectedCityText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentChooseUserCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView cityRecycler, Button clearButton, TextView errorView,
      EditText searchInput, TextView selectedCityText, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cityRecycler = cityRecycler;
    this.clearButton = clearButton;
    this.errorView = errorView;
    this.searchInput = searchInput;
    this.selectedCityText = selectedCityText;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentChooseUserCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseUserCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseUserCityBinding>inflateInternal(inflater, R.layout.fragment_choose_user_city, root, attachToRoot, component);
  }

  public static FragmentChooseUserCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseUserCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseUserCityBinding)bind(component, view, R.layout.fragment_choose_user_city);
  }
}
