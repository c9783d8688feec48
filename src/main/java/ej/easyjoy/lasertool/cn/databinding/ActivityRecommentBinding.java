/*
 * Binds the activity_recomment layout, giving typed access to a back image, a RecyclerView, a
 * refresh image and a wait image under a FrameLayout root. inflate creates the tree and passes it
 * to bind, and bind looks up each child once. A missing child stops construction with a
 * NullPointerException that names it, so a returned binding has every field set.
 */
package ej.easyjoy.lasertool.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.lasertool.cn.R;

public final class ActivityRecommentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView refreshView;

    @NonNull
    public final ImageView waitView;

    private ActivityRecommentBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView,
            @NonNull RecyclerView recyclerView, @NonNull ImageView refreshView,
            @NonNull ImageView waitView) {
        this.rootView = rootView;
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.waitView = waitView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left off here so the call returns the layout root rather than the parent;
        // the parent is still used for the root's layout params.
        View root = inflater.inflate(R.layout.activity_recomment, parent, false);
        // If attachToParent is true while parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommentBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Children are checked in the order backView, recyclerView, refreshView, waitView, and the
        // first null one breaks to the throw below. With refresh_view and wait_view both absent,
        // only refreshView is reported.
        missingId: {
            ImageView backView = rootView.findViewById(R.id.back_view);
            if (backView == null) {
                missingId = "backView";
                break missingId;
            }

            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }

            ImageView refreshView = rootView.findViewById(R.id.refresh_view);
            if (refreshView == null) {
                missingId = "refreshView";
                break missingId;
            }

            ImageView waitView = rootView.findViewById(R.id.wait_view);
            if (waitView == null) {
                missingId = "waitView";
                break missingId;
            }

            // The root element must be a FrameLayout; a different root type throws
            // ClassCastException after every lookup has succeeded.
            return new ActivityRecommentBinding((FrameLayout) rootView, backView, recyclerView,
                    refreshView, waitView);
        }
        // Only reached through a break, so missingId is always set; a missing back_view gives
        // "Missing required view with ID: backView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
