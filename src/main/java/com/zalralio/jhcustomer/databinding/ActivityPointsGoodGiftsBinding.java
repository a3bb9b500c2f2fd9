/*
 * Connects R.layout.activity_points_good_gifts to typed references. `inflate` builds the tree,
 * then `bind` wraps the included app bar in AppBarWhiteBinding and finds refresh, rv_goods and
 * status_layout in that order. The first missing ID stops `bind` with a NullPointerException
 * naming it. Otherwise the private constructor stores all four, so the fields are never null.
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

public final class ActivityPointsGoodGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarWhiteBinding appBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final CustomStateLayout statusLayout;

  private ActivityPointsGoodGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWhiteBinding appBar, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvGoods, @NonNull CustomStateLayout statusLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.refresh = refresh;
    this.rvGoods = rvGoods;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsGoodGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsGoodGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the `addView` below, where a true `attachToParent` with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_points_good_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsGoodGiftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Done before refresh is checked, so errors from `AppBarWhiteBinding.bind` surface ahead of
      // any missing-ID error for later views.
      AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.status_layout;
      CustomStateLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The ConstraintLayout cast of the root is the
      // last check.
      return new ActivityPointsGoodGiftsBinding((ConstraintLayout) rootView, binding_appBar,
          refresh, rvGoods, statusLayout);
    }
    // `id` holds whichever of the four IDs failed last. For example, a missing rv_goods after a
    // found refresh reports rv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
