/*
 * Declares the Hilt entry point, installed in the fragment component, through which PgpBottomSheet
 * gets its injected fields; the component supplies the body of injectPgpBottomSheet.
 */
package com.bratera.app.feature.search.pgp.persentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PgpBottomSheet.class
)
public interface PgpBottomSheet_GeneratedInjector {
  void injectPgpBottomSheet(PgpBottomSheet pgpBottomSheet);
}
