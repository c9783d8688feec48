/*
 * Binds the fragment_wait_dialog layout: a LinearLayout root holding one ImageView found by
 * wait_view. inflate builds the tree and hands it to bind. bind returns a binding if the ImageView
 * exists and throws naming waitView if it does not.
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

public final class FragmentWaitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView waitView;

  private FragmentWaitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView waitView) {
    this.rootView = rootView;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_wait_dialog, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "waitView";
      // A view with this ID that is not an ImageView throws ClassCastException instead of being
      // reported as missing.
      ImageView waitView = (ImageView) rootView.findViewById(R.id.wait_view);
      if (waitView == null) {
        break missingId;
      }

      return new FragmentWaitDialogBinding((LinearLayout) rootView, waitView);
    }
    // Only waitView can be named here, for example when the tree has no wait_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
