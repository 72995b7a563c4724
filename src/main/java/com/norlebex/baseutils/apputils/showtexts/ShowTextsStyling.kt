package com.norlebex.baseutils.apputils.showtexts

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

/**
 * Styles the joined texts: a line that starts with a '#' is a title (the mark is dropped; bold,
 * larger and in [textColor]); every other line stays as it is.
 */
fun createSpanned(textColor: Int, text: String): Spanned {
    val builder = SpannableStringBuilder()
    text.lines().forEachIndexed { index, line ->
        if (index > 0) builder.append('\n')
        if (line.startsWith("#")) {
            val start = builder.length
            builder.append(line.removePrefix("#").trim())
            val end = builder.length
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(RelativeSizeSpan(1.2f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(line)
        }
    }
    return builder
}
