// Stand-in for the app's remote JSON API (app.network.api.RigApi), which cannot be reached here: a small
// HTTP server on 127.0.0.1 that answers the seven GET paths from a data file (stubs/rigserver/data.json),
// applying the query filters the app sends, in the JSON shapes of it.emis.rockingreece.network.models.
package rigserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class RigServer {
    /** Default data file, relative to the project folder; also looked up on the class path. */
    public static final String DATA_FILE = "stubs/rigserver/data.json";

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private final HttpServer http;
    private final Map<String, Object> data;

    private RigServer(HttpServer http, Map<String, Object> data) {
        this.http = http;
        this.data = data;
    }

    /** Usage: RigServer [port [data file]]; then run the app with -Drig.api.url=<printed URL>. */
    public static void main(String[] args) throws IOException {
        RigServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("RigServer listening: -Drig.api.url=" + server.baseUrl());
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the given data file (null = default). */
    @SuppressWarnings("unchecked")
    public static RigServer start(int port, String dataFile) throws IOException {
        Map<String, Object> data = (Map<String, Object>) normalize(JSON.fromJson(readData(dataFile)));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        RigServer server = new RigServer(http, data);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "rigserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * For tests: one server per JVM on one port, shared by all test classes (Robolectric loads classes
     * once per sandbox, and ApiClient reads rig.api.url once). Sets rig.api.url and returns it.
     */
    public static String startShared() throws IOException {
        synchronized (System.getProperties()) {
            if (!(System.getProperties().get("rigserver.http") instanceof HttpServer)) {
                RigServer server = start(Integer.getInteger("rigserver.port", 0), null);
                System.setProperty("rigserver.port", String.valueOf(server.port()));
                System.setProperty("rig.api.url", server.baseUrl());
                System.getProperties().put("rigserver.http", server.http);
            }
            return System.getProperty("rig.api.url");
        }
    }

    private static String readData(String dataFile) throws IOException {
        if (dataFile != null) return Files.readString(Path.of(dataFile));
        try (InputStream in = RigServer.class.getClassLoader().getResourceAsStream("rigserver/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of(System.getProperty("rigserver.data", DATA_FILE)));
    }

    /** Moshi reads every number as a Double; whole numbers are kept as Longs so they are written back as such. */
    private static Object normalize(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return ((Double) value).longValue();
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(normalize(o));
            return out;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put((String) e.getKey(), normalize(e.getValue()));
            return out;
        }
        return value;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            if (!"GET".equals(ex.getRequestMethod())) throw new HttpError(405, "method not allowed");
            body = answer(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
        } catch (HttpError e) {
            status = e.status;
            body = "{\"error\":\"" + e.getMessage().replace("\"", "'") + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers one of the seven RigApi paths; the path may sit under any base path. */
    private String answer(String path, Map<String, String> q) {
        String key;
        List<Map<String, Object>> list;
        if (path.endsWith("/v1/TP/RIG/Isole/Isole/")) {
            list = filter(key = "RIGIsole", q, "idisola", "idisola", "costo.costo");
        } else if (path.endsWith("/v1/TP/RIG/Servizi/Servizi/")) {
            list = filter(key = "RIGServizi", q, "idservizio", "idservizio", "costo.costo");
            list = matchAny(list, q.get("idisola"), "isola.idisola");
            list = matchAny(list, q.get("idtipologia"), "tipologia.idtipologia");
        } else if (path.endsWith("/v1/TP/RIG/Servizi/Servizi_Tipologie/")) {
            list = matchAny(records(key = "RIGServiziTipologie"), q.get("idtipologia"), "idtipologia");
        } else if (path.endsWith("/v1/TP/RIG/Route/Route/")) {
            list = filter(key = "RIGRoute", q, "idroute", "idroute", null);
            list = matchAny(list, q.get("idisola"), "RIGIsoleCollegate.idisola");
            list = matchAny(list, q.get("idservizio"), "percorsi.servizi.RIGServiziServizioCollegato.idservizio");
            list = matchAny(list, q.get("idanagrafica"), "AnagraficheAutore.idanagrafica");
            if ("denominazione".equals(q.get("order"))) {
                list.sort((a, b) -> String.valueOf(a.get("denominazione")).compareTo(String.valueOf(b.get("denominazione"))));
            }
        } else if (path.endsWith("/v1/TP/RIG/Isole/Isole_Adatta_A/")) {
            list = records(key = "RIGIsole_Adatta_A");
        } else if (path.endsWith("/v1/TP/RIG/Isole/Isole_Piace_A/")) {
            list = matchAny(records(key = "RIGIsole_Piace_A"), q.get("idanagrafica"), "idanagrafica");
        } else if (path.endsWith("/v1/TP/RIG/Isole/Isole_Ricerca_Di/")) {
            list = records(key = "RIGIsole_Ricerca_Di");
        } else {
            throw new HttpError(404, "no such path: " + path);
        }
        int offset = number(q, "offset", 0);
        int limit = number(q, "limit", Integer.MAX_VALUE);
        list = list.subList(Math.min(offset, list.size()), (int) Math.min((long) offset + limit, list.size()));
        Map<String, Object> answer = new HashMap<>();
        answer.put(key, list);
        return JSON.toJson(answer);
    }

    /** Id filter, rating filters (adatta_a, piace_a, ricerca_di: the record's list holds that id) and cost. */
    private List<Map<String, Object>> filter(String key, Map<String, String> q, String idParam, String idField, String costField) {
        List<Map<String, Object>> list = matchAny(records(key), q.get(idParam), idField);
        for (String rating : new String[] {"adatta_a", "piace_a", "ricerca_di"}) {
            list = matchAny(list, q.get(rating), rating + "." + rating);
        }
        if (costField != null) list = matchAny(list, q.get("costo"), costField);
        String text = q.get("ricerca_complessiva");
        if (text != null && !text.isEmpty()) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : list) {
                String all = r.get("denominazione") + " " + r.get("massima") + " " + r.get("descrizione");
                if (all.toLowerCase().contains(text.toLowerCase())) found.add(r);
            }
            list = found;
        }
        return list;
    }

    /**
     * Keeps the records whose field (a dotted path through objects and lists) holds one of the
     * comma-separated wanted values. A missing, empty or 0 filter keeps everything (0 = any).
     */
    private static List<Map<String, Object>> matchAny(List<Map<String, Object>> list, String wanted, String field) {
        if (wanted == null || wanted.isEmpty() || wanted.equals("0")) return list;
        List<String> values = List.of(wanted.split(","));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list) {
            List<Object> found = new ArrayList<>();
            collect(r, field.split("\\."), 0, found);
            for (Object v : found) {
                if (values.contains(String.valueOf(v))) {
                    out.add(r);
                    break;
                }
            }
        }
        return out;
    }

    private static void collect(Object node, String[] path, int i, List<Object> out) {
        if (node instanceof List) {
            for (Object o : (List<?>) node) collect(o, path, i, out);
        } else if (i == path.length) {
            out.add(node);
        } else if (node instanceof Map) {
            collect(((Map<?, ?>) node).get(path[i]), path, i + 1, out);
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> records(String key) {
        return new ArrayList<>((List<Map<String, Object>>) data.getOrDefault(key, List.of()));
    }

    private static int number(Map<String, String> q, String name, int fallback) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            int n = Integer.parseInt(v);
            if (n < 0) throw new NumberFormatException();
            return n;
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad " + name + ": " + v);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
