/*
 * Full-screen popup that previews a saved image, offers a share button and loads a native ad below
 * it. createDialogView inflates the layout and keeps the image view and ad container that
 * showDialog later fills. showDialog decodes the file at the given path, sizes the preview to the
 * screen width minus padding and animates it in. Tapping the preview notifies PicClickListener and
 * opens the file in an image viewer, the share button hands off to the ShareCall registered
 * through sharePicTo, and the cancel area dismisses the popup.
 */
package ej.easyjoy.lasertool.cn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import ej.easyjoy.common.newAd.AdListener;
import ej.easyjoy.common.newAd.AdManager;

import java.io.File;

public class SharePopup extends BasePopup {

    private ImageView sharePic;
    private Context context;
    private LinearLayout adContainer;
    /**
     * Main-looper handler used to delay the dismissal after a cancel tap by 100 ms.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private PicClickListener picClickListener;
    private ShareCall shareCall;

    public SharePopup(Context context ) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        setOutSideDismiss();
        setBackBtnDismiss();
    }

    @Override
    protected View createDialogView(Context context, LayoutInflater inflater) {
        View popup = inflater.inflate(R.layout.popup_share_menu, null);
        FrameLayout cancelView = popup.findViewById(R.id.cancel_view);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                }, 100);
            }
        });
        sharePic = popup.findViewById(R.id.share_pic_imageview);
        LinearLayout root = popup.findViewById(R.id.ad_root);
        // Swallow clicks so they do not reach the cancel area
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ImageView shareButton = popup.findViewById(R.id.share_button);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no ShareCall registered, the share button does nothing.
                if(shareCall != null) {
                    shareCall.shareTo();
                }
            }
        });
        adContainer = popup.findViewById(R.id.ad_container);
        return popup;
    }

    public void setPicClickListener(PicClickListener picClickListener) {
        this.picClickListener = picClickListener;
    }

    /**
     * Only stores the callback the share button invokes; nothing is shared here.
     */
    public void sharePicTo(ShareCall shareCall) {
        this.shareCall = shareCall;
    }

    /**
     * If decodeFile returns null, the preview, animation and tap handler are all skipped, but the
     * ad is still requested. context must be an Activity because the ad call casts it.
     */
    public void showDialog(final String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            // Example: a 1080 px screen with 40 px padding gives width 1000; a 2000x1500 image
            // then gets height 1500*1000/2000 = 750, keeping its aspect. Multiplying before
            // dividing avoids truncating the ratio first.
            int width = Utils.getWidth(context) - (int) context.getResources().getDimension(R.dimen.padding_30) * 2;
            sharePic.setImageBitmap(bitmap);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sharePic.getLayoutParams();
            layoutParams.height = bitmap.getHeight() * width / bitmap.getWidth();
            layoutParams.width = width;
            sharePic.setLayoutParams(layoutParams);
            showDialogAtBottom(R.style.share_popup_anim);
            ScaleAnimation sas = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 0.5f, 0.5f);
            sas.setDuration(500);
            sharePic.startAnimation(sas);
            sas.start();
            // Each showDialog replaces the listener, so a tap always opens the latest path;
            // picClickListener must be set before the user taps.
            sharePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picClickListener.showPic();

                    Intent shareIntent = new Intent();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri imageUri = FileProvider.getUriForFile(
                                context,
                                "ej.easyjoy.lasertool.cn.fileProvider",
                                new File(path));
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setAction(Intent.ACTION_VIEW);
                        shareIntent.setDataAndType(imageUri, "image/*");
                    } else {
                        shareIntent.setAction(Intent.ACTION_VIEW);
                        shareIntent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
                    }
                    // Throws ActivityNotFoundException if no installed app can view images.
                    context.startActivity(shareIntent);
                }
            });
        }

        AdManager.Companion.getInstance().showNativeAd((Activity) context, adContainer, "YOUR_NATIVE_AD_ID", new AdListener() {
            @Override
            public void adClick() {

            }

            @Override
            public void adShow() {

            }

            @Override
            public void adClose() {

            }

            @Override
            public void adError(@NonNull String s) {

            }
        });
    }

    @Override
    protected void onDismissDialog() {

    }

    public interface PicClickListener {
        void showPic();
    }

    public interface ShareCall {
        void shareTo();
    }
}
