/*
 * Binds the fragment_app_update_dialog layout, exposing its title, version name, update time, tips
 * and message texts, a scroll view, the cancel, confirm and update text views, and a check box
 * with its group and the button group, all under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which looks up all twelve children in a fixed order. Construction stops at
 * the first child that is missing, so a returned binding never holds a null field.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.R;

public final class FragmentAppUpdateDialogBinding implements ViewBinding {
    /**
     * Root given to bind and returned by getRoot; the twelve public fields are descendants found
     * under it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonGroup;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView messageView;

    /**
     * Typed as a CheckBox, so the layout's no_again_check_button must be a CheckBox or a subclass
     * of it.
     */
    @NonNull
    public final CheckBox noAgainCheckButton;

    @NonNull
    public final LinearLayout noAgainGroup;

    /**
     * Held as a ScrollView; the layout's scroll_view must be of that type.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView updateButton;

    @NonNull
    public final TextView updateTimeView;

    @NonNull
    public final TextView updateTipsView;

    @NonNull
    public final TextView versionNameView;

    /**
     * Private, so bind is the only path to a binding, and every argument has already been checked
     * for null.
     */
    private FragmentAppUpdateDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonGroup, @NonNull TextView cancelButton,
            @NonNull TextView confirmButton, @NonNull TextView messageView,
            @NonNull CheckBox noAgainCheckButton, @NonNull LinearLayout noAgainGroup,
            @NonNull ScrollView scrollView, @NonNull TextView titleView,
            @NonNull TextView updateButton, @NonNull TextView updateTimeView,
            @NonNull TextView updateTipsView, @NonNull TextView versionNameView) {
        this.rootView = rootView;
        this.buttonGroup = buttonGroup;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.noAgainCheckButton = noAgainCheckButton;
        this.noAgainGroup = noAgainGroup;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.updateButton = updateButton;
        this.updateTimeView = updateTimeView;
        this.updateTipsView = updateTipsView;
        this.versionNameView = versionNameView;
    }

    /**
     * Returns the root itself, which is the view to add to a dialog or container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no parent layout params and the caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because attaching would make it return the parent
        // instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_app_update_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppUpdateDialogBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Lookups follow the field order: buttonGroup, cancelButton, confirmButton, messageView,
        // noAgainCheckButton, noAgainGroup, scrollView, titleView, updateButton, updateTimeView,
        // updateTipsView, versionNameView. Each null result stores its name and breaks past the
        // return to the throw. If scroll_view and title_view are both absent, only scrollView is
        // reported, and the later lookups are never run.
        missingId: {
            LinearLayout buttonGroup = rootView.findViewById(R.id.button_group);
            if (buttonGroup == null) {
                missingId = "buttonGroup";
                break missingId;
            }

            TextView cancelButton = rootView.findViewById(R.id.cancel_button);
            if (cancelButton == null) {
                missingId = "cancelButton";
                break missingId;
            }

            TextView confirmButton = rootView.findViewById(R.id.confirm_button);
            if (confirmButton == null) {
                missingId = "confirmButton";
                break missingId;
            }

            TextView messageView = rootView.findViewById(R.id.message_view);
            if (messageView == null) {
                missingId = "messageView";
                break missingId;
            }

            CheckBox noAgainCheckButton = rootView.findViewById(R.id.no_again_check_button);
            if (noAgainCheckButton == null) {
                missingId = "noAgainCheckButton";
                break missingId;
            }

            LinearLayout noAgainGroup = rootView.findViewById(R.id.no_again_group);
            if (noAgainGroup == null) {
                missingId = "noAgainGroup";
                break missingId;
            }

            ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
            if (scrollView == null) {
                missingId = "scrollView";
                break missingId;
            }

            TextView titleView = rootView.findViewById(R.id.title_view);
            if (titleView == null) {
                missingId = "titleView";
                break missingId;
            }

            TextView updateButton = rootView.findViewById(R.id.update_button);
            if (updateButton == null) {
                missingId = "updateButton";
                break missingId;
            }

            TextView updateTimeView = rootView.findViewById(R.id.update_time_view);
            if (updateTimeView == null) {
                missingId = "updateTimeView";
                break missingId;
            }

            TextView updateTipsView = rootView.findViewById(R.id.update_tips_view);
            if (updateTipsView == null) {
                missingId = "updateTipsView";
                break missingId;
            }

            TextView versionNameView = rootView.findViewById(R.id.version_name_view);
            if (versionNameView == null) {
                missingId = "versionNameView";
                break missingId;
            }

            // The layout's root element must be a LinearLayout; a different root type throws
            // ClassCastException even after all twelve lookups have succeeded.
            return new FragmentAppUpdateDialogBinding((LinearLayout) rootView, buttonGroup,
                    cancelButton, confirmButton, messageView, noAgainCheckButton, noAgainGroup,
                    scrollView, titleView, updateButton, updateTimeView, updateTipsView,
                    versionNameView);
        }
        // Reached only through a break, so missingId is always assigned. A missing
        // version_name_view, for example, gives "Missing required view with ID: versionNameView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
