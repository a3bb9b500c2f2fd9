/*
 * Binds the fragment_income_and_expenditure_detail layout, exposing a ConstraintLayout selector
 * area, a refresh container, a RecyclerView, a CustomStateLayout and three text views. bind checks
 * the seven IDs in the order cl_select, refresh, rv_data, status_layout, tv_data, tv_incomeAmount,
 * tv_payAmount and stops at the first absent one, so the error message names only that view. A
 * holder is created only when all seven are found, and the root cast means the layout root must
 * itself be a ConstraintLayout, separate from clSelect.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalralio.jhcustomer.R;
import com.zalralio.jhcustomer.widget.CustomStateLayout;

public final class FragmentIncomeAndExpenditureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CustomStateLayout statusLayout;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvIncomeAmount;

  @NonNull
  public final AppCompatTextView tvPayAmount;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null before
   * this runs.
   */
  private FragmentIncomeAndExpenditureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelect, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvData, @NonNull CustomStateLayout statusLayout,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvIncomeAmount,
      @NonNull AppCompatTextView tvPayAmount) {
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.refresh = refresh;
    this.rvData = rvData;
    this.statusLayout = statusLayout;
    this.tvData = tvData;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeAndExpenditureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeAndExpenditureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks; the caller's choice is honoured by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_income_and_expenditure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeAndExpenditureDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // clSelect is a ConstraintLayout found by ID inside the root, not the root itself; the root
      // is cast separately when the holder is built.
      id = R.id.cl_select;
      ConstraintLayout clSelect = rootView.findViewById(id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.status_layout;
      CustomStateLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      // A layout that lacks either amount view makes bind throw with that ID's name, for example
      // id/tv_payAmount when only the last lookup fails.
      id = R.id.tv_incomeAmount;
      AppCompatTextView tvIncomeAmount = rootView.findViewById(id);
      if (tvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tv_payAmount;
      AppCompatTextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      return new FragmentIncomeAndExpenditureDetailBinding((ConstraintLayout) rootView, clSelect,
          refresh, rvData, statusLayout, tvData, tvIncomeAmount, tvPayAmount);
    }
    // id is whichever lookup broke out of the block; getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
