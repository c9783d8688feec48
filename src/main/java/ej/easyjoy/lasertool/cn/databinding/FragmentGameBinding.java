/*
 * Wraps the fragment_game layout, exposing its top-level FrameLayout through getRoot and two
 * descendants: a CustomFrameLayout1 found by root_view and a WebView found by web_view. inflate
 * builds the tree and hands it to bind. bind resolves the two views in that order and returns a
 * binding only when both exist. Otherwise it throws, naming the first one that is absent.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.R;
import ej.easyjoy.lasertool.cn.amusement.CustomFrameLayout1;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * This is not the binding root: getRoot returns rootLayout, while this field holds the view
   * carrying the root_view ID.
   */
  @NonNull
  public final CustomFrameLayout1 rootView;

  @NonNull
  public final WebView webView;

  private FragmentGameBinding(@NonNull FrameLayout rootLayout,
      @NonNull CustomFrameLayout1 rootView, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root itself; attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "rootView";
      // A view with this ID that is not a CustomFrameLayout1 throws ClassCastException rather than
      // being reported as missing.
      CustomFrameLayout1 customRootView = (CustomFrameLayout1) rootView.findViewById(R.id.root_view);
      if (customRootView == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = (WebView) rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // Both lookups passed, so every field handed to the private constructor is non-null.
      return new FragmentGameBinding((FrameLayout) rootView, customRootView, webView);
    }
    // If root_view resolves but web_view does not, missingId was last set to webView, so the
    // message ends with webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
