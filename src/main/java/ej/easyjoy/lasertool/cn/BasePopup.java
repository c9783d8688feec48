package ej.easyjoy.lasertool.cn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Hosts the view that a subclass creates in a PopupWindow of the given size. The context must be
 * an Activity, whose window the popup is shown over.
 */
public abstract class BasePopup {

    private final Context context;
    private final PopupWindow popupWindow;

    public BasePopup(Context context, int width, int height) {
        this.context = context;
        View view = createDialogView(context, LayoutInflater.from(context));
        popupWindow = new PopupWindow(view, width, height);
        // A background lets outside taps and the back key reach the popup; the view draws its own.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onDismissDialog();
            }
        });
    }

    protected abstract View createDialogView(Context context, LayoutInflater inflater);

    protected abstract void onDismissDialog();

    /**
     * A tap outside the popup closes it.
     */
    public void setOutSideDismiss() {
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * The back key closes the popup.
     */
    public void setBackBtnDismiss() {
        popupWindow.setFocusable(true);
    }

    public void showDialogAtBottom(int animStyle) {
        popupWindow.setAnimationStyle(animStyle);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismissDialog() {
        popupWindow.dismiss();
    }
}
