/*
 * Binds the layout_loading resource, whose root is itself the only exposed view: a CardView.
 * Unlike the other holders it does no child lookups, so bind only checks for null and casts.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView loadIng;

  private LayoutLoadingBinding(@NonNull CardView rootView, @NonNull CardView loadIng) {
    this.rootView = rootView;
    this.loadIng = loadIng;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The parameter is marked non-null, yet a null is still rejected here, before any cast, with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadIng and rootView refer to the same CardView object, so getRoot and this field are
    // interchangeable.
    CardView loadIng = (CardView) rootView;

    return new LayoutLoadingBinding((CardView) rootView, loadIng);
  }
}
