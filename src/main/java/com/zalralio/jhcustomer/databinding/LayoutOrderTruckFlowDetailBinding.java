/*
 * Binds the layout_order_truck_flow_detail resource: a ConstraintLayout root holding two
 * LinearLayoutCompat groups, a RecyclerView for pictures and seven text views. Each of these is
 * kept as a final field. Callers either inflate a fresh tree through one of the inflate overloads
 * or pass an existing root to bind. Both paths end in bind, which performs ten findViewById
 * lookups in declaration order before calling the private constructor. If any lookup returns null,
 * the whole binding is abandoned, so a partially bound holder is never created.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class LayoutOrderTruckFlowDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, not a child looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llDelivery;

  @NonNull
  public final LinearLayoutCompat llPics;

  /**
   * This class sets no adapter or layout manager on the list, so callers configure it after
   * binding before it can show items.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvContainerNo;

  @NonNull
  public final AppCompatTextView tvContainerSealNo;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  private LayoutOrderTruckFlowDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llDelivery, @NonNull LinearLayoutCompat llPics,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvContact,
      @NonNull AppCompatTextView tvContainerNo, @NonNull AppCompatTextView tvContainerSealNo,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.llDelivery = llDelivery;
    this.llPics = llPics;
    this.rvPic = rvPic;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvContact = tvContact;
    this.tvContainerNo = tvContainerNo;
    this.tvContainerSealNo = tvContainerSealNo;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTruckFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTruckFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params for the root, while false
    // here keeps the return value the root itself. Attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_order_truck_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTruckFlowDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this block and skips the constructor call, so id still
    // holds that view's ID when the throw runs. For instance, if tv_containerNo and tv_time were
    // both missing, the search stops at tv_containerNo and only that name is reported.
    missingId: {
      id = R.id.ll_delivery;
      LinearLayoutCompat llDelivery = rootView.findViewById(id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_pics;
      LinearLayoutCompat llPics = rootView.findViewById(id);
      if (llPics == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_containerNo;
      AppCompatTextView tvContainerNo = rootView.findViewById(id);
      if (tvContainerNo == null) {
        break missingId;
      }

      id = R.id.tv_containerSealNo;
      AppCompatTextView tvContainerSealNo = rootView.findViewById(id);
      if (tvContainerSealNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All ten views were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root element has a different type.
      return new LayoutOrderTruckFlowDetailBinding((ConstraintLayout) rootView, llDelivery, llPics,
          rvPic, tvAddress, tvCancel, tvContact, tvContainerNo, tvContainerSealNo, tvTime, tvType);
    }
    // getResourceName converts the int ID to its full resource name, so the message points to the
    // view in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
