/*
 * Holds typed references to the views of the item_container layout, whose root is a CardView, so
 * callers reach each child through a final field instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up every required child by id under the given root. It stops
 * at the first child it cannot find and throws; otherwise it builds the binding through the
 * private constructor. Every field is set once in that constructor and never reassigned, so a
 * binding stays tied to the one view tree it was built from, and getRoot hands back that tree's
 * root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the root through
 * getRoot without knowing this layout's children.
 */
public final class ItemContainerBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView because bind casts the view it receives to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clHandlerPhone;

  @NonNull
  public final ConstraintLayout clSellPhone;

  /**
   * Held as a LinearLayoutCompat, unlike the two ConstraintLayout fields above; bind assigns the
   * view with R.id.cl_start to this type, so a layout that gives that id to another class fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayoutCompat clStart;

  @NonNull
  public final AppCompatImageView ivHandlerPhone;

  @NonNull
  public final AppCompatImageView ivSellPhone;

  @NonNull
  public final LinearLayoutCompat llConsigneePhone;

  @NonNull
  public final LinearLayoutCompat llConsignorPhone;

  @NonNull
  public final AppCompatTextView tvBoxPile;

  @NonNull
  public final AppCompatTextView tvBoxPileLeft;

  @NonNull
  public final AppCompatTextView tvCargoName;

  @NonNull
  public final AppCompatTextView tvCargoNameLeft;

  @NonNull
  public final AppCompatTextView tvConsignee;

  /**
   * Declared as AppCompatImageView, as is tvConsignorPhone below, so only image view methods apply
   * to it, not the text setters of the AppCompatTextView fields around it.
   */
  @NonNull
  public final AppCompatImageView tvConsigneePhone;

  @NonNull
  public final AppCompatTextView tvConsignor;

  @NonNull
  public final AppCompatImageView tvConsignorPhone;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvCreateTimeLeft;

  @NonNull
  public final AppCompatTextView tvEndPortName;

  @NonNull
  public final AppCompatTextView tvMoneyDetail;

  @NonNull
  public final AppCompatTextView tvMoneyLeft;

  @NonNull
  public final AppCompatTextView tvMoneySymbol;

  @NonNull
  public final AppCompatTextView tvMoneyTotal;

  @NonNull
  public final AppCompatTextView tvOperatorName;

  @NonNull
  public final AppCompatTextView tvOperatorNameLeft;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderState;

  @NonNull
  public final AppCompatTextView tvSellName;

  @NonNull
  public final AppCompatTextView tvSellNameLeft;

  @NonNull
  public final AppCompatTextView tvSettlementType;

  @NonNull
  public final AppCompatTextView tvSettlementTypeLeft;

  @NonNull
  public final AppCompatTextView tvStartPortName;

  @NonNull
  public final AppCompatTextView tvTransportTerms;

  /**
   * Private, so every instance comes from bind after all of its null checks have passed. Many
   * parameters share a type, so the argument order at the call in bind must match this list
   * exactly; a swap would still compile and silently point a field at the wrong view.
   */
  private ItemContainerBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clHandlerPhone,
      @NonNull ConstraintLayout clSellPhone, @NonNull LinearLayoutCompat clStart,
      @NonNull AppCompatImageView ivHandlerPhone, @NonNull AppCompatImageView ivSellPhone,
      @NonNull LinearLayoutCompat llConsigneePhone, @NonNull LinearLayoutCompat llConsignorPhone,
      @NonNull AppCompatTextView tvBoxPile, @NonNull AppCompatTextView tvBoxPileLeft,
      @NonNull AppCompatTextView tvCargoName, @NonNull AppCompatTextView tvCargoNameLeft,
      @NonNull AppCompatTextView tvConsignee, @NonNull AppCompatImageView tvConsigneePhone,
      @NonNull AppCompatTextView tvConsignor, @NonNull AppCompatImageView tvConsignorPhone,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvCreateTimeLeft,
      @NonNull AppCompatTextView tvEndPortName, @NonNull AppCompatTextView tvMoneyDetail,
      @NonNull AppCompatTextView tvMoneyLeft, @NonNull AppCompatTextView tvMoneySymbol,
      @NonNull AppCompatTextView tvMoneyTotal, @NonNull AppCompatTextView tvOperatorName,
      @NonNull AppCompatTextView tvOperatorNameLeft, @NonNull AppCompatTextView tvOrder,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvOrderState,
      @NonNull AppCompatTextView tvSellName, @NonNull AppCompatTextView tvSellNameLeft,
      @NonNull AppCompatTextView tvSettlementType,
      @NonNull AppCompatTextView tvSettlementTypeLeft, @NonNull AppCompatTextView tvStartPortName,
      @NonNull AppCompatTextView tvTransportTerms) {
    this.rootView = rootView;
    this.clHandlerPhone = clHandlerPhone;
    this.clSellPhone = clSellPhone;
    this.clStart = clStart;
    this.ivHandlerPhone = ivHandlerPhone;
    this.ivSellPhone = ivSellPhone;
    this.llConsigneePhone = llConsigneePhone;
    this.llConsignorPhone = llConsignorPhone;
    this.tvBoxPile = tvBoxPile;
    this.tvBoxPileLeft = tvBoxPileLeft;
    this.tvCargoName = tvCargoName;
    this.tvCargoNameLeft = tvCargoNameLeft;
    this.tvConsignee = tvConsignee;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvConsignor = tvConsignor;
    this.tvConsignorPhone = tvConsignorPhone;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLeft = tvCreateTimeLeft;
    this.tvEndPortName = tvEndPortName;
    this.tvMoneyDetail = tvMoneyDetail;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvOperatorName = tvOperatorName;
    this.tvOperatorNameLeft = tvOperatorNameLeft;
    this.tvOrder = tvOrder;
    this.tvOrderId = tvOrderId;
    this.tvOrderState = tvOrderState;
    this.tvSellName = tvSellName;
    this.tvSellNameLeft = tvSellNameLeft;
    this.tvSettlementType = tvSettlementType;
    this.tvSettlementTypeLeft = tvSettlementTypeLeft;
    this.tvStartPortName = tvStartPortName;
    this.tvTransportTerms = tvTransportTerms;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML have no container to build
    // LayoutParams from and are dropped; the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the inflated root rather than the parent;
    // a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_container, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with null this throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that failed
    // and the later ids are never checked. For example, if cl_sell_phone is absent, the first
    // lookup succeeds, id becomes R.id.cl_sell_phone, the second lookup returns null, and the
    // break carries that id to the throw.
    missingId: {
      id = R.id.cl_handler_phone;
      // findViewById searches rootView itself and all of its descendants, and its result is cast
      // to the declared local type, so a view with the right id but another class throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clHandlerPhone = rootView.findViewById(id);
      if (clHandlerPhone == null) {
        break missingId;
      }

      id = R.id.cl_sell_phone;
      ConstraintLayout clSellPhone = rootView.findViewById(id);
      if (clSellPhone == null) {
        break missingId;
      }

      id = R.id.cl_start;
      LinearLayoutCompat clStart = rootView.findViewById(id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.iv_handler_phone;
      AppCompatImageView ivHandlerPhone = rootView.findViewById(id);
      if (ivHandlerPhone == null) {
        break missingId;
      }

      id = R.id.iv_sell_phone;
      AppCompatImageView ivSellPhone = rootView.findViewById(id);
      if (ivSellPhone == null) {
        break missingId;
      }

      id = R.id.ll_consignee_phone;
      LinearLayoutCompat llConsigneePhone = rootView.findViewById(id);
      if (llConsigneePhone == null) {
        break missingId;
      }

      id = R.id.ll_consignor_phone;
      LinearLayoutCompat llConsignorPhone = rootView.findViewById(id);
      if (llConsignorPhone == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, so the id reported is the earliest
      // missing one in that order, not in the order the views appear in the layout.
      id = R.id.tv_box_pile;
      AppCompatTextView tvBoxPile = rootView.findViewById(id);
      if (tvBoxPile == null) {
        break missingId;
      }

      id = R.id.tv_box_pile_left;
      AppCompatTextView tvBoxPileLeft = rootView.findViewById(id);
      if (tvBoxPileLeft == null) {
        break missingId;
      }

      id = R.id.tv_cargo_name;
      AppCompatTextView tvCargoName = rootView.findViewById(id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tv_cargo_name_left;
      AppCompatTextView tvCargoNameLeft = rootView.findViewById(id);
      if (tvCargoNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      AppCompatTextView tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_consignee_phone;
      // Read into an image view type, matching the field it fills; a text view with this id would
      // fail the cast here.
      AppCompatImageView tvConsigneePhone = rootView.findViewById(id);
      if (tvConsigneePhone == null) {
        break missingId;
      }

      id = R.id.tv_consignor;
      AppCompatTextView tvConsignor = rootView.findViewById(id);
      if (tvConsignor == null) {
        break missingId;
      }

      id = R.id.tv_consignor_phone;
      AppCompatImageView tvConsignorPhone = rootView.findViewById(id);
      if (tvConsignorPhone == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_left;
      AppCompatTextView tvCreateTimeLeft = rootView.findViewById(id);
      if (tvCreateTimeLeft == null) {
        break missingId;
      }

      // Each id is searched only under this root, so the same id in another layout of the screen
      // cannot be picked up by mistake.
      id = R.id.tv_endPortName;
      AppCompatTextView tvEndPortName = rootView.findViewById(id);
      if (tvEndPortName == null) {
        break missingId;
      }

      id = R.id.tv_money_detail;
      AppCompatTextView tvMoneyDetail = rootView.findViewById(id);
      if (tvMoneyDetail == null) {
        break missingId;
      }

      id = R.id.tv_money_left;
      AppCompatTextView tvMoneyLeft = rootView.findViewById(id);
      if (tvMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tv_money_symbol;
      AppCompatTextView tvMoneySymbol = rootView.findViewById(id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_money_total;
      AppCompatTextView tvMoneyTotal = rootView.findViewById(id);
      if (tvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      AppCompatTextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_operator_name_left;
      AppCompatTextView tvOperatorNameLeft = rootView.findViewById(id);
      if (tvOperatorNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      AppCompatTextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_sell_name;
      AppCompatTextView tvSellName = rootView.findViewById(id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tv_sell_name_left;
      AppCompatTextView tvSellNameLeft = rootView.findViewById(id);
      if (tvSellNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_settlement_type;
      AppCompatTextView tvSettlementType = rootView.findViewById(id);
      if (tvSettlementType == null) {
        break missingId;
      }

      id = R.id.tv_settlement_type_left;
      AppCompatTextView tvSettlementTypeLeft = rootView.findViewById(id);
      if (tvSettlementTypeLeft == null) {
        break missingId;
      }

      id = R.id.tv_startPortName;
      AppCompatTextView tvStartPortName = rootView.findViewById(id);
      if (tvStartPortName == null) {
        break missingId;
      }

      id = R.id.tv_transportTerms;
      AppCompatTextView tvTransportTerms = rootView.findViewById(id);
      if (tvTransportTerms == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups found a view. Casting rootView to CardView
      // throws ClassCastException if bind was handed a root of another class, even though every
      // child was found.
      return new ItemContainerBinding((CardView) rootView, clHandlerPhone, clSellPhone, clStart,
          ivHandlerPhone, ivSellPhone, llConsigneePhone, llConsignorPhone, tvBoxPile,
          tvBoxPileLeft, tvCargoName, tvCargoNameLeft, tvConsignee, tvConsigneePhone, tvConsignor,
          tvConsignorPhone, tvCreateTime, tvCreateTimeLeft, tvEndPortName, tvMoneyDetail,
          tvMoneyLeft, tvMoneySymbol, tvMoneyTotal, tvOperatorName, tvOperatorNameLeft, tvOrder,
          tvOrderId, tvOrderState, tvSellName, tvSellNameLeft, tvSettlementType,
          tvSettlementTypeLeft, tvStartPortName, tvTransportTerms);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding; the
    // layout and the lookups above must list the same required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
