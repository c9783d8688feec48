/*
 * Binds the activity_setting layout, whose root is a FitLinearLayout, and exposes a CommonTitleBar
 * and a FitLinearLayout found by the root_layout id. inflate builds the tree and delegates to
 * bind, which checks each child before it constructs the binding.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.CommonTitleBar;
import ej.easyjoy.lasertool.cn.FitLinearLayout;
import ej.easyjoy.lasertool.cn.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final FitLinearLayout rootView;

    @NonNull
    public final CommonTitleBar commonTitleBar;

    @NonNull
    public final FitLinearLayout rootLayout;

    /**
     * Private, so bind is the only way to build one, and every field has passed its null check
     * first.
     */
    private ActivitySettingBinding(@NonNull FitLinearLayout rootView,
            @NonNull CommonTitleBar commonTitleBar, @NonNull FitLinearLayout rootLayout) {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FitLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so the returned view is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        missingId: {
            CommonTitleBar commonTitleBar = rootView.findViewById(R.id.common_title_bar);
            if (commonTitleBar == null) {
                missingId = "commonTitleBar";
                break missingId;
            }

            // View.findViewById also matches the view it is called on, so if the root itself
            // carries root_layout, rootLayout and rootView are the same object.
            FitLinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
            if (rootLayout == null) {
                missingId = "rootLayout";
                break missingId;
            }

            // The root element must be a FitLinearLayout, or this cast throws ClassCastException.
            return new ActivitySettingBinding((FitLinearLayout) rootView, commonTitleBar,
                    rootLayout);
        }
        // A missing common_title_bar gives "Missing required view with ID: commonTitleBar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
