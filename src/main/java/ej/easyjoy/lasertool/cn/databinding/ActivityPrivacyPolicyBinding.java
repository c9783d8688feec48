/*
 * Binds the activity_privacy_policy layout, exposing its title bar and WebView as typed fields.
 * inflate builds the tree, optionally adds it to a parent, and then calls bind, which checks both
 * children before it constructs the object.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.CustomTitleBar;
import ej.easyjoy.lasertool.cn.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitleBar titlebar;

    @NonNull
    public final WebView webView;

    private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTitleBar titlebar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so it returns the layout root, which bind needs;
        // attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // The title bar is checked before the WebView, so when both are absent the message names
        // titlebar.
        missingId: {
            CustomTitleBar titlebar = rootView.findViewById(R.id.titlebar);
            if (titlebar == null) {
                missingId = "titlebar";
                break missingId;
            }

            WebView webView = rootView.findViewById(R.id.web_view);
            if (webView == null) {
                missingId = "webView";
                break missingId;
            }

            // Requires the layout's root element to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, titlebar, webView);
        }
        // A missing web_view child, for example, produces "Missing required view with ID:
        // webView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
