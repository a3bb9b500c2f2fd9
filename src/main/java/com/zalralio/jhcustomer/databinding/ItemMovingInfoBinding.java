/*
 * Binds the item_moving_info layout: two plain View separators, two image views, two
 * LinearLayoutCompat containers and two text views under a LinearLayoutCompat root. The inflate
 * overloads create the root and pass it to bind. bind checks all eight ids in a fixed order and
 * builds the binding only when every one is found. Each field is final, so a binding stays tied to
 * the tree it was bound to.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalralio.jhcustomer.R;

/**
 * The public fields are typed to match what the layout is expected to hold under each id; the
 * casts in bind enforce those types.
 */
public final class ItemMovingInfoBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any widget class with this id passes the lookup, unlike the more
   * specific fields below.
   */
  @androidx.annotation.NonNull
  public final View dashLineBottom;

  @androidx.annotation.NonNull
  public final View dashLineTop;

  /**
   * AppCompatImageView; bind fails with ClassCastException if the view with iv_logo is a
   * different, unrelated class.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivType;

  /**
   * The container and tvCreateTime, declared below, are bound separately, so a caller can change
   * the container and the text view on their own.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llCreateTime;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llInfo;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreateTime;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Parameter order matches the field order and the order of lookups in bind; keep all three in
   * step when changing the layout.
   */
  private ItemMovingInfoBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @androidx.annotation.NonNull View dashLineBottom, @androidx.annotation.NonNull View dashLineTop,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivLogo,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivType,
      @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat llCreateTime,
      @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat llInfo,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvCreateTime,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dashLineBottom = dashLineBottom;
    this.dashLineTop = dashLineTop;
    this.ivLogo = ivLogo;
    this.ivType = ivType;
    this.llCreateTime = llCreateTime;
    this.llInfo = llInfo;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemMovingInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemMovingInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form is the one to use when a parent is known, since the one-argument
    // overload passes null and the root's layout_ attributes then have nothing to resolve against.
    View root = inflater.inflate(R.layout.item_moving_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemMovingInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // dashLine_bottom is searched before dashLine_top, so if both separators are missing the error
    // names dashLine_bottom.
    missingId: {
      id = R.id.dashLine_bottom;
      View dashLineBottom = rootView.findViewById(id);
      if (dashLineBottom == null) {
        break missingId;
      }

      id = R.id.dashLine_top;
      View dashLineTop = rootView.findViewById(id);
      if (dashLineTop == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      androidx.appcompat.widget.AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_type;
      androidx.appcompat.widget.AppCompatImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // If ll_createTime exists but tv_createTime does not, bind still throws at tv_createTime.
      id = R.id.ll_createTime;
      androidx.appcompat.widget.LinearLayoutCompat llCreateTime = rootView.findViewById(id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_info;
      androidx.appcompat.widget.LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      androidx.appcompat.widget.AppCompatTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      androidx.appcompat.widget.AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both separators and all six other children have been found at this point; the root cast is
      // the last check that can fail.
      return new ItemMovingInfoBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          dashLineBottom, dashLineTop, ivLogo, ivType, llCreateTime, llInfo, tvCreateTime,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form, for example the entry iv_type when that
    // image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
