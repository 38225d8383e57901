package ir.bratera.app.realstory.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealStoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RealStoriesFragment_GeneratedInjector {
  void injectRealStoriesFragment(RealStoriesFragment realStoriesFragment);
}
