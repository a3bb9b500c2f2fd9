/*
 * Binds the fragment_transport_info layout, which shows consignee and consignor contact rows,
 * start and end port names and transport terms. The inflate overloads create the layout and pass
 * its root to bind. bind looks up nineteen child views, seven LinearLayoutCompat rows and twelve
 * AppCompatTextView fields, in one fixed order. The holder is built only when every lookup
 * succeeds, so each public field is non-null for the instance's lifetime.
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

/**
 * Holds no state besides view references: rootView for getRoot, and public final fields for
 * callers to fill or toggle.
 */
public final class FragmentTransportInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ll fields are the row containers, so code can show or hide a whole row, while the tv
   * fields carry the text itself.
   */
  @NonNull
  public final LinearLayoutCompat llConsigneeAddress;

  @NonNull
  public final LinearLayoutCompat llConsigneeArea;

  @NonNull
  public final LinearLayoutCompat llConsigneePhone;

  @NonNull
  public final LinearLayoutCompat llConsigneeTitle;

  @NonNull
  public final LinearLayoutCompat llConsignorAddress;

  @NonNull
  public final LinearLayoutCompat llConsignorArea;

  @NonNull
  public final LinearLayoutCompat llConsignorPhone;

  /**
   * Consignee and consignor each have a name view plus address, area and phone views; consignee
   * also has a title view and row.
   */
  @NonNull
  public final AppCompatTextView tvConsignee;

  @NonNull
  public final AppCompatTextView tvConsigneeAddress;

  @NonNull
  public final AppCompatTextView tvConsigneeArea;

  @NonNull
  public final AppCompatTextView tvConsigneePhone;

  @NonNull
  public final AppCompatTextView tvConsigneeTitle;

  @NonNull
  public final AppCompatTextView tvConsignor;

  @NonNull
  public final AppCompatTextView tvConsignorAddress;

  @NonNull
  public final AppCompatTextView tvConsignorArea;

  @NonNull
  public final AppCompatTextView tvConsignorPhone;

  @NonNull
  public final AppCompatTextView tvEndPortName;

  @NonNull
  public final AppCompatTextView tvStartPortName;

  @NonNull
  public final AppCompatTextView tvTransportTerms;

  /**
   * Parameter order must match both the field list and the argument list in bind, because adjacent
   * parameters share a type and a swap would still compile.
   */
  private FragmentTransportInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llConsigneeAddress,
      @NonNull LinearLayoutCompat llConsigneeArea,
      @NonNull LinearLayoutCompat llConsigneePhone,
      @NonNull LinearLayoutCompat llConsigneeTitle,
      @NonNull LinearLayoutCompat llConsignorAddress,
      @NonNull LinearLayoutCompat llConsignorArea,
      @NonNull LinearLayoutCompat llConsignorPhone,
      @NonNull AppCompatTextView tvConsignee,
      @NonNull AppCompatTextView tvConsigneeAddress,
      @NonNull AppCompatTextView tvConsigneeArea,
      @NonNull AppCompatTextView tvConsigneePhone,
      @NonNull AppCompatTextView tvConsigneeTitle,
      @NonNull AppCompatTextView tvConsignor,
      @NonNull AppCompatTextView tvConsignorAddress,
      @NonNull AppCompatTextView tvConsignorArea,
      @NonNull AppCompatTextView tvConsignorPhone,
      @NonNull AppCompatTextView tvEndPortName,
      @NonNull AppCompatTextView tvStartPortName,
      @NonNull AppCompatTextView tvTransportTerms) {
    this.rootView = rootView;
    this.llConsigneeAddress = llConsigneeAddress;
    this.llConsigneeArea = llConsigneeArea;
    this.llConsigneePhone = llConsigneePhone;
    this.llConsigneeTitle = llConsigneeTitle;
    this.llConsignorAddress = llConsignorAddress;
    this.llConsignorArea = llConsignorArea;
    this.llConsignorPhone = llConsignorPhone;
    this.tvConsignee = tvConsignee;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeArea = tvConsigneeArea;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvConsigneeTitle = tvConsigneeTitle;
    this.tvConsignor = tvConsignor;
    this.tvConsignorAddress = tvConsignorAddress;
    this.tvConsignorArea = tvConsignorArea;
    this.tvConsignorPhone = tvConsignorPhone;
    this.tvEndPortName = tvEndPortName;
    this.tvStartPortName = tvStartPortName;
    this.tvTransportTerms = tvTransportTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation and is done afterwards by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views created here go through the same checks as an existing view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentTransportInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the missing view.
    int id;
    // Lookups run in the order written, and the first null breaks out, so with two views missing
    // only the earlier one is reported.
    missingId: {
      id = R.id.ll_consigneeAddress;
      LinearLayoutCompat llConsigneeAddress = rootView.findViewById(id);
      if (llConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.ll_consigneeArea;
      LinearLayoutCompat llConsigneeArea = rootView.findViewById(id);
      if (llConsigneeArea == null) {
        break missingId;
      }

      id = R.id.ll_consigneePhone;
      LinearLayoutCompat llConsigneePhone = rootView.findViewById(id);
      if (llConsigneePhone == null) {
        break missingId;
      }

      id = R.id.ll_consigneeTitle;
      LinearLayoutCompat llConsigneeTitle = rootView.findViewById(id);
      if (llConsigneeTitle == null) {
        break missingId;
      }

      id = R.id.ll_consignorAddress;
      LinearLayoutCompat llConsignorAddress = rootView.findViewById(id);
      if (llConsignorAddress == null) {
        break missingId;
      }

      id = R.id.ll_consignorArea;
      LinearLayoutCompat llConsignorArea = rootView.findViewById(id);
      if (llConsignorArea == null) {
        break missingId;
      }

      id = R.id.ll_consignorPhone;
      LinearLayoutCompat llConsignorPhone = rootView.findViewById(id);
      if (llConsignorPhone == null) {
        break missingId;
      }

      // The text views are searched after all seven rows, so a missing row is reported even if
      // text views are also absent.
      id = R.id.tv_consignee;
      AppCompatTextView tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_consigneeAddress;
      AppCompatTextView tvConsigneeAddress = rootView.findViewById(id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_consigneeArea;
      AppCompatTextView tvConsigneeArea = rootView.findViewById(id);
      if (tvConsigneeArea == null) {
        break missingId;
      }

      id = R.id.tv_consigneePhone;
      AppCompatTextView tvConsigneePhone = rootView.findViewById(id);
      if (tvConsigneePhone == null) {
        break missingId;
      }

      id = R.id.tv_consigneeTitle;
      AppCompatTextView tvConsigneeTitle = rootView.findViewById(id);
      if (tvConsigneeTitle == null) {
        break missingId;
      }

      id = R.id.tv_consignor;
      AppCompatTextView tvConsignor = rootView.findViewById(id);
      if (tvConsignor == null) {
        break missingId;
      }

      id = R.id.tv_consignorAddress;
      AppCompatTextView tvConsignorAddress = rootView.findViewById(id);
      if (tvConsignorAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignorArea;
      AppCompatTextView tvConsignorArea = rootView.findViewById(id);
      if (tvConsignorArea == null) {
        break missingId;
      }

      id = R.id.tv_consignorPhone;
      AppCompatTextView tvConsignorPhone = rootView.findViewById(id);
      if (tvConsignorPhone == null) {
        break missingId;
      }

      id = R.id.tv_endPortName;
      AppCompatTextView tvEndPortName = rootView.findViewById(id);
      if (tvEndPortName == null) {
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

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // here rather than the missing-view exception.
      return new FragmentTransportInfoBinding((ConstraintLayout) rootView, llConsigneeAddress,
          llConsigneeArea, llConsigneePhone, llConsigneeTitle, llConsignorAddress, llConsignorArea,
          llConsignorPhone, tvConsignee, tvConsigneeAddress, tvConsigneeArea, tvConsigneePhone,
          tvConsigneeTitle, tvConsignor, tvConsignorAddress, tvConsignorArea, tvConsignorPhone,
          tvEndPortName, tvStartPortName, tvTransportTerms);
    }
    // Reached only by a break. If tv_transportTerms were absent, id would hold
    // R.id.tv_transportTerms, and the message would read Missing required view with ID:
    // com.zalralio.jhcustomer:id/tv_transportTerms.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is thrown as a NullPointerException carrying the resource name, so it can
    // be traced to the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
