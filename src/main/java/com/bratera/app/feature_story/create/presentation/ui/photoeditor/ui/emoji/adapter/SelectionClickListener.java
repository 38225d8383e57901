/*
 * Click listener that routes a tap to one of two static handlers chosen by an integer kind. It
 * passes along the stored callback, the stored string value and the clicked view.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.emoji.adapter;

import android.view.View;

import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.customview.ColorView;

import kotlin.jvm.functions.Function1;

public final class SelectionClickListener implements View.OnClickListener {
   public final int kind;
   public final Function1 listener;
   public final String value;

   /**
    * Constructor order differs from call order: value comes second here, but both handlers receive
    * the listener before the value.
    */
   public SelectionClickListener(int kind, String value, Function1 listener) {
      this.kind = kind;
      this.listener = listener;
      this.value = value;
   }

   // Kind 0 forwards to the emoji item handler, any other kind to the color view handler.
   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         EmojiAdapter.ViewHolder.onEmojiClicked(this.listener, this.value, view);
         return;
      default:
         ColorView.invokeColorClick(this.listener, this.value, view);
         return;
      }
   }
}
