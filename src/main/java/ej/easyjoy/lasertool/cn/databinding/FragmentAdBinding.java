/*
 * Binds the fragment_ad layout, exposing three LinearLayout containers under a FrameLayout root.
 * inflate creates the tree and delegates to bind, which resolves the three containers in numeric
 * order. The first missing container stops construction with a NullPointerException, so a returned
 * binding always has all three set.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.R;

public final class FragmentAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout adContainer1;

    @NonNull
    public final LinearLayout adContainer2;

    @NonNull
    public final LinearLayout adContainer3;

    private FragmentAdBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adContainer1,
            @NonNull LinearLayout adContainer2, @NonNull LinearLayout adContainer3) {
        this.rootView = rootView;
        this.adContainer1 = adContainer1;
        this.adContainer2 = adContainer2;
        this.adContainer3 = adContainer3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the return value the layout root; the parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.fragment_ad, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // The lookups run 1, 2, 3, and a null result breaks to the throw. If containers 2 and 3
        // are both absent, the message names only adContainer2.
        missingId: {
            LinearLayout adContainer1 = rootView.findViewById(R.id.ad_container_1);
            if (adContainer1 == null) {
                missingId = "adContainer1";
                break missingId;
            }

            LinearLayout adContainer2 = rootView.findViewById(R.id.ad_container_2);
            if (adContainer2 == null) {
                missingId = "adContainer2";
                break missingId;
            }

            LinearLayout adContainer3 = rootView.findViewById(R.id.ad_container_3);
            if (adContainer3 == null) {
                missingId = "adContainer3";
                break missingId;
            }

            // The layout root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentAdBinding((FrameLayout) rootView, adContainer1, adContainer2,
                    adContainer3);
        }
        // A missing ad_container_3, for example, gives "Missing required view with ID:
        // adContainer3".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
