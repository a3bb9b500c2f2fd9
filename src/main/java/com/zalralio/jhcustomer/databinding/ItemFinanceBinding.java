/*
 * Keeps direct references to the views of the item_finance layout, so a caller can fill the card
 * without repeated lookups. An instance can only be made through bind, because the constructor is
 * private and bind is its only caller. bind finds each required child under a given root and hands
 * them all to the constructor. The two inflate overloads build the root from R.layout.item_finance
 * and then delegate to bind. Every field is final and set once, so a binding always matches the
 * view tree it was bound to. A missing child makes bind throw rather than return a partly filled
 * binding.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalralio.jhcustomer.R;

/**
 * Implementing ViewBinding lets generic code reach the card through getRoot, while the public
 * fields give typed access to each child without casts at the call site.
 */
public final class ItemFinanceBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the passed root to CardView, so the
   * layout's top element must be a CardView.
   */
  @androidx.annotation.NonNull
  private final androidx.cardview.widget.CardView rootView;

  /**
   * A container, not a text view; bind looks it up first, so when several views are absent the
   * error names call_phone.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout callPhone;

  /**
   * Held as LinearLayoutCompat; the cast in bind requires the view with this id to be that class
   * or a subclass.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat clAlreadyAmount;

  /**
   * This and every field below are AppCompatTextView references, declared in the same order as the
   * constructor parameters and as the lookups in bind; adding a view means adding it in all three
   * places.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBalanceDate;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBalanceDateLeft;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBillAmountLeft;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBillAmountSymbol;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBillAmountTotal;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirmBill;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDetail;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDownloadBill;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoneyLeft;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoneySymbol;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoneyTotal;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPayer;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPayerLeft;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReconciliationDate;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReconciliationDateLeft;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSellName;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSellNameLeft;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatement;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatementId;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatementState;

  /**
   * Stores the references exactly as given and checks nothing, since bind has already rejected any
   * null before calling it.
   */
  private ItemFinanceBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout callPhone,
      @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat clAlreadyAmount,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvBalanceDate,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvBalanceDateLeft,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvBillAmountLeft,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvBillAmountSymbol,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvBillAmountTotal,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvConfirmBill,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvDetail,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvDownloadBill,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvMoneyLeft,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvMoneySymbol,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvMoneyTotal,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvPayer,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvPayerLeft,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvReconciliationDate,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvReconciliationDateLeft,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvSellName,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvSellNameLeft,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvStatement,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvStatementId,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvStatementState) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.clAlreadyAmount = clAlreadyAmount;
    this.tvBalanceDate = tvBalanceDate;
    this.tvBalanceDateLeft = tvBalanceDateLeft;
    this.tvBillAmountLeft = tvBillAmountLeft;
    this.tvBillAmountSymbol = tvBillAmountSymbol;
    this.tvBillAmountTotal = tvBillAmountTotal;
    this.tvConfirmBill = tvConfirmBill;
    this.tvDetail = tvDetail;
    this.tvDownloadBill = tvDownloadBill;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvPayer = tvPayer;
    this.tvPayerLeft = tvPayerLeft;
    this.tvReconciliationDate = tvReconciliationDate;
    this.tvReconciliationDateLeft = tvReconciliationDateLeft;
    this.tvSellName = tvSellName;
    this.tvSellNameLeft = tvSellNameLeft;
    this.tvStatement = tvStatement;
    this.tvStatementId = tvStatementId;
    this.tvStatementState = tvStatementState;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get card-specific methods without
   * a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to resolve the root's layout_
   * attributes against, and no attaching is done.
   */
  @androidx.annotation.NonNull
  public static ItemFinanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the card from R.layout.item_finance, optionally adds it to parent, then binds its
   * children.
   */
  @androidx.annotation.NonNull
  public static ItemFinanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the inflated card itself; with true
    // the inflater would return parent instead, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.item_finance, parent, false);
    // Attaching happens before bind, so when bind succeeds the binding is returned already inside
    // the parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, for example a root inflated elsewhere,
   * not just one produced by inflate; each lookup runs once per call.
   */
  @androidx.annotation.NonNull
  public static ItemFinanceBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup so that after a break it still holds the identifier that
    // failed; the code after the block runs only through a break, because the block ends in a
    // return.
    missingId: {
      id = R.id.call_phone;
      // findViewById searches rootView and its descendants and returns null when nothing matches;
      // assigning to a typed local casts the result, so a view of another class with this id
      // throws ClassCastException instead of breaking out.
      androidx.constraintlayout.widget.ConstraintLayout callPhone = rootView.findViewById(id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.cl_alreadyAmount;
      androidx.appcompat.widget.LinearLayoutCompat clAlreadyAmount = rootView.findViewById(id);
      if (clAlreadyAmount == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first missing id is reported: if both tv_detail
      // and tv_payer are absent, the message names tv_detail and tv_payer is never searched.
      id = R.id.tv_balance_date;
      androidx.appcompat.widget.AppCompatTextView tvBalanceDate = rootView.findViewById(id);
      if (tvBalanceDate == null) {
        break missingId;
      }

      id = R.id.tv_balance_date_left;
      androidx.appcompat.widget.AppCompatTextView tvBalanceDateLeft = rootView.findViewById(id);
      if (tvBalanceDateLeft == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount_left;
      androidx.appcompat.widget.AppCompatTextView tvBillAmountLeft = rootView.findViewById(id);
      if (tvBillAmountLeft == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount_symbol;
      androidx.appcompat.widget.AppCompatTextView tvBillAmountSymbol = rootView.findViewById(id);
      if (tvBillAmountSymbol == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount_total;
      androidx.appcompat.widget.AppCompatTextView tvBillAmountTotal = rootView.findViewById(id);
      if (tvBillAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_confirm_bill;
      androidx.appcompat.widget.AppCompatTextView tvConfirmBill = rootView.findViewById(id);
      if (tvConfirmBill == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      androidx.appcompat.widget.AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_download_bill;
      androidx.appcompat.widget.AppCompatTextView tvDownloadBill = rootView.findViewById(id);
      if (tvDownloadBill == null) {
        break missingId;
      }

      id = R.id.tv_money_left;
      androidx.appcompat.widget.AppCompatTextView tvMoneyLeft = rootView.findViewById(id);
      if (tvMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tv_money_symbol;
      androidx.appcompat.widget.AppCompatTextView tvMoneySymbol = rootView.findViewById(id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_money_total;
      androidx.appcompat.widget.AppCompatTextView tvMoneyTotal = rootView.findViewById(id);
      if (tvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tv_payer;
      androidx.appcompat.widget.AppCompatTextView tvPayer = rootView.findViewById(id);
      if (tvPayer == null) {
        break missingId;
      }

      id = R.id.tv_payer_left;
      androidx.appcompat.widget.AppCompatTextView tvPayerLeft = rootView.findViewById(id);
      if (tvPayerLeft == null) {
        break missingId;
      }

      id = R.id.tv_reconciliation_date;
      androidx.appcompat.widget.AppCompatTextView tvReconciliationDate = rootView.findViewById(id);
      if (tvReconciliationDate == null) {
        break missingId;
      }

      id = R.id.tv_reconciliation_date_left;
      androidx.appcompat.widget.AppCompatTextView tvReconciliationDateLeft = rootView.findViewById(id);
      if (tvReconciliationDateLeft == null) {
        break missingId;
      }

      id = R.id.tv_sell_name;
      androidx.appcompat.widget.AppCompatTextView tvSellName = rootView.findViewById(id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tv_sell_name_left;
      androidx.appcompat.widget.AppCompatTextView tvSellNameLeft = rootView.findViewById(id);
      if (tvSellNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      androidx.appcompat.widget.AppCompatTextView tvStatement = rootView.findViewById(id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tv_statement_id;
      androidx.appcompat.widget.AppCompatTextView tvStatementId = rootView.findViewById(id);
      if (tvStatementId == null) {
        break missingId;
      }

      id = R.id.tv_statement_state;
      androidx.appcompat.widget.AppCompatTextView tvStatementState = rootView.findViewById(id);
      if (tvStatementState == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups succeed, so a wrong root type shows up
      // as ClassCastException and never as a missing-view error.
      return new ItemFinanceBinding((androidx.cardview.widget.CardView) rootView, callPhone,
          clAlreadyAmount, tvBalanceDate, tvBalanceDateLeft, tvBillAmountLeft,
          tvBillAmountSymbol, tvBillAmountTotal, tvConfirmBill, tvDetail, tvDownloadBill,
          tvMoneyLeft, tvMoneySymbol, tvMoneyTotal, tvPayer, tvPayerLeft,
          tvReconciliationDate, tvReconciliationDateLeft, tvSellName, tvSellNameLeft,
          tvStatement, tvStatementId, tvStatementState);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a bad layout when bind is called, instead of later when an absent
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
