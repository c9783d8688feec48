/*
 * Binds the main_titlebar_layout layout: a LinearLayout root holding left and right FrameLayout
 * buttons, each with an ImageView icon, an inner LinearLayout found by titleBar_root, and a title
 * TextView. inflate builds the tree and calls bind. bind resolves the six views in field order and
 * returns a binding only when every one is present. Otherwise it throws, naming the first absent
 * view.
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

public final class MainTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button and its icon are separate lookups, so both left_button and left_icon must exist
   * even if one sits inside the other.
   */
  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout rightButton;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Found by the titleBar_root ID; this is not the object getRoot returns, which is the private
   * rootView.
   */
  @NonNull
  public final LinearLayout titleBarRoot;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so every binding comes from bind with all six views already non-null.
   */
  private MainTitlebarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout leftButton, @NonNull ImageView leftIcon,
      @NonNull FrameLayout rightButton, @NonNull ImageView rightIcon,
      @NonNull LinearLayout titleBarRoot, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.rightButton = rightButton;
    this.rightIcon = rightIcon;
    this.titleBarRoot = titleBarRoot;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; a given parent contributes only
    // layout params.
    View root = inflater.inflate(R.layout.main_titlebar_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTitlebarLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "leftButton";
      // Order is leftButton, leftIcon, rightButton, rightIcon, titleBarRoot, titleView; if
      // right_icon and title_view were both missing, only rightIcon is reported.
      FrameLayout leftButton = (FrameLayout) rootView.findViewById(R.id.left_button);
      if (leftButton == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = (ImageView) rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "rightButton";
      FrameLayout rightButton = (FrameLayout) rootView.findViewById(R.id.right_button);
      if (rightButton == null) {
        break missingId;
      }

      missingId = "rightIcon";
      ImageView rightIcon = (ImageView) rootView.findViewById(R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "titleBarRoot";
      // The ID keeps its mixed casing titleBar_root, unlike the other snake-case IDs, while the
      // field name is titleBarRoot.
      LinearLayout titleBarRoot = (LinearLayout) rootView.findViewById(R.id.titleBar_root);
      if (titleBarRoot == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = (TextView) rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the top-level view is any
      // other type.
      return new MainTitlebarLayoutBinding((LinearLayout) rootView, leftButton, leftIcon,
          rightButton, rightIcon, titleBarRoot, titleView);
    }
    // Only a break reaches this line; missingId then holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
