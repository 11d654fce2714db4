/*
 * Draws a ring split into coloured arcs, one per climbing style, where each arc's sweep is that
 * style's share of the counts in the held NodeStyle. The constructor resolves the style colours
 * once and converts the stroke widths from dp to pixels. onDraw first paints a white ring. Over
 * it, it draws either the style arcs end to end clockwise from the top, or a single blue arc while
 * no style is set. setNodeDetail passes a node's style to setNodeStyle, which stores it and
 * requests a redraw.
 */
package com.galralio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galralio.R;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.NodeStyle;

@Deprecated
public class MultiColorCircle extends View {
    /**
     * Stroke widths in dp; the constructor multiplies them by the display density, so at density 2
     * the white ring is 12 px wide and the arcs 8 px.
     */
    private static final float STROKE_OUTLINE_WIDTH = 6;
    private static final float STROKE_INLINE_WIDTH = 4;
    private Context context;
    private AttributeSet attrs;
    private Paint paint;
    private float density;
    private float outlineWidth;
    private float inlineWidth;
    private int color_boulder;
    private int color_trad;
    private int color_sport;
    private int color_toprope;
    private int color_dws;
    private int color_aid;
    private int color_ferrata;
    private int color_ice;
    private int color_mixed;
    private int color_alpine;
    private int color_unknown;
    /**
     * Counts per style for the arcs; while it is null, onDraw takes the placeholder branch.
     */
    private NodeStyle nodeStyle;

    public MultiColorCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        density = getResources().getDisplayMetrics().density;
        outlineWidth = STROKE_OUTLINE_WIDTH * density;
        inlineWidth = STROKE_INLINE_WIDTH * density;
        color_boulder = ContextCompat.getColor(context, R.color.thecrag_style_boulder);
        color_trad = ContextCompat.getColor(context, R.color.thecrag_style_trad);
        color_sport = ContextCompat.getColor(context, R.color.thecrag_style_sport);
        color_toprope = ContextCompat.getColor(context, R.color.thecrag_style_toprope);
        color_dws = ContextCompat.getColor(context, R.color.thecrag_style_dws);
        color_aid = ContextCompat.getColor(context, R.color.thecrag_style_aid);
        color_ferrata = ContextCompat.getColor(context, R.color.thecrag_style_ferrata);
        color_ice = ContextCompat.getColor(context, R.color.thecrag_style_ice);
        color_mixed = ContextCompat.getColor(context, R.color.thecrag_style_mixed);
        color_alpine = ContextCompat.getColor(context, R.color.thecrag_style_alpine);
        color_unknown = ContextCompat.getColor(context, R.color.thecrag_style_unknown);

        // One paint is reused for every circle and arc; onDraw sets colour and width before each
        // use, so the red colour and width set here are replaced on the first draw.
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(STROKE_OUTLINE_WIDTH * density);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        float start;
        float end;
        // Radius of the largest circle that fits the shorter side, e.g. 100 for a 200 x 300
        // canvas.
        int circleRadius = height > width ? width / 2 : height / 2;

        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(outlineWidth);
        // The radius is pulled in by the outline width so the stroke stays inside the canvas: 100
        // - 12 = 88 with an outline of 12 px.
        canvas.drawCircle(width / 2, height / 2, circleRadius - outlineWidth, paint);

        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(inlineWidth);

        if (nodeStyle != null) {
            // Total of the counts that get an arc; each percent below is one count's share of it,
            // and the shares add up to 100, so the arcs close the full circle.
            float sumTopos =
                    nodeStyle.getBoulder() +
                            nodeStyle.getTrad() +
                            nodeStyle.getSport() +
                            nodeStyle.getToprope() +
                            nodeStyle.getDws() +
                            nodeStyle.getAid() +
                            nodeStyle.getViaferrata() +
                            nodeStyle.getIce() +
                            nodeStyle.getUnknown();
            float percent_boulder = 100 * nodeStyle.getBoulder() / sumTopos;
            float percent_trad = 100 * nodeStyle.getTrad() / sumTopos;
            float percent_sport = 100 * nodeStyle.getSport() / sumTopos;
            float percent_toprope = 100 * nodeStyle.getToprope() / sumTopos;
            float percent_dws = 100 * nodeStyle.getDws() / sumTopos;
            float percent_aid = 100 * nodeStyle.getAid() / sumTopos;
            float percent_ferrata = 100 * nodeStyle.getViaferrata() / sumTopos;
            float percent_ice = 100 * nodeStyle.getIce() / sumTopos;
            float percent_unknown = 100 * nodeStyle.getUnknown() / sumTopos;

            float top;
            float right;
            float bottom;
            float left;
            // Square bounding box of the circle, centred along the longer side: for 200 x 300, dif
            // is 50 and the box is left 0, top 50, right 200, bottom 250; after the inset by 12
            // below it is 12, 62, 188, 238, a radius of 88, so the arcs lie exactly on the white
            // ring.
            if (height > width) {
                int dif = (height - width) / 2;
                top = dif;
                left = 0;
                right = width;
                bottom = height - dif;
            } else {
                int dif = (width - height) / 2;
                top = 0;
                left = dif;
                right = width - dif;
                bottom = height;
            }

            /* leitet das Rechteck invertiert von außen nach innen ab, um alle Bereiche gleichgroß zu halten */
            left += outlineWidth;
            top += outlineWidth;
            right -= outlineWidth;
            bottom -= outlineWidth;

            // Angles are degrees measured clockwise from 3 o'clock, so -90 starts the first arc at
            // 12 o'clock.
            start = -90;
            paint.setColor(color_boulder);
            // end holds the sweep, not an end angle; each next arc starts where this one stops.
            // Example: boulder 2, trad 1, sport 1 gives boulder -90 to 90, trad 90 to 180, sport
            // 180 to 270.
            end = 360 * percent_boulder / 100;
            canvas.drawArc(left, top, right, bottom, start, end, false, paint);

            // Moves the start past the previous arc; a style with a zero count adds 0 and draws
            // nothing, so the order of styles stays fixed round the ring.
            start += end;
            paint.setColor(color_trad);
            end = 360 * percent_trad / 100;
            canvas.drawArc(left, top, right, bottom, start, end, false, paint);

            start += end;
            paint.setColor(color_sport);
            end = 360 * percent_sport / 100;
            canvas.drawArc(left, top, right, bottom, start, end, false, paint);

            start += end;
            paint.setColor(color_toprope);
            end = 360 * percent_toprope / 100;
            canvas.drawArc(left, top, right, bottom, start, end, false, paint);

            start += end;
            paint.setColor(color_dws);
            end = 360 * percent_dws / 100;
            canvas.drawArc(left, top, right, bottom, start, end, false, paint);

            start += end;
            paint.setColor(color_aid);
            end = 360 * percent_aid / 100;
            canvas.drawArc(left, top, right, bottom, start, end, false, paint);

            start += end;
            paint.setColor(color_ferrata);
            end = 360 * percent_ferrata / 100;
            canvas.drawArc(left, top, right, bottom, start, end, false, paint);

            start += end;
            paint.setColor(color_ice);
            end = 360 * percent_ice / 100;
            canvas.drawArc(left, top, right, bottom, start, end, false, paint);

            start += end;
            // Unknown is drawn last, so its arc ends back at 12 o'clock.
            paint.setColor(color_unknown);
            end = 360 * percent_unknown / 100;
            canvas.drawArc(left, top, right, bottom, start, end, false, paint);
        } else {
            float top;
            float right;
            float bottom;
            float left;
            // Same square box and inset as in the style branch, so the placeholder sits on the
            // white ring.
            if (height > width) {
                int dif = (height - width) / 2;
                top = dif;
                left = 0;
                right = width;
                bottom = height - dif;
            } else {
                int dif = (width - height) / 2;
                top = 0;
                left = dif;
                right = width - dif;
                bottom = height;
            }

            /* leitet das Rechteck invertiert von außen nach innen ab, um alle Bereiche gleichgroß zu halten */
            left += outlineWidth;
            top += outlineWidth;
            right -= outlineWidth;
            bottom -= outlineWidth;

            // Placeholder: one blue arc sweeping 60 degrees from -30 to 30, centred on 3 o'clock.
            start = -30;
            float draw = 60;
            paint.setColor(Color.BLUE);
            canvas.drawArc(left, top, right, bottom, start, draw, false, paint);
        }
    }

    /**
     * A null node is ignored and the current style is kept.
     */
    public void setNodeDetail(NodeDetail nodeDetail) {
        if (nodeDetail == null) return;
        setNodeStyle(nodeDetail.getStyle());
    }

    /**
     * A null style is stored without requesting a redraw, so the last drawing stays until the view
     * is redrawn for another reason, which then shows the blue placeholder.
     */
    public void setNodeStyle(NodeStyle nodeStyle) {
        this.nodeStyle = nodeStyle;
        if (nodeStyle != null) {
            invalidate();
        }
    }


}
