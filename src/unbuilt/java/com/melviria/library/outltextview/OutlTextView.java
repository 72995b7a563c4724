package com.melviria.library.outltextview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.OutlineResources;

/**
 * Multi Line view with outline
 */
public class OutlTextView extends View {
    
    static final class LineSegment {

        int    start, end;
        int    width;
        int    desiredWidth;

        String text;

        /**
         * start and end are inclusive indices into the source text. text is that range with its
         * newlines removed.
         */
        LineSegment(String text, int start, int end, int width, int desiredWidth) {
            this.start = start;
            this.end = end;
            this.width = width;
            this.desiredWidth = desiredWidth;
            this.text = text;
        }
    }
    
    static final class Lines {

        int                   mMaxWidth;
        ArrayList<LineSegment> lines;

        Lines() {
            lines = new ArrayList<LineSegment>();
            reset();
        }

        /**
         * Reset
         */
        protected final void reset() {
            lines.clear();
            // -1 marks the state with no lines; addLine raises it to the widest width seen so far.
            mMaxWidth = -1;
        }

        /**
         * Add a new line to the list
         */
        protected final void addLine(String orgLine, int start, int end, int width, int desiredWidth) {

            // end is inclusive, hence end + 1. For "a\nb" with start 0 and end 1, the result is
            // "a" once the newline is removed.
            String txt = orgLine.subSequence(start, end + 1).toString();
            txt = txt.replaceAll("\n", "");

            LineSegment ls = new LineSegment(txt, start, end, width, desiredWidth);

            lines.add(ls);

            if (width > mMaxWidth) {
                mMaxWidth = width;
            }
        }
    }

    final static class LineBreaker {

        int		        availableWidth;		     // The available space in width
        int        		measuredWidth;	     	 // The measured width (in pixels)
        float		        textWidth;               // The text width

        String	        text;

        Lines             lines;

        boolean           singleLine;
        
        protected LineBreaker() {
            this.availableWidth = -1;
            this.measuredWidth = 0;
            this.textWidth = 0.0f;

            this.text = "";

            lines = new Lines();
        }

        final int breakLines(Paint textPaint, int specWidth, boolean singleLine) {

            // Lines are cleared before anything else, so stale lines never survive. A null text
            // returns -1, and an empty text returns 0 with no lines.
            this.lines.reset();

            if (null == this.text) {
                return -1;
            }
            final int strLen = this.text.length();
            if (strLen <= 0) {
                return 0;
            }

            final int txtWidth = (int) Math.ceil(this.textWidth);

            // A specWidth of -1 means unbounded. The whole text becomes one line recorded with
            // width -1, so -1 is returned.
            if (-1 == specWidth) {
                this.lines.addLine(this.text, 0, strLen - 1, specWidth, specWidth);
                return this.lines.mMaxWidth;
            }

            if (true == singleLine) {
                // The recorded width is capped at specWidth, but the text itself is kept whole.
                this.lines.addLine(this.text, 0, strLen - 1, (int) Math.min(txtWidth, specWidth), specWidth);
                return this.lines.mMaxWidth;
            }

            // okay, well try to find the linebreaks in the string:

            float widthTotal = 0;
            float widthLast = 0;
            float widthTmp = 0;

            // Constraint: every line has to be at least half as wide as the letters 'W','M','I'
            final float minWidth = textPaint.measureText("WMI")/2.0f;
            // This is a floor on the wrap width. For example, if "WMI" measures 30px, any
            // specWidth below 15 is raised to 15.
            if (specWidth < (int) Math.ceil(minWidth)) {
                specWidth = (int) Math.ceil(minWidth);
            }

            int i = 0;
            int lastStart = 0;
            boolean endsInSpaces = false;
            for (i = 0; i < strLen; ++i) {

                char c  = this.text.charAt(i);
                // Widths are summed character by character, which can differ slightly from
                // measuring the whole run with measureText.
                widthTmp = textPaint.measureText(String.valueOf(c));
                widthTotal += widthTmp;

                // The newline is inside the line's range and its width is counted, but addLine
                // strips it from the drawn text.
                if ( c == '\n') {
                    int w = (int) Math.ceil(widthTotal);
                    this.lines.addLine(this.text, lastStart, i, w, specWidth);
                    lastStart = i+1;
                    widthTotal = widthTmp = 0;
                } else
                if ((int) Math.ceil(widthTotal) > specWidth) {

                    // A line must have the following property:
                    // If it's breaking the maximum width of the text-container ('specWidth'),
                    // it's still not allowed to break inside a word anyway and
                    // has to head back in front of the word 'till it detects a space
                    int lastI = i;
                    widthLast = widthTotal;
                    // The character that caused the overflow is left out of the line, unless it is
                    // the line's only character.
                    if (i > lastStart) {
                        lastI = i - 1;
                        widthLast = widthTotal - widthTmp;
                    }

                    // The overflow fell on a space. The line ends before it, and every following
                    // space is skipped, so the next line starts at the first non-space character.
                    if (c == ' ') {
                        this.lines.addLine(this.text, lastStart, lastI, (int) Math.ceil(widthLast), specWidth);
                        widthLast = widthTotal = widthTmp = 0;
                        // go forward until "not space"
                        // or end of string reached
                        int j = i;
                        while (c == ' '  &&  ++j < strLen) {
                            c = this.text.charAt(j);
                            i = j;
                        }
                        endsInSpaces = j >= strLen;
                        lastStart = i;
                        // the loop continues with the first non-space character
                        i = j - 1;
                    } else {
                        // The overflow fell inside a word. Walk back, subtracting each character's
                        // width, until a space is found. The line then ends at that space, and the
                        // space is included.
                        while (true) {
                            if (c == ' ') {
                                widthLast = widthTotal;
                                break;
                            }
                            widthTotal -= textPaint.measureText(String.valueOf(c));
                            --i;
                            // No space lies between lastStart and the overflow, so the word is
                            // broken hard at lastI with width widthLast.
                            if (i <= lastStart) {
                                i = lastI;
                                break;
                            }
                            c = this.text.charAt(i);
                        }
                        this.lines.addLine(this.text, lastStart, i, (int) Math.ceil(widthLast), specWidth);
                        // Characters removed by the walk-back are measured again from zero as the
                        // start of the next line, because the for loop's ++i lands on lastStart.
                        lastStart = i+1;
                        widthLast = widthTotal = widthTmp = 0;
                    }
                }
            }

            // Whatever follows the last break becomes the final line, unless only skipped spaces
            // follow it. Text ending in "\n" therefore adds an empty last line, and that line counts
            // toward the measured height.
            if (!endsInSpaces) {
                this.lines.addLine(this.text, lastStart, strLen-1, (int) Math.ceil(widthTotal), specWidth);
            }

            return this.lines.mMaxWidth;
        }

        @Override
        public final String toString() {
            String str = "linebreaker - text: \"" + this.text + "\"";
            str += "\nlinebreaker - text length: " + this.text.length();
            str += "\nlinebreaker - nr of lines: " + lines.lines.size();
            if (this.lines.lines.size() != 0) {
                int i = 0;
                for (LineSegment ls : lines.lines) {
                    str += "\nlinebreaker - line " + i + ": " + ls.start + " - " + ls.end;
                    str += ", w=" + ls.width + ", desiredWidth=" + ls.desiredWidth;
                    str += " ,\"" + ls.text + "\"";
                    ++i;
                }
            }
            return str;
        }

    }

	private LineBreaker 		lineBreaker;

    private TextPaint           mTextPaint;                 // draw text
    private TextPaint           outlinePaint;               // draw text with outline (the text itself otherwise the same as in mTextPaint)
    private TextPaint           fillPaint;                 // draw text (the text itself is same as in mTextPaint)

    private String              mText;
    private float               textSize;

    private boolean             singleLine;

    private float               ascentHeight;               // cache for height
    private float               descentHeight;              // cache for height
    private float               lineHeight;                 // height of one line

    private int                 mGravity;                   // position of the text
    private int                 outlineColor;               // The color of the outline
    private float                 outlineWidth;               // The width of the outline


    private ColorStateList      textColors;
    private int                 textColor;                 // The color of the text

    private int                 textStyle;
    private int                 typefaceIndex;
    private String              ttfFontPath;

    private Rect                clipBounds = new Rect();

    private float               shadowRadius, shadowDx, shadowDy;
    private int                 shadowColor;

    public OutlTextView(Context context) {
        this(context, null);
    }

    public OutlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public OutlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Typeface _tf = null;

        mText = "";

        // default values from TextView
        /*
		<attr name="text" format="string" localization="suggested" />
        <attr name="textColor" format="color" />
		<attr name="textSize" format="dimension" />
		<attr name="typeface">
			<enum name="normal" value="0" />
			<enum name="sans" value="1" />
			<enum name="serif" value="2" />
			<enum name="monospace" value="3" />
		</attr>
		<attr name="textStyle">
			<flag name="normal" value="0" />
			<flag name="bold" value="1" />
			<flag name="italic" value="2" />
		</attr>

        <attr name="gravity">
            <!-- Push object to the top of its container, not changing its size. -->
            <flag name="top" value="0x30" />
            <!-- Push object to the bottom of its container, not changing its size. -->
            <flag name="bottom" value="0x50" />
            <!-- Push object to the left of its container, not changing its size. -->
            <flag name="left" value="0x03" />
            <!-- Push object to the right of its container, not changing its size. -->
            <flag name="right" value="0x05" />
            <!-- Place object in the vertical center of its container, not changing its size. -->
            <flag name="center_vertical" value="0x10" />
        </attr>
		 */

        TextView tv = new TextView(context, attrs, defStyle);
        // A temporary TextView supplies the platform's default paint and size for this style
        // before the custom attributes override them.
        mTextPaint = new TextPaint(tv.getPaint());
        textSize = tv.getTextSize();

        setTextColor(0xff000000);

        singleLine = false;
        setGravity(Gravity.NO_GRAVITY);
        outlineColor = 0;
        // -1 means no style or typeface was given.
        textStyle = -1;
        typefaceIndex = -1;
        ttfFontPath = null;
        shadowRadius = shadowDx = shadowDy = 0;
        shadowColor = 0;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, OutlineResources.styleable.OutlineAttrs);

        if (typedArray != null) {
            int N = typedArray.getIndexCount();
            // getIndexCount covers only the attributes actually present, so the defaults above
            // stay for everything else.
            for (int i = 0; i < N; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == OutlineResources.styleable.OutlineAttrs_android_text) {
                    mText = typedArray.getString(attr);
                } else if (attr == OutlineResources.styleable.OutlineAttrs_android_textSize) {
                    textSize = typedArray.getDimension(attr, 0);
                } else if (attr == OutlineResources.styleable.OutlineAttrs_android_textColor) {
                    this.setTextColor(typedArray.getColorStateList(attr));
                } else if (attr == OutlineResources.styleable.OutlineAttrs_android_textStyle) {
                    this.textStyle = typedArray.getInt(attr, -1);
                } else if (attr == OutlineResources.styleable.OutlineAttrs_android_typeface) {
                    typefaceIndex = typedArray.getInt(attr, -1);
                } else if (attr == OutlineResources.styleable.OutlineAttrs_outlineColor) {
                    outlineColor = typedArray.getColor(attr, 0xff000000);
                }else if (attr == OutlineResources.styleable.OutlineAttrs_outlineWidth) {
                    outlineWidth = typedArray.getDimension(attr, 0.0f);
                } else if (attr == OutlineResources.styleable.OutlineAttrs_ttfFontPath) {
                    ttfFontPath = typedArray.getString(attr);
                } else if (attr == OutlineResources.styleable.OutlineAttrs_android_shadowRadius) {
                    shadowRadius = typedArray.getFloat(attr, 0.0f);
                } else if (attr == OutlineResources.styleable.OutlineAttrs_android_shadowDx) {
                    shadowDx = typedArray.getFloat(attr, 0.0f);
                } else if (attr == OutlineResources.styleable.OutlineAttrs_android_shadowDy) {
                    shadowDy = typedArray.getFloat(attr, 0.0f);
                } else if (attr == OutlineResources.styleable.OutlineAttrs_android_shadowColor) {
                    shadowColor = typedArray.getColor(attr, 0);
                } else if (attr == OutlineResources.styleable.OutlineAttrs_android_gravity) {
                    setGravity(typedArray.getInt(attr, -1));
                } else if (attr == OutlineResources.styleable.OutlineAttrs_android_singleLine) {
                    singleLine = typedArray.getBoolean(attr, false);
                }
            }
            typedArray.recycle();
        }

        // The indices follow TextView's typeface enum listed above. 0 and unknown values leave _tf
        // null, which means the default typeface.
        switch(typefaceIndex) {  // map number to Typeface, see above
            case 1:  // "sans"
                _tf = Typeface.SANS_SERIF;
                break;
            case 2:  // "serif"
                _tf = Typeface.SERIF;
                break;
            case 3:  // "monospace"
                _tf = Typeface.MONOSPACE;
                break;
            case 0:  // "normal"
            default:
                break;
        }

        setTypeface(_tf, this.textStyle);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(textColor);
        mTextPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

        // A loadable asset font overrides the typeface picked from the typeface attribute.
        setTtfFont(ttfFontPath);

        // This runs last so the cached metrics and derived paints reflect the final size, color
        // and shadow.
        updatePaints();

        lineBreaker = new LineBreaker();
    }

    /**
     * Set TTF font file (quick setup)
     * @param path asset path of the font file
     */
    public void setTtfFont(String path) {
        // A null or empty path changes nothing, not even ttfFontPath.
        if (null == path ||
            path.length() <= 0) {
            return;
        }
        this.ttfFontPath = path;
        Typeface _tf = null;
        try {
            _tf = Typeface.createFromAsset(this.getContext().getAssets(), this.ttfFontPath);
        } catch(RuntimeException e) {
            e.printStackTrace();
            _tf = null;
        }

        if (null == _tf) {
            this.ttfFontPath = "";
        } else {
            if (this.textStyle == -1) {
                this.setTypeface(_tf);
            } else {
                this.setTypeface(_tf, this.textStyle);
            }
        }
    }

    /**
     * Apply the typeface with the given style, faking bold or italic
     * where the resulting typeface does not provide it.
     */
    private void setTypeface(Typeface tf, int s) {
        // A style of 0 or -1 (none given) takes the plain branch and clears any faked bold or
        // skew.
        if (s > 0) {
            Typeface tf2;
            if (tf == null) {
                tf2 = Typeface.defaultFromStyle(s);
            } else {
                tf2 = Typeface.create(tf, s);
            }

            mTextPaint.setTypeface(tf2);
            // now compute what (if anything) we need to do to get the appearance
            //  right.
            int typefaceStyle = tf2 != null ? tf2.getStyle() : 0;
            // need holds the styles requested but missing from the typeface. For example, s = 3
            // (bold and italic) with a bold-only typeface gives need = 2, so only italic is faked
            // with a skew of -0.25.
            int need = s & ~typefaceStyle;
            mTextPaint.setFakeBoldText((need & Typeface.BOLD) != 0);
            mTextPaint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
            updatePaints();
            refresh();
        } else {
            mTextPaint.setFakeBoldText(false);
            mTextPaint.setTextSkewX(0);
            setTypeface(tf);
        }
    }

    /**
     * Set the typeface
     * @param tf
     */
    public void setTypeface(Typeface tf) {
        if (mTextPaint.getTypeface() != tf) {
            mTextPaint.setTypeface(tf);
            updatePaints();
            refresh();
        }
    }

    /**
     * Refresh - you need to request a layout, and invalidate the view.
     */
    private void refresh() {
        requestLayout();
        invalidate();
    }

    /**
     * Rebuild the cached line metrics and the outline and fill paints
     */
    private void updatePaints() {

        // Paint reports ascent as negative, hence abs(). Line height is rounded up, for example
        // 11.2 + 2.9 gives 15.
        ascentHeight = Math.abs(mTextPaint.ascent());
        descentHeight = Math.abs(mTextPaint.descent());
        lineHeight = (float) Math.ceil(ascentHeight + descentHeight);

        // The outline and fill paints are copies of mTextPaint. They must be rebuilt after any
        // change to mTextPaint, the colors, the outline or the shadow.
        outlinePaint = new TextPaint(mTextPaint);
        outlinePaint.setColor(outlineColor);
        outlinePaint.setStyle(Style.STROKE);
        outlinePaint.setStrokeWidth(outlineWidth);
        outlinePaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

        fillPaint = new TextPaint(mTextPaint);
        fillPaint.setColor(textColor);
        // The fill has no shadow, so it never casts over the outline beneath it.
        fillPaint.setShadowLayer(0.f, 0.f, 0.f, 0x0);

    }

    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    public void setTextSize(float size) {
        Context c = getContext();
        Resources r;

        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        // size is in sp. For example, 16sp at a scaled density of 2 gives 32px.
        setRawTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, r.getDisplayMetrics()));
    }

    /**
     * Set the text size in raw pixels.
     *
     * @param size The size in pixels.
     */
    private void setRawTextSize(float size) {
        if (size != mTextPaint.getTextSize()) {
            mTextPaint.setTextSize(size);
            updatePaints();
            refresh();
        }
    }

    public void setGravity(int g) {
        // A missing axis defaults to START horizontally and TOP vertically, so mGravity always
        // carries both axes.
        if ((g & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
            g |= Gravity.START;
        }
        if ((g & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
            g |= Gravity.TOP;
        }
        // Gravity does not change the measured size, so a redraw is enough.
        if (g != mGravity) {
            invalidate();
        }
        mGravity = g;
    }

    public void setOutlineColor(int color) {
        setOutlineInternal(color, outlineWidth);
    }

    public void setOutlineWidth(float width) {
        setOutlineInternal(outlineColor, width);
    }

    /**
     * Set the internal data for the outline
     * @param color
     * @param width
     */
    private void setOutlineInternal(int color, float width) {
        if (this.outlineColor != color  ||  this.outlineWidth != width) {
            this.outlineColor = color;
            this.outlineWidth = width;

            updatePaints();
            invalidate();
        }
    }

    /**
     * Set the base text color
     * @param color
     */
    public void setTextColor(int color) {
        textColors = ColorStateList.valueOf(color);
        updateTextColor();
    }

    /**
     * Set the base text color as a ColorStateList
     * @param colorStateList
     */
    public void setTextColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // null is rejected here because updateTextColor dereferences textColors.
            throw new NullPointerException();
        }
        textColors = colorStateList;
        updateTextColor();
    }

    private void updateTextColor() {
        // The color is resolved against the drawable state at the time it is set.
        int color = textColors.getColorForState(getDrawableState(), 0);
        if (color != textColor) {
            textColor = color;
            mTextPaint.setColor(textColor);
            updatePaints();
            invalidate();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The super constructor may call this before the text colors are set.
        if (textColors != null) {
            updateTextColor();
        }
    }
    public void setText(String value) {
        // null is stored as "", so onDraw can check the length without a null test.
        mText = value == null ? "" : value;
        requestLayout();
        invalidate();
    }
    public final void setText(int resid) {
        setText(getContext().getResources().getText(resid).toString());
    }

    public String getText() {
        return mText;
    }

    public final void setSingleLine(boolean whether) {
        if (singleLine != whether) {
            this.singleLine = whether;
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int wm, int hm) {
        int answerW = 0;
        int answerH = 0;

        // ---  B E G I N  --- Calc width
        int mMeasureMode = MeasureSpec.getMode(wm);
        int mMeasureSize = MeasureSpec.getSize(wm);

        {
            int pl = getPaddingLeft();
            int pr = getPaddingRight();

            int availableWidth = mMeasureMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : mMeasureSize - (pl + pr);

            if (null == mText) {
                lineBreaker.text = "";
                lineBreaker.measuredWidth = -1;
                lineBreaker.textWidth = 0.0f;
            } else {
                // break the lines again only if the width, the text, its measured size or the single-line flag changed
                boolean changed = false;
                if (lineBreaker.singleLine != singleLine) {
                    lineBreaker.singleLine = singleLine;
                    changed = true;
                }
                if (lineBreaker.availableWidth != availableWidth) {
                    lineBreaker.availableWidth = availableWidth;
                    changed = true;
                }
                if (mText.compareTo(lineBreaker.text) != 0) {
                    lineBreaker.text = mText;
                    changed = true;
                }
                // Text width is compared too, so a typeface or size change forces a re-break even
                // when the text and the available width are unchanged.
                float measuredTextWidth = this.mTextPaint.measureText(lineBreaker.text);
                if (measuredTextWidth != lineBreaker.textWidth) {
                    lineBreaker.textWidth = measuredTextWidth;
                    changed = true;
                }
                // Lines are broken again only when something changed. Otherwise the previous lines
                // and width are reused.
                if (changed) {
                    lineBreaker.measuredWidth = lineBreaker.breakLines(this.mTextPaint, availableWidth, singleLine);
                }
            }

            int tmpW = lineBreaker.measuredWidth + pl + pr;

            switch(mMeasureMode) {
                case MeasureSpec.AT_MOST:

                    answerW = Math.min(tmpW, mMeasureSize);
                    break;
                case MeasureSpec.EXACTLY:

                    answerW = mMeasureSize;
                    break;
                case MeasureSpec.UNSPECIFIED:
                default:

                    answerW = tmpW;
                    break;
            }
        }
        // ---  E N D  --- Calc width

        // ---  B E G I N  --- Calc height
        mMeasureMode = MeasureSpec.getMode(hm);
        mMeasureSize = MeasureSpec.getSize(hm);

        switch(mMeasureMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:

                // The height counts every broken line. For example, 15px × 3 lines + 8px padding =
                // 53px.
                answerH = (int) lineHeight;
                answerH *= this.lineBreaker.lines.lines.size();
                answerH += getPaddingTop() + getPaddingBottom();

                if (mMeasureMode == MeasureSpec.AT_MOST) {
                    answerH = Math.min(answerH, mMeasureSize);
                }
                break;
            case MeasureSpec.EXACTLY:
            default:

                // An exact height can be smaller than the text. Lines beyond it are skipped by the
                // clip test in onDraw.
                answerH = mMeasureSize;
                break;
        }
        // ---  E N D  --- Calc height

        setMeasuredDimension(answerW, answerH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText.length() == 0) {
            return;
        }

        ArrayList<LineSegment> lineSegments = lineBreaker.lines.lines;
        if (lineSegments.size() <= 0) {
            return;
        }

        int pl = getPaddingLeft();
        int pt = getPaddingTop();
        int pb = getPaddingBottom();


        // Positions are computed within the view's full size; the clip rectangle only skips lines.
        canvas.getClipBounds(this.clipBounds);
        int cbW = getWidth();
        int cbH = getHeight();

        // The height of the text (in total)
        int textH = (int) Math.ceil(lineHeight*lineSegments.size());

        float lineX = 0;
        float lineY = 0;

        // The first baseline sits one ascent below the top padding.
        lineY = getPaddingTop() + ascentHeight;

        // Calc each line individually

        // Vertical (=y)
        // Text must be in the middle?
        if (textH < cbH - pt - pb) {
            if ((mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {

                lineY = ((cbH - textH - pt - pb) / 2.0f) + pt + ascentHeight;
            } else
            // Or (which more frequently happens) text must be at the bottom?
            if ((mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {

                lineY = (cbH - textH) - pb + ascentHeight;
            }
        }

        for (LineSegment ls : lineSegments) {

            // In all cases we have to check:
            // Are we in the border (top, bottom)?
            if (lineY >= this.clipBounds.top  &&
                lineY - descentHeight - ascentHeight <= this.clipBounds.bottom) {

                lineX = pl;

                // Horizontal (=x)
                if ((mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                    lineX = cbW - (int) Math.ceil(ls.width + getPaddingRight());
                } else
                if ((mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                    lineX += (cbW - getPaddingRight() - pl - ls.width)/2.0f;
                }

                // The stroke is drawn first and the fill on top of it, so the fill covers the
                // inner half of the stroke. Only the outline carries the shadow.
                if (this.outlineWidth != 0.0f) {

                    canvas.drawText(ls.text, lineX, lineY, this.outlinePaint);
                    canvas.drawText(ls.text, lineX, lineY, this.fillPaint);
                } else {

                    // Without an outline, mTextPaint draws the text with its own shadow layer.
                    canvas.drawText(ls.text, lineX, lineY, this.mTextPaint);
                }
            }
            lineY += lineHeight;
        }

    }

}
