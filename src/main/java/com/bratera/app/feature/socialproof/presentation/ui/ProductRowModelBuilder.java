/*
 * Declares the chainable setters a caller uses to configure a product row model in an Epoxy build
 * scope. Every setter returns the builder, so ids, span override, lifecycle listeners, the product
 * data and two product callbacks can be set in one chain.
 */
package com.bratera.app.feature.socialproof.presentation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ProductRowModelBuilder {
    /**
     * The id overloads cover numeric, text and mixed keys, and the row's identity in diffing comes
     * from whichever one is used.
     */
    ProductRowModelBuilder id(long id);

    ProductRowModelBuilder id(long id1, long id2);

    ProductRowModelBuilder id(@Nullable CharSequence key);

    ProductRowModelBuilder id(@Nullable CharSequence key, long id);

    ProductRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProductRowModelBuilder id(@Nullable Number... ids);

    ProductRowModelBuilder spanSizeOverride(
            @Nullable
            EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * These hooks receive the concrete model and view types.
     */
    ProductRowModelBuilder onBind(
            OnModelBoundListener<ProductRowModel_, ProductRow> listener);

    ProductRowModelBuilder onUnbind(
            OnModelUnboundListener<ProductRowModel_, ProductRow> listener);

    ProductRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProductRowModel_, ProductRow> listener);

    ProductRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProductRowModel_, ProductRow> listener);

    /**
     * The product is required and must not be null.
     */
    ProductRowModelBuilder uiModel(@NonNull SocialProofLeaderBoardUIModel.Product uiModel);

    /**
     * Both callbacks receive the product shown by the row, and either may be null.
     */
    ProductRowModelBuilder addToCartListener(@Nullable Function1<? super SocialProofLeaderBoardUIModel.Product, Unit> addToCartListener);

    ProductRowModelBuilder rowListener(@Nullable Function1<? super SocialProofLeaderBoardUIModel.Product, Unit> rowListener);
}
