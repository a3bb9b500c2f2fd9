/*
 * Binds the custom_loaderror layout, whose single bound view is its root LinearLayoutCompat,
 * reachable both through getRoot and as loadError. inflate builds the tree unattached, adds it to
 * parent only on request, and hands it to bind. bind only checks for null and casts.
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

public final class CustomLoaderrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat loadError;

  private CustomLoaderrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat loadError) {
    this.rootView = rootView;
    this.loadError = loadError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoaderrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoaderrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_loaderror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoaderrorBinding bind(@NonNull View rootView) {
    // A null root is stopped here; otherwise the cast below would pass and the binding would hold
    // null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadError is the root itself, not a looked-up child. Any root type other than
    // LinearLayoutCompat fails this cast.
    LinearLayoutCompat loadError = (LinearLayoutCompat) rootView;

    return new CustomLoaderrorBinding((LinearLayoutCompat) rootView, loadError);
  }
}
