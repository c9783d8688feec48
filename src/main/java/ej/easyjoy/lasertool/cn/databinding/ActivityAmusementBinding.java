/*
 * Inflates the amusement screen and collects its title bar, three numbered title groups each with
 * a text view and a divider, an indication container and a ViewPager. The inflate methods load the
 * layout and pass it to bind. bind runs 12 id lookups in declaration order, and the first null
 * aborts with an exception that names that view. The numbered fields come in parallel sets of
 * three that match by suffix, so a change to one numbered entry usually needs the matching change
 * in the other two sets.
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
import androidx.viewpager.widget.ViewPager;

import ej.easyjoy.lasertool.cn.CustomTitleBar;
import ej.easyjoy.lasertool.cn.R;

public final class ActivityAmusementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicationView;

  /**
   * Typed as plain View, so any kind of view under this id satisfies the binding. The same holds
   * for the other two dividers.
   */
  @NonNull
  public final View titleDivider1;

  @NonNull
  public final View titleDivider2;

  @NonNull
  public final View titleDivider3;

  @NonNull
  public final LinearLayout titleGroup1;

  @NonNull
  public final LinearLayout titleGroup2;

  @NonNull
  public final LinearLayout titleGroup3;

  @NonNull
  public final TextView titleView1;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final TextView titleView3;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has checked each of the 12 children first.
   */
  private ActivityAmusementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicationView, @NonNull View titleDivider1,
      @NonNull View titleDivider2, @NonNull View titleDivider3, @NonNull LinearLayout titleGroup1,
      @NonNull LinearLayout titleGroup2, @NonNull LinearLayout titleGroup3,
      @NonNull TextView titleView1, @NonNull TextView titleView2, @NonNull TextView titleView3,
      @NonNull CustomTitleBar titlebar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicationView = indicationView;
    this.titleDivider1 = titleDivider1;
    this.titleDivider2 = titleDivider2;
    this.titleDivider3 = titleDivider3;
    this.titleGroup1 = titleGroup1;
    this.titleGroup2 = titleGroup2;
    this.titleGroup3 = titleGroup3;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.titleView3 = titleView3;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmusementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmusementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the inflated view. Adding the view to the parent
    // happens only below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_amusement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmusementBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first records the view's name in missingId and then breaks out on null. For
    // example, if title_group_2 is absent, the message ends in titleGroup2, and titleGroup3 and
    // everything after it are never searched.
    missingId: {
      id = R.id.indication_view;
      missingId = "indicationView";
      LinearLayout indicationView = rootView.findViewById(id);
      if (indicationView == null) {
        break missingId;
      }

      id = R.id.title_divider_1;
      missingId = "titleDivider1";
      // With the target typed as View, the generic findViewById needs no narrowing cast, so only a
      // missing id can fail this step.
      View titleDivider1 = rootView.findViewById(id);
      if (titleDivider1 == null) {
        break missingId;
      }

      id = R.id.title_divider_2;
      missingId = "titleDivider2";
      View titleDivider2 = rootView.findViewById(id);
      if (titleDivider2 == null) {
        break missingId;
      }

      id = R.id.title_divider_3;
      missingId = "titleDivider3";
      View titleDivider3 = rootView.findViewById(id);
      if (titleDivider3 == null) {
        break missingId;
      }

      id = R.id.title_group_1;
      missingId = "titleGroup1";
      LinearLayout titleGroup1 = rootView.findViewById(id);
      if (titleGroup1 == null) {
        break missingId;
      }

      id = R.id.title_group_2;
      missingId = "titleGroup2";
      LinearLayout titleGroup2 = rootView.findViewById(id);
      if (titleGroup2 == null) {
        break missingId;
      }

      id = R.id.title_group_3;
      missingId = "titleGroup3";
      LinearLayout titleGroup3 = rootView.findViewById(id);
      if (titleGroup3 == null) {
        break missingId;
      }

      id = R.id.title_view_1;
      missingId = "titleView1";
      TextView titleView1 = rootView.findViewById(id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.title_view_2;
      missingId = "titleView2";
      TextView titleView2 = rootView.findViewById(id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.title_view_3;
      missingId = "titleView3";
      TextView titleView3 = rootView.findViewById(id);
      if (titleView3 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      missingId = "titlebar";
      CustomTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      // The generic lookup casts to ViewPager on assignment. A view of another type under this id
      // throws ClassCastException here instead of the missing-view message.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root parameter is cast to LinearLayout and becomes the value getRoot returns.
      return new ActivityAmusementBinding((LinearLayout) rootView, indicationView, titleDivider1,
          titleDivider2, titleDivider3, titleGroup1, titleGroup2, titleGroup3, titleView1,
          titleView2, titleView3, titlebar, viewPager);
    }
    // Reached only through a break, so missingId always holds the name of the first child that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
