// Stand-in for Minecraft's Language (not the real class): translations read from a mod's
// assets/<modid>/lang/en_us.json with Gson.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class Language {
    private static final Map<String, String> TRANSLATIONS = new ConcurrentHashMap<>();

    private Language() {
    }

    public static void load(String namespace) {
        String path = "assets/" + namespace + "/lang/en_us.json";
        var in = Language.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Missing " + path);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                TRANSLATIONS.put(e.getKey(), e.getValue().getAsString());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text for the key, or the key itself when it has none. */
    public static String get(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
