/*
 * Binds the activity_user_agreement layout, exposing its title bar and WebView under a
 * LinearLayout root. inflate creates the tree and calls bind, which looks up both children and
 * fails with a NullPointerException that names the first one not found.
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

public final class ActivityUserAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitleBar titlebar;

    @NonNull
    public final WebView webView;

    private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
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
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so the inflater returns the layout root instead of the
        // parent.
        View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
        // A null parent combined with a true attachToParent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // titlebar is looked up before webView, and a null result breaks straight to the throw,
        // skipping the return.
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

            // The root element must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityUserAgreementBinding((LinearLayout) rootView, titlebar, webView);
        }
        // A missing titlebar child, for example, gives "Missing required view with ID: titlebar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
