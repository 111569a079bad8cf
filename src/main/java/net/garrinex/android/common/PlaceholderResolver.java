/*
 * Replaces ${name} placeholders in a string with values from a map.
 */
package net.garrinex.android.common;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlaceholderResolver {
    //${context_name}
    private static final Pattern placeholderPattern = Pattern.compile("\\$\\{([^}]*)\\}");

    /**
     * A null source gives null and a null map acts as empty. A missing or null value becomes an
     * empty string, so "Hi ${user}!" gives "Hi Ann!" when user is Ann and "Hi !" when user is
     * absent.
     */
    public static String replacePlaceholder(String source, Map<String, Object> values) {
        if (source == null) {
            return null;
        }
        if (values == null) {
            values = new HashMap<String, Object>();
        }

        StringBuffer result = new StringBuffer("");
        Matcher matcher = placeholderPattern.matcher(source);

        while (matcher.find()) {
            Object value = values.get(matcher.group(1));
            String replacement = value != null ? value.toString() : "";
            // quoteReplacement keeps '$' and '\' in values literal, so they are not read as group
            // references.
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
