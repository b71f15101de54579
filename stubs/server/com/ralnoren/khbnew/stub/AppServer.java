// Stand-in for the app server (plans and the private conference room), which is not to be had
// here: a small HTTP server on the JDK's com.sun.net.httpserver that keeps each token's plan and
// room in memory and answers forms with JSON. A plan is the free one until setPlan, which only a
// test's own call reaches, sets another.
// Run alone: java stubs/server/com/ralnoren/khbnew/stub/AppServer.java [port, 8080 by default]
package com.ralnoren.khbnew.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {
    private static final String[] EDITABLE = {"confName", "password", "mainPassword", "mode", "doc", "openCamera", "openMainCamera"};
    private final Map<String, Map<String, String>> plans = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> rooms = new HashMap<>();
    private int nextRoomId = 100001;
    private final HttpServer server;

    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("App server stand-in at " + new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** What a payment would do: gives the token another plan. The app has no call that reaches it. */
    public void setPlan(String token, int planType, String planName, String endTime, int participant) {
        Map<String, String> plan = new LinkedHashMap<>();
        plan.put("plan_type", String.valueOf(planType));
        plan.put("planName", planName);
        plan.put("endTime", endTime);
        plan.put("participant", String.valueOf(participant));
        plans.put(token, plan);
    }

    private Map<String, String> plan(String token) {
        if (!plans.containsKey(token)) setPlan(token, 0, "Free", "", 3);
        return plans.get(token);
    }

    private Map<String, String> room(String token) {
        return rooms.computeIfAbsent(token, t -> {
            String id = String.valueOf(nextRoomId++);
            Map<String, String> room = new LinkedHashMap<>();
            room.put("confId", id);
            room.put("liveId", "L" + id);
            room.put("liveName", "Live " + id);
            room.put("livePassword", "");
            for (String key : EDITABLE) room.put(key, "");
            room.put("confName", "Room " + id);
            room.put("mode", "0");
            return room;
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) form.put(nameValue[0], URLDecoder.decode(nameValue[1], "UTF-8"));
        }
        String token = form.getOrDefault("token", "");
        String path = exchange.getRequestURI().getPath();
        String answer;
        if (token.isEmpty()) {
            answer = answer(401, "Not signed in", null);
        } else if (path.equals("/plan/current")) {
            answer = answer(0, "ok", plan(token));
        } else if (path.equals("/plan/close") && plan(token).get("plan_type").equals("2")) {
            plans.remove(token);
            answer = answer(0, "ok", null);
        } else if (path.equals("/plan/close")) {
            answer = answer(400, "No time plan to close", null);
        } else if (path.equals("/conf/get") || path.equals("/conf/save")) {
            Map<String, String> room = room(token);
            for (String key : EDITABLE) room.computeIfPresent(key, (k, old) -> form.getOrDefault(k, old));
            answer = answer(0, "ok", room);
        } else {
            answer = answer(404, "Not found", null);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String answer(int code, String msg, Map<String, String> data) {
        StringBuilder json = new StringBuilder("{\"code\":" + code + ",\"msg\":" + quote(msg));
        if (data != null) {
            String separator = ",\"data\":{";
            for (Map.Entry<String, String> entry : data.entrySet()) {
                json.append(separator).append(quote(entry.getKey())).append(':').append(quote(entry.getValue()));
                separator = ",";
            }
            json.append('}');
        }
        return json.append('}').toString();
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            quoted.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return quoted.append('"').toString();
    }
}
