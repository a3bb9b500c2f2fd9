/*
 * Binds the exchange-detail screen, whose root is a LinearLayoutCompat holding an app bar, a logo
 * image, two linear sections for goods and reason, and several text views for the goods name,
 * integral value, order id, reason, status and time. inflate creates the layout and passes the
 * root to bind. bind finds each child in a fixed order, wraps the included app bar in its own
 * binding and constructs the holder. The first child it can't find ends the process with a
 * NullPointerException naming that ID.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class ActivityExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarWhiteBinding appBar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llGoods;

  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvIntegralValue;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReasonLeft;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  private ActivityExchangeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarWhiteBinding appBar, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayoutCompat llGoods, @NonNull LinearLayoutCompat llReason,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvIntegralValue,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvReasonLeft, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivLogo = ivLogo;
    this.llGoods = llGoods;
    this.llReason = llReason;
    this.tvGoodsName = tvGoodsName;
    this.tvIntegralValue = tvIntegralValue;
    this.tvOrderId = tvOrderId;
    this.tvReason = tvReason;
    this.tvReasonLeft = tvReasonLeft;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, not the parent, which bind needs;
    // the parent is then added to by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of this labeled block to the single error path below; because
    // id is reassigned before each lookup, it names the view that was missing.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

      id = R.id.iv_logo;
      // Each cast assumes the layout gives that ID the matching widget type; a different type
      // throws ClassCastException instead of the missing-view error.
      AppCompatImageView ivLogo = (AppCompatImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayoutCompat llGoods = (LinearLayoutCompat) rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayoutCompat llReason = (LinearLayoutCompat) rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      AppCompatTextView tvGoodsName = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_integralValue;
      AppCompatTextView tvIntegralValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvIntegralValue == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = (AppCompatTextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_left;
      AppCompatTextView tvReasonLeft = (AppCompatTextView) rootView.findViewById(id);
      if (tvReasonLeft == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayoutCompat only after all children are found, so a
      // layout with another root type fails here with ClassCastException.
      return new ActivityExchangeDetailBinding((LinearLayoutCompat) rootView, binding_appBar, ivLogo,
          llGoods, llReason, tvGoodsName, tvIntegralValue, tvOrderId, tvReason, tvReasonLeft,
          tvStatus, tvTime);
    }
    // For example, if tv_status is absent, the lookups stop there, tv_time is never checked, and
    // the message ends with a resource name such as com.zalralio.jhcustomer:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
