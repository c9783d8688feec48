/*
 * Binds the fragment_baidu_ad layout, a FrameLayout root that holds one WebView. inflate creates
 * the tree and calls bind, which fails with a NullPointerException naming webView if that child is
 * absent.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.R;

public final class FragmentBaiduAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    private FragmentBaiduAdBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaiduAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaiduAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the return value the layout root; the parent is used only for layout
        // params.
        View root = inflater.inflate(R.layout.fragment_baidu_ad, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaiduAdBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // With only one required child, the labeled block either returns the binding or breaks to
        // the throw with webView recorded.
        missingId: {
            WebView webView = rootView.findViewById(R.id.web_view);
            if (webView == null) {
                missingId = "webView";
                break missingId;
            }

            // The root element must be a FrameLayout, or the cast throws ClassCastException.
            return new FragmentBaiduAdBinding((FrameLayout) rootView, webView);
        }
        // Gives "Missing required view with ID: webView" when web_view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
