package sdk.init;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The anchors a script tag may be placed at in an HTML document, in the order they are tried,
 * and the two ways of placing it. Anchors inside HTML comments do not count.
 */
final class ScriptInjector {
    /** Opening head tag: the script goes after it. */
    static final Pattern FIRST_ANCHOR = Pattern.compile("<head(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    /** Closing head tag: the script goes before it. */
    static final Pattern SECOND_ANCHOR = Pattern.compile("</head\\s*>", Pattern.CASE_INSENSITIVE);
    /** Opening body tag: after it. */
    static final Pattern THIRD_ANCHOR = Pattern.compile("<body(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    /** Closing body tag: before it. */
    static final Pattern FOURTH_ANCHOR = Pattern.compile("</body\\s*>", Pattern.CASE_INSENSITIVE);
    /** Opening html tag: after it. */
    static final Pattern FIFTH_ANCHOR = Pattern.compile("<html(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    /** Closing html tag: before it. */
    static final Pattern SIXTH_ANCHOR = Pattern.compile("</html\\s*>", Pattern.CASE_INSENSITIVE);
    /** Any first element tag: before it. */
    static final Pattern SEVENTH_ANCHOR = Pattern.compile("<[a-zA-Z][^>]*>");

    private ScriptInjector() {
    }

    /** Writes html with content right after the first anchor outside a comment; false when there is none. */
    static boolean insertAfter(String html, StringBuilder builder, Pattern anchor, String content, int[][] comments) {
        Matcher m = firstOutsideComments(html, anchor, comments);
        if (m == null) {
            return false;
        }
        builder.append(html, 0, m.end()).append(content).append(html, m.end(), html.length());
        return true;
    }

    /** Writes html with content right before the first anchor outside a comment; false when there is none. */
    static boolean insertBefore(String html, StringBuilder builder, Pattern anchor, String content, int[][] comments) {
        Matcher m = firstOutsideComments(html, anchor, comments);
        if (m == null) {
            return false;
        }
        builder.append(html, 0, m.start()).append(content).append(html, m.start(), html.length());
        return true;
    }

    private static Matcher firstOutsideComments(String html, Pattern anchor, int[][] comments) {
        Matcher m = anchor.matcher(html);
        while (m.find()) {
            if (!insideComment(m.start(), comments)) {
                return m;
            }
        }
        return null;
    }

    private static boolean insideComment(int index, int[][] comments) {
        for (int[] comment : comments) {
            if (index >= comment[0] && index <= comment[1]) {
                return true;
            }
        }
        return false;
    }
}
