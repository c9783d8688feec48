/*
 * Binds the main_float_ad_layout layout: a LinearLayout root containing a close ImageView, an
 * inner LinearLayout group and a video ImageView. inflate builds the tree and delegates to bind.
 * bind resolves the three views by ID in that order and returns a binding when all exist.
 * Otherwise it throws, naming the first one absent.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.R;

public final class MainFloatAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeFloatAdView;

  /**
   * A descendant found by float_ad_group, distinct from the private rootView that getRoot returns.
   */
  @NonNull
  public final LinearLayout floatAdGroup;

  @NonNull
  public final ImageView floatVideoAdView;

  /**
   * Private; bind is the only path that creates a binding, and it passes only non-null views.
   */
  private MainFloatAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeFloatAdView, @NonNull LinearLayout floatAdGroup,
      @NonNull ImageView floatVideoAdView) {
    this.rootView = rootView;
    this.closeFloatAdView = closeFloatAdView;
    this.floatAdGroup = floatAdGroup;
    this.floatVideoAdView = floatVideoAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFloatAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFloatAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root itself; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.main_float_ad_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFloatAdLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "closeFloatAdView";
      // Lookups run close, group, video; with close_float_ad_view present but float_ad_group
      // missing, the message ends in floatAdGroup.
      ImageView closeFloatAdView = (ImageView) rootView.findViewById(R.id.close_float_ad_view);
      if (closeFloatAdView == null) {
        break missingId;
      }

      missingId = "floatAdGroup";
      // Typed as LinearLayout; a view of another type with this ID fails the cast rather than
      // being reported as missing.
      LinearLayout floatAdGroup = (LinearLayout) rootView.findViewById(R.id.float_ad_group);
      if (floatAdGroup == null) {
        break missingId;
      }

      missingId = "floatVideoAdView";
      ImageView floatVideoAdView = (ImageView) rootView.findViewById(R.id.float_video_ad_view);
      if (floatVideoAdView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new MainFloatAdLayoutBinding((LinearLayout) rootView, closeFloatAdView, floatAdGroup,
          floatVideoAdView);
    }
    // Reached only after a break, so missingId names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
