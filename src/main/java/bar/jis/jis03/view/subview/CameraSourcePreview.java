/*
 * Hosts a SurfaceView that shows a CameraSource preview at a fixed aspect ratio, and lays it out
 * so the preview fills the view with its overflow centred and cropped. start only stores the
 * source and marks a pending request. The camera starts in startIfReady once three things hold: a
 * request is pending, the surface exists and the CAMERA permission is granted. startIfReady is
 * called from start, onLayout and the surface callbacks, so whichever of these comes last starts
 * the camera. The inner SurfaceCallback writes the outer view's flags, while stop halts the camera
 * and release drops the source.
 */
package bar.jis.jis03.view.subview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraSourcePreview extends ViewGroup {
    private final SurfaceView mSurfaceView;
    private boolean mStartRequested;
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;
    private final Context mContext;
    private static final String TAG = "CameraSourcePreview";
    public static final Companion Companion = new Companion(null);

    /**
     * A null source stops the current one and clears the reference. A non-null source is stored as
     * pending, and any IOException from starting it reaches the caller.
     */
    public final void start(CameraSource cameraSource) throws IOException {
        if (cameraSource == null) {
            stop();
        }
        this.mCameraSource = cameraSource;
        if (cameraSource != null) {
            mStartRequested = true;
            startIfReady();
        }
    }

    /**
     * The source is kept and mStartRequested is not set here, so a later start or surface change
     * is needed to run it again.
     */
    public final void stop() {
        CameraSource cameraSource = this.mCameraSource;
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public final void release() {
        try {
            CameraSource cameraSource = this.mCameraSource;
            if (cameraSource != null) {
                cameraSource.release();
            }
        } catch (NullPointerException e) {
        }
        // Once the reference is cleared, onLayout falls back to the view's own size for its
        // ratios.
        this.mCameraSource = null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes only from the width, so the height spec's size is ignored.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Keep a fixed 375:250 aspect ratio
        int height = width * 250 / 375;
        setMeasuredDimension(width, height);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // The spec passed to super is rebuilt from the computed size, with each original mode
        // kept.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, widthMode), View.MeasureSpec.makeMeasureSpec(height, heightMode));
    }

    private final void startIfReady() throws IOException {
        // Without the permission the request stays pending.
        if (mStartRequested && mSurfaceAvailable && ContextCompat.checkSelfPermission(mContext, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            CameraSource cameraSource = this.mCameraSource;
            if (cameraSource == null) {
                return;
            }
            // The flag is cleared only after start returns, so if start throws, the request stays
            // pending for the next retry.
            cameraSource.start(mSurfaceView.getHolder());
            mStartRequested = false;
        }
    }

    private final boolean isPortraitMode() {
        int orientation = mContext.getResources().getConfiguration().orientation;
        // An undefined orientation also counts as not portrait, so the dimensions get swapped.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int layoutWidth = right - left;
        int layoutHeight = bottom - top;
        CameraSource cameraSource = this.mCameraSource;
        Size previewSize;
        int width;
        int height;
        // Without a source or a known preview size, the layout size itself is used and scaled as
        // if it were the preview.
        if (cameraSource != null && (previewSize = cameraSource.getPreviewSize()) != null) {
            width = previewSize.getWidth();
            height = previewSize.getHeight();
        } else {
            width = layoutWidth;
            height = layoutHeight;
        }
        // Swap the preview dimensions unless the screen is in portrait mode
        if (!isPortraitMode()) {
            int swap = width;
            width = height;
            height = swap;
        }
        float previewHeight = height;
        float widthRatio = layoutWidth / previewHeight;
        float previewWidth = width;
        float heightRatio = layoutHeight / previewWidth;
        int childXOffset;
        int childYOffset;
        // The preview is scaled by the larger ratio so that it covers the whole view, and the
        // excess is split on both sides. In landscape with a 375x250 layout and a 1280x720
        // preview, the swap gives 720x1280. That makes widthRatio 375/1280 ≈ 0.293 and heightRatio
        // 250/720 ≈ 0.347, so scaledWidth is 444, the offset is 34, and the child is laid out at
        // (-34, 0, 410, 250).
        if (widthRatio > heightRatio) {
            int scaledHeight = (int) (previewWidth * widthRatio);
            childYOffset = (scaledHeight - layoutHeight) / 2;
            layoutHeight = scaledHeight;
            childXOffset = 0;
        } else {
            int scaledWidth = (int) (previewHeight * heightRatio);
            childXOffset = (scaledWidth - layoutWidth) / 2;
            layoutWidth = scaledWidth;
            childYOffset = 0;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).layout(childXOffset * -1, childYOffset * -1, layoutWidth - childXOffset, layoutHeight - childYOffset);
        }
        // Layout is one of the retry points for a pending start, and a failure here leaves the
        // request pending.
        try {
            startIfReady();
        } catch (IOException e) {
        }
    }

    public CameraSourcePreview(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        mStartRequested = false;
        mSurfaceAvailable = false;
        // This SurfaceView is the only child added here, so it is what the onLayout loop
        // positions.
        mSurfaceView = new SurfaceView(mContext);
        // The callback links the surface lifecycle to the flags that startIfReady checks.
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(mSurfaceView);
    }

    /**
     * Every callback runs on the outer view's state, and two of the three retry the start.
     */
    public final class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            CameraSourcePreview.this.mSurfaceAvailable = true;
            try {
                CameraSourcePreview.this.startIfReady();
            } catch (IOException e) {
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Each surface change marks a new request, so the camera is started again on the
            // resized surface if the other conditions hold.
            CameraSourcePreview.this.mStartRequested = true;
            try {
                CameraSourcePreview.this.startIfReady();
            } catch (IOException e) {
                // As in surfaceCreated, the request stays pending for a later layout or surface event.
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag is cleared and the camera is not stopped, so the next surfaceCreated
            // must set it again before any start.
            CameraSourcePreview.this.mSurfaceAvailable = false;
        }
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
