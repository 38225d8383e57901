// Generated once in Hilt's form (hilt-compiler 2.49, same shape as RealStoriesFragment_GeneratedInjector); see README.
package ir.bratera.app.feed.ui.liker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikerFragment_GeneratedInjector {
  void injectLikerFragment(LikerFragment likerFragment);
}
