// Stand-in for the app's backend (stubs/server): the region table that names an area from its code,
// read from the app's own src/main/assets/city_data.json (the data its area pickers show).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

final class Regions {
    private static Map<String, String> names;

    private Regions() {
    }

    /** The names from the province down to the code's own level (110105: 北京市北京市朝阳区); an unknown code stays as it is. */
    static synchronized String name(String code) {
        if (names == null) {
            names = new HashMap<>();
            try {
                String text = new String(Files.readAllBytes(Paths.get("src/main/assets/city_data.json")), StandardCharsets.UTF_8);
                for (JsonElement p : JsonParser.parseString(text).getAsJsonArray()) {
                    add(p.getAsJsonObject(), "", "cities");
                }
            } catch (IOException e) {
                throw new IllegalStateException("region table not readable", e);
            }
        }
        return names.getOrDefault(code, code);
    }

    private static void add(JsonObject region, String above, String below) {
        String name = above + Json.str(region, "name");
        names.put(Json.str(region, "code"), name);
        if (region.has(below)) {
            for (JsonElement e : region.getAsJsonArray(below)) {
                add(e.getAsJsonObject(), name, "districts");
            }
        }
    }
}
