/*
 * Dialog showing a spinning image: the animation starts each time the dialog resumes and stops
 * when it is dismissed.
 */
package ej.easyjoy.lasertool.cn;

import android.view.LayoutInflater;
import android.view.View;

public class SupportUsPopup extends BaseDialogBox {

    private RotateAnimView rotateAnimView;

    /**
     * Sets the image in code; the spin itself waits for onResume.
     */
    protected View createDialogView(LayoutInflater inflater) {
        View popup = inflater.inflate(R.layout.popup_support_us, null, false);
        rotateAnimView = popup.findViewById(R.id.support_us_rotate_anim);
        rotateAnimView.setImageResource(R.mipmap.rotate_anim_img);
        return popup;
    }

    protected void onDismissDialog() {
        if (rotateAnimView != null) {
            rotateAnimView.stopRotateAnim();
        }
    }

    public void onResume() {
        super.onResume();
        if (rotateAnimView != null) {
            rotateAnimView.startRotateAnim();
        }
    }
}
