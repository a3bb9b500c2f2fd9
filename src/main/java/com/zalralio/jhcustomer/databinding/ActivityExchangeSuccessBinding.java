/*
 * Binds the exchange-success screen: a LinearLayoutCompat root with two text views, tv_back and
 * tv_order. inflate creates the layout and passes its root to bind. bind checks both text views
 * and builds the holder, throwing a NullPointerException naming the first missing ID.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class ActivityExchangeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvOrder;

  private ActivityExchangeSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvOrder) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvBack = tvBack;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root rather than the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRoot is the root view itself, not a looked-up child, so it needs no null check, and
      // llRoot and getRoot() return the same object.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.tv_back;
      AppCompatTextView tvBack = (AppCompatTextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      return new ActivityExchangeSuccessBinding((LinearLayoutCompat) rootView, llRoot, tvBack,
          tvOrder);
    }
    // For example, if tv_back is missing, the jump happens before tv_order is checked, so the
    // message names only tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
