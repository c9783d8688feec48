/*
 * Inflates the privacy-policy layout and checks that it holds its one required child,
 * privacyPolicy. Callers either inflate through this class, which then calls bind, or pass an
 * already inflated view straight to bind. Both paths throw when the child is missing.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.R;

public final class AboutUsPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privacyPolicy;

  private AboutUsPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout privacyPolicy) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_us_privacy_policy, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsPrivacyPolicyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      LinearLayout privacyPolicy = rootView.findViewById(R.id.privacyPolicy);
      if (privacyPolicy == null) {
        missingId = "privacyPolicy";
        break missingId;
      }
      // The cast assumes the given root is a LinearLayout. A root of any other type fails with
      // ClassCastException even when the child was found.
      return new AboutUsPrivacyPolicyBinding((LinearLayout) rootView, privacyPolicy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
