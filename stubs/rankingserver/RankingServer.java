// Stand-in for the ranking server that RankingService fetches from (not here): a JDK HttpServer on 127.0.0.1
// answering the two URL forms that RankingService builds with the rows of stubs/rankings.csv that the request
// asks for, ranked by rating (rank 1 the highest); any other path answers 404.
package rankingserver;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RankingServer {
    private static final Pattern REQUEST = Pattern.compile("/cricket/ranking/(?:(test|odi|t20)/(batting|bowling|allrounder)"
            + "\\?action=list|TeamRanking\\?action=get&cat=(test|odi|t20))");

    // port 0 takes a free port
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Matcher request = REQUEST.matcher(exchange.getRequestURI().toString());
            byte[] body = request.matches() ? ranking(request.group(1) != null ? request.group(1) : request.group(3),
                    request.group(1) != null ? request.group(2) : "team") : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    // lines starting "format," name the fields of the lines below them
    private static byte[] ranking(String format, String type) throws IOException {
        List<String[]> rows = new ArrayList<>();
        String[] fields = null, names = null;
        for (String line : Files.readAllLines(Paths.get("stubs/rankings.csv"))) {
            String[] values = line.split(",");
            if (values[0].equals("format")) {
                names = values;
            } else if (values[0].equals(format) && values[1].equals(type)) {
                fields = names;
                rows.add(values);
            }
        }
        if (rows.isEmpty())
            return new byte[0];
        int rating = Arrays.asList(fields).indexOf("rating");
        rows.sort((a, b) -> Integer.parseInt(b[rating]) - Integer.parseInt(a[rating]));
        StringBuilder ranking = new StringBuilder();
        for (int rank = 1; rank <= rows.size(); rank++) {
            String[] values = rows.get(rank - 1);
            ranking.append(rank == 1 ? "{" : ",{").append("\"rank\":").append(rank);
            for (int i = 2; i < fields.length; i++)
                ranking.append(',').append(JSONObject.quote(fields[i])).append(':')
                        .append(values[i].matches("\\d+") ? values[i] : JSONObject.quote(values[i]));
            ranking.append('}');
        }
        return ("{\"ranking\":[" + ranking + "]}").getBytes(StandardCharsets.UTF_8);
    }
}
