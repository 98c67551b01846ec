// Stand-in for the app's REST backend, which can't be had here: the reference data read from
// stubs/server/data.json (lists, countries, cities, pages, settings, packages), name lookups for
// profiles, and the solid-colour PNG placeholders served for its image paths.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Ref {
    final Map<String, Object> root;

    Ref(Path file) throws IOException {
        JsonElement json = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
        root = Json.map(Json.plain(json));
    }

    Map<String, Object> obj(String key) {
        return Json.map(root.get(key));
    }

    List<Object> list(String listKey) {
        return Json.list(obj("lists").get(listKey));
    }

    int number(String key) {
        return Json.intOf(root.get(key));
    }

    /** The item of a lists entry with this id, or null. */
    Map<String, Object> item(String listKey, int id) {
        return find(list(listKey), "id", id);
    }

    /** Title (or name) of a lists entry, or null when the id is not in the list. */
    String title(String listKey, int id) {
        Map<String, Object> item = item(listKey, id);
        if (item == null) return null;
        Object t = item.containsKey("title") ? item.get("title") : item.get("name");
        return t == null ? null : t.toString();
    }

    List<Object> cities(int countryId) {
        Object cities = obj("cities").get(String.valueOf(countryId));
        return cities == null ? new ArrayList<>() : Json.list(cities);
    }

    String cityName(int countryId, int cityId) {
        Map<String, Object> city = find(cities(countryId), "id", cityId);
        return city == null ? null : (String) city.get("name");
    }

    /** The phone-code country entry for a dialling code, or null. */
    Map<String, Object> countryByCode(int dialCode) {
        return find(Json.list(root.get("country_codes")), "countrycode", dialCode);
    }

    static Map<String, Object> find(List<Object> items, String key, int value) {
        for (Object o : items) {
            Map<String, Object> m = Json.map(o);
            if (Json.intOf(m.get(key)) == value) return m;
        }
        return null;
    }

    /** A copy of the value with every "/files/..." string made an absolute URL on this server. */
    static Object absolute(Object value, String base) {
        if (value instanceof String && ((String) value).startsWith("/files/"))
            return base + ((String) value).substring(1);
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            Json.map(value).forEach((k, v) -> copy.put(k, absolute(v, base)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object v : Json.list(value)) copy.add(absolute(v, base));
            return copy;
        }
        return value;
    }

    /** A 64x64 PNG of one colour picked from the path, so each image path looks the same every time. */
    static byte[] placeholderPng(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
