// Stand-in for the jokes web service, which can't be had here. It serves the app's three calls
// (the GetJoksCategory SOAP call, GetJoksSubCategory and GetJoksTextBySubCategory) from
// stubs/jokes-server/jokes.json, computing each answer from the request, for whatever host a
// request names: the app reaches it as its HTTP proxy.
package jokesserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JokesServer {
    static final int PAGE_SIZE = 5;
    static final String NAMESPACE = "http://tempuri.org/";
    static final String METHOD = "GetJoksCategory";
    // A page link is a sub-category's link followed by ".p" and the page number.
    static final Pattern PAGE_LINK = Pattern.compile("(.+)\\.p(\\d+)");

    /** A category (with subs) or a sub-category (with texts). */
    static class Entry {
        String ALink;
        String AName;
        List<Entry> subs;
        List<String> texts;
    }

    private final List<Entry> categories;
    private final HttpServer server;

    public JokesServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/jokes-server/jokes.json"), StandardCharsets.UTF_8)) {
            categories = new Gson().fromJson(reader, new TypeToken<List<Entry>>() { }.getType());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        new JokesServer(port);
        System.out.println("Jokes service stand-in listening on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String urlpath = parameter(exchange.getRequestURI().getRawQuery(), "urlpath");
        String action = exchange.getRequestHeaders().getFirst("SOAPAction");
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = HttpURLConnection.HTTP_OK;
        String type = "application/json; charset=utf-8";
        String body;
        if (path.endsWith("/jobApp.asmx") && "POST".equals(exchange.getRequestMethod())
                && action != null && action.replace("\"", "").equals(NAMESPACE + METHOD)
                && request.matches("(?s).*<(\\w+:)?" + METHOD + "[\\s/>].*")) {
            type = "text/xml; charset=utf-8";
            body = soapAnswer(links(categories, "jokCategory").toString());
        } else if (path.endsWith("/jobApp.asmx/GetJoksSubCategory") && urlpath != null) {
            Entry category = find(categories, urlpath);
            body = links(category == null ? Collections.emptyList() : category.subs, "jokSubCategory").toString();
        } else if (path.endsWith("/jobApp.asmx/GetJoksTextBySubCategory") && urlpath != null) {
            body = textPage(urlpath).toString();
        } else {
            status = HttpURLConnection.HTTP_NOT_FOUND;
            type = "text/plain; charset=utf-8";
            body = "No such call: " + exchange.getRequestMethod() + " " + path;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String parameter(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    static Entry find(List<Entry> entries, String link) {
        for (Entry entry : entries) {
            if (entry.ALink.equals(link)) {
                return entry;
            }
        }
        return null;
    }

    /** {"key":[{"ALink":…,"AName":…},…]} */
    static JsonObject links(List<Entry> entries, String key) {
        JsonArray array = new JsonArray();
        for (Entry entry : entries) {
            JsonObject link = new JsonObject();
            link.addProperty("ALink", entry.ALink);
            link.addProperty("AName", entry.AName);
            array.add(link);
        }
        JsonObject answer = new JsonObject();
        answer.add(key, array);
        return answer;
    }

    /** One page of a sub-category's texts, with the links of the neighbouring pages. */
    JsonObject textPage(String link) {
        Matcher matcher = PAGE_LINK.matcher(link);
        boolean paged = matcher.matches();
        String subLink = paged ? matcher.group(1) : link;
        int page = paged ? Integer.parseInt(matcher.group(2)) : 1;
        Entry sub = null;
        for (Entry category : categories) {
            sub = sub != null ? sub : find(category.subs, subLink);
        }
        List<String> texts = sub == null ? Collections.emptyList() : sub.texts;
        int from = Math.min((page - 1) * PAGE_SIZE, texts.size());
        int to = Math.min(from + PAGE_SIZE, texts.size());
        JsonArray jokTexts = new JsonArray();
        for (String text : texts.subList(from, to)) {
            JsonObject joke = new JsonObject();
            joke.addProperty("JoesText", text);
            jokTexts.add(joke);
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("Previous", page > 1 ? subLink + ".p" + (page - 1) : "");
        paging.addProperty("Next", to < texts.size() ? subLink + ".p" + (page + 1) : "");
        JsonArray pagindetail = new JsonArray();
        pagindetail.add(paging);
        JsonObject answer = new JsonObject();
        answer.add("jokTexts", jokTexts);
        answer.add("pagindetail", pagindetail);
        return answer;
    }

    /** A SOAP 1.1 envelope whose GetJoksCategoryResult holds the JSON, XML-escaped. */
    static String soapAnswer(String json) {
        String escaped = json.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + METHOD + "Response xmlns=\"" + NAMESPACE + "\"><" + METHOD + "Result>" + escaped
                + "</" + METHOD + "Result></" + METHOD + "Response></soap:Body></soap:Envelope>";
    }
}
