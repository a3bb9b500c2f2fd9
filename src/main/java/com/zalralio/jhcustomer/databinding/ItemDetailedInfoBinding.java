/*
 * Binds the item_detailed_info layout, whose root is a LinearLayoutCompat, to final fields for its
 * image, containers, text views and two line views. inflate creates the tree and hands it to bind,
 * which finds each child by id under that root. bind either returns a fully filled binding or
 * throws naming the first id it could not find. Lookups are scoped to this root, so ids also used
 * by other layouts, such as iv_logo and tv_create_time, resolve only within this item.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;
import com.zalralio.jhcustomer.widget.TagTextView;

public final class ItemDetailedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llDetail;

  /**
   * A ConstraintLayout here, while ItemDetailedInfoLandBinding types its ll_info as
   * LinearLayoutCompat, so code shared between the two layouts cannot treat this field as the same
   * class.
   */
  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvOperatorName;

  @NonNull
  public final TagTextView tvTitle;

  /**
   * Plain View, as is viewLineTop, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Private; it only stores the views bind has already found non-null, in the same order as bind
   * passes them.
   */
  private ItemDetailedInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llDetail,
      @NonNull ConstraintLayout llInfo, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvOperatorName,
      @NonNull TagTextView tvTitle, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llDetail = llDetail;
    this.llInfo = llInfo;
    this.tvCreateTime = tvCreateTime;
    this.tvHour = tvHour;
    this.tvOperatorName = tvOperatorName;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the item root comes back rather than the parent; the parent,
    // when given, still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_detailed_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ConstraintLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      // Looks up R.id.tv_operatorName, a different id from the R.id.tv_operator_name the container
      // item uses, so renaming one does not affect the other.
      id = R.id.tv_operatorName;
      AppCompatTextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Assigned to TagTextView, so the view with R.id.tv_title must be that class or a subclass,
      // or this line throws ClassCastException.
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; casting rootView to LinearLayoutCompat still
      // fails with ClassCastException if bind was given another root type.
      return new ItemDetailedInfoBinding((LinearLayoutCompat) rootView, ivLogo, llDetail, llInfo,
          tvCreateTime, tvHour, tvOperatorName, tvTitle, viewLineBottom, viewLineTop);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
