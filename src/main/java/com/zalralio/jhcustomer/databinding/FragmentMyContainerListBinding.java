/*
 * Wraps fragment_my_container_list in a holder exposing a SmartRefreshLayout, the rv_order
 * RecyclerView and a CustomStateLayout. bind checks them in that order and returns a holder only
 * if all exist; any absence ends in one NullPointerException naming the first missing ID. The root
 * view is stored as a ConstraintLayout and returned by getRoot, so the layout root must be of that
 * type.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalralio.jhcustomer.R;
import com.zalralio.jhcustomer.widget.CustomStateLayout;

public final class FragmentMyContainerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final CustomStateLayout statusLayout;

  private FragmentMyContainerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvOrder,
      @NonNull CustomStateLayout statusLayout) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvOrder = rvOrder;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; it is the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMyContainerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is skipped;
    // callers that want attachment must use the three-argument form with a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyContainerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_container_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyContainerListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // For example, if refresh and rv_order exist but status_layout does not, id is
    // R.id.status_layout at the break and the message names it.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.status_layout;
      CustomStateLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      return new FragmentMyContainerListBinding((ConstraintLayout) rootView, refresh, rvOrder,
          statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
