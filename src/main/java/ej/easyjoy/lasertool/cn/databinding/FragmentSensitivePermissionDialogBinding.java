/*
 * Binds the fragment_sensitive_permission_dialog layout: a LinearLayout root holding four
 * ImageViews for camera, location, phone and storage state, plus a confirm TextView. inflate
 * produces the tree and passes it to bind. bind resolves the five views by ID in a fixed order and
 * returns a binding only when all of them are present. Callers then use the public final fields,
 * which are set once in the private constructor.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.R;

public final class FragmentSensitivePermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraStateView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView locationStateView;

  @NonNull
  public final ImageView phoneStateView;

  @NonNull
  public final ImageView storageStateView;

  /**
   * Kept private so instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentSensitivePermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraStateView, @NonNull TextView confirmButton,
      @NonNull ImageView locationStateView, @NonNull ImageView phoneStateView,
      @NonNull ImageView storageStateView) {
    this.rootView = rootView;
    this.cameraStateView = cameraStateView;
    this.confirmButton = confirmButton;
    this.locationStateView = locationStateView;
    this.phoneStateView = phoneStateView;
    this.storageStateView = storageStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensitivePermissionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensitivePermissionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root view comes back unwrapped; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_sensitive_permission_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensitivePermissionDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    missingId: {
      // For example, if the layout had camera_state_view but no confirm_button, missingId would be
      // confirmButton when the break runs, giving the message Missing required view with ID:
      // confirmButton.
      missingId = "cameraStateView";
      ImageView cameraStateView = (ImageView) rootView.findViewById(R.id.camera_state_view);
      if (cameraStateView == null) {
        break missingId;
      }

      missingId = "confirmButton";
      // Typed as TextView, so a TextView subclass such as Button with this ID passes the cast.
      TextView confirmButton = (TextView) rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "locationStateView";
      ImageView locationStateView = (ImageView) rootView.findViewById(R.id.location_state_view);
      if (locationStateView == null) {
        break missingId;
      }

      missingId = "phoneStateView";
      ImageView phoneStateView = (ImageView) rootView.findViewById(R.id.phone_state_view);
      if (phoneStateView == null) {
        break missingId;
      }

      missingId = "storageStateView";
      ImageView storageStateView = (ImageView) rootView.findViewById(R.id.storage_state_view);
      if (storageStateView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top-level view is another type
      // throws ClassCastException.
      return new FragmentSensitivePermissionDialogBinding((LinearLayout) rootView, cameraStateView,
          confirmButton, locationStateView, phoneStateView, storageStateView);
    }
    // Only a break reaches this point; missingId then holds the name of the lookup that just
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
