/*
 * Binds the module_popup_menu_layout layout: a LinearLayout root holding two divider views and
 * three TextView buttons for ad, more and settings. inflate creates the tree and delegates to
 * bind. bind finds the five views in field order and builds the binding only when all exist. If
 * one is absent, it throws naming the first missing one.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.R;

public final class ModulePopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the divider ID is accepted.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final TextView menuAdButton;

  @NonNull
  public final TextView menuMoreButton;

  @NonNull
  public final TextView settingsButton;

  /**
   * Private; bind is the only creator and passes only views it has found.
   */
  private ModulePopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView1, @NonNull View dividerView2, @NonNull TextView menuAdButton,
      @NonNull TextView menuMoreButton, @NonNull TextView settingsButton) {
    this.rootView = rootView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.menuAdButton = menuAdButton;
    this.menuMoreButton = menuMoreButton;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.module_popup_menu_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupMenuLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "dividerView1";
      // No cast is applied, so these two lookups can fail only by returning null, never with
      // ClassCastException.
      View dividerView1 = rootView.findViewById(R.id.divider_view_1);
      if (dividerView1 == null) {
        break missingId;
      }

      missingId = "dividerView2";
      View dividerView2 = rootView.findViewById(R.id.divider_view_2);
      if (dividerView2 == null) {
        break missingId;
      }

      missingId = "menuAdButton";
      // The three buttons are cast to TextView; a view of another type with the ID throws
      // ClassCastException instead of the missing-view error.
      TextView menuAdButton = (TextView) rootView.findViewById(R.id.menu_ad_button);
      if (menuAdButton == null) {
        break missingId;
      }

      missingId = "menuMoreButton";
      TextView menuMoreButton = (TextView) rootView.findViewById(R.id.menu_more_button);
      if (menuMoreButton == null) {
        break missingId;
      }

      missingId = "settingsButton";
      TextView settingsButton = (TextView) rootView.findViewById(R.id.settings_button);
      if (settingsButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ModulePopupMenuLayoutBinding((LinearLayout) rootView, dividerView1, dividerView2,
          menuAdButton, menuMoreButton, settingsButton);
    }
    // For example, a tree with both dividers but no menu_ad_button gives Missing required view
    // with ID: menuAdButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
