/*
 * Binds the item_update_hint layout, whose root is a LinearLayoutCompat containing two required
 * text views, tvHint and tvPosition. bind finds each by id in turn and constructs the binding only
 * when both are present. Otherwise it throws a NullPointerException naming the first id not found.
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

public final class ItemUpdateHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvPosition;

  private ItemUpdateHintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvPosition) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayoutCompat root, which bind casts.
    // Attaching, when requested, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_update_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_hint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The cast makes a root of another type fail with
      // ClassCastException instead of the missing-view error.
      return new ItemUpdateHintBinding((LinearLayoutCompat) rootView, tvHint, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
