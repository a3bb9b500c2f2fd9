/*
 * Binds the fragment_exchange_record layout to a holder with a pull-to-refresh container, a
 * RecyclerView and a CustomStateLayout. Both inflate overloads end in bind, which resolves the
 * three views in the order refresh, rv_data, status_layout and builds the holder only if all are
 * present. The constructor is private, so every instance comes from bind and no public field is
 * null.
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

public final class FragmentExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CustomStateLayout statusLayout;

  private FragmentExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull CustomStateLayout statusLayout) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvData = rvData;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the new root alone; the manual addView
    // happens before bind, so a parent still receives the view even if bind then throws.
    View root = inflater.inflate(R.layout.fragment_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view: if refresh is
    // found but rv_data is not, the message ends in id/rv_data and status_layout is never looked
    // up.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.status_layout;
      CustomStateLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      return new FragmentExchangeRecordBinding((ConstraintLayout) rootView, refresh, rvData,
          statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
