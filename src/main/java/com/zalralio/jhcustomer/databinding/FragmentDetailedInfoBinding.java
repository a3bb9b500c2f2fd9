/*
 * Builds a typed holder for the fragment_detailed_info layout: inflate creates the view tree and
 * hands its root to bind, which finds the single RecyclerView by R.id.rv_info and either returns
 * the holder or throws a NullPointerException naming the missing ID. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class FragmentDetailedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  private FragmentDetailedInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so when attachToParent is true a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detailed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      return new FragmentDetailedInfoBinding((ConstraintLayout) rootView, rvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
