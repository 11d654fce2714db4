/*
 * Custom view that draws a round badge. It always draws a white ring, then either coloured arcs
 * whose sweeps match each route style's share of a NodeStyle's counts, or a short blue arc when
 * there is no style or every count is zero. Setting a style or node detail stores it and requests
 * a redraw. onDraw reads the stored style, the density-scaled stroke widths and the colour values
 * the constructor resolved once. One shared Paint is reconfigured for every stroke, so each
 * drawing step must set its colour and width before it draws.
 */
package com.galralio.thecrag.widget;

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
public class MultiColorCircle extends View{

    private AttributeSet attrs;
    private Context context;
    private NodeStyle nodeStyle;

    private Paint paint;
    /**
     * Screen density factor that turns the dp stroke constants into pixels.
     */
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
     * Stroke widths in dp. The constructor multiplies them by density, so 6 dp at density 2 gives
     * a 12 px outline.
     */
    private static final float STROKE_OUTLINE_WIDTH = 6f;
    private static final float STROKE_INLINE_WIDTH = 4f;

    /**
     * A null detail is ignored and leaves the current style in place.
     */
    public void setNodeDetail(NodeDetail nodeDetail){
        if(nodeDetail == null){
            return;
        }
        setNodeStyle(nodeDetail.getStyle());
    }

    public void setNodeStyle(NodeStyle nodeStyle){
        // A null style is still stored, which removes the arcs on the next draw, but no redraw is
        // requested for it.
        this.nodeStyle = nodeStyle;
        if(nodeStyle!=null){
            this.invalidate();
        }
    }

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

        // The initial colour and width are overwritten in onDraw before each stroke.
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(STROKE_OUTLINE_WIDTH * density);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
    }


    @Override
    protected void onDraw(Canvas canvas)
    {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // The radius is half the shorter side, so a 200x100 view gives 50.
        int canvasRadius = width/2;

        if(height <= width){
            canvasRadius = height/2;
        }

        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(outlineWidth);
        // The ring is inset by the outline width so the thick stroke, which is centred on the
        // path, stays inside the view.
        canvas.drawCircle(width/2, height/2, canvasRadius - outlineWidth, paint);
        // The black colour and inline width set here carry over to the arcs below. Only the colour
        // changes for each segment.
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(inlineWidth);

        // This guard makes totalValue below positive, so the percentage divisions never divide by
        // zero.
        if(nodeStyle != null && styleTotal(nodeStyle) > 0){

            // Ring split into arcs proportional to each style's share, starting at the top
            float startAngle = (float) -90;
            float totalValue = 0;
            totalValue += nodeStyle.getBoulder();
            totalValue += nodeStyle.getTrad();
            totalValue += nodeStyle.getSport();
            totalValue += nodeStyle.getToprope();
            totalValue += nodeStyle.getDws();
            totalValue += nodeStyle.getAid();
            totalValue += nodeStyle.getViaferrata();
            totalValue += nodeStyle.getIce();
            totalValue += nodeStyle.getUnknown();
            // Each count becomes a percentage of the total: 3 boulder routes out of 12 gives 25.
            float boulderPct = nodeStyle.getBoulder()*100/totalValue;
            float tradPct = nodeStyle.getTrad()*100/totalValue;
            float sportPct = nodeStyle.getSport()*100/totalValue;
            float topropePct = nodeStyle.getToprope()*100/totalValue;
            float dwsPct = nodeStyle.getDws()*100/totalValue;
            float aidPct = nodeStyle.getAid()*100/totalValue;
            float viaferrataPct = nodeStyle.getViaferrata()*100/totalValue;
            float icePct = nodeStyle.getIce()*100/totalValue;
            float unknowPct = nodeStyle.getUnknown()*100/totalValue;

            float left = 0;
            float top = 0;
            float right = width;
            float bottom = height;

            // The bounds form a centred square on the shorter side. In a 100x200 view, top is 50
            // and bottom is 150.
            if(height > width){
                top = (height - width)/2;
                bottom = height - top;
            }else{
                left = (width - height)/2;
                right = width - left;
            }

            // Insetting by the outline width keeps the arcs at the same radius as the white ring.
            float arcLeft = left + outlineWidth;
            float arcTop = top + outlineWidth;
            float arcRight = right - outlineWidth;
            float arcBottom = bottom - outlineWidth;

            paint.setColor(color_boulder);
            // Converts the percentage to degrees: 25 percent gives 90, so starting from -90 the
            // boulder arc ends at 0, where the trad arc starts.
            float tmpAngle = boulderPct * 360 / 100;
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, tmpAngle, false, paint);

            paint.setColor(color_trad);
            // Each arc starts where the previous one ended. The nine percentages come from the
            // same nine counts as the total, so the sweeps add up to about 360 and the last arc
            // closes the ring.
            startAngle += tmpAngle;
            tmpAngle = tradPct * 360 / 100;
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, tmpAngle, false, paint);

            paint.setColor(color_sport);
            startAngle += tmpAngle;
            tmpAngle = sportPct * 360 / 100;
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, tmpAngle, false, paint);

            paint.setColor(color_toprope);
            startAngle += tmpAngle;
            tmpAngle = topropePct * 360 / 100;
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, tmpAngle, false, paint);

            paint.setColor(color_dws);
            startAngle += tmpAngle;
            tmpAngle = dwsPct * 360 / 100;
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, tmpAngle, false, paint);

            paint.setColor(color_aid);
            startAngle += tmpAngle;
            tmpAngle = aidPct * 360 / 100;
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, tmpAngle, false, paint);

            paint.setColor(color_ferrata);
            startAngle += tmpAngle;
            tmpAngle = viaferrataPct * 360 / 100;
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, tmpAngle, false, paint);

            paint.setColor(color_ice);
            startAngle += tmpAngle;
            tmpAngle = icePct * 360 / 100;
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, tmpAngle, false, paint);

            paint.setColor(color_unknown);
            startAngle += tmpAngle;
            tmpAngle = unknowPct * 360 / 100;
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, tmpAngle, false, paint);
        }else{
            float left = 0;
            float top = 0;
            float right = width;
            float bottom = height;

            if(height > width){
                top = (height - width)/2;
                bottom = height - top;
            }else{
                left = (width - height)/2;
                right = width - left;
            }

            float arcLeft = left + outlineWidth;
            float arcTop = top + outlineWidth;
            float arcRight = right - outlineWidth;
            float arcBottom = bottom - outlineWidth;

            // With no style, or with all counts zero, only a 60 degree blue arc from -30 to 30 is
            // drawn, centred on the right-hand side of the ring.
            paint.setColor(Color.BLUE);
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, -30, 60, false, paint);
        }
    }

    /**
     * Sums the same nine counts that onDraw adds into totalValue. onDraw uses the result only to
     * decide whether style arcs can be drawn.
     */
    private float styleTotal(NodeStyle style){
        float total = 0;
        total += style.getBoulder();
        total += style.getTrad();
        total += style.getSport();
        total += style.getToprope();
        total += style.getDws();
        total += style.getAid();
        total += style.getViaferrata();
        total += style.getIce();
        total += style.getUnknown();
        return total;
    }
}
