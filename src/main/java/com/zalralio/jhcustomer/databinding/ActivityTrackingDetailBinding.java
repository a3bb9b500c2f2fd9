/*
 * Binds the activity_tracking_detail layout: an app bar wrapped by AppBarWhiteBinding, a
 * ViewPager, a TabLayout, the ConstraintLayout clOrder, a plain View, an image and four text
 * views. inflate builds the layout and hands the root to bind. bind checks ten ids in a fixed
 * order and throws a NullPointerException naming the first absent one. Otherwise it stores every
 * view in a final field through the private constructor, and getRoot returns that root.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalralio.jhcustomer.R;

public final class ActivityTrackingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarWhiteBinding appBar;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final AppCompatImageView ivMind;

  /**
   * Typed as a plain View, so bind accepts a view of any type carrying the line id.
   */
  @NonNull
  public final View line;

  /**
   * pager and tab are separate fields; nothing in this class links the TabLayout to the ViewPager.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView tvContainerNo;

  @NonNull
  public final AppCompatTextView tvContainerSealNo;

  @NonNull
  public final AppCompatTextView tvContainerType;

  @NonNull
  public final AppCompatTextView tvOrderShipStatus;

  /**
   * Private; only bind calls it, after all ten lookups have succeeded.
   */
  private ActivityTrackingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWhiteBinding appBar, @NonNull ConstraintLayout clOrder,
      @NonNull AppCompatImageView ivMind, @NonNull View line, @NonNull ViewPager pager,
      @NonNull TabLayout tab, @NonNull AppCompatTextView tvContainerNo,
      @NonNull AppCompatTextView tvContainerSealNo, @NonNull AppCompatTextView tvContainerType,
      @NonNull AppCompatTextView tvOrderShipStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clOrder = clOrder;
    this.ivMind = ivMind;
    this.line = line;
    this.pager = pager;
    this.tab = tab;
    this.tvContainerNo = tvContainerNo;
    this.tvContainerSealNo = tvContainerSealNo;
    this.tvContainerType = tvContainerType;
    this.tvOrderShipStatus = tvOrderShipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params; addView attaches it
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tracking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // findViewById searches the whole subtree, root included, so these views may sit at any depth.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before cl_order and the later ids are checked, so anything it throws precedes a
      // missing-view error for them.
      AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

      id = R.id.cl_order;
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.iv_mind;
      AppCompatImageView ivMind = rootView.findViewById(id);
      if (ivMind == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.tv_container_no;
      AppCompatTextView tvContainerNo = rootView.findViewById(id);
      if (tvContainerNo == null) {
        break missingId;
      }

      id = R.id.tv_container_seal_no;
      AppCompatTextView tvContainerSealNo = rootView.findViewById(id);
      if (tvContainerSealNo == null) {
        break missingId;
      }

      // This id and tv_orderShipStatus use mixed-case names, and R.id keeps them exactly as
      // written.
      id = R.id.tv_containerType;
      AppCompatTextView tvContainerType = rootView.findViewById(id);
      if (tvContainerType == null) {
        break missingId;
      }

      id = R.id.tv_orderShipStatus;
      AppCompatTextView tvOrderShipStatus = rootView.findViewById(id);
      if (tvOrderShipStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityTrackingDetailBinding((ConstraintLayout) rootView, binding_appBar, clOrder,
          ivMind, line, pager, tab, tvContainerNo, tvContainerSealNo, tvContainerType,
          tvOrderShipStatus);
    }
    // id holds the failed lookup, e.g. R.id.pager when app_bar, cl_order, iv_mind and line were
    // found but pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
