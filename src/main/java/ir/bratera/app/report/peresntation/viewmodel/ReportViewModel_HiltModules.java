/*
 * Makes ReportViewModel findable through Hilt's ViewModel map: BindsModule, in the ViewModel
 * component, binds the instance into a ViewModel map under its fully qualified class name, while
 * KeyModule, in the activity-retained component, contributes that same name to the key set.
 */
package ir.bratera.app.report.peresntation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ReportViewModel.class
)
public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide must stay identical, including the package
     * spelling, because both refer to one view model.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.report.peresntation.viewmodel.ReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReportViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.report.peresntation.viewmodel.ReportViewModel";
    }
  }
}
