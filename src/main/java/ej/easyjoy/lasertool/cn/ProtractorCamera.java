/*
 * Runs a camera preview inside a TextureView using the legacy Camera API, with a torch toggle.
 * Once the surface texture becomes available, initCamera opens camera 0, records the rotated
 * preview size so onMeasure can keep its aspect ratio, binds the texture and starts a preview
 * rotated 90 degrees. mCamera, isPreView and flashOn are shared state: releaseCamera clears all
 * three when the surface is destroyed, and setFlashLight, startPreView and stopPreView check them
 * before touching the camera.
 */
package ej.easyjoy.lasertool.cn;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

public class ProtractorCamera extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Kept for the toast and the screen-height lookup in setFlashLight.
     */
    private Context context;

    private Camera mCamera = null;
    /**
     * True while the preview is taken to be running; setFlashLight refuses to act unless it is
     * set.
     */
    private boolean isPreView = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Tracks the torch state so setFlashLight knows which way to toggle; releaseCamera resets it,
     * so the first toggle on a reopened camera turns the torch on.
     */
    private boolean flashOn = false;

    /**
     * Preview aspect with its sides swapped for the 90-degree display rotation; both stay zero
     * until a camera has been opened, and onMeasure then uses the spec size unchanged.
     */
    private int mRatioWidth = 0, mRatioHeight = 0;

    public ProtractorCamera(Context context) {
        super(context);
        this.context = context;
        // Registering itself as listener is what leads to initCamera once the view's surface
        // exists.
        setSurfaceTextureListener(this);
    }

    /**
     * Scans the supported focus modes and selects continuous-video if any mode contains that text;
     * the parameters are written back either way, so with no match the focus mode stays as it was.
     */
    private void autoDuijiao() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters mParams = mCamera.getParameters();
        List<String> focusmodes = mParams.getSupportedFocusModes();
        if (focusmodes != null) {
            for (String mode : focusmodes) {
                if (mode.contains("continuous-video")) {
                    mParams.setFocusMode("continuous-video");
                }
            }
        }
        mCamera.setParameters(mParams);
    }

    /**
     * Sets the rotation parameter to 270, which the Camera API applies to captured JPEG pictures,
     * not to the on-screen preview.
     */
    private void setPicRotation() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters mParams = mCamera.getParameters();


        mParams.set("rotation", 270);
        mCamera.setParameters(mParams);


    }

    /**
     * Expects mCamera to be open. Orientation, focus and picture rotation are all set before
     * startPreview; any failure is logged and leaves isPreView unchanged.
     */
    private void startPreView90() {
        try {
            mCamera.setDisplayOrientation(90);
            autoDuijiao();
            setPicRotation();
            mCamera.startPreview();
            isPreView = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs an open camera. Returns the first supported size whose pixel count equals the
     * surface's; otherwise the size whose height/width is nearest the surface's width/height,
     * because the preview is shown rotated. Example: a 1080x1920 surface (0.5625) with no exact
     * match prefers 1280x720 (720/1280 = 0.5625) over 640x480 (0.75).
     */
    protected Camera.Size getCloselyPreSize(int surfaceWidth, int surfaceHeight) {
        Camera.Size closestSize = null;
        List<Camera.Size> previewSizeList = mCamera.getParameters().getSupportedPreviewSizes();
        for (Camera.Size size : previewSizeList) {
            if (size.width * size.height == surfaceWidth * surfaceHeight) {
                return size;
            }
        }
        float previewDisparity = Float.MAX_VALUE;
        for (int i = 0; i < previewSizeList.size(); i++) {
            Camera.Size size = previewSizeList.get(i);
            float disparity = Math.abs(((float) surfaceWidth / (float) surfaceHeight) - ((float) size.height / (float) size.width));
            if (disparity < previewDisparity) {
                closestSize = previewSizeList.get(i);
                previewDisparity = disparity;
                Log.i("MirrorOne", "----deltaRatioMin = " + previewDisparity);
            }
        }
        Log.e("MirrorOne", "preSize=" + closestSize.width + "x" + closestSize.height);
        return closestSize;
    }


    /**
     * With no camera open it opens camera 0, stores the swapped preview size and requests a layout
     * so onMeasure resizes, binds the texture, starts the preview, then starts it again 160 ms
     * later on the main thread. With a camera already open it releases it and calls itself once,
     * which now takes the opening branch.
     */
    public void initCamera(SurfaceTexture st, int w, int h) {
        if (mCamera == null) {
            Camera.getNumberOfCameras();
            try {
                mCamera = Camera.open(0);
                Camera.Size size = mCamera.getParameters().getPreviewSize();
                // Swapped for the portrait rotation: a 1280x960 preview gives a ratio 960 wide by
                // 1280 tall.
                mRatioWidth = size.height;
                mRatioHeight = size.width;
                requestLayout();
                try {
                    mCamera.setPreviewTexture(st);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                startPreView90();
                Log.i("MirrorOne", "--init--");
                // The null check matters because the surface can be destroyed, and the camera
                // released, within those 160 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(mCamera==null){
                            return;
                        }
                        mCamera.startPreview();
                        isPreView =true;
                    }
                }, 160);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            releaseCamera();
            initCamera(st,w,h);
        }
    }

    public boolean isPreView() {
        return isPreView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Enlarges one side so the view keeps the preview ratio while covering the whole measured
        // area. With ratio 960:1280 and a 1080x1920 spec, 1080 is not above 1920*960/1280 = 1440,
        // so the view becomes 1440x1920; with a 1080x1200 spec, 1080 > 900, so it becomes
        // 1080x1440. Integer division truncates.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
        } else {
            if (width > height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        initCamera(surface, width, height);
        Log.i("MirrorOne", "onSurfaceTextureAvailable");
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.i("MirrorOne", "onSurfaceTextureSizeChanged");
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Releasing here stops the camera writing into a texture that is going away.
        releaseCamera();
        Log.i("MirrorOne", "onSurfaceTextureDestroyed");
        // True lets TextureView release the SurfaceTexture; nothing else keeps it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Log.i("MirrorOne", "onSurfaceTextureUpdated");
    }

    /**
     * Does nothing when no camera is open. Stops the preview before release and clears both flags,
     * so the next camera starts in the not-previewing, torch-off state.
     */
    public void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            isPreView = false;
            flashOn = false;
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Toggles the torch only while a camera is open and previewing. A null list of flash modes
     * means no flash: a short toast appears a quarter of the screen's max height down from the
     * top, and nothing else changes.
     */
    public void setFlashLight() {
        if (mCamera == null) {
            return;
        }
        if(!isPreView){
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes == null) {
            Toast toast = Toast.makeText(context, "您的手机没有闪光灯", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, ViewUtils.INSTANCE.getMaxHeight(context) / 4);
            toast.show();
            return;
        }
        try {
            if (flashOn) {
                flashOn = false;
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameters);
            } else {
                flashOn = true;
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while the flag already says previewing; otherwise restarts the camera's
     * preview, logging any failure.
     */
    public void startPreView() {
        if (!isPreView) {
            if (mCamera != null) {
                try {
                    mCamera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            isPreView = true;
        }
    }

    /**
     * Counterpart of startPreView: stops the camera preview only when the flag says it is running,
     * then clears the flag.
     */
    public void stopPreView() {
        if (isPreView) {
            if (mCamera != null) {
                mCamera.stopPreview();
            }
            isPreView = false;
        }
    }
}
