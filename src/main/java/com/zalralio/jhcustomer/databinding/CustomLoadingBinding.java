/*
 * Binds the custom_loading layout, whose root LinearLayoutCompat is returned by getRoot and also
 * stored as loadIng. inflate builds the tree, attaches it to parent only when asked, and passes it
 * to bind. bind checks for null and casts, with no child lookups.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class CustomLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat loadIng;

  private CustomLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat loadIng) {
    this.rootView = rootView;
    this.loadIng = loadIng;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingBinding bind(@NonNull View rootView) {
    // Without this test a null root would slip through the cast and produce a binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadIng is the root itself; if the layout root is not a LinearLayoutCompat, this cast throws
    // ClassCastException.
    LinearLayoutCompat loadIng = (LinearLayoutCompat) rootView;

    return new CustomLoadingBinding((LinearLayoutCompat) rootView, loadIng);
  }
}
