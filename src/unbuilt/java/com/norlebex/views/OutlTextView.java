/*
 * Draws text with an optional colored outline and a shadow, using its own line breaking instead of
 * a TextView layout. The constructor takes size and paint defaults from a throwaway TextView and
 * applies the styled attributes present in the layout. It then builds the base paint, from which
 * updatePaints derives the outline and fill paints and the line metrics; updatePaints must run
 * after any change to paint, outline, color or shadow. onMeasure runs LineBreaker, which caches
 * the broken lines in its LineLayout. onDraw only reuses those lines, so drawing reflects the text
 * and width of the last measure pass, with gravity applied per line.
 */
package com.norlebex.views;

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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logs;
import unnamed.ViewsR;

public class OutlTextView extends View
{


    //#region Constructors
    public OutlTextView(Context context)
    {
        this(context, null);
    }

    public OutlTextView(Context context, AttributeSet attrs)
    {
        // Falls back to the theme's textViewStyle so the defaults match a plain TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public OutlTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        //#region Set Textdefaults
        // get textsize and color from a real textview for default values
        TextView textView = new TextView(context, attrs, defStyle);
        // The copied paint brings along a TextView's density and paint flags. It must exist before
        // setTextColor, which writes the color into it and rebuilds the derived paints.
        paint           = new TextPaint(textView.getPaint());
        textSize        = textView.getTextSize();
        setTextColor(Color.BLACK);
        singleLine      = false;
        // Zero gravity is filled in as START and TOP by setGravity.
        setGravity(0);
        outlineColor    = Color.TRANSPARENT;
        // -1 marks the text style and typeface code as not set.
        textStyle       = -1;
        typeface        = -1;
        ttfFontPath     = null;

        shadowRadius    = 0f;
        shadowDX        = 0f;
        shadowDY        = 0f;
        shadowColor = 0;
        //#endregion


        //#region Read attributes from layout
        TypedArray textViewAttrSet = context.obtainStyledAttributes(attrs, ViewsR.styleable.OutlineAttrs);
        if (textViewAttrSet != null)
        {
            int attrSetCount = textViewAttrSet.getIndexCount();

            // Only attributes actually present are visited, so every other setting keeps the
            // default assigned above.
            for (int counter = 0; counter < attrSetCount; counter++)
            {
                int idStyle = textViewAttrSet.getIndex(counter);
                if (idStyle == ViewsR.styleable.OutlineAttrs_android_text)
                {
                    text = textViewAttrSet.getString(idStyle);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_android_textSize)
                {
                    textSize = textViewAttrSet.getDimension(idStyle, 0);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_android_textColor)
                {
                    ColorStateList color = textViewAttrSet.getColorStateList(idStyle);
                    setTextColor(color);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_android_textStyle)
                {
                    this.textStyle = textViewAttrSet.getInt(idStyle, -1);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_android_typeface)
                {
                    this.typeface = textViewAttrSet.getInt(idStyle, -1);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_outlineColor)
                {
                    this.outlineColor = textViewAttrSet.getColor(idStyle, Color.BLACK);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_outlineWidth)
                {
                    this.outlineWidth = textViewAttrSet.getDimension(idStyle, 0);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_ttfFontPath)
                {
                    this.ttfFontPath = textViewAttrSet.getString(idStyle);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_android_shadowRadius)
                {
                    shadowRadius = textViewAttrSet.getFloat(idStyle, 0);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_android_shadowDx)
                {
                    shadowDX = textViewAttrSet.getFloat(idStyle, 0);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_android_shadowDy)
                {
                    shadowDY = textViewAttrSet.getFloat(idStyle, 0);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_android_shadowColor)
                {
                    shadowColor = textViewAttrSet.getColor(idStyle, 0);
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_android_gravity)
                {
                    setGravity(textViewAttrSet.getInt(idStyle, -1));
                } else if (idStyle == ViewsR.styleable.OutlineAttrs_android_singleLine)
                {
                    singleLine = textViewAttrSet.getBoolean(idStyle, false);
                }
            }

            textViewAttrSet.recycle();
        }
        //#endregion


        applyTypeface(getDefaultTypeface(this.typeface), this.textStyle);
        paint.setTextSize(this.textSize);
        paint.setColor(this.color);
        paint.setShadowLayer(this.shadowRadius, this.shadowDX, this.shadowDY, this.shadowColor);


        setTtfFont(ttfFontPath);
        updatePaints();
        // The breaker is created last; onMeasure relies on it being present.
        breaker = new LineBreaker();
    }

    private Typeface getDefaultTypeface(int id)
    {
        // Codes 2 and 3 give serif and monospace; any other code, including -1 for unset, gives
        // sans serif.
        switch (id)
        {
            case 2:
                return Typeface.SERIF;
            case 3:
                return Typeface.MONOSPACE;
            default:
                return Typeface.SANS_SERIF;
        }
    }
    //#endregion



    //#region setTtfFont
    public final void setTtfFont(String ttfFontPath)
    {
        // A null or empty path leaves the current typeface untouched.
        if (ttfFontPath == null) { return; }
        if (ttfFontPath.length() <= 0) { return; }

        this.ttfFontPath = ttfFontPath;
        Typeface tf = null;

        try
        {
            // createFromAsset throws a RuntimeException for a missing or unreadable asset; the
            // failure is logged and then handled like a null result below.
            tf = Typeface.createFromAsset(getContext().getAssets(), this.ttfFontPath);
        } catch (RuntimeException e)
        {
            Logs.logException(e);
        }

        if (tf == null)
        {
            // The path is cleared to "" and the previous typeface stays in place.
            this.ttfFontPath = "";
            return;
        }

        // Without a text style the font is used as loaded; otherwise the style is applied on top
        // of it.
        if (this.textStyle == -1)
        {
            setTypeface(tf);
        } else
        {
            applyTypeface(tf, this.textStyle);
        }
    }
    //#endregion



    //#region Text Style
    private void applyTypeface(Typeface tf, int textStyle)
    {
        // Styles above zero create a styled variant, and any bits the font cannot supply are
        // simulated. For BOLD_ITALIC (3) on a font that only has BOLD (1), need is 3 & ~1 = 2, so
        // only italic is faked with a -0.25 skew.
        if (textStyle > 0)
        {
            if (tf == null)
            {
                tf = Typeface.defaultFromStyle(textStyle);
            } else
            {
                tf = Typeface.create(tf, textStyle);
            }

            paint.setTypeface(tf);
            int typefaceStyle = null == tf ? 0 : tf.getStyle();
            int need = textStyle & ~typefaceStyle;
            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX(((need & Typeface.ITALIC) != 0) ? -0.25f : 0);
            updatePaints();
            invalidateLayout();
        } else
        {
            // Style 0, or the unset -1, clears any earlier simulation before switching typeface.
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            setTypeface(tf);
        }
    }


    public void setTypeface(Typeface tf)
    {

        // Returns without a relayout when the typeface is unchanged.
        Typeface currentTypeface = paint.getTypeface();
        if(currentTypeface == null && tf == null) { return; }
        if(currentTypeface != null)
        {
            if (currentTypeface.equals(tf)) { return; }
        }

        paint.setTypeface(tf);

        updatePaints();

        invalidateLayout();
    }
    //#endregion


    //#region Layout and Draw callers
    /**
     * Calls necessary <code>requestLayout()</code> and <code>invalidate()</code> methods.
     */
    private void invalidateLayout()
    {
        // Typeface and size changes alter line widths, so measurement must run again before the
        // redraw.
        requestLayout();
        invalidate();
    }


    /**
     * Rebuilds the line metrics and the stroke and fill paints; necessary if paint or outline settings have changed
     */
    private void updatePaints()
    {
        // Paint reports ascent as a negative value, hence abs. The line height is rounded up, so
        // 28.3 + 7.4 = 35.7 becomes 36 pixels.
        ascent = Math.abs(paint.ascent());
        descent = Math.abs(paint.descent());
        lineHeight = (float) Math.ceil(ascent + descent);


        // Both derived paints are fresh copies of the base paint and share its typeface and size
        // as of this call, so later base-paint changes need another call.
        strokePaint = new TextPaint(paint);
        strokePaint.setColor(outlineColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(outlineWidth);
        // The shadow sits only on the outline paint and is removed from the fill paint. It is
        // therefore drawn once behind the glyphs, not over the outline.
        strokePaint.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor);

        fillPaint = new TextPaint(paint);
        fillPaint.setColor(color);
        fillPaint.setShadowLayer(0, 0, 0, 0);
    }
    //#endregion



    //#region Textsize
    public float getTextSize()
    {
        // Returns pixels, while setTextSize takes scaled pixels: at a scale of 2, setTextSize(14)
        // makes this return 28.
        return paint.getTextSize();
    }


    private void setRawTextSize(float size)
    {
        if(size == paint.getTextSize()) { return; }

        paint.setTextSize(size);
        updatePaints();
        invalidateLayout();
    }
    //#endregion


    //#region setGravity
    public final void setGravity(int gravity)
    {
        // Missing horizontal or vertical parts are filled in, so CENTER_VERTICAL alone is stored
        // as CENTER_VERTICAL | START.
        if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0)
        {
            gravity |= Gravity.START;
        }

        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0)
        {
            gravity |= Gravity.TOP;
        }


        // Only a redraw is needed, since gravity moves lines without changing the measured size.
        if (gravity != this.gravity)
        {
            invalidate();
        }
        this.gravity = gravity;
    }
    //#endregion

    //#region setOutlineColor
    public void setOutlineColor(int color)
    {
        updateOutline(color, outlineWidth);
    }
    //#endregion


    //#region setOutlineWidth
    public void setOutlineWidth(float width)
    {
        updateOutline(outlineColor, width);
    }


    private void updateOutline(int color, float width)
    {
        // Equal settings return early. Otherwise only a redraw follows, because measurement uses
        // the base paint and ignores outline width.
        if (outlineColor == color &&
            this.outlineWidth == width)
        {
            return;
        }

        outlineColor = color;
        outlineWidth = width;

        updatePaints();
        invalidate();
    }
    //#endregion

    //#region Text color and alignment

    private ColorStateList textColor;

    public final void setTextColor(int color)
    {
        textColor = ColorStateList.valueOf(color);
        updateTextColor();
    }

    /**
     * Sets the text color.
     *
     * @see #setTextColor(int)
     */
    public final void setTextColor(ColorStateList colors)
    {
        if (colors == null)
        {
            throw new NullPointerException();
        }

        textColor = colors;
        updateTextColor();
    }


    private void updateTextColor()
    {
        // Resolves the list against the current drawable state; a state with no matching entry
        // yields 0, which is transparent.
        int newColor = textColor.getColorForState(getDrawableState(), 0);

        if (newColor != color)
        {
            color = newColor;
            paint.setColor(color);
            updatePaints();
            invalidate();
        }
    }


    @Override
    protected void drawableStateChanged()
    {
        super.drawableStateChanged();
        // The super constructor may call this before the text color is set.
        if (textColor != null)
        {
            updateTextColor();
        }
    }


    public void setText(String text)
    {
        // Null becomes an empty string, so onDraw and the breaker never receive null through this
        // setter.
        if (text == null) { text = ""; }
        this.text = text;
        requestLayout();
        invalidate();
    }

    public final void setText(int resid)
    {
        // toString drops any styling in the resource text.
        String s = getContext().getResources().getText(resid).toString();
        setText(s);
    }


    public String getText()
    {
        return text;
    }


    public final void setSingleLine(boolean singleLine)
    {
        if(this.singleLine == singleLine) { return; }

        this.singleLine = singleLine;
        requestLayout();
        invalidate();
    }
    //#endregion

    //#region onMeasure
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired width is a combination of the width of the text itself plus
        // possible padding on the left and right

        //#region calculate width
        int desiredWidth = -1;
        int natureWidth = -1;

        //#region Determine maximum width
        int specModeX = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeX = MeasureSpec.getSize(widthMeasureSpec);
        int paddings = getPaddingLeft() + getPaddingRight();

        // The breaker gets the content width without paddings, or -1 for an unspecified width,
        // which means no wrapping. For EXACTLY 300 with 20 pixels of padding it wraps at 280.
        desiredWidth =
        breaker.calculateMaximumWidth(
                this.text, this.paint,
                specModeX == MeasureSpec.UNSPECIFIED ? -1 : specSizeX - paddings, this.singleLine);

        natureWidth = paddings + desiredWidth;

        switch (specModeX)
        {
            case MeasureSpec.UNSPECIFIED:
                // nature width is desired
                desiredWidth = natureWidth;
                break;

            case MeasureSpec.EXACTLY:
                // provides width is desired
                desiredWidth = specSizeX;
                break;

            default:
            case MeasureSpec.AT_MOST:
                // nature or provided width (what ever is smaler) is desired
                desiredWidth = Math.min(natureWidth, specSizeX);
                break;
        }
        //#endregion

        //#endregion

        //#region calculate height
        int desiredHeight = -1;
        int specModeY = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeY = MeasureSpec.getSize(heightMeasureSpec);
        // The cast applies only to lineHeight, which is already whole. With a 36-pixel line, 3
        // lines and 10 pixels of vertical padding, the natural height is 118.
        int natureHeight = (int) lineHeight * breaker.layout.size() + (getPaddingTop() + getPaddingBottom());

        switch (specModeY)
        {
            case MeasureSpec.EXACTLY:
                // provides height is desired
                desiredHeight = specSizeY;
                break;

            case MeasureSpec.AT_MOST:
                // nature or provided height (what ever is smaller) is desired
                desiredHeight = Math.min(natureHeight, specSizeY);
                break;

            default:
            case MeasureSpec.UNSPECIFIED:
                // nature height is desired
                desiredHeight = natureHeight;
                break;
        }
        //#endregion

        setMeasuredDimension(desiredWidth, desiredHeight);
    }
    //#endregion

    //#region onDraw
    @Override
    protected void onDraw(Canvas canvas)
    {

        // Only lines from the last measure pass are drawn; with no text or no lines, nothing is
        // drawn.
        if(this.text.length() == 0) { return; }
        List<Line> lines = breaker.layout.lines;
        if(lines.size() <= 0) { return; }


        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();


        // The view's size is the drawable area when aligning lines; the clip bounds only skip lines.
        canvas.getClipBounds(clipBounds);
        int clipWidth     = getWidth();
        int clipHeight    = getHeight();
        int contentHeight = (int)Math.ceil(lines.size() * lineHeight);

        // y is the baseline of the current line, starting one ascent below the top padding.
        float y = getPaddingTop() + ascent;
        // Vertical gravity applies only when the lines fit; taller content is top-aligned and its
        // lower lines fall outside the view.
        if(contentHeight < (int)(clipHeight - paddingTop - paddingBottom))
        {
            // With a 200-pixel height, 72 pixels of content and 10 pixels of padding at top and
            // bottom, centering starts the block at (200 - 72 - 20) / 2 + 10 = 64, plus the ascent
            // for the baseline.
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL)
            {
                // vertical center alignment wanted
                y = (float)(clipHeight - contentHeight - paddingTop -paddingBottom) / 2.0f + paddingTop + ascent;
            } else
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM)
            {
                // vertical bottom alignment wanted
                y = (clipHeight - contentHeight - paddingBottom) + ascent;
            }
        }


        for (Line line : lines)
        {
            // Lines whose baseline is above the clip top, or whose computed top is below the clip
            // bottom, are skipped.
            boolean shouldDrawLine = (y >= clipBounds.top && y - descent - ascent <= clipBounds.bottom);
            if (!shouldDrawLine)
            {
                // line is outside the clip bounds, nothing to draw
            } else
            {
                // Only the absolute horizontal bits are compared below, so START draws as left,
                // and END, whose low bits equal RIGHT, draws as right. For a 300-pixel view, a
                // 120.4-pixel line and 10 pixels of right padding, right alignment gives x = 300 -
                // 131 = 169.
                float x = (float)paddingLeft;

                // Select alignment
                if ((this.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT)
                {
                    // right alignment wanted
                    x = (clipWidth - (int) Math.ceil(line.width + paddingRight));
                } else if ((this.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL)
                {
                    // horizontal centered alignment wanted
                    x = x + ((float)(clipWidth - paddingRight - paddingLeft - line.width)) / 2.0f;
                }

                // The stroke is drawn first and the fill on top, so the fill covers the inner half
                // of the stroke and only the outer part shows as the outline. Without an outline,
                // the base paint, which carries the shadow, is used alone.
                if(this.outlineWidth != 0)
                {
                    canvas.drawText(line.text, x, y, strokePaint);
                    canvas.drawText(line.text, x, y, fillPaint);
                } else
                {
                    canvas.drawText(line.text, x, y, paint);
                }
            }

            // y advances for skipped lines too, so later lines keep their positions.
            y += lineHeight;
        }

    }
    //#endregion





    // General Members
    private        int             textStyle;
    /**
     * Raw typeface attribute code, -1 when unset.
     */
    private        int             typeface;
    /**
     * Set to "" after a failed load.
     */
    private        String          ttfFontPath;

    private        float           shadowRadius;
    private        float           shadowDX;
    private        float           shadowDY;
    private        int             shadowColor;



    /**
     * Reused on every draw to avoid allocating in onDraw.
     */
    private Rect     clipBounds = new Rect();
    private String   text = "";
    private float    textSize;
    private int      color;
    private int      outlineColor;
    private float    outlineWidth;

    /**
     * Positive magnitudes set by updatePaints, used by onMeasure and onDraw for line positions.
     */
    private float    ascent;
    private float    descent;
    private float    lineHeight;

    private boolean  singleLine;
    private int      gravity;



    private LineBreaker breaker;


    /**
     * Base paint holding typeface, size, color and shadow; strokePaint and fillPaint are copies
     * rebuilt from it.
     */
    private TextPaint    paint;
    private TextPaint    strokePaint;
    private TextPaint    fillPaint;


    //#region public void setTextSize(float textSize)
    /**
     * Set the size of the text paint in scaled pixels and invalidate the view.
     *
     * @param size The size of the text in scaled pixels.
     */
    public void setTextSize(float size) {
        Context context = getContext();
        // Without a context, the system resources and their display metrics convert the size.
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        setRawTextSize(
           TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, r.getDisplayMetrics())
        );
    }
    //#endregion







    //#region LineBreaker
    final static class LineBreaker {

        /**
         * Inputs of the last layout. A call rebuilds the lines only when one of these, or the
         * measured text width, has changed.
         */
        String          text        = "";
        int             measuredWidth = 0;
        /**
         * -1 stands for unlimited width.
         */
        int             availableWidth = -1;
        float           textWidth   = 0;
        boolean         singleLine  = false;

        LineLayout      layout      = new LineLayout();


        @Override
        public String toString() {
            String result =      "linebreaker - text: \""              + text + "\"";
            result = result + "\nlinebreaker - text length: "          + text.length();
            result = result + "\nlinebreaker - nr of lines: "         + this.layout.size();
            if(layout.size() == 0) { return result; }
            int counter = 0;
            for (Line line : layout.lines) {
                result = result + "\nlinebreaker - line " + counter + ": " + line.start + " - " + line.end;
                result = result + ", w="              + line.width + ", desiredWidth=" + line.desiredWidth;
                result = result + " ,\"" + line.text + "\"";
                counter ++;
            }
            return result;
        }


        /**
         * Returns the width of the widest line in pixels, 0 for empty text and -1 for null text,
         * and leaves the lines in layout for onMeasure and onDraw.
         */
        int calculateMaximumWidth(String newText, TextPaint paint, int available, boolean singleLine)
        {
            if(newText == null)
            {
                text = "";
                measuredWidth = -1;
                textWidth = 0f;

            } else
            {
                boolean invalidate = false;

                // Single line mode changed?
                if (this.singleLine != singleLine)
                {
                    this.singleLine = singleLine;
                    invalidate = true;
                }

                // Available width changed?
                if (availableWidth != available)
                {
                    availableWidth = available;
                    invalidate = true;
                }


                // Text changed?
                if(newText.compareTo(text) != 0)
                {
                    text = newText;
                    invalidate = true;
                }

                // Comparing the full text width also catches paint changes, such as a new size or
                // typeface, when the text itself is unchanged.
                float newTextWidth = paint.measureText(text);
                if(newTextWidth != textWidth) { textWidth = newTextWidth; invalidate = true; }


                if(invalidate)
                {
                    String text = this.text;

                    //#region calculate horizontal layout
                    layout.clear();
                    if (text == null)
                    {
                        // no text exists
                        measuredWidth = -1;
                    } else
                    {

                        int textLength = text.length();
                        if (textLength <= 0)
                        {
                            // empty text
                            measuredWidth = 0;
                        } else
                        {
                            int desiredWidth = (int)Math.ceil(textWidth);

                            // With unlimited width the whole text becomes one line, and since
                            // addLine strips newlines, "a\nb" shows as "ab". In single-line mode
                            // the line also keeps all its text, but its recorded width is capped
                            // at the available width.
                            if(available == -1)
                            {
                                // unlimited width, take what you get
                                layout.addLine(text, 0, textLength - 1, desiredWidth, available);
                            } else
                            if(singleLine)
                            {
                                // we have a line limit. so force the textview to be only one line
                                layout.addLine(this.text, 0, textLength - 1, Math.min(desiredWidth, available), available);
                            } else
                            {

                                //#region Break text
                                double minLineWidth = paint.measureText("WMI") / 2.0F;
                                // The available width is raised to at least half the width of
                                // "WMI", so a tiny or zero width still fits some characters on
                                // each line.
                                if (available < (int) Math.ceil(minLineWidth))
                                {
                                    available = (int) Math.ceil(minLineWidth);
                                }

                                float lineWidth = 0.0F;
                                int lastBreakPoint = 0;
                                int counter = 0;
                                boolean endsInSpaces = false;

                                while (counter < textLength)
                                {
                                    char sourceChar = text.charAt(counter);
                                    // Widths are summed per character, so kerning between
                                    // neighbors is ignored and the sum can differ slightly from
                                    // measuring the whole line.
                                    float charWidth = paint.measureText(String.valueOf(sourceChar));
                                    lineWidth += charWidth;


                                    //#region Handle Linebreaks within string
                                    if (sourceChar == '\n')
                                    {
                                        // The line ends at and includes the newline, which addLine
                                        // strips; the next line starts right after it.
                                        layout.addLine(text, lastBreakPoint, counter, (int)Math.ceil(lineWidth), available);
                                        lastBreakPoint = counter + 1;
                                        counter = lastBreakPoint;
                                        lineWidth = 0.0F;
                                        continue;
                                    }
                                    //#endregion


                                    //#region Check for overwidth
                                    if ((int) Math.ceil(lineWidth) > available)
                                    {
                                        // we have a line to long for the screen (or the place available)
                                        float lastWidth;
                                        int lastFitPoint;
                                        // If the overflowing character is the first of its line,
                                        // it stays on that line alone.
                                        if (counter > lastBreakPoint)
                                        {
                                            lastWidth = lineWidth - charWidth;
                                            lastFitPoint = counter - 1;
                                        } else
                                        {
                                            lastWidth = lineWidth;
                                            lastFitPoint = counter;
                                        }

                                        if (sourceChar == ' ')
                                        {
                                            // up to here the text fits and the next char is a space char,
                                            // so the line ends before it
                                            layout.addLine(text, lastBreakPoint, lastFitPoint, (int)Math.ceil(lastWidth), available);

                                            // skip the following space chars
                                            lastBreakPoint = counter;
                                            // Moves counter past the run of spaces to the first
                                            // non-space. Reaching the end sets endsInSpaces, so no
                                            // empty final line is added.
                                            while (true)
                                            {
                                                if (sourceChar != ' ')
                                                {
                                                    counter = lastBreakPoint;
                                                    break;
                                                }
                                                counter = lastBreakPoint + 1;
                                                if (counter >= textLength)
                                                {
                                                    endsInSpaces = true;
                                                    break;
                                                }
                                                sourceChar = text.charAt(counter);
                                                lastBreakPoint = counter;
                                            }

                                            lineWidth = 0.0F;
                                            continue;
                                        }

                                        // up to here the text fits but the next char is NOT a space char,
                                        // so go back to the last space char of the line.
                                        // If the line has no space char it is a single word which is too long,
                                        // so cut the word where the width is exceeded
                                        while (true)
                                        {
                                            // Walks back from the overflowing character. For "ab
                                            // cd" where "ab c" fits, d and c are removed and the
                                            // space at index 2 is found. The line "ab " keeps its
                                            // space and its width, and "cd" starts the next line.
                                            // The character at lastBreakPoint itself is never
                                            // tested.
                                            if (sourceChar == ' ')
                                            {
                                                lastWidth = lineWidth;
                                                break;
                                            }
                                            lineWidth -= paint.measureText(String.valueOf(sourceChar));
                                            if (--counter <= lastBreakPoint)
                                            {
                                                // No space was found, so the word is cut after the
                                                // last character that fitted.
                                                counter = lastFitPoint;
                                                break;
                                            }
                                            sourceChar = text.charAt(counter);
                                        }

                                        layout.addLine(text, lastBreakPoint, counter, (int)Math.ceil(lastWidth), available);
                                        lastBreakPoint = counter + 1;
                                        counter = lastBreakPoint;
                                        lineWidth = 0.0F;
                                        continue;
                                    }
                                    //#endregion

                                    counter++;
                                }


                                // now add the last line
                                if (!endsInSpaces)
                                {
                                    // The remaining text forms the last line. Text ending in a
                                    // newline produces an empty last line here, which still adds
                                    // height.
                                    layout.addLine(text, lastBreakPoint, textLength - 1, (int)Math.ceil(lineWidth), available);
                                }

                                //#endregion
                            }


                            // The reported width is the widest line, each width rounded up from
                            // its character sum.
                            measuredWidth = layout.maxWidth;
                        }
                    }
                    //#endregion
                }

            }

            return measuredWidth;
        }
    }
    //#endregion



    //#region LineLayout
    static final class LineLayout
    {
        int maxWidth;

        List<Line> lines = new ArrayList<>();

        LineLayout()
        {
            clear();
        }

        final void clear()
        {
            lines.clear();
            // -1 while no line has been added.
            maxWidth = -1;
        }


        final void addLine(String text, int start, int end, int lineWidth, int desiredLineWidth)
        {

            // end is inclusive, hence end + 1; stripping newlines keeps them out of the drawn
            // text.
            String lineText = text.subSequence(start, end + 1).toString();
            lineText = lineText.replaceAll("\n", "");

            Line line = new Line(lineText, start, end, lineWidth, desiredLineWidth);
            lines.add(line);

            if(lineWidth > this.maxWidth)
            {
                maxWidth = lineWidth;
            }
        }


        final int size()
        {
            return lines.size();
        }
    }
    //#endregion

    //#region Line
    static final class Line
    {
        /**
         * Inclusive start and end indices into the text the line was cut from.
         */
        int start;
        int end;
        int width;
        /**
         * The available width given at layout time, -1 when unlimited; only toString reads it.
         */
        int desiredWidth;
        String text;

        Line(String text, int start, int end, int width, int desiredWidth)
        {
            this.start = start;
            this.end = end;
            this.width = width;
            this.desiredWidth = desiredWidth;
            this.text = text;
        }

    }
    //#endregion


}
