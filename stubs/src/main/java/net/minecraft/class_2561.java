// Stands in for the game's text: a literal, or a translation key looked up in the loaded language with %s arguments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    /** Translations loaded from each mod's lang/en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String content;
    private final Object[] args;
    private final class_2583 style = new class_2583();

    private class_2561(String content, Object[] args) {
        this.content = content;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, null);
    }

    public class_2583 method_10866() {
        return style;
    }

    public String getString() {
        if (args == null) return content;
        String format = LANGUAGE.get(content);
        return format == null ? content : String.format(format, args);
    }
}
