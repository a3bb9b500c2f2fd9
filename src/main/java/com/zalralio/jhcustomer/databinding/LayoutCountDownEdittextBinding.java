/*
 * Wraps the LinearLayoutCompat root of the layout_count_down_edittext resource and exposes its six
 * named child views as final fields, so callers reach them without repeated lookups. Either
 * inflate overload creates the view tree and passes it to bind. bind can also be called directly
 * on a root that is already inflated. It finds each child by ID in a fixed order and builds the
 * holder through the private constructor. The first absent child stops binding with a
 * NullPointerException that names its resource ID.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class LayoutCountDownEdittextBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * LinearLayoutCompat, not a child found by ID.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final AppCompatEditText editTextContent;

  @NonNull
  public final LinearLayoutCompat llLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMin;

  private LayoutCountDownEdittextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clInput, @NonNull AppCompatEditText editTextContent,
      @NonNull LinearLayoutCompat llLabel, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvMin) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.editTextContent = editTextContent;
    this.llLabel = llLabel;
    this.tvLabel = tvLabel;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is done separately so the return value is the root itself rather than the parent.
    // A true attachToParent requires a non-null parent, since parent.addView is called on it.
    View root = inflater.inflate(R.layout.layout_count_down_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownEdittextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that was not found. For example, if both tv_label and tv_max are
    // absent, the search stops at tv_label and only that name is reported.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.edit_text_content;
      AppCompatEditText editTextContent = rootView.findViewById(id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayoutCompat llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      AppCompatTextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new LayoutCountDownEdittextBinding((LinearLayoutCompat) rootView, clInput,
          editTextContent, llLabel, tvLabel, tvMax, tvMin);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message
    // identifies the view in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
