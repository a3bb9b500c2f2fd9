/*
 * Wraps the inflated activity_feedback layout in a typed holder, so callers reach its app bar,
 * submit button, content editor, five radio buttons and radio group as fields instead of repeated
 * lookups. Callers either use one of the two inflate methods, which both end in bind, or call bind
 * directly on a view tree they already own. bind looks up each required view by ID in a fixed
 * order. It throws a NullPointerException naming the first ID it cannot find, so any instance it
 * returns has every field set. An instance holds nothing beyond these references.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;
import com.zalralio.jhcustomer.widget.CountDownEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the passed root to LinearLayoutCompat, so the layout's
     * root element must be of that type or bind fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds what AppBarWhiteBinding.bind returned for the app_bar view, not the view itself.
     */
    @NonNull
    public final AppBarWhiteBinding appBar;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final CountDownEditText etContent;

    /**
     * Same object as rootView, because bind fills both from the single root passed in rather than
     * looking this one up by ID.
     */
    @NonNull
    public final LinearLayoutCompat feedbackContainer;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rb4;

    @NonNull
    public final RadioButton rb5;

    @NonNull
    public final RadioGroup rgType;

    private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarWhiteBinding appBar,
            @NonNull AppCompatButton btnSubmit, @NonNull CountDownEditText etContent,
            @NonNull LinearLayoutCompat feedbackContainer, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
            @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
            @NonNull RadioGroup rgType) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.feedbackContainer = feedbackContainer;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rgType = rgType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached. Passing parent only lets the inflater build matching
        // LayoutParams, and attaching separately below keeps the returned view the layout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. When a lookup fails, the labelled block is left and this
        // still holds the missing ID for the error message.
        int id;
        missingId: {
            View appBar;
            id = R.id.app_bar;
            appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

            id = R.id.btn_submit;
            AppCompatButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_content;
            CountDownEditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            LinearLayoutCompat feedbackContainer = (LinearLayoutCompat) rootView;

            id = R.id.rb_1;
            RadioButton rb1 = rootView.findViewById(id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_2;
            RadioButton rb2 = rootView.findViewById(id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb_3;
            RadioButton rb3 = rootView.findViewById(id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.rb_4;
            RadioButton rb4 = rootView.findViewById(id);
            if (rb4 == null) {
                break missingId;
            }

            id = R.id.rb_5;
            RadioButton rb5 = rootView.findViewById(id);
            if (rb5 == null) {
                break missingId;
            }

            id = R.id.rg_type;
            RadioGroup rgType = rootView.findViewById(id);
            if (rgType == null) {
                break missingId;
            }

            return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, binding_appBar, btnSubmit, etContent,
                    feedbackContainer, rb1, rb2, rb3, rb4, rb5, rgType);
        }
        // Example: with app_bar and btn_submit present but et_content absent, id stays
        // R.id.et_content and the message ends with its resource name, id/et_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
