/*
 * Binds the fragment_base_info layout to final fields: a ConstraintLayout root with two
 * LinearLayoutCompat rows and eight text views, so callers reach them without repeated lookups.
 * The inflate overloads build the tree unattached, add it to a parent on request, and then call
 * bind. bind resolves the ten ids in the order the fields are declared. The first lookup that
 * returns null ends the labelled block, and the id left in id becomes the resource name in the
 * NullPointerException message. Nothing is stored unless every view is found.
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
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class FragmentBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llHandlerPhone;

  @NonNull
  public final LinearLayoutCompat llSellerPhone;

  @NonNull
  public final AppCompatTextView tvContainerNum;

  @NonNull
  public final AppCompatTextView tvContainerType;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvCustName;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvHandler;

  @NonNull
  public final AppCompatTextView tvSeller;

  @NonNull
  public final AppCompatTextView tvSettlementType;

  /**
   * This constructor is private, so instances come only from bind, which passes in references it
   * has already resolved.
   */
  private FragmentBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llHandlerPhone, @NonNull LinearLayoutCompat llSellerPhone,
      @NonNull AppCompatTextView tvContainerNum, @NonNull AppCompatTextView tvContainerType,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvCustName,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvHandler,
      @NonNull AppCompatTextView tvSeller, @NonNull AppCompatTextView tvSettlementType) {
    this.rootView = rootView;
    this.llHandlerPhone = llHandlerPhone;
    this.llSellerPhone = llSellerPhone;
    this.tvContainerNum = tvContainerNum;
    this.tvContainerType = tvContainerType;
    this.tvCreateTime = tvCreateTime;
    this.tvCustName = tvCustName;
    this.tvGoodsName = tvGoodsName;
    this.tvHandler = tvHandler;
    this.tvSeller = tvSeller;
    this.tvSettlementType = tvSettlementType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and no attachment, so the returned root is
   * detached and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_info, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are sequential, so a layout lacking both ll_handler_phone and tv_seller reports
      // only ll_handler_phone; the later views are never searched.
      id = R.id.ll_handler_phone;
      LinearLayoutCompat llHandlerPhone = rootView.findViewById(id);
      if (llHandlerPhone == null) {
        break missingId;
      }

      id = R.id.ll_seller_phone;
      LinearLayoutCompat llSellerPhone = rootView.findViewById(id);
      if (llSellerPhone == null) {
        break missingId;
      }

      id = R.id.tv_containerNum;
      AppCompatTextView tvContainerNum = rootView.findViewById(id);
      if (tvContainerNum == null) {
        break missingId;
      }

      id = R.id.tv_containerType;
      AppCompatTextView tvContainerType = rootView.findViewById(id);
      if (tvContainerType == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      AppCompatTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_custName;
      AppCompatTextView tvCustName = rootView.findViewById(id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      AppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_handler;
      AppCompatTextView tvHandler = rootView.findViewById(id);
      if (tvHandler == null) {
        break missingId;
      }

      id = R.id.tv_seller;
      AppCompatTextView tvSeller = rootView.findViewById(id);
      if (tvSeller == null) {
        break missingId;
      }

      id = R.id.tv_settlementType;
      AppCompatTextView tvSettlementType = rootView.findViewById(id);
      if (tvSettlementType == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups returned views. The root must still be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBaseInfoBinding((ConstraintLayout) rootView, llHandlerPhone, llSellerPhone,
          tvContainerNum, tvContainerType, tvCreateTime, tvCustName, tvGoodsName, tvHandler,
          tvSeller, tvSettlementType);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
