package com.norlebex.baseutils.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.melviria.displaytester.R;

/**
 * TextView like {@link TextView} rewrite, with Outline drawing and font loading from asset dir path.
 * This instance of View supports very basic text drawing with rudimentary layout. Each instance draws its text
 * in a single color, taken from a {@link ColorStateList} or a hard-coded int.
 * Use View margin layout argument to make it spaced from adjacent Views.
 * This class simulates {@link android.graphics.Paint.Style#STROKE_AND_FILL} by drawing the text twice: a stroke
 * outline first, then the text without shadow on top of it.
 */
public class OutlTextView extends View {

	/**
	 * Caches the line layout between measurements of the same text and width.
	 */
	private final MeasureCache measureCache;
	private final Rect clipBounds = new Rect();
	private float textSize;
	private int textColor;
	private int gravity;
	private ColorStateList textColorStates;
	private int outlineColor;
	private float outlineWidth;
	private String ttfFontPath;
	private int textStyle;
	private boolean singleLine;
	private int typefaceFamily;
	private float shadowRadius, shadowDx, shadowDy;
	private int shadowColor;

	private String text = "";
	private float ascent;
	private float descent;
	private float lineHeight;

	/**
	 * The Main text paint.
	 */
	private TextPaint paint;
	/**
	 * The Top text which drawn over outline.
	 */
	private TextPaint fillPaint;
	/**
	 * The Outline paint.
	 */
	private TextPaint outlinePaint;

	/**
	 * Constructor matching {@link View#View(Context)}.
	 */
	public OutlTextView(Context context) {
		this(context, null);
	}

	/**
	 * Constructor matching {@link View#View(Context, AttributeSet)}, using the text view default style.
	 */
	public OutlTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	/**
	 * Constructor matching the base super class constructor {@link TextView#TextView(Context, AttributeSet, int)}
	 *
	 * <p>Takes the default paint and text size of a {@link TextView}, then reads the outline attributes.
	 */
	public OutlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// A throwaway TextView built from the same attributes and style supplies the resolved
		// default paint and text size, so this view starts from the same defaults as a TextView.
		TextView templateView = new TextView(context, attrs, defStyleAttr);
		paint = new TextPaint(templateView.getPaint());
		textSize = templateView.getTextSize();

		// Black is set before the attributes are read, so an android:textColor attribute replaces
		// it.
		setTextColor(Color.BLACK);

		singleLine = false;
		setGravity(Gravity.NO_GRAVITY); // Set default gravity.

		outlineColor = Color.TRANSPARENT;
		textStyle = -1;
		typefaceFamily = -1;
		ttfFontPath = null;
		shadowRadius = 0f;
		shadowDx = 0f;
		shadowDy = 0f;
		shadowColor = Color.TRANSPARENT;

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OutlineAttrs);
		if (a != null) {
			// getIndex walks only the attributes actually present, so unset attributes keep the
			// defaults assigned above.
			for (int i = 0, n = a.getIndexCount(); i < n; i++) {
				int attr = a.getIndex(i);
				if (attr == R.styleable.OutlineAttrs_android_text) {
					text = a.getString(attr);
				} else if (attr == R.styleable.OutlineAttrs_android_textSize) {
					textSize = a.getDimension(attr, 0f);
				} else if (attr == R.styleable.OutlineAttrs_android_textColor) {
					setTextColor(a.getColorStateList(attr));
				} else if (attr == R.styleable.OutlineAttrs_android_textStyle) {
					textStyle = a.getInt(attr, -1);
					// Typeface will apply later.
				} else if (attr == R.styleable.OutlineAttrs_android_typeface) {
					typefaceFamily = a.getInt(attr, -1);
					// Typeface will apply later.
				} else if (attr == R.styleable.OutlineAttrs_outlineColor) {
					outlineColor = a.getColor(attr, Color.BLACK);
				} else if (attr == R.styleable.OutlineAttrs_outlineWidth) {
					outlineWidth = a.getDimension(attr, 0f);
				} else if (attr == R.styleable.OutlineAttrs_ttfFontPath) {
					ttfFontPath = a.getString(attr);
					// Font will apply later.
				} else if (attr == R.styleable.OutlineAttrs_android_shadowRadius) {
					shadowRadius = a.getFloat(attr, 0f);
				} else if (attr == R.styleable.OutlineAttrs_android_shadowDx) {
					shadowDx = a.getFloat(attr, 0f);
				} else if (attr == R.styleable.OutlineAttrs_android_shadowDy) {
					shadowDy = a.getFloat(attr, 0f);
				} else if (attr == R.styleable.OutlineAttrs_android_shadowColor) {
					shadowColor = a.getColor(attr, Color.TRANSPARENT);
				} else if (attr == R.styleable.OutlineAttrs_android_gravity) {
					setGravity(a.getInt(attr, -1));
				} else if (attr == R.styleable.OutlineAttrs_android_singleLine) {
					singleLine = a.getBoolean(attr, false);
				}
			}
			a.recycle();
		}

		// Apply new typeface.
		Typeface tf = null;
		// Only 2 and 3 choose a family; -1 (no attribute) and every other value fall back to
		// SANS_SERIF.
		switch (typefaceFamily) {
			case 2/*SERIF*/:
				tf = Typeface.SERIF;
				break;

			case 3/*MONOSPACE*/:
				tf = Typeface.MONOSPACE;
				break;

			default:
				tf = Typeface.SANS_SERIF;
				break;
		}
		// This already refreshes the paints, but the size, color and shadow are set only
		// afterwards, so updatePaints must run again below.
		applyTypeface(tf, textStyle);

		paint.setTextSize(textSize);
		paint.setColor(textColor);
		paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
		// Runs after the family and style are applied, so a loadable asset font replaces them. A
		// null or empty path leaves them unchanged.
		setTtfFont(ttfFontPath);

		// The outline and fill paints are copies of paint, so they have to be rebuilt after the
		// changes above.
		updatePaints();

		// onMeasure and onDraw both read this cache, so it must exist before the first layout
		// pass.
		measureCache = new MeasureCache();
	}

	public final void setTtfFont(String value) {
		if (value == null) {
			return;
		} else if (value.length() <= 0) {
			return;
		}
		ttfFontPath = value;
		Typeface typeface = null;
		try {
			typeface = Typeface.createFromAsset(getContext().getAssets(), ttfFontPath);
		} catch (RuntimeException e) {
			Log.e("OutlTextView", "ERROR", e);
		}
		// If the asset fails to load, the current typeface stays and the path is recorded as
		// empty.
		if (typeface == null) {
			ttfFontPath = "";
			return;
		}

		// -1 means no android:textStyle was given, so the asset typeface is used exactly as
		// loaded.
		if (textStyle == -1) {
			setTypeface(typeface);
			return;
		}
		applyTypeface(typeface, textStyle);
	}

	private void applyTypeface(Typeface tf, int style) {
		if (style > 0) {
			if (tf == null) {
				tf = Typeface.defaultFromStyle(style);
			} else {
				tf = Typeface.create(tf, style);
			}
			paint.setTypeface(tf);
			// now compute what (if any) algorithmic styling is needed
			int typefaceStyle = tf != null ? tf.getStyle() : 0;
			// This is the part of the requested style that the typeface cannot render, so it is
			// faked. For example, a style of BOLD|ITALIC on a face that is only BOLD needs ITALIC,
			// which gives a skew of -0.25.
			int need = style & ~typefaceStyle;
			paint.setFakeBoldText((need & Typeface.BOLD) != 0);
			paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);

			updatePaints();
			refresh();
		} else {
			// A style of 0 or -1 clears any fake bold or skew left over from an earlier style.
			paint.setFakeBoldText(false);
			paint.setTextSkewX(0);
			setTypeface(tf);
		}
	}

	public void setTypeface(Typeface tf) {
		Typeface currentTypeface = paint.getTypeface();
		if (currentTypeface == null && tf == null) {
			return;
		} else if (currentTypeface != null) {
			if (currentTypeface.equals(tf)) {
				// not a change
				return;
			}
		}

		paint.setTypeface(tf);
		updatePaints();
		refresh();
	}

	private void refresh() {
		requestLayout();
		invalidate();
	}

	private void updatePaints() {
		// Main paint
		ascent = Math.abs(paint.ascent());
		descent = Math.abs(paint.descent());
		lineHeight = (float) Math.ceil(ascent + descent);

		// Outline under paint
		outlinePaint = new TextPaint(paint);
		outlinePaint.setColor(outlineColor);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(outlineWidth);
		outlinePaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

		// Top paint
		fillPaint = new TextPaint(paint);
		fillPaint.setColor(textColor);
		// With no shadow on the fill, the shadow is drawn once, beneath the outline.
		fillPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
	}

	public float getTextSize() {
		return paint.getTextSize();
	}

	private void setRawTextSize(float size) {
		if (size != paint.getTextSize()) {
			paint.setTextSize(size);
			updatePaints();
			refresh();
		}
	}

	public final void setGravity(int gravity) {
		// With no horizontal bits, gravity defaults to START. With no vertical bits, it defaults
		// to TOP.
		if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
			gravity |= Gravity.START;
		}
		if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
			gravity |= Gravity.TOP;
		}

		// Gravity changes only where the text is placed, not its size, so a redraw is enough.
		if (gravity != this.gravity) {
			invalidate();
		}

		this.gravity = gravity;
	}

	public void setOutlineColor(int color) {
		updateOutline(color, outlineWidth);
	}

	public void setOutlineWidth(float strokeWidth) {
		updateOutline(outlineColor, strokeWidth);
	}

	private void updateOutline(int color, float strokeWidth) {
		if (!(outlineColor == color && outlineWidth == strokeWidth)) {
			outlineColor = color;
			outlineWidth = strokeWidth;
			updatePaints();
			invalidate();
		}
	}

	public final void setTextColor(int color) {
		textColorStates = ColorStateList.valueOf(color);
		updateTextColor();
	}

	public final void setTextColor(ColorStateList cs) {
		if (cs == null)
			throw new NullPointerException();

		textColorStates = cs;
		updateTextColor();
	}

	private void updateTextColor() {
		int[] drawableState = getDrawableState();
		// If no state matches, the result is 0 (transparent).
		int color = textColorStates.getColorForState(drawableState, 0);
		if (color != textColor) {
			textColor = color;
			paint.setColor(textColor);
			updatePaints();
			invalidate();
		}
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// The super constructor may call this before the text color is set.
		if (textColorStates != null) {
			updateTextColor();
		}
	}

	public void setText(String value) {
		// Null is stored as "", so onDraw and the cache never see a null text.
		text = value != null ? value : "";
		requestLayout();
		invalidate();
	}

	public final void setText(int resid) {
		setText(getContext().getResources().getText(resid).toString());
	}

	public String getText() {
		return text;
	}

	public final void setSingleLine(boolean singleLine) {
		if (this.singleLine == singleLine) {
			return;
		}
		this.singleLine = singleLine;
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int wmode = MeasureSpec.getMode(widthMeasureSpec);
		int w = MeasureSpec.getSize(widthMeasureSpec);

		int horizontalPadding = getPaddingLeft() + getPaddingRight();
		measureCache.createOrReuse(
				text,
				horizontalPadding,
				wmode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : w,
				paint,
				singleLine
		);
		int desiredWidth = horizontalPadding + measureCache.getMaxLineWidth();
		if (wmode != MeasureSpec.EXACTLY) {
			if (wmode == MeasureSpec.AT_MOST) {
				w = Math.min(desiredWidth, w);
			} else {
				w = desiredWidth;
			}
		}

		int h;
		int hmode = MeasureSpec.getMode(heightMeasureSpec);
		int size = MeasureSpec.getSize(heightMeasureSpec);

		if (hmode == MeasureSpec.EXACTLY) {
			h = size;

		} else {
			// lineHeight is already rounded up, so the int cast loses nothing. For example, 3
			// lines × 24 + 10 padding = 82.
			h = measureCache.getLineBreaker().getLineCount() * (int) lineHeight
					+ (getPaddingTop() + getPaddingBottom());

			if (hmode == MeasureSpec.AT_MOST) {
				h = Math.min(h, size);
			}
		}

		setMeasuredDimension(w, h);
	}

	/**
	 * <p>Render the text.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (text.length() == 0) {
			return;
		}

		// This uses the line layout from the most recent onMeasure.
		final List<Line> lines = measureCache.getLineBreaker().lines;
		if (lines.size() <= 0) {
			return;
		}

		int Left = getPaddingLeft();
		int Right = getPaddingRight();
		int Top = getPaddingTop();
		int Bottom = getPaddingBottom();

		canvas.getClipBounds(clipBounds);
		// The view bounds act as the drawing area.
		final int viewWidth = getWidth();
		final int viewHeight = getHeight();

		int textHeight = (int) Math.ceil(lines.size() * lineHeight);
		float targetDrawY = getPaddingTop() + ascent;


		// Vertical gravity applies only when the text fits inside the padding. Otherwise the text
		// starts at the top.
		if (textHeight < viewHeight - Top - Bottom) {

			// Centering
			if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
				// For example, a height of 100, padding of 10 + 10 and a text height of 48 give
				// (100-48-20)/2 + 10 = 26, plus ascent to reach the baseline.
				targetDrawY = (viewHeight - textHeight - Top - Bottom) / 2f + Top + ascent;
			}
			// Block from bottom
			else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
				targetDrawY = viewHeight - textHeight - Bottom + ascent;
			}
		}

		for (Line line : lines) {

			// Limit draw only to the visible rectangle.
			if (targetDrawY < clipBounds.top) {
				targetDrawY += lineHeight;
				continue;
			} else if (targetDrawY - descent - ascent > clipBounds.bottom) {
				targetDrawY += lineHeight;
				continue;
			}

			// Default for Left alignment.
			float targetDrawX = Left;

			// Right Alignment
			if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
				targetDrawX = viewWidth - (int) Math.ceil(line.width + Right);
			} else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
				targetDrawX += (viewWidth - Right - Left - line.width) / 2f;
			}

			// Simply draw text
			if (outlineWidth == 0) {
				canvas.drawText(
						line.text,
						targetDrawX,
						targetDrawY,
						paint
				);
			}

			// Draw outlined text.
			else {
				// The stroke is drawn first so that the fill covers its inner half.
				canvas.drawText(line.text, targetDrawX, targetDrawY,
						outlinePaint);
				canvas.drawText(line.text, targetDrawX, targetDrawY,
						fillPaint);
			}
			targetDrawY += lineHeight;
		}
	}

	public void setTextSize(float size) {
		Context c = getContext();
		Resources r;

		if (c == null) {
			r = Resources.getSystem();
		} else {
			r = c.getResources();
		}
		// The size is in sp. For example, 14sp at a scale of 2 gives 28px.
		float scaledSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, r.getDisplayMetrics());

		setRawTextSize(scaledSize);
	}

	// Inner types ///////////////////////////////////////////////////////////

	/**
	 * Caches the measured text, its width and its line breaks.
	 */
	static final class MeasureCache {

		int availableWidth;
		LineBreaker lineBreaker;
		int maxLineWidth;
		String text;
		float textWidth;
		boolean singleLine;

		MeasureCache() {
			this.availableWidth = -1;
			this.maxLineWidth = 0;
			this.textWidth = 0;
			this.text = "";
			this.lineBreaker = new LineBreaker();
		}

		/**
		 * After execution there should be a correct prepared sub lines in {@link OutlTextView.LineBreaker#lines} queue.
		 * Called from {@link OutlTextView#onMeasure(int, int)}.
		 *
		 * @return True if the same queue has been used.
		 */
		public boolean createOrReuse(String text, int horizontalPadding, int parsedWidth, TextPaint paint, boolean singleLine) {
			boolean reused = false;

			int w = -1;

			// Null text resets the fields but leaves lineBreaker holding its previous lines.
			if (text == null) {
				this.text = "";
				maxLineWidth = -1;
				textWidth = 0;

				return false;
			}

			int availableWidth = parsedWidth - horizontalPadding;
			boolean needCalculate = false;

			// Recalculate only when the width, the text or its measured width changed.
			if (this.availableWidth != availableWidth) {
				this.availableWidth = availableWidth;
				needCalculate = true;
			}

			if (text.compareTo(this.text) != 0) {
				this.text = text;
				needCalculate = true;
			}

			if (this.singleLine != singleLine) {
				this.singleLine = singleLine;
				needCalculate = true;
			}

			// The measured width is compared as well, so a change of size or typeface triggers a
			// new layout even when the text and width are unchanged.
			float textWidth = paint.measureText(this.text);

			if (textWidth != this.textWidth) {
				this.textWidth = textWidth;
				needCalculate = true;
			}

			if (!needCalculate) {
				// Layout unchanged.
				reused = true;
			} else {

				lineBreaker.clear();

				float charWidth;

				if (this.text == null) {
					w = -1;
				} else {
					// width of the current line
					float lineWidth = 0;
					int charCount = this.text.length();

					if (charCount <= 0) {
						w = 0;
					} else {
						int dRequiredWidth = (int) Math.ceil(textWidth);
						// A width of -1 puts the whole text on one line with no breaking.
						if (availableWidth == -1) {
							lineBreaker.addLine(this.text, 0, charCount - 1, availableWidth, availableWidth);
							w = lineBreaker.maxWidth;
						}

						else {

							if (singleLine) {
								lineBreaker.addLine(this.text, 0, charCount - 1, Math.min(dRequiredWidth, availableWidth), availableWidth);
								w = lineBreaker.maxWidth;

							} else {

								// Lines are never narrower than half the width of "WMI".
								double minWidth = paint.measureText("WMI") / 2.0F;
								// Raising the width to this minimum keeps very narrow widths from
								// producing a break at almost every character.
								if (availableWidth < (int) Math.ceil(minWidth)) {
									availableWidth = (int) Math.ceil(minWidth);
								}

								// current character index
								int iChar = 0;
								// start of the current line
								int lineStart = 0;
								boolean endsInSpaces = false;

								// Calculate until cursor reaches end of text.
								while (iChar < charCount) {

									// Get character to test if it is space or line end.
									char currentChar = this.text.charAt(iChar);
									// Get char width
									charWidth = paint.measureText(String.valueOf(currentChar));
									// The width is added before the checks, so the '\n' width
									// counts toward its own line.
									lineWidth += charWidth;

									// check line end has reached by \n
									if (currentChar == '\n') {
										// If the text ends with '\n', the final addLine below adds
										// an empty last line, and that line counts toward the
										// height.
										lineBreaker.addLine(this.text, lineStart, iChar, (int) Math.ceil(lineWidth), availableWidth);

										lineStart = iChar + 1; // step over '\n'
										iChar = lineStart; // begin from new char index

										// reset width, not iterated yet
										lineWidth = 0;
										continue;
									}

									// line is wider than available: break it.
									else if ((int) Math.ceil(lineWidth) > availableWidth) {
										float dNewEndX = lineWidth;

										int iNewEndChar = iChar;
										// The overflowing character moves to the next line unless
										// it is the line's only character.
										if (iChar > lineStart) {
											iNewEndChar = iChar - 1;
											dNewEndX = lineWidth - charWidth;
										}

										// delete all spaces from beginning of new line
										if (currentChar == ' ') {
											// When the overflow falls on a space, the line ends
											// before it and the whole run of spaces is skipped.
											lineBreaker.addLine(this.text, lineStart, iNewEndChar, (int) Math.ceil(dNewEndX), availableWidth);
											lineStart = iChar;
											while (currentChar == ' ') {
												iChar++;

												if (iChar >= charCount) {
													endsInSpaces = true;
													break;
												}
												currentChar = this.text.charAt(iChar);
												lineStart = iChar;
											}
										} else {
											// go back to the last space of the line
											while (true) {
												if (currentChar == ' ') {
													dNewEndX = lineWidth;
													break;
												}
												// delete character from calculation
												lineWidth -= paint.measureText(String.valueOf(currentChar));

												if (--iChar <= lineStart) {
													iChar = iNewEndChar;
													break;
												}
												currentChar = this.text.charAt(iChar);
											}
											lineBreaker.addLine(this.text, lineStart, iChar, (int) Math.ceil(dNewEndX), availableWidth);
											lineStart = iChar + 1;
											iChar = lineStart;
										}

										lineWidth = 0;

										continue;
									}

									iChar++;
								}

								// Whatever remains after the loop becomes the last line, unless only the
								// skipped spaces remain.
								if (!endsInSpaces) {
									lineBreaker.addLine(this.text, lineStart, charCount - 1, (int) Math.ceil(lineWidth), availableWidth);
								}
								w = lineBreaker.maxWidth;
							}
						}
					}
				}
				maxLineWidth = w;
			}

			return reused;
		}

		public LineBreaker getLineBreaker() {
			return lineBreaker;
		}

		public int getMaxLineWidth() {
			return maxLineWidth;
		}

		@Override
		public final String toString() {
			String mDeb = "";
			mDeb += "linebreaker - text: \"" + text + "\"";
			mDeb += "\nlinebreaker - text length: " + text.length();
			mDeb += "\nlinebreaker - nr of lines: " + lineBreaker.getLineCount();

			if (lineBreaker.getLineCount() == 0) {
				return mDeb;
			}

			int i = 0;
			for (Line l : lineBreaker.lines) {
				mDeb += "\nlinebreaker - line " + i + ": " + l.start + " - " + l.end;
				mDeb += ", w=" + l.width + ", desiredWidth=" + l.desiredWidth;
				mDeb += " ,\"" + l.text + "\"";
				i++;
			}

			return mDeb;
		}
	}

	/**
	 * Line breaker for text drawing. Generates queue of chopped lines.
	 */
	static final class LineBreaker {

		// measured longest line.
		int maxWidth;
		// LineBreaker lines cache queue
		List<Line> lines;

		LineBreaker() {
			lines = new ArrayList<>();
			clear();
		}

		// Reuses this queue instead of allocating a new instance.
		final void clear() {
			lines.clear();
			// -1 lets the first added line always set maxWidth.
			maxWidth = -1;
		}

		/**
		 * Add line to the queue.
		 *
		 * @param text                The whole text.
		 * @param start               Index of the line's first character.
		 * @param end                 Index of the line's last character.
		 * @param width               The width of line. May be less than available.
		 * @param availableWidth      Current available width.
		 */
		final void addLine(String text, int start, int end, int width, int availableWidth) {

			// Both indices are inclusive. The '\n' that ends a line is removed from the stored
			// text.
			text = text.subSequence(start, end + 1)
					.toString()
					.replaceAll("\n", "");


			Line line = new Line(text,
					start,
					end,
					width,
					availableWidth);

			lines.add(line);
			if (width > maxWidth) {
				maxWidth = width;
			}
		}

		final int getLineCount() {
			return lines.size();
		}
	}

	/**
	 * One laid-out line of text.
	 */
	static final class Line {
		int end;
		int start;
		String text;
		int width;
		int desiredWidth;

		Line(String text, int start, int end, int width, int desiredWidth) {

			this.start = start;
			this.end = end;
			this.width = width;
			this.desiredWidth = desiredWidth;
			this.text = text;
		}
	}

}
