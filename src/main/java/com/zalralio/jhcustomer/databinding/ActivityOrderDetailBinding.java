/*
 * Connects R.layout.activity_order_detail to typed references. `inflate` builds the tree, and
 * `bind` finds the app bar (wrapped in AppBarWhiteBinding), the two containers, the line, pager,
 * tab and two text views, then passes them to the private constructor. Lookups stop at the first
 * missing ID and throw NullPointerException with its resource name.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalralio.jhcustomer.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarWhiteBinding appBar;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as plain View, so a view of any class with ID `line` is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWhiteBinding appBar, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clTop, @NonNull View line, @NonNull ViewPager pager,
      @NonNull TabLayout tab, @NonNull AppCompatTextView tvOrderCode,
      @NonNull AppCompatTextView tvOrderStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clOrder = clOrder;
    this.clTop = clTop;
    this.line = line;
    this.pager = pager;
    this.tab = tab;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent`, if given, only shapes the root's layout params. Attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The include's view is passed to `AppBarWhiteBinding.bind` before cl_order is checked, and
      // anything that call throws propagates from here.
      AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

      id = R.id.cl_order;
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // `pager` and `tab` are looked up independently; this method only stores them and links
      // nothing between them.
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      AppCompatTextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded. The root itself is cast, not found
      // by ID.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, binding_appBar, clOrder,
          clTop, line, pager, tab, tvOrderCode, tvOrderStatus);
    }
    // Because `id` is set before each lookup, a missing tv_order_status, for example, is reported
    // by its own name even though all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
