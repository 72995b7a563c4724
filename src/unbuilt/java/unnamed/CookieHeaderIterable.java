package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CookieHeaderIterable implements Iterable<String> {

    public final HashMap<String, String> cookies = new HashMap<>();
    public final ArrayList<?> entries = new ArrayList<>();

    /**
     * With no "cookie" key the map stays empty and iteration yields nothing.
     */
    public CookieHeaderIterable(HashMap<String, String> map) {
        String cookieHeader = map.get("cookie");
        if (cookieHeader != null) {
            // Parts are trimmed after splitting, so "a=1;b=2" and "a=1; b=2" both give keys a and
            // b.
            String[] cookieArray = cookieHeader.split(";");
            for (String cookieString : cookieArray) {
                // "x=1=2" splits into three parts and is dropped. A repeated name keeps its last
                // value.
                String[] cookie = cookieString.trim().split("=");
                // only entries that split into exactly one name and one value are kept
                if (cookie.length == 2) cookies.put(cookie[0], cookie[1]);
            }
        }
    }

    public void assertEmpty() {
        // the list is expected to stay empty; any element fails with a ClassCastException
        for (Object extra : entries) {
            (extra).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public Iterator<String> iterator() {
        // Order follows the HashMap, not the header.
        return cookies.keySet().iterator();
    }
}
