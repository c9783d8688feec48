/*
 * Inflates the about-us screen and collects 18 required child views, including a custom title bar,
 * into one immutable holder. The inflate methods load the layout and pass it to bind. bind looks
 * up each child by id in a fixed order and stops at the first one that is missing. The outer view
 * is kept apart from a child that also carries the id rootView, so the holder has two different
 * layouts with similar names.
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

import ej.easyjoy.lasertool.cn.CustomTitleBar;
import ej.easyjoy.lasertool.cn.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The outer view of the layout, which getRoot returns. It comes from the bind parameter, not
   * from an id lookup.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView aboutUsAppImage;

  @NonNull
  public final ImageView aboutUsImageView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ImageView appUpdateTipsView;

  @NonNull
  public final TextView beianButton;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final TextView deviceIdView;

  @NonNull
  public final LinearLayout goQqView;

  @NonNull
  public final LinearLayout onlineOurView;

  @NonNull
  public final LinearLayout ourWebView;

  @NonNull
  public final LinearLayout privacyPolicy;

  /**
   * A child found by the id rootView. It is not the object getRoot returns, so use root or getRoot
   * when the whole screen is needed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout saveUsButton;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final LinearLayout updateAppGroup;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView versionName;

  private ActivityAboutUsBinding(@NonNull LinearLayout root, @NonNull ImageView aboutUsAppImage,
      @NonNull ImageView aboutUsImageView, @NonNull TextView appNameText,
      @NonNull ImageView appUpdateTipsView, @NonNull TextView beianButton,
      @NonNull LinearLayout contactUs, @NonNull TextView deviceIdView,
      @NonNull LinearLayout goQqView, @NonNull LinearLayout onlineOurView,
      @NonNull LinearLayout ourWebView, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout rootView, @NonNull FrameLayout saveUsButton,
      @NonNull CustomTitleBar titlebar, @NonNull LinearLayout updateAppGroup,
      @NonNull LinearLayout userAgreement, @NonNull TextView userIdView,
      @NonNull TextView versionName) {
    this.root = root;
    this.aboutUsAppImage = aboutUsAppImage;
    this.aboutUsImageView = aboutUsImageView;
    this.appNameText = appNameText;
    this.appUpdateTipsView = appUpdateTipsView;
    this.beianButton = beianButton;
    this.contactUs = contactUs;
    this.deviceIdView = deviceIdView;
    this.goQqView = goQqView;
    this.onlineOurView = onlineOurView;
    this.ourWebView = ourWebView;
    this.privacyPolicy = privacyPolicy;
    this.rootView = rootView;
    this.saveUsButton = saveUsButton;
    this.titlebar = titlebar;
    this.updateAppGroup = updateAppGroup;
    this.userAgreement = userAgreement;
    this.userIdView = userIdView;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent reaches addView on null. Callers that pass true must also
    // pass a container.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Both variables are set before each lookup, so whichever break fires, missingId already names
    // the view that just failed. id carries the resource id for the lookup, but only the name goes
    // into the exception message.
    int id;
    String missingId;
    // Any break jumps over the return straight to the throw. For example, if beianButton is
    // missing, the first four views are found, the message ends in beianButton, and contactUs and
    // every later id are never looked up.
    missingId: {
      id = R.id.about_us_app_image;
      missingId = "aboutUsAppImage";
      ImageView aboutUsAppImage = rootView.findViewById(id);
      if (aboutUsAppImage == null) {
        break missingId;
      }

      id = R.id.about_us_image_view;
      missingId = "aboutUsImageView";
      ImageView aboutUsImageView = rootView.findViewById(id);
      if (aboutUsImageView == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      missingId = "appNameText";
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.app_update_tips_view;
      missingId = "appUpdateTipsView";
      ImageView appUpdateTipsView = rootView.findViewById(id);
      if (appUpdateTipsView == null) {
        break missingId;
      }

      id = R.id.beian_button;
      missingId = "beianButton";
      TextView beianButton = rootView.findViewById(id);
      if (beianButton == null) {
        break missingId;
      }

      id = R.id.contactUs;
      missingId = "contactUs";
      LinearLayout contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.device_id_view;
      missingId = "deviceIdView";
      TextView deviceIdView = rootView.findViewById(id);
      if (deviceIdView == null) {
        break missingId;
      }

      id = R.id.go_qq_view;
      missingId = "goQqView";
      LinearLayout goQqView = rootView.findViewById(id);
      if (goQqView == null) {
        break missingId;
      }

      id = R.id.online_our_view;
      missingId = "onlineOurView";
      LinearLayout onlineOurView = rootView.findViewById(id);
      if (onlineOurView == null) {
        break missingId;
      }

      id = R.id.our_web_view;
      missingId = "ourWebView";
      LinearLayout ourWebView = rootView.findViewById(id);
      if (ourWebView == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      missingId = "privacyPolicy";
      LinearLayout privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingId = "rootView";
      // The trailing underscore keeps this local apart from the parameter rootView. This child
      // goes into the rootView field, while the parameter becomes root.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.save_us_button;
      missingId = "saveUsButton";
      FrameLayout saveUsButton = rootView.findViewById(id);
      if (saveUsButton == null) {
        break missingId;
      }

      id = R.id.titlebar;
      missingId = "titlebar";
      CustomTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.update_app_group;
      missingId = "updateAppGroup";
      LinearLayout updateAppGroup = rootView.findViewById(id);
      if (updateAppGroup == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      missingId = "userAgreement";
      LinearLayout userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_id_view;
      missingId = "userIdView";
      TextView userIdView = rootView.findViewById(id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.version_name;
      missingId = "versionName";
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The parameter is cast to LinearLayout, so a
      // root of another type fails here with ClassCastException rather than the missing-view
      // exception.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsAppImage, aboutUsImageView,
          appNameText, appUpdateTipsView, beianButton, contactUs, deviceIdView, goQqView,
          onlineOurView, ourWebView, privacyPolicy, rootView_, saveUsButton, titlebar,
          updateAppGroup, userAgreement, userIdView, versionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
