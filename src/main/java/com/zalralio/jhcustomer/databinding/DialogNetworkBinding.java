/*
 * Binds the dialog_network layout to typed fields for its LinearLayoutCompat root and three text
 * views: tvDisallow, tvWifi and tvWifiAnd4g. Callers can inflate through either overload or bind
 * an existing tree, and both routes end in bind. bind checks the three ids in order and stops at
 * the first missing one.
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

public final class DialogNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDisallow;

  @NonNull
  public final AppCompatTextView tvWifi;

  @NonNull
  public final AppCompatTextView tvWifiAnd4g;

  private DialogNetworkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDisallow, @NonNull AppCompatTextView tvWifi,
      @NonNull AppCompatTextView tvWifiAnd4g) {
    this.rootView = rootView;
    this.tvDisallow = tvDisallow;
    this.tvWifi = tvWifi;
    this.tvWifiAnd4g = tvWifiAnd4g;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent, when given, only shapes the layout parameters
    // until addView below.
    View root = inflater.inflate(R.layout.dialog_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run tv_disallow, tv_wifi, then tv_wifi_and_4g. If only tv_wifi_and_4g is
      // absent, the first two lookups succeed and the exception names tv_wifi_and_4g.
      id = R.id.tv_disallow;
      AppCompatTextView tvDisallow = rootView.findViewById(id);
      if (tvDisallow == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      AppCompatTextView tvWifi = rootView.findViewById(id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_and_4g;
      AppCompatTextView tvWifiAnd4g = rootView.findViewById(id);
      if (tvWifiAnd4g == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every lookup has succeeded.
      return new DialogNetworkBinding((LinearLayoutCompat) rootView, tvDisallow, tvWifi, tvWifiAnd4g
          );
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
