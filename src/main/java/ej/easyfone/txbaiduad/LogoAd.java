/*
 * Shows a splash ad through one of three SDKs behind the CommonAdInterface contract and reports
 * every outcome to an AdListener. A caller sets ids with initId and the container with initAdView,
 * then calls initAd. initAd consults AdUtils and either requests a TTAdNative splash into adLayout
 * or reports an error 800 ms later on the main thread; in both cases it records the open through
 * AdUtils.adOpenApp5Times. The TT, QQ and Baidu loaders announce their network through logoAdType
 * once they start a request. They then map their SDK callbacks onto adShow, adClick, adClose and
 * adError, which tell the caller when to leave the splash screen.
 */
package ej.easyfone.txbaiduad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ej.easyfone.adcommon.AdListener;
import ej.easyfone.adcommon.CommonAdInterface;

import java.util.Random;

public class LogoAd implements CommonAdInterface {
    /**
     * Kept so that release can destroy it; only initBaiduLogoAd assigns it.
     */
    private SplashAd baiduSplashAd;
    private SplashAD qqSplashAD;

    private String bdAppId;
    private String ttAppId;
    private String qqAppId;

    private String bdId;
    private String ttId;
    private String qqId;

    /**
     * Container every SDK draws into; initAdView must set it before initAd, because the TT load
     * callback and the QQ and Baidu constructors use it directly.
     */
    private ViewGroup adLayout;
    private View skip;
    private boolean hasQQPermission;
    /**
     * Passed to loadSplashAd as its timeout; when it expires the TT listener's onTimeout runs and
     * reports adClose.
     */
    private static final int AD_TIME_OUT = 2000;
    private TTAdNative mTTAdNative;

    public void setHasQQPermission(boolean hasQQPermission) {
        this.hasQQPermission = hasQQPermission;
    }

    /**
     * Only stores ids and contacts no SDK, so it must run before initAd for initTTLogoAd to have a
     * non-null ttId.
     */
    public void initId(String ttAppId, String ttId, String qqAppId, String qqId) {
        this.ttAppId = ttAppId;
        this.ttId = ttId;
        this.qqAppId = qqAppId;
        this.qqId = qqId;
    }

    public void initAdView(ViewGroup adLayout, View skip) {
        this.adLayout = adLayout;
        this.skip = skip;
    }

    /**
     * AdUtils.getIsShowAd gates the request. When it refuses, the error is posted 800 ms later on
     * the main looper, so the listener runs on the UI thread after initAd has returned and
     * receives the message "5 times".
     */
    private void showLogoAd(final Context context, final AdListener adListener) {
        if (AdUtils.getIsShowAd(context)) {
            new Random().nextInt(100);
            initTTLogoAd(context, adListener);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adListener.adError("5 times");
                }
            }, 800);
        }
        // Runs after either branch, so every initAd call is recorded whether or not an ad was
        // requested.
        AdUtils.adOpenApp5Times(context);
    }

    @Override
    public void initAd(Context context, AdListener listener) {
        showLogoAd(context, listener);
    }

    /**
     * Requests a TT splash with deep links allowed and a 1080x1920 accepted image size. The result
     * arrives asynchronously in the SplashAdListener below, which makes all later listener calls
     * for this path.
     */
    private void initTTLogoAd(final Context context, final AdListener adListener) {
        if (adListener != null) {
            // The TT path reports 3; the QQ loader reports 1 and the Baidu loader 2, so the
            // listener can tell which SDK is running.
            adListener.logoAdType(3);
        }
        // A new TTAdNative is created for each request and kept in mTTAdNative.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                Log.e("devtag", "onError=" + message);
                if (adListener != null) {
                    adListener.adError(message);
                }
            }

            @Override
            @MainThread
            public void onTimeout() {
                // A timeout is reported as a close rather than an error, so the caller moves on as
                // if the ad had finished.
                Log.e("devtag", "onTimeout");
                if (adListener != null) {
                    adListener.adClose();
                }
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.e("devtag", "开屏广告请求成功");
                // A null ad is reported as an error, so the caller moves on.
                if (ad == null) {
                    if (adListener != null) {
                        adListener.adError("");
                    }
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                //把SplashView 添加到ViewGroup中
                adLayout.removeAllViews();
                // Added after adLayout is cleared, so only this splash view stays in the container
                // even if an earlier one was attached.
                adLayout.addView(view);
                //设置不开启开屏广告倒计时功能
                ad.setNotAllowSdkCountdown();
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e("devtag", "onAdClicked");
                        if (adListener != null) {
                            adListener.adClick();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("devtag", "onAdShow");
                        adListener.adShow();
                    }

                    @Override
                    public void onAdSkip() {
                        // A skip and a time-over both end in adClose, the same signal as
                        // onTimeout, so the caller never has to tell them apart.
                        Log.e("devtag", "onAdSkip...adListener=" + String.valueOf(adListener));
                        if (adListener != null) {
                            adListener.adClose();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.e("devtag", "onAdTimeOver");
                        if (adListener != null) {
                            adListener.adClose();
                        }
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    private void initQQLogoAd(final Context context, final AdListener adListener) {
        if (adListener != null) {
            adListener.logoAdType(1);
        }
        // The context is cast to Activity, so calling this with a non-Activity context throws
        // ClassCastException; adLayout is handed to the SplashAD constructor as the container.
        qqSplashAD = new SplashAD((Activity) context, adLayout, qqAppId, qqId, new SplashADListener() {

            @Override
            public void onADDismissed() {
                Log.i("qq ad", "---onADDismissed---");
                if (adListener != null) {
                    adListener.adClose();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                Log.i("qq ad", "---onNoAD---\n" + error.getErrorMsg());
                if (adListener != null) {
                    // The prefix is joined without a separator; for example, an error message
                    // "timeout" is reported as "qq adtimeout".
                    adListener.adError("qq ad" + error.getErrorMsg());
                }
            }

            @Override
            public void onADPresent() {
                if (adListener != null) {
                    adListener.adShow();
                }
            }

            @Override
            public void onADClicked() {
                if (adListener != null) {
                    adListener.adClick();
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // Ticks are only logged; no listener callback is made for each tick.
                Log.i("qq ad", "---onADTick---" + millisUntilFinished);
            }

            @Override
            public void onADExposure() {
            }
        }, 0);
    }

    private void initBaiduLogoAd(final Context context, final AdListener adListener) {
        // Without an app id no request is made; the same delayed "5 times" error used by
        // showLogoAd is posted instead, and logoAdType is not reported.
        if (bdAppId == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adListener.adError("5 times");
                }
            }, 800);
            return;
        }
        if (adListener != null) {
            adListener.logoAdType(2);
        }
        AdView.setAppSid(context, bdAppId);
        //设置开屏视频缓存上限(MB)
        SplashAd.setMaxVideoCacheCapacityMb(30);
        SplashAdListener listener = new SplashAdListener() {
            @Override
            public void onAdDismissed() {
                if (adListener != null) {
                    adListener.adClose();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                Log.i("Baidu ad", "---onAdFailed---\n" + reason);
                if (adListener != null) {
                    // As on the QQ path, the reason is appended directly; for example, "no fill"
                    // becomes "Baiduno fill".
                    adListener.adError("Baidu" + reason);
                }
            }

            @Override
            public void onAdPresent() {
                Log.i("Baidu ad", "---onAdPresent---");
                if (adListener != null) {
                    adListener.adShow();
                }
            }

            @Override
            public void onAdClick() {
                if (adListener != null) {
                    adListener.adClick();
                }
            }
        };
        // Stored in baiduSplashAd so that release can destroy it later.
        baiduSplashAd = new SplashAd(context, adLayout, listener, bdId, true);
    }

    @Override
    public void release(Context context) {
        // Only the Baidu splash is destroyed here; the TT and QQ objects are not touched by
        // release.
        if (baiduSplashAd != null) {
            baiduSplashAd.destroy();
        }
    }

    @Override
    public boolean isAdLoaded() {
        // Returns false in every state, so callers cannot use it to wait for a splash to load.
        return false;
    }

    @Override
    public void pause(Context context) {

    }

    @Override
    public void resume(Context context) {

    }

    /**
     * The splash is attached to adLayout from the load callbacks, so this entry point does no work
     * and ignores delayTime.
     */
    @Override
    public void showAd(Context context, int delayTime) {

    }
}
