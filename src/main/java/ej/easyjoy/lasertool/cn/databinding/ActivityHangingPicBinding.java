/*
 * Inflates the hanging-picture screen, whose root is a FrameLayout, and collects 13 required
 * children: image buttons, a permission text, a banner container and a framed group of three
 * images. The inflate methods load the layout and hand it to bind. bind looks up every child in a
 * fixed order and either returns a holder with all fields set or throws at the first missing id.
 * The outer root and a child frame with the id root_layout are held in separate fields.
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

public final class ActivityHangingPicBinding implements ViewBinding {
  /**
   * The outer FrameLayout that getRoot returns, taken from the bind parameter rather than from a
   * lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adMenuButton;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final TextView checkPermissionButton;

  @NonNull
  public final ImageView flashlightButton;

  @NonNull
  public final ImageView hangImageCenter;

  /**
   * The frame that holds the three hang images. Its own children are also bound one by one as
   * hangImageCenter, hangImageLb and hangImageRt.
   */
  @NonNull
  public final FrameLayout hangImageGroup;

  @NonNull
  public final ImageView hangImageLb;

  @NonNull
  public final ImageView hangImageRt;

  @NonNull
  public final ImageView moreMenuButton;

  @NonNull
  public final ImageView pauseButton;

  /**
   * A child frame found by the id root_layout. It is separate from rootView, which is the outer
   * view passed to bind.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView screenshotButton;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that were
   * actually found.
   */
  private ActivityHangingPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView adMenuButton,
      @NonNull LinearLayout bannerGroup, @NonNull LinearLayout bottomButton,
      @NonNull TextView checkPermissionButton, @NonNull ImageView flashlightButton,
      @NonNull ImageView hangImageCenter, @NonNull FrameLayout hangImageGroup,
      @NonNull ImageView hangImageLb, @NonNull ImageView hangImageRt,
      @NonNull ImageView moreMenuButton, @NonNull ImageView pauseButton,
      @NonNull FrameLayout rootLayout, @NonNull ImageView screenshotButton) {
    this.rootView = rootView;
    this.adMenuButton = adMenuButton;
    this.bannerGroup = bannerGroup;
    this.bottomButton = bottomButton;
    this.checkPermissionButton = checkPermissionButton;
    this.flashlightButton = flashlightButton;
    this.hangImageCenter = hangImageCenter;
    this.hangImageGroup = hangImageGroup;
    this.hangImageLb = hangImageLb;
    this.hangImageRt = hangImageRt;
    this.moreMenuButton = moreMenuButton;
    this.pauseButton = pauseButton;
    this.rootLayout = rootLayout;
    this.screenshotButton = screenshotButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangingPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangingPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced off and adding by hand keeps attaching under this class's
    // control. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_hanging_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangingPicBinding bind(@NonNull View rootView) {
    // id and missingId are updated together before each lookup. On a break, missingId names the
    // failed view, and only that name reaches the message.
    int id;
    String missingId;
    // The checks run in declaration order and end at the first null. For example, a layout without
    // screenshot_button passes the first 12 checks and then throws with a message ending in
    // screenshotButton.
    missingId: {
      id = R.id.ad_menu_button;
      missingId = "adMenuButton";
      ImageView adMenuButton = rootView.findViewById(id);
      if (adMenuButton == null) {
        break missingId;
      }

      id = R.id.banner_group;
      missingId = "bannerGroup";
      LinearLayout bannerGroup = rootView.findViewById(id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      missingId = "bottomButton";
      LinearLayout bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.check_permission_button;
      missingId = "checkPermissionButton";
      TextView checkPermissionButton = rootView.findViewById(id);
      if (checkPermissionButton == null) {
        break missingId;
      }

      id = R.id.flashlight_button;
      missingId = "flashlightButton";
      ImageView flashlightButton = rootView.findViewById(id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.hang_image_center;
      missingId = "hangImageCenter";
      ImageView hangImageCenter = rootView.findViewById(id);
      if (hangImageCenter == null) {
        break missingId;
      }

      id = R.id.hang_image_group;
      missingId = "hangImageGroup";
      FrameLayout hangImageGroup = rootView.findViewById(id);
      if (hangImageGroup == null) {
        break missingId;
      }

      id = R.id.hang_image_lb;
      missingId = "hangImageLb";
      ImageView hangImageLb = rootView.findViewById(id);
      if (hangImageLb == null) {
        break missingId;
      }

      id = R.id.hang_image_rt;
      missingId = "hangImageRt";
      ImageView hangImageRt = rootView.findViewById(id);
      if (hangImageRt == null) {
        break missingId;
      }

      id = R.id.more_menu_button;
      missingId = "moreMenuButton";
      ImageView moreMenuButton = rootView.findViewById(id);
      if (moreMenuButton == null) {
        break missingId;
      }

      id = R.id.pause_button;
      missingId = "pauseButton";
      ImageView pauseButton = rootView.findViewById(id);
      if (pauseButton == null) {
        break missingId;
      }

      // This looks up a child by id. The outer view is the rootView parameter, which is never
      // looked up.
      id = R.id.root_layout;
      missingId = "rootLayout";
      FrameLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.screenshot_button;
      missingId = "screenshotButton";
      ImageView screenshotButton = rootView.findViewById(id);
      if (screenshotButton == null) {
        break missingId;
      }

      // All 13 lookups succeeded by this point. The cast to FrameLayout makes a root of any other
      // type fail with ClassCastException.
      return new ActivityHangingPicBinding((FrameLayout) rootView, adMenuButton, bannerGroup,
          bottomButton, checkPermissionButton, flashlightButton, hangImageCenter, hangImageGroup,
          hangImageLb, hangImageRt, moreMenuButton, pauseButton, rootLayout, screenshotButton);
    }
    // Builds the message by appending the recorded name, such as "Missing required view with ID:
    // pauseButton" when the pause button's id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
