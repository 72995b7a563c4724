package unnamed;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.text.Regex;

public abstract class HtmlUtils {

    public static final Spanned toSpannedHtml(String source) {
        // Every line break becomes one <br />, including \r\n and \n\r pairs, so "a\r\nb" turns
        // into "a<br />b" and not two breaks.
        String replaced = new Regex("(\r\n|\n\r|\r|\n)").replace(source, "<br />");
        // API 24 and later take an explicit flags value of 0, and older releases use the
        // one-argument overload.
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned fromHtml = Html.fromHtml(replaced, 0);
            fromHtml.getClass();
            return fromHtml;
        }
        Spanned fromHtml2 = Html.fromHtml(replaced);
        fromHtml2.getClass();
        return fromHtml2;
    }
}
