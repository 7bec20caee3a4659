// Stand-in for com.scwang.wave:MultiWaveHeader (scwang90/MultiWaveHeader): the library is not served by the Maven repository used here; this keeps the members the app calls and draws moving waves in a start-to-close colour gradient.
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class MultiWaveHeader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int startColor = 0xFF00AAFF;
    private int closeColor = 0xFF0055AA;
    private boolean running;
    private long lastTime;
    private float offset;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    /**
     * The attribute set only goes to View; the library's own XML attributes such as mwhStartColor
     * and mwhCloseColor are not read, so the colours keep the fixed defaults until setStartColor
     * or setCloseColor is called.
     */
    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColor(int color) {
        startColor = color;
        updateShader();
    }

    public int getStartColor() {
        return startColor;
    }

    public void setCloseColor(int color) {
        closeColor = color;
        updateShader();
    }

    public int getCloseColor() {
        return closeColor;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (!running) {
            running = true;
            lastTime = System.currentTimeMillis();
            invalidate();
        }
    }

    public void stop() {
        running = false;
    }

    private void updateShader() {
        int h = getHeight();
        paint.setShader(new LinearGradient(0, 0, 0, h > 0 ? h : 1, startColor, closeColor, Shader.TileMode.CLAMP));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) return;
        if (running) {
            long now = System.currentTimeMillis();
            offset += (now - lastTime) * w / 4000f;
            lastTime = now;
        }
        float amp = h / 8f;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 8) {
            path.lineTo(x, (float) (h / 2f + amp * Math.sin(2 * Math.PI * (x + offset) / w)));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
        if (running) postInvalidateOnAnimation();
    }
}
