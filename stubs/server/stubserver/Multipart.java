// Stand-in for the app's REST backend, which can't be had here: a multipart/form-data parser for
// the form bodies the app sends (tickets, replies, settings). Text fields become body entries,
// indexed fields such as countries[0] are gathered into a list under "countries", and file parts
// are kept with their name and type.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern INDEXED = Pattern.compile("(.+)\\[(\\d+)]");

    private Multipart() {
    }

    static void parse(byte[] body, String contentType, Map<String, Object> fields,
                      Map<String, StubServer.Part> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) throw StubServer.ApiError.invalid("The form has no boundary.");
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') break;
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            add(headers, data, fields, files);
            start = next;
        }
    }

    private static void add(String headers, byte[] data, Map<String, Object> fields,
                            Map<String, StubServer.Part> files) {
        String name = header(headers, "name");
        if (name == null) return;
        String filename = header(headers, "filename");
        if (filename != null) {
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            String type = t.find() ? t.group(1).trim() : "application/octet-stream";
            files.put(name, new StubServer.Part(filename, type, data));
            return;
        }
        String value = new String(data, StandardCharsets.UTF_8);
        Matcher indexed = INDEXED.matcher(name);
        if (indexed.matches()) {
            Object list = fields.computeIfAbsent(indexed.group(1), k -> new ArrayList<>());
            Json.list(list).add(value);
        } else {
            fields.put(name, value);
        }
    }

    private static String header(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++)
                if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
