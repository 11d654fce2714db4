/*
 * Draws route lines for one topo onto a new ARGB bitmap. Each object's point string is parsed into
 * coordinates and scaled from a fixed reference frame to the canvas size. The points are joined
 * into a path of quadratic curves and stroked in the grade's color. A label circle is drawn at
 * each route's first point. One shared Paint is reconfigured by both onDraw and drawText, so its
 * state carries from one drawing step to the next.
 */
package com.galralio.thecrag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;

import java.util.ArrayList;
import java.util.List;

public class TheCragRouteImage
{
	private static final float STROKE_OUTLINE_WIDTH = 2.0f;
	private static final float STROKE_INLINE_WIDTH = 1.0f;
	private float density;
	private Paint p;
	private List<TopoObject> topoObjects;
	private Topo topo;
	private Context context;
	private float outlineWidth;
	private float inlineWidth;
	
	
	/**
	 * Wraps the single object in a new list so onDraw can treat both constructors alike.
	 */
	public TheCragRouteImage(Context context, Topo topo, TopoObject topoObject) {
		ArrayList<TopoObject> topoObjects = new ArrayList<TopoObject>();
		topoObjects.add(topoObject);
		this.context = context;
		this.topo = topo;
		this.topoObjects = topoObjects;
		
		//Initialize Stroke widths depending on screen density
		density = context.getResources().getDisplayMetrics().density;
		outlineWidth = STROKE_OUTLINE_WIDTH * density;
		inlineWidth = STROKE_INLINE_WIDTH * density;
		
		p = new Paint();
		p.setStyle(Paint.Style.STROKE);  
		p.setColor(Color.RED);
		p.setStrokeWidth(STROKE_OUTLINE_WIDTH * density);
		p.setAlpha(255);
		p.setAntiAlias(true);
	}
	
	
	/**
	 * The list is stored as given, so later changes to it affect the next drawing.
	 */
	public TheCragRouteImage(Context context, Topo topo, List<TopoObject> topoObjects) {
		this.context = context;
		this.topo = topo;
		this.topoObjects = topoObjects;
		
		//Initialize Stroke widths depending on screen density
		density = context.getResources().getDisplayMetrics().density;
		outlineWidth = STROKE_OUTLINE_WIDTH * density;
		inlineWidth = STROKE_INLINE_WIDTH * density;
		
		p = new Paint();
		p.setStyle(Paint.Style.STROKE);  
		p.setColor(Color.RED);
		p.setStrokeWidth(STROKE_OUTLINE_WIDTH * density);
		p.setAlpha(255);
		p.setAntiAlias(true);
	}
	
	
	/**
	 * Converts dp to pixels. For example, 100x50 dp at density 2 gives a 200x100 pixel bitmap.
	 */
	public Bitmap getBitmapDp(int widthDP, int heightDP) {
		return this.getBitmap(Math.round(widthDP * density), Math.round(heightDP * density));
	}
	
	
	public Bitmap getBitmap(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		onDraw(canvas);
		return bitmap;
	}
	
	
	/**
	 * Uses the topo's original dimensions directly as the pixel size.
	 */
	public Bitmap getBitmap() {
		return getBitmap(topo.getOriginalWidth(), topo.getOriginalHeight());
	}
	
	
	protected void onDraw(Canvas canvas) {
		int padding = 0;
		int topoImageWidth = topo.getOriginalWidth();
		int topoImageHeight = topo.getOriginalHeight();
		int maximageScale = 650;
		int maxWidth = maximageScale;
		int maxHeight = maximageScale;
		if (topoImageWidth > topoImageHeight) {
			maxHeight = maximageScale * topoImageHeight / topoImageWidth;
		} else {
			maxWidth = maximageScale * topoImageWidth / topoImageHeight;
		}
		
		// Point coordinates are read in a reference frame 550 wide, or 355 wide when the image is
		// taller than wide, with height kept in proportion by integer division. A 1000x800 topo
		// gives 550x440, and a 600x900 topo gives 355x532. A zero original width throws
		// ArithmeticException here.
		int imageScaleWidth = 550;
		int imageScaleHeight = 550;
		if (topoImageWidth < topoImageHeight) {
			imageScaleWidth = 355;
			imageScaleHeight = imageScaleWidth * topoImageHeight / topoImageWidth;
		} else {
			imageScaleHeight = imageScaleWidth * topoImageHeight / topoImageWidth;
		}
		
		int paddingLeft = padding/2;
		int paddingRight = padding/2;
		int paddingTop = padding/2;
		int paddingBottom = padding/2;
		
		int viewContentWidth = canvas.getWidth() - paddingLeft - paddingRight;
		int viewContentHeight = canvas.getHeight() - paddingTop - paddingBottom;
		
		// Maps the reference frame to the canvas. A 1100 pixel wide canvas over the 550 frame
		// gives a factor of 2.0.
		float horizontalCoeficent = (float) viewContentWidth /imageScaleWidth;
		float verticalCoeficent = (float) viewContentHeight / imageScaleHeight;
		
		for (TopoObject currentTopoObject : topoObjects) {
			Grade grade = currentTopoObject.getGrade();
			
			List<Point> tempPointsRoute = new ArrayList<Point>();
			String pointsStr = currentTopoObject.getPoints();
			if (pointsStr != null) {
				// Expects pairs like "x y" separated by commas. A pair that does not split into
				// exactly two tokens, for example one with doubled spaces, is dropped silently.
				// Unparsable numbers are logged and skipped.
				String[] points = pointsStr.split(",");
				for (String point : points) {
					point = point.trim();
					String[] pointLocation = point.split(" ");
					if (pointLocation.length == 2) {
						try {
							float x = Float.parseFloat(pointLocation[0]);
							float y = Float.parseFloat(pointLocation[1]);
							
							//Adjust coords to image scale
							x = x*horizontalCoeficent;
							y = y*verticalCoeficent;
							
							Point pt = new Point(Math.round(x), Math.round(y));
							
							tempPointsRoute.add(pt);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			
			//Path
			if (tempPointsRoute.size() >= 2) {
				Path pth = new Path();
				
				boolean first = true;
				// Set only for the first point, so the label marks the start of the route.
				Point lastPoint = null;
				// The index runs 0, 1, 3, 5, and so on. Each odd index is a control point whose
				// next point is the curve's end. With 4 points this gives moveTo p0, quadTo(p1,
				// p2), then lineTo p3 because p3 has no following point.
				for (int i = 0; i < tempPointsRoute.size(); i += (i == 0) ? 1 : 2) {
					Point control = tempPointsRoute.get(i);							
					if (first) {
				        pth.moveTo(control.x, control.y);
				        first = false;
				        lastPoint = control;
				    } else {
				    	if (i < tempPointsRoute.size() - 1) {
				    		Point end   = tempPointsRoute.get(i+1);
				    		pth.quadTo(control.x, control.y, end.x, end.y);
				    	} else {
				    		pth.lineTo(control.x, control.y);
				    	}
				    }
				}
				
				//Draw
				p.setStyle(Paint.Style.STROKE);
				// Restores style and width, because drawText on the shared Paint leaves
				// FILL_AND_STROKE and the thinner inline width behind.
				p.setStrokeWidth(STROKE_OUTLINE_WIDTH * density);
				if (grade != null) {
					p.setColor(grade.getColor(context));
				} else {
					p.setColor(Color.BLUE);
				}
				// The label is drawn after the path, so it sits on top of it, filled in the same
				// color as the line.
				canvas.drawPath(pth, p);
				
				//Draw letter
				drawText(canvas, String.valueOf(currentTopoObject.getSiblingLabel()), p.getColor(), Color.WHITE, 7, lastPoint);
			}

		}
	}
	
	
	/**
	 * Draws nothing when strokeColor is transparent. The circle radius is sizeInDp times density,
	 * so 7 dp at density 3 gives 21 px. The text is drawn in strokeColor over the circle.
	 */
	private void drawText(Canvas canvas, String text, int color, int strokeColor, float sizeInDp, Point pc) {
		if (strokeColor != Color.TRANSPARENT) {
			//Stroke
			p.setStyle(Paint.Style.FILL_AND_STROKE);
			
			int letterSizeDp = (int) (sizeInDp*density);
			p.setColor(color);
			p.setStrokeWidth(outlineWidth);
			canvas.drawCircle(pc.x, pc.y, letterSizeDp, p);
							
			p.setColor(strokeColor);
			p.setStrokeWidth(inlineWidth);
			p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
			int letterSize = (int) (sizeInDp*density);
			p.setTextSize(letterSize);
			Rect bounds = new Rect();
			p.getTextBounds(text, 0, text.length(), bounds);
			// Centers the text on the point by shifting left half its width and moving the
			// baseline down half its height.
			int x = (pc.x - bounds.width() / 2);
			int y = (pc.y + bounds.height() / 2);
			canvas.drawText(text, x, y, p);
		}
	}
}
