/*
 * Renders a circular map marker into a bitmap with four layers: a background disc, an optional
 * green selection halo, a ring of coloured arcs sized by the share of each climbing style, and a
 * centred route count. Each constructor takes one data source (a crag, a map summary location, a
 * node or a node detail). It resolves the style colours from resources, scales the stroke widths
 * by screen density and prepares one Paint that all drawing shares. For location and node sources,
 * the node detail is looked up by id and its style drives the ring. Callers adjust colours,
 * selection, fill and alpha, then call getBitmap or getBitmapDp, which run onDraw on a fresh
 * canvas.
 */
package com.galralio.thecrag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.galralio.R;
import com.galralio.model2.Crag;
import com.galralio.thecrag.model.MapSummaryLocation;
import com.galralio.thecrag.model.Node;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.NodeStyle;

public class TheCragMarker {

	private Context context;
	/**
	 * Crag, node and location are set only by their own constructor and stay null otherwise. The
	 * route-count chain in onDraw skips any source that is null.
	 */
	private Crag crag;
	private Node node;
	private MapSummaryLocation location;
	/**
	 * Holds the share of each style and drives the ring. It stays null when no node detail was
	 * found, and onDraw then replaces it with a single unknown share.
	 */
	private NodeStyle nodeStyle;
	/**
	 * Every drawing step reuses this one Paint, so each step sets the style, width and colour it
	 * needs instead of relying on what an earlier step left behind.
	 */
	private Paint paint;

	// Styling
	private int backgroundColor;
	private int textColor;
	/**
	 * Both widths are in pixels. At density 2 the outline is 12 and the inline is 8.
	 */
	private float outlineWidth;
	private float inlineWidth;
	private boolean selected = false;
	/**
	 * When true the background circle is filled as well as stroked. When false only rings are
	 * drawn.
	 */
	private boolean fillBackground = true;

	/**
	 * First source the route count is read from. It is passed in directly or looked up by node id,
	 * and it may be null.
	 */
	private NodeDetail nodeDetail;

	private float density;

	/**
	 * Resolved style colours as ARGB ints. setColorAlpha rewrites their alpha in place.
	 */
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
	 * Widths in dp. Every constructor multiplies them by the display density.
	 */
	private static final float STROKE_OUTLINE_WIDTH = 6;
	private static final float STROKE_INLINE_WIDTH = 4;

	/**
	 * No node detail is looked up for a crag. The style is fixed at sport 100, so the ring is one
	 * full sport arc.
	 */
	public TheCragMarker(Context context, Crag crag, int backgroundColor, int textColor, boolean selected) {
		this.context = context;
		this.crag = crag;

		nodeStyle = new NodeStyle();
		nodeStyle.setSport(100);

		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.selected = selected;

		density = context.getResources().getDisplayMetrics().density;

		outlineWidth = STROKE_OUTLINE_WIDTH*density;
		inlineWidth = STROKE_INLINE_WIDTH*density;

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

		// onDraw replaces the style, colour and stroke width set here before it draws anything, so
		// of these settings only anti-aliasing carries over.
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(STROKE_OUTLINE_WIDTH*density);
		paint.setAlpha(255);
		paint.setAntiAlias(true);
	}

	public TheCragMarker(Context context, MapSummaryLocation location, int backgroundColor, int textColor, boolean selected) {
		this.context = context;
		this.location = location;
		// When the lookup finds no detail, nodeStyle stays null and onDraw falls back to the
		// unknown style.
		this.nodeDetail = NodeDetail.get(location.getNodeId());
		if (nodeDetail != null) {
			this.nodeStyle = nodeDetail.getStyle();
		}
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.selected = selected;

		density = context.getResources().getDisplayMetrics().density;

		outlineWidth = STROKE_OUTLINE_WIDTH*density;
		inlineWidth = STROKE_INLINE_WIDTH*density;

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

		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(STROKE_OUTLINE_WIDTH*density);
		paint.setAlpha(255);
		paint.setAntiAlias(true);
	}

	public TheCragMarker(Context context, Node node, int backgroundColor, int textColor, boolean selected) {
		this.context = context;
		this.node = node;
		// Same lookup as for a location, keyed by the node's id.
		this.nodeDetail = NodeDetail.get(node.getId());
		if (nodeDetail != null) {
			this.nodeStyle = nodeDetail.getStyle();
		}
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.selected = selected;

		density = context.getResources().getDisplayMetrics().density;

		outlineWidth = STROKE_OUTLINE_WIDTH*density;
		inlineWidth = STROKE_INLINE_WIDTH*density;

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

		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(STROKE_OUTLINE_WIDTH*density);
		paint.setAlpha(255);
		paint.setAntiAlias(true);
	}

	/**
	 * A null detail leaves both the style and this route-count source empty.
	 */
	public TheCragMarker(Context context, NodeDetail nodeDetail, int backgroundColor, int textColor, boolean selected) {
		this.context = context;
		this.nodeDetail = nodeDetail;
		if (nodeDetail != null) {
			this.nodeStyle = nodeDetail.getStyle();
		}
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.selected = selected;

		density = context.getResources().getDisplayMetrics().density;

		outlineWidth = STROKE_OUTLINE_WIDTH*density;
		inlineWidth = STROKE_INLINE_WIDTH*density;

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

		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(STROKE_OUTLINE_WIDTH*density);
		paint.setAlpha(255);
		paint.setAntiAlias(true);
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public boolean isFillBackground() {
		return fillBackground;
	}

	public void setFillBackground(boolean fillBackground) {
		this.fillBackground = fillBackground;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Out-of-range values are clamped, so 300 becomes 255 and -5 becomes 0. setAlphaComponent
	 * replaces the alpha rather than scaling it, so repeated calls do not compound. The halo
	 * colour, the black default and the blue fallback arc are not touched. A later
	 * setBackgroundColor or setTextColor brings its own alpha.
	 */
	public void setColorAlpha(int alpha) {
		if (alpha < 0) {
			alpha = 0;
		} else if (alpha > 255) {
			alpha = 255;
		}

		backgroundColor = ColorUtils.setAlphaComponent(backgroundColor, alpha);
		textColor = ColorUtils.setAlphaComponent(textColor, alpha);
		color_boulder = ColorUtils.setAlphaComponent(color_boulder, alpha);
		color_trad = ColorUtils.setAlphaComponent(color_trad, alpha);
		color_sport = ColorUtils.setAlphaComponent(color_sport, alpha);
		color_toprope = ColorUtils.setAlphaComponent(color_toprope, alpha);
		color_dws = ColorUtils.setAlphaComponent(color_dws, alpha);
		color_aid = ColorUtils.setAlphaComponent(color_aid, alpha);
		color_ferrata = ColorUtils.setAlphaComponent(color_ferrata, alpha);
		color_ice = ColorUtils.setAlphaComponent(color_ice, alpha);
		color_mixed = ColorUtils.setAlphaComponent(color_mixed, alpha);
		color_alpine = ColorUtils.setAlphaComponent(color_alpine, alpha);
		color_unknown = ColorUtils.setAlphaComponent(color_unknown, alpha);
	}

	/**
	 * Converts dp to pixels with rounding. For example, 40 dp at density 2.625 gives 105 pixels.
	 */
	public Bitmap getBitmapDp(int widthDp, int heightDp) {
		int width = Math.round(widthDp * density);
		int height = Math.round(heightDp * density);

		return getBitmap(width, height);
	}

	/**
	 * Creates an ARGB_8888 bitmap of exactly the given pixel size and draws the whole marker into
	 * it through onDraw.
	 */
	public Bitmap getBitmap(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		onDraw(canvas);

		String text;

		if (nodeDetail != null) {
			text = String.valueOf(nodeDetail.getRouteCount());
		} else if (location != null) {
			text = String.valueOf(location.getRouteCount());
		} else if (node != null) {
			text = String.valueOf(node.getRouteCount());
		} else if (crag != null) {
			text = String.valueOf(crag.getRouteCount());
		}

		return bitmap;
	}

	/**
	 * Layers are drawn in order (background, halo, ring, text), so each later layer paints over
	 * the earlier ones. The circle is centred and sized from the canvas size alone.
	 */
	protected void onDraw(Canvas canvas) {
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		int startAngle = 0;
		int padding = 0;

		// Fit the circle into the smaller dimension
		int radius = height / 2;

		if (height > width) {
			radius = width / 2;
		}

		// FILL_AND_STROKE fills the disc and also widens its edge by half the stroke width.
		if (fillBackground) {
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
		} else {
			paint.setStyle(Paint.Style.STROKE);
		}

		// Background

		paint.setColor(backgroundColor);
		paint.setStrokeWidth(outlineWidth);
		// The centre-line radius is inset by the outline width. For a 100 by 100 canvas at density
		// 2 the radius is 50, the circle is drawn at 38, and its 12-pixel stroke reaches out to
		// 44.
		canvas.drawCircle(width / 2, height / 2,
				radius - padding - outlineWidth, paint);

		// Selection

		if (selected) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(1);
			// Draws one-pixel rings outward from a little inside the outline and fades them. At
			// density 2, i runs from 0 to 6, alpha falls from 255 to 128, and the ring radius goes
			// from 42.5 to 48.5 on a radius-50 canvas.
			for (int i = 0; i <= outlineWidth / 2; i++) {
				int alpha = 255 - (i * 255 / (int) outlineWidth);
				int color = Color.argb(alpha, 20, 199, 131);

				paint.setColor(color);
				canvas.drawCircle(width / 2, height / 2, radius
						- outlineWidth / 2 + i - (outlineWidth / 8), paint);
			}
		}

		// Inline

		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(inlineWidth);

		// A marker without a style is drawn as a single full unknown arc. This assignment persists
		// in the field, so later draws reuse it. A style whose shares are all zero gets the
		// fallback arc of the else branch below.
		if (nodeStyle == null) {
			nodeStyle = new NodeStyle();
			nodeStyle.setUnknown(100);
		}

		// The sum is a float so that the percentage division below keeps its fractions.
		float total = 0;

		total += nodeStyle.getBoulder();
		total += nodeStyle.getTrad();
		total += nodeStyle.getSport();
		total += nodeStyle.getToprope();
		total += nodeStyle.getDws();
		total += nodeStyle.getAid();
		total += nodeStyle.getViaferrata();
		total += nodeStyle.getIce();
		total += nodeStyle.getAlpine();
		total += nodeStyle.getUnknown();

		if (total > 0) {

			// Shares are scaled to percentages of their sum. For boulder 30 and sport 70 this
			// gives 30 and 70, which become 108 and 252 degrees. The mixed share is not counted here
			// and gets no arc.
			float boulder = (nodeStyle.getBoulder() * 100 / total);
			float trad = (nodeStyle.getTrad() * 100 / total);
			float sport = (nodeStyle.getSport() * 100 / total);
			float toprope = (nodeStyle.getToprope() * 100 / total);
			float dws = (nodeStyle.getDws() * 100 / total);
			float aid = (nodeStyle.getAid() * 100 / total);
			float ferrata = (nodeStyle.getViaferrata() * 100 / total);
			float ice = (nodeStyle.getIce() * 100 / total);
			float alpine = (nodeStyle.getAlpine() * 100 / total);
			float unknown = (nodeStyle.getUnknown() * 100 / total);

			float lx = padding;
			float rx = width - padding;
			float ty = 0;
			float by = height - padding;

			// Shrinks the arc box to a centred square, then insets it by the outline width. For a
			// 100 by 120 canvas at density 2 the space is 10, and the box ends up at 12, 22, 88,
			// 98.
			if (height > width) {
				int space = (height - width) / 2;

				ty += space;
				by -= space;
			} else {
				int space = (width - height) / 2;

				lx += space;
				rx -= space;
			}

			lx += outlineWidth;
			ty += outlineWidth;
			rx -= outlineWidth;
			by -= outlineWidth;

			// Angle where the previous segment ended, starting at the top
			float last = startAngle - 90;

			// boulder
			int color = color_boulder;
			paint.setColor(color);

			// A sweep over 4 degrees starts 2 degrees later and is 2 degrees shorter, which leaves
			// a gap before it. The net advance of last is still the full share. Boulder at 108
			// degrees draws from -88 with a sweep of 106, and last ends at 18. Sweeps of 4 degrees
			// or less are drawn whole with no gap.
			int spacing = 2;
			float value = boulder;
			float angle = (value * 360 / 100);

			if (angle > 4) {
				last += spacing;
				angle -= spacing;
			}
			canvas.drawArc(lx, ty, rx, by, last, angle, false, paint);
			last += angle;

			// trad
			color = color_trad;
			paint.setColor(color);

			spacing = 2;
			value = trad;
			angle = (value * 360 / 100);

			if (angle > 4) {
				last += spacing;
				angle -= spacing;
			}
			canvas.drawArc(lx, ty, rx, by, last, angle, false, paint);
			last += angle;

			// sport
			color = color_sport;
			paint.setColor(color);

			spacing = 2;
			value = sport;
			angle = (value * 360 / 100);

			if (angle > 4) {
				last += spacing;
				angle -= spacing;
			}
			canvas.drawArc(lx, ty, rx, by, last, angle, false, paint);
			last += angle;

			// toprope
			color = color_toprope;
			paint.setColor(color);

			spacing = 2;
			value = toprope;
			angle = (value * 360 / 100);

			if (angle > 4) {
				last += spacing;
				angle -= spacing;
			}
			canvas.drawArc(lx, ty, rx, by, last, angle, false, paint);
			last += angle;

			// dws
			color = color_dws;
			paint.setColor(color);

			spacing = 2;
			value = dws;
			angle = (value * 360 / 100);

			if (angle > 4) {
				last += spacing;
				angle -= spacing;
			}
			canvas.drawArc(lx, ty, rx, by, last, angle, false, paint);
			last += angle;

			// aid
			color = color_aid;
			paint.setColor(color);

			spacing = 2;
			value = aid;
			angle = (value * 360 / 100);

			if (angle > 4) {
				last += spacing;
				angle -= spacing;
			}
			canvas.drawArc(lx, ty, rx, by, last, angle, false, paint);
			last += angle;

			// ferrata
			color = color_ferrata;
			paint.setColor(color);

			spacing = 2;
			value = ferrata;
			angle = (value * 360 / 100);

			if (angle > 4) {
				last += spacing;
				angle -= spacing;
			}
			canvas.drawArc(lx, ty, rx, by, last, angle, false, paint);
			last += angle;

			// ice
			color = color_ice;
			paint.setColor(color);

			spacing = 2;
			value = ice;
			angle = (value * 360 / 100);

			if (angle > 4) {
				last += spacing;
				angle -= spacing;
			}
			canvas.drawArc(lx, ty, rx, by, last, angle, false, paint);
			last += angle;

			// alpine
			color = color_alpine;
			paint.setColor(color);

			spacing = 2;
			value = alpine;
			angle = (value * 360 / 100);

			if (angle > 4) {
				last += spacing;
				angle -= spacing;
			}
			canvas.drawArc(lx, ty, rx, by, last, angle, false, paint);
			last += angle;

			// unknown
			color = color_unknown;
			paint.setColor(color);

			spacing = 2;
			value = unknown;
			angle = (value * 360 / 100);

			if (angle > 4) {
				last += spacing;
				angle -= spacing;
			}
			// Last segment, so last is not advanced. Shares that sum to 360 degrees close the ring
			// back at the top.
			canvas.drawArc(lx, ty, rx, by, last, angle, false, paint);
		} else {
			// With no positive share, the same square box is built and a single blue 60-degree arc
			// is drawn from -30 to 30 degrees, centred on the right side of the circle.
			float lx = padding;
			float rx = width - padding;
			float ty = 0;
			float by = height - padding;

			if (height > width) {
				int space = (height - width) / 2;

				ty += space;
				by -= space;
			} else {
				int space = (width - height) / 2;

				lx += space;
				rx -= space;
			}

			lx += outlineWidth;
			ty += outlineWidth;
			rx -= outlineWidth;
			by -= outlineWidth;

			paint.setColor(android.graphics.Color.BLUE);
			canvas.drawArc(lx, ty, rx, by, startAngle - 30, 60, false, paint);
		}

		// Text

		if (textColor != 0) {
			String text;

			// Sources are tried in a fixed order: node detail, location, node, crag. A source
			// whose count is null falls through to the next one. With no count at all the text is
			// empty and nothing visible is drawn.
			if (nodeDetail != null && nodeDetail.getRouteCount() != null) {
				text = String.valueOf(nodeDetail.getRouteCount());
			} else if (location != null && location.getRouteCount() != null) {
				text = String.valueOf(location.getRouteCount());
			} else if (node != null && node.getRouteCount() != null) {
				text = String.valueOf(node.getRouteCount());
			} else if (crag != null && crag.getRouteCount() != null) {
				text = String.valueOf(crag.getRouteCount());
			} else {
				text = "";
			}

			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(1);
			// This typeface and the other text settings stay on the shared Paint after the draw
			// finishes.
			paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
			paint.setColor(textColor);
		    // The size is truncated to an int, so 10 times density 2.625 gives 26.
		    paint.setTextSize((int) (10 * density));
			Rect textBounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), textBounds);
			// x centres the measured text width. y puts the baseline half the text height below
			// the centre, so glyphs sit roughly in the middle. With height 100 and bounds 20 high,
			// the baseline is at 60.
			canvas.drawText(text, (width - textBounds.width()) / 2,
					(height + textBounds.height()) / 2, paint);
		}
	}

	/**
	 * Draws bold text with a dark grey shadow onto a mutable copy of the given bitmap and returns
	 * that copy, leaving the input unchanged. It uses its own Paint rather than the shared one,
	 * and any exception makes it return null.
	 */
	@Deprecated
	public Bitmap drawTextToBitmap(Bitmap bitmap, String text, int color) {
	    try {
	        Bitmap.Config bitmapConfig = bitmap.getConfig();
	        // set default bitmap config if none
	        if(bitmapConfig == null) {
	            bitmapConfig = Bitmap.Config.ARGB_8888;
	        }
	        // resource bitmaps are immutable,
	        // so we need to convert it to mutable one
	        bitmap = bitmap.copy(bitmapConfig, true);

	        Canvas canvas = new Canvas(bitmap);
	        // new antialiased Paint
	        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		    paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		    paint.setColor(color);
		    paint.setTextSize((int) (10 * density));
		    paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY);

		    Rect textBounds = new Rect();
	        paint.getTextBounds(text, 0, text.length(), textBounds);
		    canvas.drawText(text, (bitmap.getWidth() - textBounds.width()) / 2,
		      (bitmap.getHeight() + textBounds.height()) / 2, paint);

	        return bitmap;
	    } catch (Exception e) {
	        return null;
	    }

	}



}
