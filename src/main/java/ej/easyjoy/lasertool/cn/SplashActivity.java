/*
 * Full-screen splash screen that shows a splash ad and then finishes itself. It finishes when the
 * ad closes, when the skip button is tapped, on resuming after the ad was clicked, or one second
 * after an ad error. The skip button starts hidden and appears when the ad shows or after five
 * seconds. The finish override resets BaseActivity.isHomeClick on every exit, and the back key is
 * ignored.
 */
package ej.easyjoy.lasertool.cn;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ej.easyjoy.common.newAd.AdListener;
import ej.easyjoy.common.newAd.AdManager;

public class SplashActivity extends AppCompatActivity {

    private AdManager adManager;
    private LinearLayout adLayout;
    /**
     * Set when the ad is tapped; onResume then finishes the splash once the user comes back.
     */
    private boolean isClicked = false;
    private ImageView customSkipView;
    private Handler handler;

    public SplashActivity() {
        // Created in the constructor, so it binds to the looper of the thread that constructs the
        // activity, the main thread when the framework creates it.
        handler = new Handler();
    }

    /**
     * Runs after an ad error; it also cancels the pending skip-button reveal so that cannot fire
     * after finishing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(skipRunnable);
            BaseActivity.isHomeClick = false;
            finish();
        }
    };

    private Runnable skipRunnable = new Runnable() {
        @Override
        public void run() {
            customSkipView.setVisibility(View.VISIBLE);
        }
    };

    private void hide() {
        handler.postDelayed(runnable, 1000);
    }

    private void showLogoAd() {
        AdManager.Companion.getInstance().showSplashAd(this, adLayout, "YOUR_SPLASH_AD_ID", new AdListener() {
            @Override
            public void adClick() {
                isClicked = true;
            }

            @Override
            public void adShow() {
                customSkipView.setVisibility(View.VISIBLE);
            }

            @Override
            public void adClose() {
                finish();
            }

            @Override
            public void adError(@NonNull String s) {
                hide();
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        BaseActivity.isHomeClick = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags are set before super.onCreate and setContentView so the first layout is
        // already full-screen; on API 28 and up, content also extends into a display cutout on the
        // short edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        adManager = AdManager.Companion.getInstance();
        adLayout = findViewById(R.id.logo_ad);
        showLogoAd();

        customSkipView = findViewById(R.id.logo_skip_button);
        customSkipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customSkipView.setVisibility(View.GONE);

        // Fallback: the skip button appears after 5 s even if the ad never reports that it showed.
        handler.postDelayed(skipRunnable, 5 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isClicked) {
            finish();
        }
    }

    /**
     * Empty override disables the back key, so the splash ends only through finish.
     */
    @Override
    public void onBackPressed() {

    }
}
