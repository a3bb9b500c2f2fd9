/*
 * Binds the three text views of the item_income_and_expenditure layout, whose root is a
 * ConstraintLayout. inflate builds the root from the layout, adds it to a parent only when asked,
 * and passes it to bind. bind finds tv_integral, tv_time and tv_type in that order and hands them
 * to the private constructor. If any of them is missing, bind throws a NullPointerException naming
 * the first missing id.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalralio.jhcustomer.R;

/**
 * getRoot gives the ConstraintLayout, and the public final fields give its three text children.
 */
public final class ItemIncomeAndExpenditureBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIntegral;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvType;

  /**
   * Private, so callers obtain a binding only through bind or inflate; it stores the views without
   * checking them.
   */
  private ItemIncomeAndExpenditureBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvIntegral,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTime,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvIntegral = tvIntegral;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemIncomeAndExpenditureBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemIncomeAndExpenditureBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater resolve the root's layout_
    // attributes against parent while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.item_income_and_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemIncomeAndExpenditureBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // With tv_integral present but tv_time missing, the break leaves id set to tv_time and tv_type
    // is never looked up.
    missingId: {
      id = R.id.tv_integral;
      androidx.appcompat.widget.AppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_time;
      androidx.appcompat.widget.AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      androidx.appcompat.widget.AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException even when all three children were found.
      return new ItemIncomeAndExpenditureBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          tvIntegral, tvTime, tvType);
    }
    // Reached only by a break, so id names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
