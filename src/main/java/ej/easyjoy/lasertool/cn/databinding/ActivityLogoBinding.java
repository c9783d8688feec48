/*
 * Wraps the activity_logo layout so callers reach its icon, name text, bottom area, ad container,
 * image frame and skip button through typed fields instead of repeated lookups. Callers use
 * inflate, which builds the tree and hands it to bind, or call bind on a tree that is already
 * inflated. bind resolves every child once, and the object keeps only those references.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.R;

public final class ActivityLogoBinding implements ViewBinding {
    /**
     * Root handed to bind and returned by getRoot; every public field is a descendant found under
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView appIconView;

    @NonNull
    public final TextView appNameView;

    @NonNull
    public final LinearLayout bottomLogoArea;

    @NonNull
    public final LinearLayout logoAd;

    @NonNull
    public final FrameLayout logoImage;

    @NonNull
    public final ImageView logoSkipButton;

    private ActivityLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIconView,
            @NonNull TextView appNameView, @NonNull LinearLayout bottomLogoArea,
            @NonNull LinearLayout logoAd, @NonNull FrameLayout logoImage,
            @NonNull ImageView logoSkipButton) {
        this.rootView = rootView;
        this.appIconView = appIconView;
        this.appNameView = appNameView;
        this.bottomLogoArea = bottomLogoArea;
        this.logoAd = logoAd;
        this.logoImage = logoImage;
        this.logoSkipButton = logoSkipButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent layout params are applied to the root, and the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching makes it return the parent
        // instead of the layout root; attaching is done by hand below so bind still receives the
        // root.
        View root = inflater.inflate(R.layout.activity_logo, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // A null lookup records the field name and breaks out of this labeled block, which skips
        // the return and reaches the throw. Lookups run in field order, so if appIconView and
        // logoSkipButton are both absent, only appIconView is reported.
        missingId: {
            ImageView appIconView = rootView.findViewById(R.id.app_icon_view);
            if (appIconView == null) {
                missingId = "appIconView";
                break missingId;
            }

            TextView appNameView = rootView.findViewById(R.id.app_name_view);
            if (appNameView == null) {
                missingId = "appNameView";
                break missingId;
            }

            LinearLayout bottomLogoArea = rootView.findViewById(R.id.bottom_logo_area);
            if (bottomLogoArea == null) {
                missingId = "bottomLogoArea";
                break missingId;
            }

            LinearLayout logoAd = rootView.findViewById(R.id.logo_ad);
            if (logoAd == null) {
                missingId = "logoAd";
                break missingId;
            }

            FrameLayout logoImage = rootView.findViewById(R.id.logo_image);
            if (logoImage == null) {
                missingId = "logoImage";
                break missingId;
            }

            ImageView logoSkipButton = rootView.findViewById(R.id.logo_skip_button);
            if (logoSkipButton == null) {
                missingId = "logoSkipButton";
                break missingId;
            }

            // The layout's root must be a LinearLayout; any other root type throws
            // ClassCastException here, even after all six children were found.
            return new ActivityLogoBinding((LinearLayout) rootView, appIconView, appNameView,
                    bottomLogoArea, logoAd, logoImage, logoSkipButton);
        }
        // A missing logo_ad child, for example, gives "Missing required view with ID: logoAd",
        // which is the Java field name rather than the XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
