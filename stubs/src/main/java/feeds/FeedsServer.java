/*
 * Stands in for the app's backend (the feeds API at the base URL and the URLs that Remote Config
 * names), which can't be had here. A JDK HttpServer on 127.0.0.1 answers the app's Retrofit calls
 * from a folder of JSON content files: usage `FeedsServer <port> <content folder>`, base URL
 * http://127.0.0.1:<port>/api/ (README.md, "Feeds server", describes the folder).
 */
package feeds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FeedsServer {
    static final int PAGE_SIZE = 10;
    /** Query parameters that filter a list, and the item fields they compare with. */
    static final Map<String, List<String>> FILTERS = new LinkedHashMap<>();
    static {
        List<String> category = List.of("category", "category_id", "cat", "n_category_id", "n_pcategory_id", "n_category_name", "n_pcategory_name");
        FILTERS.put("type", List.of("type", "n_type"));
        FILTERS.put("cat", category);
        FILTERS.put("category", category);
        FILTERS.put("cid", category);
    }
    final Path root;
    /** Counts posted per key: reactions by content key, poll votes by poll id. */
    final Map<String, Map<String, Integer>> counts = new ConcurrentHashMap<>();
    /** One-time codes issued per user id, until checked. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final SecureRandom random = new SecureRandom();
    /** The sign-in SDK's calls besides the code: they work on the session of a signed-in user. */
    static final List<String> SESSION_CALLS = List.of("socialLogin", "getUserDetails", "editProfile", "updateDetails", "logout");
    /** Signed-in users by user id: their session fields (the SDK's UserSession). */
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** The answers posted per user and quiz: option id by question id. */
    final Map<String, Map<String, String>> answers = new ConcurrentHashMap<>();
    /** The seconds spent per user and quiz (each answer's ques_balance_time): by question id. */
    final Map<String, Map<String, String>> times = new ConcurrentHashMap<>();
    /** The first cpageno that each caller (a path with its other parameters) asked for: its first page. */
    final Map<String, Integer> firstPages = new ConcurrentHashMap<>();

    FeedsServer(Path root) { this.root = root; }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: FeedsServer <port> <content folder>");
            System.exit(2);
        }
        FeedsServer feeds = new FeedsServer(Path.of(args[1]).toAbsolutePath());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/api/", feeds::handle);
        server.start();
        System.out.println("feeds server: http://127.0.0.1:" + server.getAddress().getPort() + "/api/ from " + feeds.root);
    }

    void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            String posted = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object json = null;
            if (posted.trim().startsWith("{")) json = Json.parse(posted); else q.putAll(params(posted));
            String last = path.substring(path.lastIndexOf('/') + 1);
            if (path.contains("..")) body = null;
            else if (last.equals("react")) body = react(q);
            else if (last.equals("cast_snapost")) body = vote(q);
            else if (last.equals("otp_send") || last.equals("otp_verify")) body = otp(last.equals("otp_send"), json, q);
            else if (SESSION_CALLS.contains(last)) body = session(last, json);
            else if (last.equals("deeplink") && q.containsKey("url")) body = deeplink(path, q.get("url"));
            else if (json instanceof Map && ((Map<?, ?>) json).containsKey("question_info")) body = score(path, (Map<?, ?>) json);
            else body = content(path, q);
            if (body == null) { status = 404; body = status(404, "not found"); }
            else if (body instanceof Integer) { status = (Integer) body; body = status(status, "refused"); }
        } catch (RuntimeException e) {
            status = 400;
            body = status(400, String.valueOf(e.getMessage()));
        }
        if (status != 200) System.out.println("feeds server: " + status + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
        byte[] out = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    static Map<String, String> params(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static Map<String, Object> status(Object code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status_code", code);
        m.put("status_message", message);
        return m;
    }

    Object read(Path file) {
        try {
            return Files.isRegularFile(file) ? Json.parse(Files.readString(file)) : null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * GET <path>: the file <path>.json; with id (or cid) and a folder <path>/, the file
     * <path>/<id>.json. Then the first array of objects in it is filtered by type/cat/category
     * (and cid where it was no lookup) on the FILTERS fields that its items carry, searched by
     * key, and paged by cpageno (a caller's first page, 0 or 1, gives the first items) or start/end;
     * type=played with uuid keeps the quizzes that uuid posted results for, with its last_score and, where its
     * answers carried their times, time_taken.
     */
    Object content(String path, Map<String, String> q) {
        Path dir = root.resolve(path);
        Object doc = read(root.resolve(path + ".json"));
        String lookup = Files.isDirectory(dir) ? (q.containsKey("id") ? "id" : q.containsKey("cid") ? "cid" : null) : null;
        if (lookup != null) doc = read(dir.resolve(q.get(lookup) + ".json"));
        if (doc == null) return null;
        List<Object> list = firstList(doc);
        if (list == null) return doc;
        List<Object> items = new ArrayList<>(list);
        for (Map.Entry<String, List<String>> f : FILTERS.entrySet()) {
            String v = q.get(f.getKey());
            if (v == null || v.isEmpty() || v.equalsIgnoreCase("all") || f.getKey().equals(lookup)
                    || items.stream().noneMatch(it -> fieldMatches(it, f.getValue(), null))) continue;
            items.removeIf(it -> !fieldMatches(it, f.getValue(), v));
        }
        String key = q.getOrDefault("key", q.get("q"));
        if (key != null && !key.isEmpty()) items.removeIf(it -> !Json.write(strings(it, new StringBuilder())).toLowerCase().contains(key.toLowerCase()));
        if ("played".equals(q.get("type")) && q.get("uuid") != null) {
            items.removeIf(it -> !answers.containsKey(q.get("uuid") + "#" + ((Map<?, ?>) it).get("id")));
            items.replaceAll(it -> played(path, q.get("uuid"), (Map<?, ?>) it));
        }
        int from = 0, to = items.size();
        if (q.containsKey("cpageno")) {
            int page = Integer.parseInt(q.get("cpageno"));
            Map<String, String> caller = new LinkedHashMap<>(q);
            caller.remove("cpageno");
            from = Math.max(0, page - firstPages.computeIfAbsent(path + caller, k -> page)) * PAGE_SIZE;
            to = from + PAGE_SIZE;
        } else if (q.containsKey("start")) {
            from = Integer.parseInt(q.get("start"));
            to = q.containsKey("end") ? Integer.parseInt(q.get("end")) : from + PAGE_SIZE;
        }
        items = items.subList(Math.min(from, items.size()), Math.max(Math.min(to, items.size()), Math.min(from, items.size())));
        list.clear();
        list.addAll(items);
        return doc;
    }

    /** GET deeplink?url=LINK: the entry of deeplink.json's list whose url is LINK (its id, type, behaviour, title) as data. */
    Object deeplink(String path, String link) {
        Object doc = read(root.resolve(path + ".json"));
        List<Object> links = doc == null ? null : firstList(doc);
        if (links == null) return null;
        for (Object entry : links) {
            if (!fieldMatches(entry, List.of("url"), link)) continue;
            Map<String, Object> found = status("1", "success");
            found.put("data", entry);
            return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> firstList(Object node) {
        if (node instanceof List) {
            List<Object> l = (List<Object>) node;
            if (!l.isEmpty() && l.get(0) instanceof Map) return l;
            for (Object o : l) { List<Object> found = firstList(o); if (found != null) return found; }
        } else if (node instanceof Map) {
            for (Object o : ((Map<?, ?>) node).values()) { List<Object> found = firstList(o); if (found != null) return found; }
        }
        return null;
    }

    /** Whether item has one of the fields (with the value, unless null). */
    static boolean fieldMatches(Object item, List<String> fields, String value) {
        if (!(item instanceof Map)) return false;
        for (String f : fields) {
            Object v = ((Map<?, ?>) item).get(f);
            if (v != null && (value == null || value.equalsIgnoreCase(String.valueOf(v)))) return true;
        }
        return false;
    }

    static StringBuilder strings(Object node, StringBuilder sb) {
        if (node instanceof String) sb.append(node).append('\n');
        else if (node instanceof Map) for (Object o : ((Map<?, ?>) node).values()) strings(o, sb);
        else if (node instanceof List) for (Object o : (List<?>) node) strings(o, sb);
        return sb;
    }

    static final List<String> REACTIONS = List.of("like", "heart", "heart_eyes", "haha", "shocked", "sad", "angry");

    /** GET react?id=KEY gives the counts of KEY; POST react adds the posted counts to content_meta_type's. */
    Object react(Map<String, String> q) {
        String key = q.containsKey("content_meta_type") ? q.get("content_meta_type") : q.get("id");
        if (key == null) return null;
        boolean post = q.containsKey("content_meta_type");
        Map<String, Integer> c = counts.computeIfAbsent("react:" + key, k -> new ConcurrentHashMap<>());
        // Every reaction is counted from zero, so content that nobody has reacted to gives its seven counts too.
        for (String r : REACTIONS) c.putIfAbsent(r, 0);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("key", key);
        item.put("device_id", q.getOrDefault("device_id", ""));
        int total = 0;
        synchronized (c) {
            if (post) q.forEach((k, v) -> { if (v.matches("-?\\d+")) c.merge(k, Integer.parseInt(v), Integer::sum); });
            for (Map.Entry<String, Integer> e : c.entrySet()) {
                item.put(e.getKey(), post ? (Object) e.getValue() : String.valueOf(e.getValue()));
                total += e.getValue();
            }
        }
        item.put("total", total);
        Map<String, Object> out = status(200, "OK");
        out.put("data", post ? item : List.of(item));
        return out;
    }

    /** cast_snapost?snapost_id=ID&snapost_like=0|1&snapost_dislike=0|1 records the vote and gives its count. */
    Object vote(Map<String, String> q) {
        String id = q.get("snapost_id");
        if (id == null) return null;
        String type = "1".equals(q.get("snapost_like")) ? "snapost_like_count" : "snapost_dislike_count";
        int n = counts.computeIfAbsent("poll:" + id, k -> new ConcurrentHashMap<>()).merge(type, 1, Integer::sum);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", type);
        out.put("count", n);
        out.put("nd_id", id);
        return out;
    }

    /**
     * POST of a quiz result ({quiz_id, uid, question_info: [{ques_id, option_id, ques_balance_time}]}) to
     * <folder>/<name>: scored against the quiz <folder>/detail/<quiz_id>.json, whose options carry correct_answer.
     * The app posts one question at a time: the score counts all the answers that the user (uid) posted for the
     * quiz so far. ques_balance_time is the question's time less the time left: the seconds spent on it.
     */
    Object score(String path, Map<?, ?> result) {
        String folder = path.contains("/") ? path.substring(0, path.lastIndexOf('/') + 1) : "";
        Object quiz = read(root.resolve(folder + "detail").resolve(result.get("quiz_id") + ".json"));
        if (quiz == null) return null;
        Map<String, String> right = new LinkedHashMap<>();
        collectAnswers(quiz, right);
        Map<String, String> given = answers.computeIfAbsent(result.get("uid") + "#" + result.get("quiz_id"), k -> new ConcurrentHashMap<>());
        Map<String, String> spent = times.computeIfAbsent(result.get("uid") + "#" + result.get("quiz_id"), k -> new ConcurrentHashMap<>());
        for (Object a : (List<?>) result.get("question_info")) {
            Map<?, ?> answer = (Map<?, ?>) a;
            given.put(String.valueOf(answer.get("ques_id")), String.valueOf(answer.get("option_id")));
            if (answer.get("ques_balance_time") != null) spent.put(String.valueOf(answer.get("ques_id")), String.valueOf(answer.get("ques_balance_time")));
        }
        int correct = correct(given, right);
        Map<String, Object> out = status("1", "success");
        out.put("data", List.of());
        out.put("total_question_count", String.valueOf(right.size()));
        out.put("total_correct_ans_count", String.valueOf(correct));
        out.put("quiz_result_message", correct + "/" + right.size());
        return out;
    }

    static int correct(Map<String, String> given, Map<String, String> right) {
        int correct = 0;
        for (Map.Entry<String, String> answer : given.entrySet()) {
            if (answer.getValue().equals(right.get(answer.getKey()))) correct++;
        }
        return correct;
    }

    /** A played quiz of the list at path: its item with the user's last_score (and time_taken, the seconds spent). */
    Map<String, Object> played(String path, String uid, Map<?, ?> quiz) {
        String folder = path.contains("/") ? path.substring(0, path.lastIndexOf('/') + 1) : "";
        Map<String, String> right = new LinkedHashMap<>();
        collectAnswers(read(root.resolve(folder + "detail").resolve(quiz.get("id") + ".json")), right);
        Map<String, Object> out = new LinkedHashMap<>();
        quiz.forEach((k, v) -> out.put(String.valueOf(k), v));
        out.put("last_score", String.valueOf(correct(answers.get(uid + "#" + quiz.get("id")), right)));
        Map<String, String> spent = times.get(uid + "#" + quiz.get("id"));
        if (spent != null && !spent.isEmpty()) out.put("time_taken", String.valueOf(spent.values().stream().mapToInt(Integer::parseInt).sum()));
        return out;
    }

    static void collectAnswers(Object node, Map<String, String> right) {
        if (node instanceof List) for (Object o : (List<?>) node) collectAnswers(o, right);
        if (!(node instanceof Map)) return;
        Map<?, ?> m = (Map<?, ?>) node;
        if (m.get("ques_id") != null && m.get("quiz_answer_option") instanceof List) {
            for (Object o : (List<?>) m.get("quiz_answer_option")) {
                Object c = ((Map<?, ?>) o).get("correct_answer");
                if ("1".equals(String.valueOf(c)) || "true".equalsIgnoreCase(String.valueOf(c)) || "yes".equalsIgnoreCase(String.valueOf(c)))
                    right.put(String.valueOf(m.get("ques_id")), String.valueOf(((Map<?, ?>) o).get("ans_id")));
            }
        } else for (Object o : m.values()) collectAnswers(o, right);
    }

    /**
     * otp_send issues a four-digit code (the length the sign-in screen's code field takes) for the posted
     * user_id (printed on the server's output in place of the text message); otp_verify checks user_id's
     * otp_code once and signs the user in: data holds the session (authtoken, also as token). The
     * answers carry the sign-in SDK's fields too.
     */
    Object otp(boolean send, Object json, Map<String, String> q) {
        Map<String, String> f = new LinkedHashMap<>(q);
        if (json instanceof Map) ((Map<?, ?>) json).forEach((k, v) -> f.put(String.valueOf(k), String.valueOf(v)));
        String user = f.getOrDefault("user_id", f.get("userId"));
        if (user == null) return 400;
        Map<String, Object> out = sso("OK");
        out.put("isUserExist", users.containsKey(user) ? "1" : "0");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user);
        out.put("data", data);
        if (send) {
            String code = String.format("%04d", random.nextInt(10_000));
            codes.put(user, code);
            System.out.println("one-time code for " + user + ": " + code);
            return out;
        }
        String given = f.getOrDefault("otp_code", f.get("otpCode"));
        if (given == null || !codes.remove(user, given)) throw new IllegalArgumentException("Invalid OTP");
        data.putAll(signIn(user, user.contains("@") ? "mail" : "mobileNumber"));
        data.put("token", data.get("authtoken"));
        return out;
    }

    /** A session for user (kept or new) with a fresh auth token. */
    Map<String, Object> signIn(String user, String contactKey) {
        Map<String, Object> session = users.computeIfAbsent(user, u -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", UUID.randomUUID().toString());
            m.put("userID", u);
            m.put(contactKey, u);
            m.put("firstName", "");
            m.put("lastName", "");
            m.put("status", "1");
            m.put("sessionName", "SESS");
            return m;
        });
        session.put("authtoken", UUID.randomUUID().toString());
        session.put("sessid", UUID.randomUUID().toString());
        return session;
    }

    /**
     * socialLogin signs the posted userId in; the other calls need the user's current authtoken:
     * logout ends it, editProfile and updateDetails store the posted profile fields, and each answers
     * with the session.
     */
    Object session(String call, Object json) {
        Map<?, ?> body = json instanceof Map ? (Map<?, ?>) json : Map.of();
        String user = String.valueOf(body.get("userId"));
        Map<String, Object> out = sso("Success");
        if (call.equals("socialLogin")) {
            out.put("isUserExist", users.containsKey(user) ? "1" : "0");
            Map<String, Object> session = signIn(user, "mail");
            if (body.get("fullname") != null) session.put("firstName", body.get("fullname"));
            out.put("data", session);
            return out;
        }
        Map<String, Object> session = users.get(user);
        if (session == null || !session.get("authtoken").equals(body.get("authtoken"))) return 401;
        if (call.equals("logout")) {
            session.put("authtoken", UUID.randomUUID().toString());
            return out;
        }
        for (String key : new String[]{"firstName", "lastName", "dob", "address", "profileImage", "gender"}) {
            if (body.containsKey(key)) session.put(key.equals("profileImage") ? "userPicture" : key.equals("gender") ? "userGender" : key, body.get(key));
        }
        if (call.equals("updateDetails")) {
            session.put("firstName", body.get("fullname"));
            String contact = String.valueOf(body.get("phonemail"));
            session.put(contact.contains("@") ? "mail" : "mobileNumber", contact);
        }
        out.put("data", session);
        return out;
    }

    /** An answer with the feeds' status fields and the sign-in SDK's (statusCode, statusMessage). */
    static Map<String, Object> sso(String message) {
        Map<String, Object> m = status(200, message);
        m.put("statusCode", "200");
        m.put("statusMessage", message);
        return m;
    }
}
