/*
 * Draws a crag's twelve monthly values as a line graph with a month initial under each point.
 * setCrag stores the crag and asks for a redraw; onDraw returns early while no crag is set or its
 * first value is null. Values are treated as percentages: 100 lands at the top and 0 at the view
 * height minus the text size, which leaves room for the letters below. Points are spread evenly
 * between side margins sized from the letter width and start padding, and every size scales with
 * screen density.
 */
package com.galralio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.galralio.R;
import com.galralio.model2.Crag;

public class CragStatistics extends View {


    /**
     * Source of the twelve monthly values; null until setCrag is called.
     */
    private Crag crag;
    /**
     * Last view size seen by onDraw; null before the first draw.
     */
    private Integer width;
    private Integer height;
    /**
     * Eleven segments join the twelve monthly points, and the loop reads index i + 1 up to 11.
     */
    private static final int NUMBER_OF_SEGMENTS = 11;
    private static final int LINE_THICKNESS = 2;
    private static final int TEXT_THICKNESS = 1;
    private static final int LINE_COLOR_RESI = R.color.v3_green;
    private static final int LINE_COLOR_NON_RESI = R.color.v3_season_graph_text;
    private static final int LINE_COLOR_TEXT = R.color.v3_season_graph_text;
    private static final float LETTER_HEIGHT = 10;


    /**
     * invalidate schedules onDraw, so a new crag appears on the next frame.
     */
    public void setCrag(Crag crag) {
        this.crag = crag;
        invalidate();
    }

    public CragStatistics(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CragStatistics(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor makes the view focusable; views inflated from XML go through the
     * two-argument one.
     */
    public CragStatistics(Context context) {
        super(context);
        setFocusable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {


        canvas.drawColor(Color.TRANSPARENT);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        // The size is taken on the first draw and again whenever the view size changes.
        if (width == null || height == null || width != getWidth() || height != getHeight()) {
            width = getWidth();
            height = getHeight();
        }

        //check if there is something to do
        if (crag == null || crag.getStat1()==null) {
            // Only the first month value is checked; when it is null nothing is drawn.
            return;
        }

        //data to draw
        int[] feelsLikeNonResi = new int[]{
                crag.getStat1(), crag.getStat2(),
                crag.getStat3(), crag.getStat4(),
                crag.getStat5(), crag.getStat6(),
                crag.getStat7(), crag.getStat8(),
                crag.getStat9(), crag.getStat10(),
                crag.getStat11(), crag.getStat12()};

        String[] monthName = new String[]{"J", "F", "M", "A", "M", "J", "J", "A", "S", "O", "N", "D"};

        // At density 2.0, the letter width is 12 px, the text stroke 2 px and the text size 20 px;
        // letterHeight is 14 and, with no start padding, edge is 14.
        float scale = getResources().getDisplayMetrics().density;
        float LETTER_WIDTH = 6 * scale;
        float theThickOfTheLine = (LINE_THICKNESS * scale);
        float theTextThick = (TEXT_THICKNESS * scale);
        float TEXT_SIZE = (LETTER_HEIGHT * scale);
        int letterHeight = (int) (LETTER_WIDTH + theTextThick);
        int edge = letterHeight + this.getPaddingStart();


        for (int i = 0; i < NUMBER_OF_SEGMENTS; i++) {
            int y1 = feelsLikeNonResi[i];
            int y2 = feelsLikeNonResi[i + 1];
            // Integer division spreads the points between edge and width minus edge: at width 400
            // and edge 14 the span is 372, so point 1 sits at 14 + 33 = 47 and point 11 at 386.
            int x1 = (edge + (((width - edge - edge) * i) / NUMBER_OF_SEGMENTS));
            // Inverts the value into screen space: at height 120 and text size 20, a value of 75
            // gives 25 * 100 / 100 = 25 px from the top, 100 gives 0 and 0 gives 100.
            y1 = (int)((100 - y1) * (height - TEXT_SIZE) / 100);
            int x2 = (edge + (((width - edge - edge) * (i + 1)) / NUMBER_OF_SEGMENTS));
            y2 = (int)((100 - y2) * (height - TEXT_SIZE) / 100);

            //paint graph line
            paint.setStrokeWidth(theThickOfTheLine);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ContextCompat.getColor(getContext(), LINE_COLOR_RESI));
            canvas.drawLine(x1, y1, x2, y2, paint);

            paint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            paint.setStyle(Paint.Style.FILL);
            //paint month letter
            paint.setStrokeWidth(theTextThick);
            paint.setColor(ContextCompat.getColor(getContext(), LINE_COLOR_NON_RESI));
            paint.setTextSize(TEXT_SIZE);
            // Moves the letter left by half a letter width plus the text stroke so it sits roughly
            // centred under point i.
            canvas.drawText(monthName[i], x1 - (LETTER_WIDTH / 2) - theTextThick, (height - letterHeight), paint);


            // Each pass labels only its segment's start point, so the last pass also labels the
            // twelfth point.
            if (i == NUMBER_OF_SEGMENTS - 1) {
                //print last month letter
                paint.setStrokeWidth(theTextThick);
                paint.setColor(ContextCompat.getColor(getContext(), LINE_COLOR_TEXT));
                paint.setTextSize(TEXT_SIZE);
                canvas.drawText(monthName[i + 1], x2 - (LETTER_WIDTH / 2) - theTextThick, (height - letterHeight), paint);

            }
        }
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
