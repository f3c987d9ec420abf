/*
 * Draws a bitmap scaled so that a crop rectangle, kept in the bitmap's own pixels, fills a centred
 * frame of a fixed aspect, and darkens everything outside the frame. Setting the picture or the
 * aspect resets the crop to the largest centred one. One-finger drags move the crop, and pinches
 * seen by the ScaleGestureDetector resize it; both are clamped to the bitmap. onDraw recomputes
 * the frame from the view size on every draw. The touch code uses that frame to turn screen pixels
 * into bitmap pixels.
 */
package com.yy.mobile.ui.mobilelive.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows a picture under a crop frame of a fixed aspect; dragging moves the picture and pinching zooms it. The crop is
 * kept in the picture's own pixels, so getClipBitmap cuts it at full resolution.
 */
public class ClipImageView extends View {
    /**
     * Smallest crop width, as a share of the widest crop the aspect allows, so zooming in stops at
     * eight times.
     */
    private static final float MIN_CROP_PART = 0.125f;

    /**
     * Translucent black laid over the area outside the frame.
     */
    private final Paint mMaskPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Crop in bitmap pixels; it is empty when there is no bitmap.
     */
    private final RectF mCrop = new RectF();
    /**
     * Frame in view pixels, refreshed by updateFrame on each draw.
     */
    private final RectF mFrame = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private Bitmap mBitmap;
    private int mAspectX = 1;
    private int mAspectY = 1;
    /**
     * Last pointer position in view pixels, used to turn each move into a delta.
     */
    private float mLastX;
    private float mLastY;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels wide.
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor());
                return true;
            }
        });
    }

    /**
     * Resets the crop, so a crop made under the old aspect is lost. Both values are used as
     * divisors.
     */
    public void setAspect(int aspectX, int aspectY) {
        mAspectX = aspectX;
        mAspectY = aspectY;
        resetCrop();
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        resetCrop();
    }

    /** The part of the picture inside the frame, in the picture's pixels; null without a picture. */
    public Bitmap getClipBitmap() {
        if (mBitmap == null) {
            return null;
        }
        Rect r = new Rect();
        // Rounds the float crop to whole pixels and clips it to the bitmap; if there is no
        // overlap, the result is null.
        mCrop.round(r);
        if (!r.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) {
            return null;
        }
        return Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
    }

    /** The largest centred crop of the frame's aspect. */
    private void resetCrop() {
        if (mBitmap == null) {
            mCrop.setEmpty();
        } else {
            float w = mBitmap.getWidth();
            float h = mBitmap.getHeight();
            float cw = w;
            // Full width first, then full height if that is too tall. A 1200 x 800 bitmap at 1:1
            // gives ch = 1200, which exceeds 800, so the crop becomes 800 x 800 starting at x =
            // 200.
            float ch = w * mAspectY / mAspectX;
            if (ch > h) {
                ch = h;
                cw = h * mAspectX / mAspectY;
            }
            mCrop.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        }
        invalidate();
    }

    /** Zooming in by factor makes the crop smaller, down to an eighth of the picture's size. */
    private void zoom(float factor) {
        if (mBitmap == null || factor <= 0) {
            return;
        }
        // Widest crop of the aspect that fits in the bitmap. The float cast keeps the height-based
        // bound from being cut off by integer division.
        float maxW = Math.min(mBitmap.getWidth(), mBitmap.getHeight() * (float) mAspectX / mAspectY);
        // The new width is the old width divided by the pinch factor, clamped between an eighth of
        // maxW and maxW, around the same centre. With maxW 800, width 400 and factor 2, it becomes
        // 200.
        float cw = Math.max(maxW * MIN_CROP_PART, Math.min(maxW, mCrop.width() / factor));
        float ch = cw * mAspectY / mAspectX;
        float cx = mCrop.centerX();
        float cy = mCrop.centerY();
        mCrop.set(cx - cw / 2, cy - ch / 2, cx + cw / 2, cy + ch / 2);
        // A zero move only pulls back a crop that grew past an edge.
        moveCrop(0, 0);
    }

    /** Moves the crop by dx, dy picture pixels, kept inside the picture. */
    private void moveCrop(float dx, float dy) {
        mCrop.offset(dx, dy);
        // Shifts the crop back by however far it sticks out on each side. zoom and resetCrop keep
        // the crop no larger than the bitmap, so at most one side per axis sticks out, and this
        // shift brings it back to the edge.
        mCrop.offset(Math.max(0, -mCrop.left) - Math.max(0, mCrop.right - mBitmap.getWidth()),
                Math.max(0, -mCrop.top) - Math.max(0, mCrop.bottom - mBitmap.getHeight()));
        invalidate();
    }

    private void updateFrame() {
        // Leaves a 16 dp margin and fits the largest frame of the aspect inside it, centred in the
        // view.
        float pad = 16 * getResources().getDisplayMetrics().density;
        float w = getWidth() - 2 * pad;
        float h = getHeight() - 2 * pad;
        float fw = w;
        float fh = w * mAspectY / mAspectX;
        if (fh > h) {
            fh = h;
            fw = h * mAspectX / mAspectY;
        }
        mFrame.set((getWidth() - fw) / 2, (getHeight() - fh) / 2, (getWidth() + fw) / 2, (getHeight() + fh) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mCrop.isEmpty()) {
            return;
        }
        updateFrame();
        // Crop and frame have the same aspect, so FILL scales the bitmap evenly while mapping the
        // crop onto the frame.
        mDrawMatrix.setRectToRect(mCrop, mFrame, Matrix.ScaleToFit.FILL);
        canvas.drawBitmap(mBitmap, mDrawMatrix, null);
        // Four mask bands: above and below span the full width, and the side strips span only the
        // frame's height so the bands do not overlap.
        canvas.drawRect(0, 0, getWidth(), mFrame.top, mMaskPaint);
        canvas.drawRect(0, mFrame.bottom, getWidth(), getHeight(), mMaskPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mMaskPaint);
        canvas.drawRect(mFrame.right, mFrame.top, getWidth(), mFrame.bottom, mMaskPaint);
        canvas.drawRect(mFrame, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without a bitmap leaves the touch to other views.
        if (mBitmap == null) {
            return false;
        }
        // The detector sees every event, so it tracks pinches even while the drag code below skips
        // them.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only with one finger, only when no pinch is in progress, and only after a
                // draw has given the frame a size.
                if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1 && mFrame.width() > 0) {
                    // Bitmap pixels per view pixel. The delta is reversed so the picture follows
                    // the finger while the crop moves the other way.
                    float perPx = mCrop.width() / mFrame.width();
                    moveCrop((mLastX - event.getX()) * perPx, (mLastY - event.getY()) * perPx);
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the finger at index 0 lifts, the finger at index 1 becomes the reference;
                // otherwise index 0 does, so the next move does not jump.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(stays);
                mLastY = event.getY(stays);
                break;
            default:
                break;
        }
        // Claims the gesture so that the following events keep arriving here.
        return true;
    }
}
