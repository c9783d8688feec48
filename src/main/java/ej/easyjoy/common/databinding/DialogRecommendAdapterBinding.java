package ej.easyjoy.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.common.R;

/**
 * Binds dialog_recommend_adapter, one row of the recommend list. The public rootView field is the
 * view that carries R.id.root_view, which is the layout root itself.
 */
public final class DialogRecommendAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView installButton;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tipsView;

  private DialogRecommendAdapterBinding(@NonNull LinearLayout root, @NonNull TextView appNameView,
      @NonNull ImageView iconView, @NonNull TextView installButton,
      @NonNull LinearLayout rootView, @NonNull TextView tipsView) {
    this.root = root;
    this.appNameView = appNameView;
    this.iconView = iconView;
    this.installButton = installButton;
    this.rootView = rootView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRecommendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recommend_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "appNameView";
      TextView appNameView = (TextView) rootView.findViewById(R.id.app_name_view);
      if (appNameView == null) {
        break missingId;
      }

      missingId = "iconView";
      ImageView iconView = (ImageView) rootView.findViewById(R.id.icon_view);
      if (iconView == null) {
        break missingId;
      }

      missingId = "installButton";
      TextView installButton = (TextView) rootView.findViewById(R.id.install_button);
      if (installButton == null) {
        break missingId;
      }

      missingId = "rootView";
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tipsView";
      TextView tipsView = (TextView) rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      return new DialogRecommendAdapterBinding((LinearLayout) rootView, appNameView, iconView,
          installButton, rootView_, tipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
