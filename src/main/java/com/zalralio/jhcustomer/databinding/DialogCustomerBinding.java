/*
 * Binds the dialog_customer layout, a LinearLayoutCompat root with two text views stored as
 * tvCallPhone and tvCancel. inflate builds the tree unattached, adds it to parent only when asked,
 * and passes it to bind. bind looks up tv_call_phone and then tv_cancel, and throws a
 * NullPointerException with the resource name of the first one that is absent.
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

public final class DialogCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCallPhone;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogCustomerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCallPhone, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.tvCallPhone = tvCallPhone;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent only contributes layout parameters; a true attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can turn the last attempted
    // id into a resource name for the message.
    int id;
    missingId: {
      id = R.id.tv_call_phone;
      AppCompatTextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // This line is reached only when both lookups found views. The root must also be a
      // LinearLayoutCompat, or the cast throws.
      return new DialogCustomerBinding((LinearLayoutCompat) rootView, tvCallPhone, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
