/*
 * Inflates the contact-us layout, checks that it holds a required contactUs child and keeps both
 * views in an immutable holder. Both inflate methods end in bind, which either returns a holder
 * with every field set or throws, so callers never see a half-filled holder.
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

public final class AboutUsContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactUs;

  private AboutUsContactUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contactUs) {
    this.rootView = rootView;
    this.contactUs = contactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the right layout parameters, and
    // attaching is forced off. The view is then added by hand, only when asked, so it is never
    // added twice.
    View root = inflater.inflate(R.layout.about_us_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsContactUsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      LinearLayout contactUs = rootView.findViewById(R.id.contactUs);
      // A null here means the layout has no view with this id. The exception's message names that
      // view.
      if (contactUs == null) {
        missingId = "contactUs";
        break missingId;
      }
      return new AboutUsContactUsBinding((LinearLayout) rootView, contactUs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
