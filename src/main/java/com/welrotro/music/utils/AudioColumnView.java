/*
 * Draws three red bars of random height that keep redrawing while playing is true. Each onDraw in
 * that state starts a one-shot Timer that, after 600 ms, picks new heights, cancels itself and
 * messages refreshHandler, whose invalidate leads to the next onDraw. stopAnimation breaks this
 * loop by leaving playing false, and startAnimation restarts it with one invalidate. Bar positions
 * come from unitWidth and viewHeight, set in onMeasure.
 */
package com.welrotro.music.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AudioColumnView extends View {
    private int barMaxHeight;//条形最大高度
    private int barCount = 3;//条形个数
    private Paint paint;
    private RectF rectOne, rectTwo, rectThree;
    private int heightOne, heightTwo, heightThree;//三个条形的随机高度
    private Random random;
    private boolean playing = true;//控制当前view显示状态（开始/停止）
    private int viewWidth, viewHeight;
    private double unitWidth;//定义一个单位长度

    public AudioColumnView(Context context) {
        this(context, null);
    }

    public AudioColumnView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AudioColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化画笔
    private void init() {
        random = new Random();
        //添加Paint画笔属性
        paint = new Paint();
        paint.setColor(Color.parseColor("#c83c3c"));
        paint.setStyle(Paint.Style.FILL);

        //初始化底部三个长方形
        rectOne = new RectF();
        rectTwo = new RectF();
        rectThree = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // unitWidth uses integer division: a width of 70 gives 70 / 7 = 10, so the bars span x
        // 10–22, 30–42 and 50–62; a width of 75 also gives 10.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        //定义单位长度
        unitWidth = viewWidth / (barCount * 2 + 1);
        //条状矩形View的高度
        barMaxHeight = viewHeight / 4;
    }

    //开始动画
    public void startAnimation() {
        playing = true;
        invalidate();
    }

    //停止动画
    public void stopAnimation() {
        this.playing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (playing) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // nextInt needs barMaxHeight above zero, so a playing view must be measured at
                    // least 4 pixels tall; this runs on the timer's thread.
                    heightOne = random.nextInt(barMaxHeight);
                    heightTwo = random.nextInt(barMaxHeight);
                    heightThree = random.nextInt(barMaxHeight);
                    // The handler belongs to the thread that built the view, so invalidate runs
                    // there rather than on the timer thread.
                    refreshHandler.sendEmptyMessage(0x1234);
                    // Cancelling after one run ends this timer's thread; the next playing onDraw
                    // starts a new timer.
                    timer.cancel();
                }
            }, 600);
        }

        /*
        画矩形
        top为随机高度乘以5，bottom为viewHeight的0.9倍*/
        rectOne.set((float) unitWidth, heightOne * 5, (float) (unitWidth * 2.2), (float) (viewHeight * 0.9));
        //第二个矩形
        rectTwo.set((float) (unitWidth * 3.0), heightTwo * 5, (float) (unitWidth * 4.2), (float) (viewHeight * 0.9));
        //第三个矩形
        rectThree.set((float) (unitWidth * 5.0), heightThree * 5, (float) (unitWidth * 6.2), (float) (viewHeight * 0.9));
        //绘制矩形
        canvas.drawRect(rectOne, paint);
        canvas.drawRect(rectTwo, paint);
        canvas.drawRect(rectThree, paint);
    }

    private Handler refreshHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Only the timer's message code leads to a redraw; other messages are ignored.
            if (msg.what == 0x1234) {
                invalidate();
            }
        }
    };
}
