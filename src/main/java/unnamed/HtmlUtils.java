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
        // API 24 and later take an explicit flags value of FROM_HTML_MODE_LEGACY, and older
        // releases use the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaced, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(replaced);
    }
}
