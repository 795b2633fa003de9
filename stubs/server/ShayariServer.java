// Stand-in for the message server that the app posts to at android.php: a small working server
// over a messages file. Start: java stubs/server/ShayariServer.java PORT MESSAGES_FILE
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Answers a form POST of catNm, index and msgid with one line of JSON: the category's messages
 * (those whose sub_id is catNm), newest msgId first and ten at most, older than msgId index when
 * index is not 0; and unreadcnt, how many of them are newer than msgid.
 */
public class ShayariServer {
    /** Each line of the file: msgId, id, sub_id and message, tab-separated. */
    public static HttpServer start(int port, String messagesFile) throws IOException {
        List<String[]> messages = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(messagesFile), StandardCharsets.UTF_8)) {
            if (!line.isEmpty()) messages.add(line.split("\t", 4));
        }
        messages.sort((a, b) -> Long.compare(Long.parseLong(b[0]), Long.parseLong(a[0])));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/android.php", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = Objects.toString(new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine(), "");
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            String category = form.getOrDefault("catNm", "");
            long index = Long.parseLong(form.getOrDefault("index", "0"));
            long read = Long.parseLong(form.getOrDefault("msgid", "0"));
            StringBuilder list = new StringBuilder();
            int listed = 0, unread = 0;
            for (String[] m : messages) {
                if (!m[2].equals(category)) continue;
                long msgId = Long.parseLong(m[0]);
                if (msgId > read) unread++;
                if (listed < 10 && (index == 0 || msgId < index)) {
                    list.append(listed++ == 0 ? "" : ",").append("{\"msgId\":").append(msgId).append(",\"id\":").append(m[1])
                            .append(",\"sub_id\":").append(m[2]).append(",\"message\":\"").append(jsonText(m[3])).append("\",\"is_fav\":0}");
                }
            }
            byte[] answer = ("{\"msgList\":[" + list + "],\"unreadcnt\":" + unread + "}\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    /** JSON string content, with every character past ASCII as a \\u escape. */
    static String jsonText(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20 || c > 0x7e) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.toString();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }
}
