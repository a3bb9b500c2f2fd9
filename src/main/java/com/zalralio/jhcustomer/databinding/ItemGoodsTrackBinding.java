/*
 * Binds the two text views of the item_goods_track layout under a LinearLayoutCompat root. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up tv_container_no
 * and then tv_orderShipStatus, and builds the binding only if both exist. Otherwise it throws with
 * the name of the first missing id.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalralio.jhcustomer.R;

/**
 * Instances exist only through bind, because the constructor is private; all three fields are
 * final.
 */
public final class ItemGoodsTrackBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContainerNo;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderShipStatus;

  private ItemGoodsTrackBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvContainerNo,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvOrderShipStatus) {
    this.rootView = rootView;
    this.tvContainerNo = tvContainerNo;
    this.tvOrderShipStatus = tvOrderShipStatus;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemGoodsTrackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemGoodsTrackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done separately below when
    // asked.
    View root = inflater.inflate(R.layout.item_goods_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemGoodsTrackBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so if both views are absent the message names
    // tv_container_no.
    missingId: {
      id = R.id.tv_container_no;
      androidx.appcompat.widget.AppCompatTextView tvContainerNo = rootView.findViewById(id);
      if (tvContainerNo == null) {
        break missingId;
      }

      id = R.id.tv_orderShipStatus;
      androidx.appcompat.widget.AppCompatTextView tvOrderShipStatus = rootView.findViewById(id);
      if (tvOrderShipStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException after
      // both lookups have passed.
      return new ItemGoodsTrackBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          tvContainerNo, tvOrderShipStatus);
    }
    // The numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
