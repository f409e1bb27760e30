// Stand-in for the app's own server, which can't be had here: a small HTTP server on loopback that
// serves every endpoint the app calls under R.string.base_url, with its data in memory from
// stubs/data/server-seed.json. It does the real work: Basic login makes a token, every other call
// must carry the HMAC signature and Date that api/HMAC.kt makes (else 401), searches filter,
// counts count, and approve, renew, decline and the posts and puts change the data.
// Run alone (port 8089, the one base_url names): java -cp <test class path> stubs.server.AppServer
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AppServer {
    public static final int DEFAULT_PORT = 8089;
    private static final long DATE_SKEW_MS = 15 * 60 * 1000;

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Every call the server answered, as "VERB /path", for tests that look at what the app sent. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** The bodies the app sent, by "VERB /path". */
    public final Map<String, JsonElement> bodies = new ConcurrentHashMap<>();
    private int nextId = 10000;

    private AppServer(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port (0 picks a free one) with the data of the seed file. */
    public static AppServer start(int port) throws IOException {
        try (InputStream in = AppServer.class.getClassLoader().getResourceAsStream("server-seed.json")) {
            return new AppServer(port, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("App server stand-in on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public JsonObject data() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String bodyText = new String(body, StandardCharsets.UTF_8);
        calls.add(method + " " + path);
        if (body.length > 0) {
            bodies.put(method + " " + path, JsonParser.parseString(bodyText));
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(URLDecoder.decode(part, StandardCharsets.UTF_8));
            }
        }
        try {
            JsonElement reply;
            if (parts.equals(Arrays.asList("user", "token"))) {
                reply = login(exchange.getRequestHeaders().getFirst("Authorization"));
            } else {
                String user = verify(exchange, method, path, body);
                JsonObject request = body.length > 0 ? JsonParser.parseString(bodyText).getAsJsonObject() : new JsonObject();
                synchronized (this) {
                    reply = route(user, method, parts, query, request);
                }
            }
            send(exchange, 200, reply);
        } catch (HttpError e) {
            JsonObject error = new JsonObject();
            error.addProperty("error", e.getMessage());
            send(exchange, e.status, error);
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e));
            send(exchange, 400, error);
        }
    }

    private static void send(HttpExchange exchange, int status, JsonElement reply) throws IOException {
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    // ---- authentication ----

    private JsonElement login(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            throw new HttpError(401, "Basic credentials required");
        }
        String[] credentials = new String(Base64.getMimeDecoder().decode(authorization.substring(6).trim()),
                StandardCharsets.UTF_8).split(":", 2);
        JsonObject user = user(credentials[0]);
        if (user == null || credentials.length < 2 || !user.get("password").getAsString().equals(credentials[1])) {
            throw new HttpError(401, "wrong username or password");
        }
        byte[] random = new byte[24];
        new SecureRandom().nextBytes(random);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(random);
        tokens.put(credentials[0], token);
        return item(new JsonPrimitive(token));
    }

    private String verify(HttpExchange exchange, String method, String path, byte[] body) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String date = exchange.getRequestHeaders().getFirst("Date");
        String contentMd5 = exchange.getRequestHeaders().getFirst("Content-Md5");
        if (authorization == null || date == null || !authorization.contains(":")) {
            throw new HttpError(401, "signature required");
        }
        String user = authorization.substring(0, authorization.lastIndexOf(':'));
        String token = tokens.get(user);
        if (token == null) {
            throw new HttpError(401, "not logged in");
        }
        try {
            Date sent = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US).parse(date);
            if (Math.abs(System.currentTimeMillis() - sent.getTime()) > DATE_SKEW_MS) {
                throw new HttpError(401, "stale Date");
            }
        } catch (ParseException e) {
            throw new HttpError(401, "bad Date");
        }
        String md5 = body.length == 0 ? "" : Base64.getEncoder().encodeToString(digest("MD5", body));
        if (!md5.equals(contentMd5 == null ? "" : contentMd5)) {
            throw new HttpError(401, "Content-Md5 does not match the body");
        }
        String contentType = method.equals("GET") ? "" : "application/json";
        String signed = method + "\n" + md5 + "\n" + contentType + "\n" + date + "\n" + path;
        String expected = user + ":" + Base64.getEncoder().encodeToString(hmac(token, signed));
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), authorization.getBytes(StandardCharsets.UTF_8))) {
            throw new HttpError(401, "bad signature");
        }
        return user;
    }

    private static byte[] digest(String algorithm, byte[] input) {
        try {
            return MessageDigest.getInstance(algorithm).digest(input);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String key, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- routes ----

    private JsonElement route(String user, String method, List<String> p, Map<String, String> q, JsonObject body) {
        String head = p.isEmpty() ? "" : p.get(0);
        int n = p.size();
        switch (head) {
            case "user":
                if (n == 2 && p.get(1).equals("me")) {
                    JsonObject me = user(user).deepCopy();
                    me.remove("password");
                    return item(me);
                }
                break;
            case "device":
                if (method.equals("PUT") && n == 3 && p.get(2).equals("push_notifications")) {
                    JsonObject devices = object(data, "devices");
                    JsonObject device = new JsonObject();
                    device.addProperty("username", user);
                    device.add("token", body.get("token"));
                    devices.add(p.get(1), device);
                    return item(new JsonObject());
                }
                break;
            case "vet":
                return items(list("vets"));
            case "species":
                if (n == 1) {
                    return items(list("species"));
                }
                if (n == 3 && p.get(2).equals("breeds")) {
                    JsonArray breeds = object(data, "breeds").getAsJsonArray(p.get(1));
                    return items(breeds == null ? new JsonArray() : breeds);
                }
                break;
            case "client":
                return client(method, p, q, body);
            case "pet":
                return pet(method, p, body);
            case "product":
                return product(p, q);
            case "prescription":
                return prescription(method, p, q, body);
            case "pims":
                return pims(p, q);
            default:
                break;
        }
        throw new HttpError(404, "no such endpoint: " + method + " " + String.join("/", p));
    }

    private JsonElement client(String method, List<String> p, Map<String, String> q, JsonObject body) {
        if (p.size() == 1 && method.equals("GET")) {
            String search = q.getOrDefault("search", "").toLowerCase(Locale.US);
            JsonArray found = new JsonArray();
            for (JsonElement e : list("clients")) {
                JsonObject c = e.getAsJsonObject();
                String name = (str(c, "firstName") + " " + str(c, "lastName")).toLowerCase(Locale.US);
                if (!search.isEmpty() && (name.contains(search) || str(c, "emailAddress").toLowerCase(Locale.US).contains(search))) {
                    found.add(clientStub(c));
                }
            }
            return items(found);
        }
        if (p.size() == 1 && method.equals("POST")) {
            body.addProperty("id", nextId++);
            body.addProperty("practiceId", 1);
            list("clients").add(body);
            return item(id(body.get("id").getAsLong()));
        }
        JsonObject client = find("clients", p.get(1));
        if (p.size() == 2 && method.equals("GET")) {
            return item(client);
        }
        if (p.size() == 2 && method.equals("PUT")) {
            for (String key : body.keySet()) {
                if (!key.equals("id")) {
                    client.add(key, body.get(key));
                }
            }
            return item(new JsonObject());
        }
        if (p.size() == 3 && p.get(2).equals("pets")) {
            JsonArray pets = new JsonArray();
            for (JsonElement e : list("pets")) {
                JsonObject pet = e.getAsJsonObject();
                if (pet.get("clientId").getAsLong() == client.get("id").getAsLong()) {
                    pets.add(patientStub(pet));
                }
            }
            return items(pets);
        }
        throw new HttpError(404, "no such client endpoint");
    }

    private JsonElement pet(String method, List<String> p, JsonObject body) {
        if (p.size() == 1 && method.equals("POST")) {
            JsonObject pet = petFromPost(body);
            pet.addProperty("id", nextId++);
            list("pets").add(pet);
            return item(id(pet.get("id").getAsLong()));
        }
        JsonObject pet = find("pets", p.get(1));
        if (method.equals("PUT")) {
            JsonObject changed = petFromPost(body);
            for (String key : changed.keySet()) {
                pet.add(key, changed.get(key));
            }
            return item(new JsonObject());
        }
        return item(pet);
    }

    /** A posted Patient (sex "male"/"female", weight a number) in the stored PatientDetail form. */
    private static JsonObject petFromPost(JsonObject posted) {
        JsonObject pet = new JsonObject();
        for (String key : Arrays.asList("clientId", "name", "vetId", "speciesId", "breedId", "birthDate", "medications", "allergies")) {
            pet.add(key, posted.has(key) ? posted.get(key) : JsonNull.INSTANCE);
        }
        String sex = str(posted, "sex");
        pet.addProperty("sex", sex.equals("male") ? "M" : sex.equals("female") ? "F" : "");
        pet.addProperty("weight", posted.has("weight") && !posted.get("weight").isJsonNull() ? posted.get("weight").getAsString() : null);
        pet.addProperty("active", true);
        return pet;
    }

    private JsonElement product(List<String> p, Map<String, String> q) {
        int n = p.size();
        if (n == 2 && p.get(1).equals("toplevel")) {
            String search = q.getOrDefault("search", "").toLowerCase(Locale.US);
            String species = q.get("species");
            JsonArray found = new JsonArray();
            for (JsonElement e : list("products")) {
                JsonObject product = e.getAsJsonObject();
                boolean matches = str(product, "title").toLowerCase(Locale.US).contains(search)
                        && (!"true".equals(q.get("activeOnly")) || product.get("active").getAsBoolean())
                        && (species == null || product.getAsJsonArray("speciesIds").contains(new JsonPrimitive(species)));
                if (!search.isEmpty() && matches) {
                    found.add(productStub(product));
                }
            }
            return items(found);
        }
        if (n == 4 && p.get(1).equals("toplevel") && p.get(3).equals("dosages")) {
            return items(find("products", p.get(2)).getAsJsonArray("dosages"));
        }
        if (n == 6 && p.get(1).equals("toplevel") && p.get(3).equals("dosage") && p.get(5).equals("quantities")) {
            JsonObject product = find("products", p.get(2));
            JsonArray quantities = product.getAsJsonObject("quantities").getAsJsonArray(p.get(4));
            if (quantities == null) {
                throw new HttpError(404, "no such dosage");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : quantities) {
                JsonObject quantity = e.getAsJsonObject().deepCopy();
                quantity.add("productId", product.get("id"));
                out.add(quantity);
            }
            return items(out);
        }
        if (n == 3 && p.get(2).equals("flavors")) {
            return items(find("products", p.get(1)).getAsJsonArray("flavors"));
        }
        if (n == 2) {
            return item(productDetail(find("products", p.get(1))));
        }
        throw new HttpError(404, "no such product endpoint");
    }

    private JsonElement prescription(String method, List<String> p, Map<String, String> q, JsonObject body) {
        int n = p.size();
        if (n >= 3 && p.get(1).equals("search")) {
            String status = p.get(2);
            JsonArray found = new JsonArray();
            for (JsonElement e : list("prescriptions")) {
                if (str(e.getAsJsonObject(), "status").equals(status)) {
                    found.add(rxListView(e.getAsJsonObject()));
                }
            }
            if (n == 4 && p.get(3).equals("count")) {
                JsonObject count = new JsonObject();
                count.addProperty("count", found.size());
                return item(count);
            }
            return items(found);
        }
        if (n == 1 && method.equals("POST")) {
            JsonObject rx = new JsonObject();
            JsonObject warnings = warnings(body, find("pets", str(body, "petId")), find("products", str(body, "productId")));
            if (warnings != null) {
                return item(validation(warnings, null));
            }
            rx.addProperty("id", nextId++);
            copyAuthorization(body, rx);
            for (String key : Arrays.asList("clientId", "petId", "productId", "dosageId", "flavorId", "quantityId")) {
                rx.add(key, body.get(key));
            }
            rx.addProperty("status", "authorized");
            rx.addProperty("orderNumber", "M-" + rx.get("id").getAsInt());
            list("prescriptions").add(rx);
            return item(validation(null, rx.get("id").getAsInt()));
        }
        if (n == 2 && p.get(1).equals("decline_reasons")) {
            return items(list("declineReasons"));
        }
        if (n == 2 && p.get(1).equals("label")) {
            if (method.equals("POST")) {
                JsonObject label = new JsonObject();
                label.addProperty("id", String.valueOf(nextId++));
                label.add("displayValue", body.get("name"));
                label.add("instruction", body.get("instruction"));
                label.addProperty("displayOrder", list("labels").size() + 1);
                label.addProperty("active", true);
                list("labels").add(label);
                return item(new JsonObject());
            }
            return items(list("labels"));
        }
        if (n == 3 && p.get(1).equals("refill") && p.get(2).equals("default")) {
            JsonObject reply = new JsonObject();
            reply.add("refillDefault", find("products", q.get("productId")).get("refillDefault"));
            return item(reply);
        }
        JsonObject rx = find("prescriptions", p.get(1));
        if (n == 2 && method.equals("GET")) {
            return item(rxDetail(rx));
        }
        if (n == 2 && method.equals("DELETE")) {
            requireStatus(rx, "renewable");
            rx.addProperty("status", "declined");
            return item(new JsonObject());
        }
        if (n == 3 && p.get(2).equals("decline")) {
            requireStatus(rx, "pending");
            rx.addProperty("status", "declined");
            rx.add("declineReasonId", body.get("declineReasonId"));
            rx.add("declineNote", body.get("declineNote"));
            return item(new JsonObject());
        }
        if (n == 3 && (p.get(2).equals("approve") || p.get(2).equals("renew"))) {
            boolean renew = p.get(2).equals("renew");
            requireStatus(rx, renew ? "renewable" : "pending");
            JsonObject product = find("products", str(renew && body.has("productId") ? body : rx, "productId"));
            JsonObject warnings = warnings(body, find("pets", str(rx, "petId")), product);
            if (warnings != null) {
                return item(validation(warnings, null));
            }
            copyAuthorization(body, rx);
            if (renew) {
                for (String key : Arrays.asList("dosageId", "flavorId", "quantityId")) {
                    if (body.has(key)) {
                        rx.add(key, body.get(key));
                    }
                }
            }
            rx.addProperty("status", renew ? "renewed" : "approved");
            return item(validation(null, rx.get("id").getAsInt()));
        }
        throw new HttpError(404, "no such prescription endpoint");
    }

    private JsonElement pims(List<String> p, Map<String, String> q) {
        String installation = q.get("installationId");
        if (p.size() != 2 || installation == null) {
            throw new HttpError(400, "installationId required");
        }
        boolean clients = p.get(1).equals("clientSearch");
        JsonArray records = object(data, clients ? "pimsClients" : "pimsPatients").getAsJsonArray(installation);
        JsonArray found = new JsonArray();
        if (records == null) {
            return items(found);
        }
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            boolean match = clients
                    ? contains(r, "firstName", q.get("firstName")) && contains(r, "lastName", q.get("lastName"))
                        && equalsIfGiven(r, "pmsId", q.get("clientPIMSId"))
                    : contains(r, "name", q.get("patientName")) && contains(r, "clientLastName", q.get("clientLastName"))
                        && equalsIfGiven(r, "clientPmsId", q.get("clientPIMSId")) && equalsIfGiven(r, "pmsId", q.get("patientPIMSId"));
            boolean anyFilter = clients
                    ? q.containsKey("firstName") || q.containsKey("lastName") || q.containsKey("clientPIMSId")
                    : q.containsKey("patientName") || q.containsKey("clientLastName") || q.containsKey("clientPIMSId") || q.containsKey("patientPIMSId");
            if (match && anyFilter) {
                found.add(r);
            }
        }
        return items(found);
    }

    // ---- rules ----

    /** The warnings an authorization gets for this pet and product, less those it acknowledges. */
    private JsonObject warnings(JsonObject post, JsonObject pet, JsonObject product) {
        List<String> acknowledged = new ArrayList<>();
        if (post.has("acknowledgeErrors") && post.get("acknowledgeErrors").isJsonArray()) {
            for (JsonElement e : post.getAsJsonArray("acknowledgeErrors")) {
                acknowledged.add(e.getAsString());
            }
        }
        JsonObject warnings = new JsonObject();
        JsonArray speciesIds = product.getAsJsonArray("speciesIds");
        if (!acknowledged.contains("SPECIES_MISMATCH") && !speciesIds.contains(pet.get("speciesId"))) {
            JsonArray names = new JsonArray();
            for (JsonElement id : speciesIds) {
                names.add(str(find("species", id.getAsString()), "displayValue"));
            }
            warnings.add("species", names);
        }
        JsonElement range = product.get("weightRange");
        String weight = str(pet, "weight");
        if (!acknowledged.contains("WEIGHT_OUT_OF_RANGE") && range != null && range.isJsonObject() && !weight.isEmpty()) {
            double w = Double.parseDouble(weight);
            JsonObject r = range.getAsJsonObject();
            if (w < r.get("min").getAsDouble() || w > r.get("max").getAsDouble()) {
                warnings.add("weight", r);
            }
        }
        String directions = str(post, "directions").toLowerCase(Locale.US);
        JsonArray words = new JsonArray();
        for (JsonElement word : product.getAsJsonArray("conflictingWords")) {
            if (Arrays.asList(directions.split("[^a-z]+")).contains(word.getAsString())) {
                words.add(word);
            }
        }
        if (!acknowledged.contains("DIRECTIONS") && words.size() > 0) {
            warnings.add("directions", words);
        }
        return warnings.size() == 0 ? null : warnings;
    }

    private static JsonObject validation(JsonObject warnings, Integer id) {
        JsonObject validation = new JsonObject();
        validation.add("warnings", warnings == null ? JsonNull.INSTANCE : warnings);
        if (id != null) {
            validation.addProperty("id", id);
        }
        return validation;
    }

    private static void copyAuthorization(JsonObject post, JsonObject rx) {
        for (String key : Arrays.asList("vetId", "directions", "expirationDate", "quantityPerFill", "refills", "clientNote",
                "pharmacyNote", "clientChoice", "errorAcknowledgeReason", "autoshipFrequency", "futureShipDate")) {
            if (post.has(key)) {
                rx.add(key, post.get(key));
            }
        }
    }

    private static void requireStatus(JsonObject rx, String status) {
        if (!str(rx, "status").equals(status)) {
            throw new HttpError(409, "prescription is " + str(rx, "status") + ", not " + status);
        }
    }

    // ---- shapes the app reads ----

    private JsonObject rxListView(JsonObject rx) {
        JsonObject client = find("clients", str(rx, "clientId"));
        JsonObject pet = find("pets", str(rx, "petId"));
        JsonObject product = find("products", str(rx, "productId"));
        JsonObject view = new JsonObject();
        view.add("id", rx.get("id"));
        view.addProperty("clientName", str(client, "firstName") + " " + str(client, "lastName"));
        view.add("clientFirstName", client.get("firstName"));
        view.add("clientLastName", client.get("lastName"));
        view.add("petName", pet.get("name"));
        view.add("productName", product.get("title"));
        view.add("speciesCode", pet.get("speciesId"));
        view.add("autoShippable", rx.get("autoShippable"));
        view.add("status", rx.get("status"));
        view.addProperty("dosage", str(lookup(product.getAsJsonArray("dosages"), str(rx, "dosageId")), "displayValue"));
        view.addProperty("weight", Double.parseDouble(str(pet, "weight").isEmpty() ? "0" : str(pet, "weight")));
        view.add("productStatus", product.get("status"));
        return view;
    }

    private JsonObject rxDetail(JsonObject rx) {
        JsonObject client = find("clients", str(rx, "clientId"));
        JsonObject product = find("products", str(rx, "productId"));
        JsonObject detail = rx.deepCopy();
        detail.add("client", simple(client.get("id").getAsString(), str(client, "lastName") + ", " + str(client, "firstName")));
        detail.add("pet", find("pets", str(rx, "petId")));
        detail.add("product", productDetail(product));
        detail.add("vet", simple(str(rx, "vetId"), str(find("vets", str(rx, "vetId")), "displayValue")));
        JsonObject dosage = lookup(product.getAsJsonArray("dosages"), str(rx, "dosageId"));
        detail.add("dosage", dosage == null ? JsonNull.INSTANCE : simple(str(dosage, "id"), str(dosage, "displayValue")));
        JsonArray quantities = product.getAsJsonObject("quantities").getAsJsonArray(str(rx, "dosageId"));
        JsonObject quantity = null;
        for (JsonElement e : quantities == null ? new JsonArray() : quantities) {
            if (str(e.getAsJsonObject(), "code").equals(str(rx, "quantityId"))) {
                quantity = e.getAsJsonObject();
            }
        }
        detail.add("quantity", quantity == null ? JsonNull.INSTANCE : simple(str(quantity, "code"), str(quantity, "name")));
        JsonObject flavor = lookup(product.getAsJsonArray("flavors"), str(rx, "flavorId"));
        detail.add("flavor", flavor == null ? JsonNull.INSTANCE : simple(str(flavor, "id"), str(flavor, "displayValue")));
        return detail;
    }

    private static JsonObject productDetail(JsonObject product) {
        JsonObject detail = product.deepCopy();
        for (String key : Arrays.asList("speciesIds", "weightRange", "conflictingWords", "refillDefault", "dosages", "quantities", "flavors", "active")) {
            detail.remove(key);
        }
        return detail;
    }

    private static JsonObject productStub(JsonObject product) {
        JsonObject stub = new JsonObject();
        stub.addProperty("id", product.get("id").getAsString());
        stub.add("displayValue", product.get("title"));
        stub.addProperty("displayOrder", 0);
        stub.add("active", product.get("active"));
        stub.add("sku", product.get("sku"));
        stub.add("detail", product.get("type"));
        stub.add("status", product.get("status"));
        stub.add("rxApprovalType", product.get("rxApprovalType"));
        return stub;
    }

    private static JsonObject clientStub(JsonObject client) {
        JsonObject stub = new JsonObject();
        stub.addProperty("id", client.get("id").getAsString());
        stub.addProperty("displayValue", str(client, "lastName") + ", " + str(client, "firstName"));
        stub.addProperty("displayOrder", 0);
        stub.addProperty("active", true);
        stub.add("email", client.get("emailAddress"));
        stub.add("phone", client.get("phoneNumber"));
        stub.addProperty("detail", "");
        return stub;
    }

    private JsonObject patientStub(JsonObject pet) {
        JsonObject stub = new JsonObject();
        stub.addProperty("id", pet.get("id").getAsString());
        stub.add("displayValue", pet.get("name"));
        stub.addProperty("displayOrder", 0);
        stub.add("active", pet.get("active"));
        String weight = str(pet, "weight");
        if (!weight.isEmpty()) {
            stub.addProperty("weight", Double.parseDouble(weight));
        }
        stub.add("speciesId", pet.get("speciesId"));
        stub.add("breedId", pet.get("breedId"));
        JsonArray breeds = object(data, "breeds").getAsJsonArray(str(pet, "speciesId"));
        JsonObject breed = breeds == null ? null : lookup(breeds, str(pet, "breedId"));
        stub.addProperty("breedName", breed == null ? null : str(breed, "displayValue"));
        String sex = str(pet, "sex");
        stub.addProperty("sex", sex.equals("M") ? "Male" : sex.equals("F") ? "Female" : "Unknown");
        stub.add("birthDate", pet.get("birthDate"));
        stub.addProperty("detail", "");
        return stub;
    }

    // ---- helpers ----

    private static JsonObject item(JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.add("item", value);
        return reply;
    }

    private static JsonObject items(JsonArray values) {
        JsonObject reply = new JsonObject();
        reply.add("items", values);
        return reply;
    }

    private static JsonObject id(long id) {
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        return reply;
    }

    private static JsonObject simple(String id, String displayValue) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("displayValue", displayValue);
        return item;
    }

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private static JsonObject object(JsonObject parent, String name) {
        if (!parent.has(name)) {
            parent.add(name, new JsonObject());
        }
        return parent.getAsJsonObject(name);
    }

    private JsonObject user(String username) {
        for (JsonElement e : list("users")) {
            if (str(e.getAsJsonObject(), "username").equals(username)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject find(String collection, String id) {
        JsonObject found = lookup(list(collection), id);
        if (found == null) {
            throw new HttpError(404, "no " + collection + " " + id);
        }
        return found;
    }

    private static JsonObject lookup(JsonArray items, String id) {
        for (JsonElement e : items) {
            JsonElement itemId = e.getAsJsonObject().get("id");
            if (itemId != null && !itemId.isJsonNull() && itemId.getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean contains(JsonObject o, String key, String filter) {
        return filter == null || str(o, key).toLowerCase(Locale.US).contains(filter.toLowerCase(Locale.US));
    }

    private static boolean equalsIfGiven(JsonObject o, String key, String filter) {
        return filter == null || str(o, key).equals(filter);
    }

    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
