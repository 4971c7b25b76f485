/*
 * Stand-in for the game's server: java standin.GameServer PORT DATA-FILE. GET /KIND?of=X answers
 * the rest of each "KIND|X|..." line of the file ("KIND|..." without of), a request without
 * answer ERROR 404; /delete removes a message, /read sets a conversation's unread count to 0.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GameServer {
   public static HttpServer start(int port, Path data) throws IOException {
      HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      http.createContext("/", exchange -> handle(exchange, data));
      http.start();
      return http;
   }

   public static void main(String[] args) throws IOException {
      start(Integer.parseInt(args[0]), Paths.get(args[1]));
   }

   private static synchronized void handle(HttpExchange exchange, Path data) throws IOException {
      System.out.println("stand-in server: " + exchange.getRequestURI());
      String kind = exchange.getRequestURI().getPath().substring(1);
      String query = exchange.getRequestURI().getRawQuery();
      Map<String, String> q = new HashMap<>();
      for (String pair : query == null ? new String[0] : query.split("&")) {
         q.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
      }
      List<String> lines = Files.readAllLines(data);
      StringBuilder answer = new StringBuilder();
      if (kind.equals("delete") || kind.equals("read")) {
         String prefix = (kind.equals("read") ? "conversation|" : "message|") + q.get("of") + "|";
         int seen = 0;
         for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.startsWith(prefix) && kind.equals("read")) {
               lines.set(i, line.substring(0, line.lastIndexOf('|')) + "|0");
            } else if (line.startsWith(prefix) && seen++ == Integer.parseInt(q.get("index"))) {
               lines.remove(i--);
            }
         }
         Files.write(data, lines);
      } else {
         String prefix = kind + "|" + (q.containsKey("of") ? q.get("of") + "|" : "");
         for (String line : lines) {
            if (line.startsWith(prefix)) {
               answer.append(line.substring(prefix.length())).append('\n');
            }
         }
         if (answer.length() == 0 && q.containsKey("param")) {
            answer.append("ERROR 404\n");
         }
      }
      byte[] body = answer.toString().getBytes("UTF-8");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
   }
}
