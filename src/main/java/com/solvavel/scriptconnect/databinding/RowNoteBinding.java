/*
 * Holds final references to a note row's arrow image, note image and title text, assigned once by
 * a subclass constructor that also passes the component, root and local field count to the base
 * binding.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the row_note layout.
 */
public abstract class RowNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView noteImg;

  @NonNull
  public final TextView noteTitle;

  protected RowNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg,
      ImageView noteImg,
      TextView noteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.noteImg = noteImg;
    this.noteTitle = noteTitle;
  }
}
