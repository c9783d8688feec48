/*
 * Image view that spins a loaded animation on demand, with isRunning making repeated start and
 * stop calls have no extra effect.
 */
package ej.easyjoy.lasertool.cn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

public class RotateAnimView extends AppCompatImageView {

    private Context context;
    private Animation animation;
    private boolean isRunning = false;

    public RotateAnimView(Context context) {
        super(context);
        this.context = context;
    }

    public RotateAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    /**
     * Loads a fresh animation from R.anim.loading_anim on each start; calls made while it is
     * running are ignored, so the spin is never restarted midway.
     */
    public void startRotateAnim() {
        if (!isRunning) {
            animation = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
            startAnimation(animation);
            isRunning = true;
        }
    }

    /**
     * Cancels only an animation this view started; after that, startRotateAnim loads and starts a
     * new one.
     */
    public void stopRotateAnim() {
        if (animation != null && isRunning) {
            animation.cancel();
            isRunning = false;
        }
    }
}
