// Stands in for the school's API server that GoToSchoolApiService calls: every path it declares, served on this machine.
package com.calvedex.gotoschoolstu.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A small working replacement for the school's API: accounts, classes, the teachers' tasks, the
 * reading and music libraries, the error book, growth-show posts and notices. Everything starts
 * from data/school.json and lives in memory; what a call stores is what later calls read. Answers
 * carry code 200 on success, 401 for a missing or unknown token, and a Chinese message.
 */
public final class SchoolServer {

    private static final String KEY = "REPLACE_WITH_KEY";
    private static final int PAGE = 10;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Paths answered without a token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("Index/login", "Index/register",
            "Index/sendSMS", "Index/send_code", "Index/resetpwd_code", "Index/resetpwd", "User/check_update"));

    interface Handler {
        JsonObject handle(Req r, JsonObject me) throws Exception;
    }

    private final HttpServer http;
    private final File fileDir;
    private final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Plain token part -> uid. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Mobile -> {code, expiry millis}. */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    /** Mobile -> picture code. */
    private final Map<String, String> imageCodes = new HashMap<>();
    /** "uid:taskId" -> the student's submission of that task. */
    private final Map<String, JsonObject> done = new HashMap<>();
    /** "uid:taskId" -> songs heard for an ear-training task; "uid:" -> every song heard. */
    private final Map<String, Set<String>> heard = new HashMap<>();
    /** "uid:tq_id" -> recordings uploaded for that question. */
    private final Map<String, Set<String>> recordings = new HashMap<>();
    /** Readings of textbook lessons (type 1) and picture books (type 2): the "my works" list. */
    private final JsonArray works = new JsonArray();
    private final JsonArray feedback = new JsonArray();
    private final Random random = new SecureRandom();
    private int nextId = 10000;

    private SchoolServer(int port) throws IOException {
        db = loadData();
        fileDir = Files.createTempDirectory("school-files").toFile();
        fileDir.deleteOnExit();
        for (Map.Entry<String, int[]> f : fileNames(db, new HashMap<String, int[]>()).entrySet()) {
            write(new File(fileDir, f.getKey()), Media.make(f.getKey(), f.getValue()[0], f.getValue()[1]));
        }
        register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        SchoolServer server = start(port);
        System.out.println("学校接口替身已启动: http://127.0.0.1:" + server.port() + "/  (文件目录 " + server.fileDir + ")");
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static SchoolServer start(int port) {
        try {
            return new SchoolServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        File[] files = fileDir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            f.delete();
        }
        fileDir.delete();
    }

    // ---------------------------------------------------------------- plumbing

    private static JsonObject loadData() throws IOException {
        InputStream in = SchoolServer.class.getResourceAsStream("/school.json");
        for (String p : new String[]{"stubs/server/data/school.json", "data/school.json"}) {
            if (in == null && new File(p).isFile()) {
                in = new FileInputStream(p);
            }
        }
        if (in == null) {
            throw new IOException("school.json not found (classpath or stubs/server/data/school.json)");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** The files the data names, each with its picture size: a page's is the w and h its spots are given against. */
    private static Map<String, int[]> fileNames(JsonElement e, Map<String, int[]> out) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                fileNames(m.getValue(), out);
            }
            if (o.has("img") && o.has("answer")) {
                JsonObject size = o.getAsJsonArray("answer").get(0).getAsJsonObject()
                        .getAsJsonObject("coordinate").getAsJsonObject("point3");
                out.put(s(o, "img").substring(7), new int[]{num(s(size, "w"), 64), num(s(size, "h"), 64)});
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                fileNames(x, out);
            }
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/files/")) {
            out.putIfAbsent(e.getAsString().substring(7), new int[]{64, 64});
        }
        return out;
    }

    private static void write(File f, byte[] data) throws IOException {
        f.deleteOnExit();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File f = new File(fileDir, new File(path.substring(7)).getName());
                if (f.isFile()) {
                    send(ex, 200, Media.type(f.getName()), Files.readAllBytes(f.toPath()));
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.matches("/admin/Common/show/id/\\d+\\.html")) { // the pages the app shows in its web view
                JsonObject page = find("pages", "id", path.replaceAll("\\D", ""));
                String html = page == null ? "页面不存在" : "<h3>" + s(page, "title") + "</h3><p>" + s(page, "content") + "</p>";
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req(ex);
            String key = path.replaceFirst("^/+", "");
            if (key.equals("Index/image_code")) {
                send(ex, 200, "image/png", imageCode(r));
                return;
            }
            JsonObject res;
            synchronized (this) {
                Handler h = routes.get(key);
                JsonObject me = r.token == null ? null : user(tokens.get(r.token));
                if (h == null) {
                    res = fail(404, "接口不存在");
                } else if (me == null && !OPEN.contains(key)) {
                    res = fail(401, "登录已失效，请重新登录");
                } else {
                    res = h.handle(r, me);
                }
                res = absolute(res.deepCopy(), "http://" + r.host).getAsJsonObject();
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(fail(500, "服务器开小差了，请稍后再试")).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** Turns the stored "/files/x" names into addresses on the host the app used. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(absolute(m.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private String saveUpload(Req.Upload up) throws IOException {
        String name = "u" + id() + "_" + up.name.replaceAll("[^A-Za-z0-9._-]", "_");
        write(new File(fileDir, name), up.data);
        return "/files/" + name;
    }

    // ---------------------------------------------------------------- json helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                j.add(k, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                j.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                j.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                j.addProperty(k, (Boolean) v);
            } else {
                j.addProperty(k, v.toString());
            }
        }
        return j;
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject j = o("code", 200, "message", message);
        if (data != null) {
            j.add("data", data);
        }
        return j;
    }

    static JsonObject ok(String message) {
        return ok(message, null);
    }

    static JsonObject fail(int code, String message) {
        return o("code", code, "message", message);
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The request's answer_info as a JSON object, or null when it is missing or not one. */
    static JsonObject answerInfo(Req r) {
        try {
            return new JsonParser().parse(r.get("answer_info")).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private List<JsonObject> list(String name) {
        return objects(db, name);
    }

    private static List<JsonObject> objects(JsonObject j, String key) {
        return j != null && j.has(key) && j.get(key).isJsonArray() ? objects(j.getAsJsonArray(key)) : new ArrayList<JsonObject>();
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject find(String name, String key, String value) {
        for (JsonObject j : list(name)) {
            if (s(j, key).equals(value)) {
                return j;
            }
        }
        return null;
    }

    private static boolean contains(JsonObject j, String key, String value) {
        return j.has(key) && j.getAsJsonArray(key).contains(new JsonPrimitive(value));
    }

    private static JsonArray page(List<JsonObject> items, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(1, page) - 1) * size; i < items.size() && i < Math.max(1, page) * size; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static JsonArray rows(List<JsonObject> items, int perRow, JsonObject extra) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < items.size(); i += perRow) {
            JsonArray books = new JsonArray();
            for (int k = i; k < i + perRow && k < items.size(); k++) {
                books.add(items.get(k));
            }
            JsonObject row = extra == null ? new JsonObject() : extra.deepCopy();
            row.add("book", books);
            out.add(row);
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items, final String timeKey) {
        Collections.sort(items, (a, b) -> s(b, timeKey).compareTo(s(a, timeKey)));
        return items;
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    private static int average(List<Integer> scores) {
        if (scores.isEmpty()) {
            return 0;
        }
        long sum = 0;
        for (int v : scores) {
            sum += v;
        }
        return (int) (sum / scores.size());
    }

    // ---------------------------------------------------------------- school lookups

    private JsonObject user(String uid) {
        return uid == null ? null : find("users", "uid", uid);
    }

    private static String uid(JsonObject me) {
        return s(me, "uid");
    }

    private static String name(JsonObject u) {
        if (u == null) {
            return "";
        }
        String n = s(u, "username");
        return !n.isEmpty() ? n : !s(u, "english_name").isEmpty() ? s(u, "english_name") : "同学" + s(u, "mobile").replaceAll(".*(\\d{4})$", "$1");
    }

    private static boolean inClass(JsonObject me, String classId) {
        return contains(me, "classes", classId);
    }

    /** A task of one of the student's classes, or null. */
    private JsonObject myTask(JsonObject me, String taskId, int... genres) {
        JsonObject t = find("tasks", "id", taskId);
        if (t == null || !inClass(me, s(t, "class_id"))) {
            return null;
        }
        for (int g : genres) {
            if (num(s(t, "genre"), 0) == g) {
                return t;
            }
        }
        return genres.length == 0 ? t : null;
    }

    /** The student's submission of the task; a creative task counts as done once its post exists. */
    private JsonObject submission(String uid, JsonObject task) {
        if (num(s(task, "genre"), 0) == 7) {
            for (JsonObject p : list("posts")) {
                if (s(p, "user_id").equals(uid) && s(p, "task_id").equals(s(task, "id"))) {
                    return o("score", 100, "time", s(p, "createtime"), "teacher_remark", "");
                }
            }
            return null;
        }
        return done.get(uid + ":" + s(task, "id"));
    }

    private JsonObject lesson(String id) {
        return find("lessons", "id", id);
    }

    // ---------------------------------------------------------------- routes

    private void register() {
        routes.put("Index/login", this::login);
        routes.put("Index/register", this::register);
        routes.put("Index/sendSMS", this::sendSms);
        routes.put("Index/send_code", this::sendCode);
        routes.put("Index/resetpwd_code", this::checkSmsCode);
        routes.put("Index/resetpwd", this::resetPassword);
        routes.put("Index/feedback", this::feedback);
        routes.put("User/user_info", (r, me) -> ok("获取成功", userEntity(me)));
        routes.put("User/updateuserinfo", this::updateUserInfo);
        routes.put("User/joinclass", this::joinClass);
        routes.put("User/check_update", (r, me) -> ok("获取成功", db.get("app_version")));
        routes.put("User/online_time", this::onlineTime);
        routes.put("Paper/class_list", this::classList);
        routes.put("Paper/paper", this::taskList);
        routes.put("Paper/paper_details", this::paperDetails);
        routes.put("Paper/answer_details", this::paperAnswers);
        routes.put("Paper/save_questions", this::savePaper);
        routes.put("Paper/save_audio", this::saveAudio);
        routes.put("Paper/paper_listen_details_new", this::listenDetails);
        routes.put("Paper/answer_listen_details_new", this::listenAnswers);
        routes.put("Paper/save_questions_listen_new", this::saveListen);
        routes.put("VideoJob/videojob_detail", this::previewDetail);
        routes.put("VideoJob/videojob_start", this::savePreview);
        routes.put("VideoJob/video_answer_datail", this::previewAnswers);
        routes.put("EnjoyMusic/task_detail", this::musicTask);
        routes.put("EnjoyMusic/video_status", this::musicHeard);
        routes.put("EnjoyMusic/test_start", this::musicSubmit);
        routes.put("ErrorBook/index", this::errorBookCounts);
        routes.put("ErrorBook/errorbook_list", this::errorBookList);
        routes.put("ErrorBook/submit_test", this::errorBookSubmit);
        routes.put("Study/level", (r, me) -> ok("获取成功", levels(r.get("id"))));
        routes.put("Study/category", (r, me) -> ok("获取成功", levels("52")));
        routes.put("Study/class_book", this::classBooks);
        routes.put("Study/class_book_huiben", this::pictureBooks);
        routes.put("Study/catalog", this::catalog);
        routes.put("Study/content", this::lessonContent);
        routes.put("Study/HunbenContent", this::pictureBookContent);
        routes.put("Read/show", this::myWorks);
        routes.put("Read/detail", this::workDetail);
        routes.put("Read/test_delete", this::deleteWork);
        routes.put("Album/albumList", (r, me) -> ok("获取成功", albums(me, list("albums"))));
        routes.put("Album/testAlbum", this::albumsOfGrade);
        routes.put("Album/level", (r, me) -> ok("获取成功", db.get("album_levels")));
        routes.put("Album/unit", this::albumUnits);
        routes.put("Album/audio", this::albumAudio);
        routes.put("Album/handle", this::collectAlbum);
        routes.put("Album/handleList", this::myAlbums);
        routes.put("Herlesson/herlesson", this::posts);
        routes.put("Herlesson/insertHerlesson", this::publish);
        routes.put("Herlesson/laud", this::laud);
        routes.put("Herlesson/insertComment", this::comment);
        routes.put("Herlesson/delComment", this::deleteComment);
        routes.put("Herlesson/delHerlesson", this::deletePost);
        routes.put("Herlesson/getHuikeTask", this::taskPost);
        routes.put("Notice/notices", (r, me) -> ok("获取成功", notices(me)));
        routes.put("Notice/read_notice", this::readNotices);
        routes.put("zhibo/school", this::liveKey);
        // the older version's self-study screens
        routes.put("Self/books", (r, me) -> ok("获取成功", booksUnder(r.get("study_id"), null)));
        routes.put("Self/class_books", this::selfClassBooks);
        routes.put("Self/save_score", this::selfSaveScore);
    }

    // ---------------------------------------------------------------- Index: accounts

    private JsonObject login(Req r, JsonObject me) throws Exception {
        String mobile = r.get("mobile");
        String pass = r.get("pass");
        if (mobile.isEmpty() || pass.isEmpty()) {
            return fail(400, "请输入手机号和密码");
        }
        JsonObject u = find("users", "mobile", mobile);
        if (u == null) {
            return fail(400, "该手机号还未注册");
        }
        if (s(u, "pass").isEmpty()) {
            return fail(400, "该账号还没有设置密码，请用验证码登录");
        }
        if (!s(u, "pass").equals(pass)) {
            return fail(400, "手机号或密码错误");
        }
        return loginAnswer(u, "登录成功");
    }

    /** type 1 registers a new number, type 0 logs in with the SMS code; both need the code sendSMS issued. */
    private JsonObject register(Req r, JsonObject me) throws Exception {
        String mobile = r.get("mobile");
        boolean signUp = "1".equals(r.get("type"));
        if (!mobile.matches("1\\d{10}")) {
            return fail(400, "请输入正确的手机号码");
        }
        JsonObject u = find("users", "mobile", mobile);
        if (signUp && u != null) {
            return fail(205, "该手机号已注册，请直接登录");
        }
        if (!signUp && u == null) {
            return fail(400, "该手机号还未注册，请先注册");
        }
        if (!useSmsCode(mobile, r.get("smsCode"), true)) {
            return fail(400, "验证码错误或已过期");
        }
        if (u == null) {
            // sex "0" (a girl): what both apps show while it is not set, and a sex updateUserInfo accepts
            u = o("uid", id(), "mobile", mobile, "pass", "", "username", "", "english_name", "", "sex", "0",
                    "birthday", "", "avatar", "", "group_id", "1", "classes", new JsonArray(), "app_time", "0");
            db.getAsJsonArray("users").add(u);
        }
        return loginAnswer(u, signUp ? "注册成功" : "登录成功");
    }

    /** The token the app decrypts: AES/ECB/PKCS5 of "random|uid", Base64; the random part comes back in the token header. */
    private JsonObject loginAnswer(JsonObject u, String message) throws Exception {
        String plain = new java.math.BigInteger(128, random).toString(16);
        tokens.put(plain, uid(u));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        String token = Base64.getEncoder().encodeToString(
                cipher.doFinal((plain + "|" + uid(u)).getBytes(StandardCharsets.UTF_8)));
        JsonObject school = db.getAsJsonObject("school");
        JsonObject bean = o("uid", uid(u), "token", token, "username", s(u, "username"),
                "english_name", s(u, "english_name"), "avatar", s(u, "avatar"), "birthday", s(u, "birthday"),
                "sex", s(u, "sex"), "school", s(school, "name"), "sid", s(school, "sid"),
                "userInfo", s(u, "username").isEmpty() ? 1 : 0);
        return ok(message, o("message", message, "data", bean));
    }

    private byte[] imageCode(Req r) {
        String code = digits(4);
        synchronized (this) {
            imageCodes.put(r.get("mobile"), code);
        }
        System.out.println("[图形验证码] " + r.get("mobile") + " : " + code);
        return Media.codeImage(code);
    }

    /** type 1: login or register, type 2: forgotten password (number must exist). Needs the picture code first. */
    private JsonObject sendSms(Req r, JsonObject me) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return fail(400, "请输入正确的手机号码");
        }
        String expected = imageCodes.remove(mobile);
        if (expected == null) {
            return fail(400, "请先获取图形验证码");
        }
        if (!expected.equalsIgnoreCase(r.get("image_code"))) {
            return fail(400, "图形验证码错误，请重新获取");
        }
        return sendCode(r, me);
    }

    /** The older app's SMS request: the same code, without a picture code. */
    private JsonObject sendCode(Req r, JsonObject me) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return fail(400, "请输入正确的手机号码");
        }
        if ("2".equals(r.get("type")) && find("users", "mobile", mobile) == null) {
            return fail(400, "该手机号还未注册");
        }
        String code = digits(6);
        smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60 * 1000)});
        System.out.println("[短信] 发送到 " + mobile + " 的验证码: " + code + " (10分钟内有效)");
        return ok("验证码已发送");
    }

    private boolean useSmsCode(String mobile, String code, boolean consume) {
        String[] sent = smsCodes.get(mobile);
        if (sent == null || code.isEmpty() || Long.parseLong(sent[1]) < System.currentTimeMillis() || !sent[0].equals(code)) {
            return false;
        }
        if (consume) {
            smsCodes.remove(mobile);
        }
        return true;
    }

    private JsonObject checkSmsCode(Req r, JsonObject me) {
        if (find("users", "mobile", r.get("mobile")) == null) {
            return fail(400, "该手机号还未注册");
        }
        return useSmsCode(r.get("mobile"), r.get("smsCode"), false) ? ok("验证成功") : fail(400, "验证码错误或已过期");
    }

    /** With the SMS code, or without one by the logged-in owner of the number. */
    private JsonObject resetPassword(Req r, JsonObject me) {
        JsonObject u = find("users", "mobile", r.get("mobile"));
        if (u == null) {
            return fail(400, "该手机号还未注册");
        }
        String pass = r.get("pass");
        if (pass.length() < 6) {
            return fail(400, "密码至少需要6位");
        }
        String code = r.get("smsCode");
        boolean owner = code.isEmpty() && me != null && uid(me).equals(uid(u));
        if (!owner && !useSmsCode(r.get("mobile"), code, true)) {
            return fail(400, "验证码错误或已过期");
        }
        u.addProperty("pass", pass);
        return ok("密码设置成功");
    }

    private JsonObject feedback(Req r, JsonObject me) throws IOException {
        if (r.get("content").isEmpty()) {
            return fail(400, "请填写反馈内容");
        }
        Req.Upload pic = r.files.get("avatar");
        JsonObject f = o("id", id(), "uid", uid(me), "content", r.get("content"), "contact", r.get("contact"),
                "img", pic == null ? "" : saveUpload(pic), "time", now());
        feedback.add(f);
        System.out.println("[反馈] " + f);
        return ok("提交成功，感谢您的反馈");
    }

    // ---------------------------------------------------------------- User

    private JsonObject userEntity(JsonObject me) {
        JsonArray school = new JsonArray();
        for (JsonElement c : me.getAsJsonArray("classes")) {
            JsonObject cls = find("classes", "id", c.getAsString());
            school.add(o("cid", s(cls, "id"), "class_name", s(cls, "name"),
                    "school_name", s(db.getAsJsonObject("school"), "name"), "teacher_name", s(cls, "teacher_name")));
        }
        float stars = 0;
        int excellent = 0;
        for (JsonObject t : list("tasks")) {
            JsonObject sub = inClass(me, s(t, "class_id")) ? submission(uid(me), t) : null;
            if (sub != null) {
                int score = num(s(sub, "score"), 0);
                stars += score * 5 / 100f;
                excellent += score >= 90 ? 1 : 0;
            }
        }
        return o("uid", uid(me), "username", s(me, "username"), "english_name", s(me, "english_name"),
                "avatar", s(me, "avatar"), "birthday", s(me, "birthday"), "sex", s(me, "sex"), "mobile", s(me, "mobile"),
                "sid", s(db.getAsJsonObject("school"), "sid"), "group_id", s(me, "group_id"), "app_time", s(me, "app_time"),
                "my_stars", String.valueOf(Math.round(stars)), "excellent_homework", String.valueOf(excellent), "school", school);
    }

    /** Any of username, english_name, sex ("1" boy, "2" girl, "0" girl from the older app), birthday and an "avatar" file. */
    private JsonObject updateUserInfo(Req r, JsonObject me) throws IOException {
        if (r.fields.containsKey("sex") && !Arrays.asList("0", "1", "2").contains(r.get("sex"))) {
            return fail(400, "性别不正确");
        }
        if (r.fields.containsKey("username") && r.get("username").isEmpty()) {
            return fail(400, "请填写中文名");
        }
        boolean changed = false;
        for (String k : new String[]{"username", "english_name", "sex", "birthday"}) {
            if (r.fields.containsKey(k)) {
                me.addProperty(k, r.get(k));
                changed = true;
            }
        }
        Req.Upload avatar = r.files.get("avatar");
        if (avatar != null) {
            me.addProperty("avatar", saveUpload(avatar));
            changed = true;
        }
        // the reply carries the profile as it now is (the older profile screen keeps its avatar)
        return changed ? ok("修改成功", userEntity(me)) : fail(400, "没有需要修改的内容");
    }

    private JsonObject joinClass(Req r, JsonObject me) {
        JsonObject cls = null;
        for (JsonObject c : list("classes")) {
            if (s(c, "code").equalsIgnoreCase(r.get("class_uniqid"))) {
                cls = c;
            }
        }
        if (cls == null) {
            return fail(400, "班级码不存在，请向老师确认");
        }
        if (inClass(me, s(cls, "id"))) {
            return fail(400, "你已经在" + s(cls, "name") + "了");
        }
        me.getAsJsonArray("classes").add(s(cls, "id"));
        return ok("成功加入" + s(cls, "name"));
    }

    private JsonObject onlineTime(Req r, JsonObject me) {
        int t = num(r.get("time"), -1);
        if (t < 0) {
            return fail(400, "时长不正确");
        }
        me.addProperty("app_time", String.valueOf(num(s(me, "app_time"), 0) + t));
        return ok("记录成功");
    }

    private JsonObject classList(Req r, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement c : me.getAsJsonArray("classes")) {
            JsonObject cls = find("classes", "id", c.getAsString());
            boolean unread = false;
            for (JsonObject n : list("notices")) {
                unread |= s(n, "class_id").equals(s(cls, "id")) && !contains(n, "read_by", uid(me));
            }
            out.add(o("id", s(cls, "id"), "name", s(cls, "name"), "notice", unread ? 1 : 0));
        }
        return ok("获取成功", out);
    }

    // ---------------------------------------------------------------- Paper: task list and practice papers

    private JsonObject taskView(JsonObject t, JsonObject me) {
        JsonObject sub = submission(uid(me), t);
        int students = 0;
        int finished = 0;
        for (JsonObject u : list("users")) {
            if (inClass(u, s(t, "class_id"))) {
                students++;
                finished += submission(uid(u), t) != null ? 1 : 0;
            }
        }
        int questions = num(s(t, "genre"), 0) == 3 ? objects(lesson(s(t, "catalog_id")), "pages").size()
                : num(s(t, "genre"), 0) == 9 ? t.getAsJsonArray("audios").size() : objects(t, "questions").size();
        return o("id", s(t, "id"), "paper_id", s(t, "id"), "title", s(t, "title"), "genre", num(s(t, "genre"), 0),
                "type", s(t, "genre"), "job_demand", s(t, "job_demand"), "teacher_message", s(t, "teacher_message"),
                "simg", s(t, "simg"), "publish_time", s(t, "publish_time"), "closing_time", s(t, "closing_time"),
                "classes", s(find("classes", "id", s(t, "class_id")), "name"), "student_id", uid(me),
                "sid", s(db.getAsJsonObject("school"), "sid"), "is_answer", sub != null ? 1 : 2,
                "remaining_time", remainingTime(s(t, "closing_time"), sub != null),
                "student_score", sub != null ? num(s(sub, "score"), 0) : 0,
                "teacher_remark", s(sub, "teacher_remark"), "update_time", s(sub, "time"), "total_score", "100",
                "questions_num", String.valueOf(questions), "total_num_student", String.valueOf(students),
                "done_num_student", String.valueOf(finished), "complete_num", String.valueOf(finished), "is_redo", 0);
    }

    /** What the task list shows of the deadline: done, timed out, or the days or hours left. */
    static String remainingTime(String closingTime, boolean done) {
        if (done) {
            return "已完成";
        }
        try {
            long left = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(closingTime).getTime()
                    - System.currentTimeMillis();
            long hours = left / 3600000;
            return left <= 0 ? "已超时" : hours >= 24 ? hours / 24 + "天" : Math.max(hours, 1) + "小时";
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    /** is_answer 0 all, 1 finished, 2 unfinished; genre 0 all. */
    private JsonObject taskList(Req r, JsonObject me) {
        String classId = r.get("class_id");
        if (!inClass(me, classId)) {
            return fail(403, "你还不在这个班级里");
        }
        int want = num(r.get("is_answer"), 0);
        int genre = num(r.get("genre"), 0);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject t : newestFirst(list("tasks"), "publish_time")) {
            if (!s(t, "class_id").equals(classId) || (genre != 0 && num(s(t, "genre"), 0) != genre)) {
                continue;
            }
            JsonObject v = taskView(t, me);
            if (want == 0 || num(s(v, "is_answer"), 0) == want) {
                items.add(v);
            }
        }
        return ok("获取成功", o("day", now().substring(0, 10), "total_num", String.valueOf(items.size()),
                "paper_list", page(items, num(r.get("page"), 1), PAGE)));
    }

    private JsonObject paperDetails(Req r, JsonObject me) {
        JsonObject t = myTask(me, r.get("test_id"), 2);
        if (t == null) {
            return fail(404, "作业不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : objects(t, "questions")) {
            JsonObject c = q.deepCopy();
            c.remove("answer");
            c.remove("explain");
            out.add(c);
        }
        return ok("获取成功", out);
    }

    private JsonObject paperAnswers(Req r, JsonObject me) {
        JsonObject t = myTask(me, r.get("test_id"), 2);
        JsonObject sub = t == null ? null : submission(uid(me), t);
        if (sub == null) {
            return fail(400, t == null ? "作业不存在" : "还没有提交答案");
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : objects(t, "questions")) {
            JsonObject c = q.deepCopy();
            String mine = s(sub.getAsJsonObject("answers"), s(q, "id"));
            c.addProperty("student_answer", mine);
            c.addProperty("is_right", mine.equalsIgnoreCase(s(q, "answer")) ? "1" : "2");
            c.addProperty("score", s(sub, "score"));
            JsonObject chosen = c.getAsJsonObject("options").getAsJsonObject(mine.toLowerCase(Locale.ROOT));
            if (chosen != null) {
                chosen.addProperty("isSelected", true);
            }
            out.add(c);
        }
        return ok("获取成功", out);
    }

    /** answer_info is {"questionId":"A",...}; the score is the share of right answers, wrong ones go to the error book. */
    private JsonObject savePaper(Req r, JsonObject me) {
        JsonObject t = myTask(me, r.get("test_id"), 2);
        if (t == null) {
            return fail(404, "作业不存在");
        }
        if (submission(uid(me), t) != null) {
            return fail(400, "这项作业已经提交过了");
        }
        JsonObject answers = answerInfo(r);
        if (answers == null) {
            return fail(400, "答案格式不正确");
        }
        List<JsonObject> questions = objects(t, "questions");
        int right = 0;
        for (JsonObject q : questions) {
            String mine = s(answers, s(q, "id")).trim();
            if (mine.isEmpty()) {
                return fail(400, "还有题目没有作答");
            }
            if (mine.equalsIgnoreCase(s(q, "answer"))) {
                right++;
            } else {
                addError(me, t, q, mine.toUpperCase(Locale.ROOT));
            }
        }
        int score = Math.round(100f * right / questions.size());
        done.put(uid(me) + ":" + s(t, "id"), o("score", score, "answers", answers, "start_time", r.get("start_time"),
                "time", now(), "teacher_remark", ""));
        return ok("提交成功，得分" + score + "分");
    }

    private void addError(JsonObject me, JsonObject t, JsonObject q, String answer) {
        for (JsonObject e : list("error_book")) {
            if (s(e, "uid").equals(uid(me)) && s(e, "question_id").equals(s(q, "id")) && !e.get("mastered").getAsBoolean()) {
                e.addProperty("student_answer", answer);
                e.addProperty("test_num", num(s(e, "test_num"), 0) + 1);
                e.addProperty("reviewed", false);
                return;
            }
        }
        db.getAsJsonArray("error_book").add(o("error_book_id", id(), "uid", uid(me), "task_id", s(t, "id"),
                "question_id", q.get("id"), "student_answer", answer, "test_num", 1, "reviewed", false,
                "mastered", false, "ctime", now()));
    }

    /** Stores one recorded answer; tq_id names the question it belongs to. */
    private JsonObject saveAudio(Req r, JsonObject me) throws IOException {
        if (r.files.isEmpty()) {
            return fail(400, "没有收到录音文件");
        }
        String url = saveUpload(r.files.values().iterator().next());
        String key = uid(me) + ":" + r.get("tq_id");
        if (!recordings.containsKey(key)) {
            recordings.put(key, new HashSet<String>());
        }
        Set<String> saved = recordings.get(key);
        saved.add(url);
        return ok("上传成功", o("num", String.valueOf(saved.size()), "tq_id", r.get("tq_id"), "url", url));
    }

    // ---------------------------------------------------------------- point reading: task pages, lessons, picture books, works

    private JsonObject listenDetails(Req r, JsonObject me) {
        JsonObject t = myTask(me, r.get("test_id"), 3);
        if (t == null) {
            return fail(404, "作业不存在");
        }
        return ok("获取成功", lesson(s(t, "catalog_id")).getAsJsonArray("pages").deepCopy());
    }

    /** Pages of a reading target: type 0 a point-reading task, 1 a textbook lesson, 2 a picture book. */
    private JsonArray readingPages(JsonObject me, String type, String target) {
        if ("0".equals(type)) {
            JsonObject t = myTask(me, target, 3);
            return t == null ? null : lesson(s(t, "catalog_id")).getAsJsonArray("pages");
        }
        JsonObject holder = "1".equals(type) ? lesson(target) : "2".equals(type) ? find("books", "id", target) : null;
        return holder == null || !holder.has("pages") ? null : holder.getAsJsonArray("pages");
    }

    /**
     * answer_info is {"pageId":"score,score;url,url",...}: one score and recorded url per sentence
     * (one per page for picture books). The stored score is the mean of all sentence scores.
     */
    private JsonObject saveListen(Req r, JsonObject me) {
        String type = r.get("type");
        String target = r.get("test_id");
        JsonArray pages = readingPages(me, type, target);
        if (pages == null) {
            return fail(404, "0".equals(type) ? "作业不存在" : "课程不存在");
        }
        if ("0".equals(type) && done.containsKey(uid(me) + ":" + target)) {
            return fail(400, "这项作业已经提交过了");
        }
        JsonObject answers = answerInfo(r);
        if (answers == null) {
            return fail(400, "答案格式不正确");
        }
        JsonObject parsed = new JsonObject();
        List<Integer> all = new ArrayList<>();
        for (JsonElement p : pages) {
            String pageId = s(p.getAsJsonObject(), "id");
            String value = s(answers, pageId);
            int cut = value.indexOf(';');
            if (cut < 0) {
                return fail(400, "还有页面没有完成点读");
            }
            JsonArray scores = new JsonArray();
            for (String v : value.substring(0, cut).split(",")) {
                int score = num(v, -1);
                if (score < 0 || score > 100) {
                    return fail(400, "分数不正确");
                }
                scores.add(score);
                all.add(score);
            }
            JsonArray urls = new JsonArray();
            for (String u : value.substring(cut + 1).split(",", -1)) {
                urls.add(u.trim());
            }
            parsed.add(pageId, o("scores", scores, "urls", urls));
        }
        int score = average(all);
        JsonObject rec = o("id", id(), "uid", uid(me), "type", type, "target", target, "score", score,
                "pages", parsed, "start_time", r.get("start_time"), "time", now(), "teacher_remark", "");
        if ("0".equals(type)) {
            done.put(uid(me) + ":" + target, rec);
        } else {
            works.add(rec);
        }
        return ok("提交成功，平均" + score + "分");
    }

    /** The latest reading of the target by the student, or null. */
    private JsonObject lastReading(JsonObject me, String type, String target) {
        if ("0".equals(type)) {
            return done.get(uid(me) + ":" + target);
        }
        JsonObject last = null;
        for (JsonElement w : works) {
            JsonObject rec = w.getAsJsonObject();
            if (s(rec, "uid").equals(uid(me)) && s(rec, "type").equals(type) && s(rec, "target").equals(target)) {
                last = rec;
            }
        }
        return last;
    }

    /** The pages with the student's scores and recordings filled in. */
    private static JsonArray answeredPages(JsonArray pages, JsonObject rec) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pages) {
            JsonObject page = e.getAsJsonObject().deepCopy();
            JsonObject mine = rec.getAsJsonObject("pages").getAsJsonObject(s(page, "id"));
            List<Integer> scores = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            if (mine != null) {
                for (JsonElement v : mine.getAsJsonArray("scores")) {
                    scores.add(v.getAsInt());
                }
                for (JsonElement v : mine.getAsJsonArray("urls")) {
                    urls.add(v.getAsString());
                }
            }
            String first = urls.isEmpty() ? "" : urls.get(0);
            page.addProperty("student_score", num(s(rec, "score"), 0));
            page.addProperty("teacher_remark", s(rec, "teacher_remark"));
            page.addProperty("teacher_message", "");
            page.addProperty("is_read", 1);
            page.addProperty("all_audio_score", average(scores));
            page.addProperty("all_voice_url", first);
            page.addProperty("voice_path", first);
            List<JsonObject> answer = objects(page, "answer");
            for (int j = 0; j < answer.size(); j++) {
                for (JsonObject info : objects(answer.get(j), "info")) {
                    info.addProperty("score", j < scores.size() ? scores.get(j) : 0);
                    String url = j < urls.size() ? urls.get(j) : "";
                    info.addProperty("answer_url", url);
                    info.addProperty("voice_path", url);
                    info.addProperty("voice_path_url", url);
                }
            }
            out.add(page);
        }
        return out;
    }

    private JsonObject listenAnswers(Req r, JsonObject me) {
        String type = r.get("type");
        JsonArray pages = readingPages(me, type, r.get("test_id"));
        JsonObject rec = pages == null ? null : lastReading(me, type, r.get("test_id"));
        if (rec == null) {
            return fail(400, pages == null ? "课程不存在" : "还没有点读记录");
        }
        return ok("获取成功", answeredPages(pages, rec));
    }

    private JsonArray levels(String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject l : list("study_levels")) {
            if (s(l, "parent").equals(parent)) {
                out.add(o("id", s(l, "id"), "title", s(l, "title")));
            }
        }
        return out;
    }

    private List<JsonObject> booksOfLevel(String level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : list("books")) {
            if (s(b, "level").equals(level)) {
                out.add(o("id", s(b, "id"), "title", s(b, "title"), "img", s(b, "img"), "desc", s(b, "desc"),
                        "nature", s(b, "nature"), "page_num", s(b, "page_num"), "word_num", s(b, "word_num"),
                        "type", num(s(b, "type"), 0)));
            }
        }
        return out;
    }

    private JsonObject classBooks(Req r, JsonObject me) {
        return ok("获取成功", rows(booksOfLevel(r.get("study_id")), 3, null));
    }

    private JsonObject pictureBooks(Req r, JsonObject me) {
        JsonObject level = find("study_levels", "id", r.get("id"));
        if (level == null) {
            return fail(404, "级别不存在");
        }
        List<JsonObject> rows = objects(rows(booksOfLevel(r.get("id")), 3, o("img", s(level, "img"))));
        return ok("获取成功", page(rows, num(r.get("page"), 1), 5));
    }

    private JsonObject catalog(Req r, JsonObject me) {
        JsonObject book = find("books", "id", r.get("book_id"));
        if (book == null) {
            return fail(404, "课本不存在");
        }
        JsonArray lessons = new JsonArray();
        for (JsonObject l : list("lessons")) {
            if (s(l, "book_id").equals(s(book, "id"))) {
                lessons.add(o("id", s(l, "id"), "title", s(l, "title"), "img", s(l, "img"),
                        "category", num(s(l, "category"), 0), "evaluating", num(s(l, "evaluating"), 0),
                        "marketing", num(s(l, "marketing"), 0), "is_read", lastReading(me, "1", s(l, "id")) != null ? 1 : 0));
            }
        }
        return ok("获取成功", o("title", s(book, "title"), "img", s(book, "img"), "desc", s(book, "desc"), "data", lessons));
    }

    private JsonObject lessonContent(Req r, JsonObject me) {
        JsonObject l = lesson(r.get("catalog_id"));
        if (l == null) {
            return fail(404, "课程不存在");
        }
        JsonArray pages = l.getAsJsonArray("pages").deepCopy();
        int read = lastReading(me, "1", s(l, "id")) != null ? 1 : 0;
        for (JsonElement p : pages) {
            p.getAsJsonObject().addProperty("is_read", read);
        }
        return ok("获取成功", pages);
    }

    private JsonObject pictureBookContent(Req r, JsonObject me) {
        JsonArray pages = readingPages(me, "2", r.get("book_id"));
        if (pages == null) {
            return fail(404, "绘本不存在");
        }
        JsonObject rec = lastReading(me, "2", r.get("book_id"));
        return ok("获取成功", rec == null ? pages.deepCopy() : answeredPages(pages, rec));
    }

    private JsonObject myWorks(Req r, JsonObject me) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement w : works) {
            JsonObject rec = w.getAsJsonObject();
            if (!s(rec, "uid").equals(uid(me))) {
                continue;
            }
            boolean lessonWork = "1".equals(s(rec, "type"));
            JsonObject l = lessonWork ? lesson(s(rec, "target")) : null;
            JsonObject book = find("books", "id", lessonWork ? s(l, "book_id") : s(rec, "target"));
            int total = 0;
            int right = 0;
            for (Map.Entry<String, JsonElement> p : rec.getAsJsonObject("pages").entrySet()) {
                for (JsonElement v : p.getValue().getAsJsonObject().getAsJsonArray("scores")) {
                    total++;
                    right += v.getAsInt() >= 60 ? 1 : 0;
                }
            }
            items.add(o("id", s(rec, "id"), "book_id", s(book, "id"), "catalog_id", lessonWork ? s(l, "id") : "",
                    "create_time", s(rec, "time"), "score", s(rec, "score"), "task_type", num(s(rec, "type"), 0),
                    "title", lessonWork ? s(book, "title") + " " + s(l, "title") : s(book, "title"),
                    "unit_name", lessonWork ? s(l, "title") : "", "img", lessonWork ? s(l, "img") : s(book, "img"),
                    "total_num", String.valueOf(total), "right_num", String.valueOf(right), "wrong_num", String.valueOf(total - right)));
        }
        return ok("获取成功", page(newestFirst(items, "id"), num(r.get("page"), 1), PAGE));
    }

    private JsonObject ownWork(JsonObject me, String id) {
        for (JsonElement w : works) {
            if (s(w.getAsJsonObject(), "id").equals(id) && s(w.getAsJsonObject(), "uid").equals(uid(me))) {
                return w.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject workDetail(Req r, JsonObject me) {
        JsonObject rec = ownWork(me, r.get("id"));
        if (rec == null) {
            return fail(404, "作品不存在");
        }
        return ok("获取成功", answeredPages(readingPages(me, s(rec, "type"), s(rec, "target")), rec));
    }

    private JsonObject deleteWork(Req r, JsonObject me) {
        JsonObject rec = ownWork(me, r.get("id"));
        if (rec == null) {
            return fail(404, "作品不存在");
        }
        works.remove(rec);
        return ok("删除成功");
    }

    // ---------------------------------------------------------------- VideoJob: preview before class (genre 5) and review (14)

    private JsonObject previewEntity(JsonObject t) {
        return o("id", s(t, "id"), "title", s(t, "title"), "genre", s(t, "genre"), "job_demand", s(t, "job_demand"),
                "simg", s(t, "simg"), "teacher_message", s(t, "teacher_message"),
                "questions", t.getAsJsonArray("questions").deepCopy());
    }

    private JsonObject previewDetail(Req r, JsonObject me) {
        JsonObject t = myTask(me, r.get("test_id"), 5, 14);
        return t == null ? fail(404, "作业不存在") : ok("获取成功", previewEntity(t));
    }

    /** answer_info is {"questionId":"score;recordingUrl",...}; the task score is their mean. */
    private JsonObject savePreview(Req r, JsonObject me) {
        JsonObject t = myTask(me, r.get("test_id"), 5, 14);
        if (t == null) {
            return fail(404, "作业不存在");
        }
        if (submission(uid(me), t) != null) {
            return fail(400, "这项作业已经提交过了");
        }
        JsonObject answers = answerInfo(r);
        if (answers == null) {
            return fail(400, "答案格式不正确");
        }
        JsonObject parsed = new JsonObject();
        List<Integer> scores = new ArrayList<>();
        for (JsonObject q : objects(t, "questions")) {
            String value = s(answers, s(q, "id"));
            int cut = value.indexOf(';');
            int score = cut < 0 ? -1 : num(value.substring(0, cut), -1);
            if (score < 0 || score > 100) {
                return fail(400, "还有题目没有完成");
            }
            scores.add(score);
            parsed.add(s(q, "id"), o("score", score, "url", value.substring(cut + 1)));
        }
        int score = average(scores);
        done.put(uid(me) + ":" + s(t, "id"), o("score", score, "answers", parsed, "time", now(), "teacher_remark", ""));
        return ok("提交成功，得分" + score + "分");
    }

    private JsonObject previewAnswers(Req r, JsonObject me) {
        JsonObject t = myTask(me, r.get("test_id"), 5, 14);
        JsonObject sub = t == null ? null : submission(uid(me), t);
        if (sub == null) {
            return fail(400, t == null ? "作业不存在" : "还没有提交作业");
        }
        JsonObject e = previewEntity(t);
        for (JsonObject q : objects(e, "questions")) {
            JsonObject mine = sub.getAsJsonObject("answers").getAsJsonObject(s(q, "id"));
            q.addProperty("student_socre", s(mine, "score"));
            q.addProperty("answer_url", s(mine, "url"));
        }
        int score = num(s(sub, "score"), 0);
        e.add("student_answer", o("score", score, "star", String.valueOf(score * 5 / 100f),
                "teacher_audio", "", "teacher_remark", s(sub, "teacher_remark")));
        return ok("获取成功", e);
    }

    // ---------------------------------------------------------------- EnjoyMusic: ear-training tasks (genre 9)

    private Set<String> heard(String key) {
        if (!heard.containsKey(key)) {
            heard.put(key, new HashSet<String>());
        }
        return heard.get(key);
    }

    private JsonObject music(JsonObject audio, boolean finished, boolean complete) {
        JsonObject album = find("albums", "album_id", s(audio, "album_id"));
        return o("audio_id", s(audio, "audio_id"), "album_id", s(audio, "album_id"), "title", s(audio, "title"),
                "form", s(audio, "form"), "audio", s(audio, "audio"), "album_image", s(album, "album_image"),
                "label_id", s(audio, "label_id"), "label_name", s(audio, "label_name"),
                "difficulty", s(album, "difficulty"), "age_group", s(album, "age_group"),
                "album_brief", s(album, "album_brief"), "ctime", s(audio, "ctime"),
                "finish", finished ? 1 : 0, "status", complete ? 1 : 0);
    }

    private JsonObject musicTask(Req r, JsonObject me) {
        JsonObject t = myTask(me, r.get("test_id"), 9);
        if (t == null) {
            return fail(404, "作业不存在");
        }
        Set<String> got = heard(uid(me) + ":" + s(t, "id"));
        boolean complete = submission(uid(me), t) != null;
        JsonArray songs = new JsonArray();
        for (JsonElement id : t.getAsJsonArray("audios")) {
            songs.add(music(find("audios", "audio_id", id.getAsString()), got.contains(id.getAsString()), complete));
        }
        return ok("获取成功", o("id", s(t, "id"), "title", s(t, "title"), "genre", 9, "job_demand", s(t, "job_demand"),
                "simg", s(t, "simg"), "teacher_message", s(t, "teacher_message"), "questions", songs));
    }

    private JsonObject musicHeard(Req r, JsonObject me) {
        JsonObject t = myTask(me, r.get("test_id"), 9);
        if (t == null) {
            return fail(404, "作业不存在");
        }
        if (!contains(t, "audios", r.get("question_id"))) {
            return fail(400, "这首歌不在本次作业里");
        }
        heard(uid(me) + ":" + s(t, "id")).add(r.get("question_id"));
        heard(uid(me) + ":").add(r.get("question_id"));
        return ok("已记录");
    }

    private JsonObject musicSubmit(Req r, JsonObject me) {
        JsonObject t = myTask(me, r.get("test_id"), 9);
        if (t == null) {
            return fail(404, "作业不存在");
        }
        if (submission(uid(me), t) != null) {
            return ok("作业已完成");
        }
        Set<String> got = heard(uid(me) + ":" + s(t, "id"));
        for (JsonElement id : t.getAsJsonArray("audios")) {
            if (!got.contains(id.getAsString())) {
                return fail(400, "还有歌曲没有听完");
            }
        }
        done.put(uid(me) + ":" + s(t, "id"), o("score", 100, "time", now(), "teacher_remark", ""));
        return ok("提交成功");
    }

    // ---------------------------------------------------------------- ErrorBook

    private List<JsonObject> myErrors(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list("error_book")) {
            if (s(e, "uid").equals(uid(me))) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject errorBookCounts(Req r, JsonObject me) {
        int open = 0;
        int unreviewed = 0;
        int mastered = 0;
        int today = 0;
        for (JsonObject e : myErrors(me)) {
            boolean m = e.get("mastered").getAsBoolean();
            mastered += m ? 1 : 0;
            open += m ? 0 : 1;
            unreviewed += !m && !e.get("reviewed").getAsBoolean() ? 1 : 0;
            today += s(e, "ctime").startsWith(now().substring(0, 10)) ? 1 : 0;
        }
        return ok("获取成功", o("errorbook_num", String.valueOf(open), "noreview_num", String.valueOf(unreviewed),
                "mastered_num", String.valueOf(mastered), "today_num", String.valueOf(today),
                "is_testbook", open > 0 ? 1 : 0, "is_practice", 0));
    }

    private JsonObject errorBookList(Req r, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonObject e : myErrors(me)) {
            if (e.get("mastered").getAsBoolean()) {
                continue;
            }
            JsonObject q = null;
            for (JsonObject x : objects(find("tasks", "id", s(e, "task_id")), "questions")) {
                q = s(x, "id").equals(s(e, "question_id")) ? x : q;
            }
            if (q != null) {
                out.add(o("error_book_id", s(e, "error_book_id"), "sq_id", s(q, "id"), "title", q.get("title").deepCopy(),
                        "options", q.get("options").deepCopy(), "answer", s(q, "answer"), "explain", s(q, "explain"),
                        "type_question", s(q, "type_question"), "type_question_new", s(q, "type_question_new"),
                        "student_answer", "", "test_num", s(e, "test_num")));
            }
        }
        return ok("获取成功", out);
    }

    /** status 1: the student now masters it (leaves the list); 0: reviewed, stays. */
    private JsonObject errorBookSubmit(Req r, JsonObject me) {
        JsonObject e = null;
        for (JsonObject x : myErrors(me)) {
            e = s(x, "error_book_id").equals(r.get("error_book_id")) ? x : e;
        }
        if (e == null) {
            return fail(404, "错题不存在");
        }
        e.addProperty("reviewed", true);
        e.addProperty("student_answer", r.get("answer"));
        e.addProperty("test_num", num(s(e, "test_num"), 0) + 1);
        if ("1".equals(r.get("status"))) {
            e.addProperty("mastered", true);
            return ok("太棒了，这道题已掌握");
        }
        return ok("已记录，继续加油");
    }

    // ---------------------------------------------------------------- Album: music library

    private JsonArray albums(JsonObject me, List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject a : items) {
            JsonObject c = a.deepCopy();
            c.remove("units");
            c.remove("fans");
            String status = contains(a, "fans", uid(me)) ? "1" : "0";
            c.addProperty("status", status);
            c.addProperty("LoveStatus", status);
            out.add(c);
        }
        return out;
    }

    private JsonObject albumsOfGrade(Req r, JsonObject me) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : list("albums")) {
            if (s(a, "grade_id").equals(r.get("grade_id"))
                    && (r.get("version_id").isEmpty() || s(a, "version_id").equals(r.get("version_id")))) {
                items.add(a);
            }
        }
        List<JsonObject> shown = objects(page(items, num(r.get("page"), 1), PAGE));
        return ok("获取成功", albums(me, shown));
    }

    private JsonObject albumUnits(Req r, JsonObject me) {
        JsonObject a = find("albums", "album_id", r.get("album_id"));
        return a == null ? fail(404, "专辑不存在") : ok("获取成功", a.getAsJsonArray("units").deepCopy());
    }

    /** unit_id "0" lists every song of the album. */
    private JsonObject albumAudio(Req r, JsonObject me) {
        if (find("albums", "album_id", r.get("album_id")) == null) {
            return fail(404, "专辑不存在");
        }
        Set<String> got = heard(uid(me) + ":");
        JsonArray out = new JsonArray();
        for (JsonObject au : list("audios")) {
            if (s(au, "album_id").equals(r.get("album_id"))
                    && (num(r.get("unit_id"), 0) == 0 || s(au, "unit_id").equals(r.get("unit_id")))) {
                boolean h = got.contains(s(au, "audio_id"));
                out.add(music(au, h, h));
            }
        }
        return ok("获取成功", out);
    }

    /** Adds the album to the student's albums, or takes it out when it is already there. */
    private JsonObject collectAlbum(Req r, JsonObject me) {
        JsonObject a = find("albums", "album_id", r.get("album_id"));
        if (a == null) {
            return fail(404, "专辑不存在");
        }
        JsonArray fans = a.getAsJsonArray("fans");
        boolean had = fans.remove(new JsonPrimitive(uid(me)));
        if (!had) {
            fans.add(uid(me));
        }
        return ok(had ? "已从我的专辑移除" : "已加入我的专辑", albums(me, Collections.singletonList(a)));
    }

    private JsonObject myAlbums(Req r, JsonObject me) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : list("albums")) {
            if (contains(a, "fans", uid(me))) {
                mine.add(a);
            }
        }
        return ok("获取成功", albums(me, mine));
    }

    // ---------------------------------------------------------------- Herlesson: growth show

    private JsonObject postView(JsonObject p) {
        JsonObject author = user(s(p, "user_id"));
        String time = s(p, "createtime");
        JsonArray lauds = new JsonArray();
        for (JsonObject l : objects(p, "laud")) {
            lauds.add(o("user", name(user(s(l, "user_id"))), "user_id", s(l, "user_id"), "createtime", s(l, "createtime")));
        }
        JsonArray comments = new JsonArray();
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject c : objects(p, "comment")) {
            byId.put(s(c, "comment_id"), c);
        }
        for (JsonObject c : byId.values()) {
            JsonObject to = byId.get(s(c, "reply_to"));
            String group = s(c, "comment_id");
            for (JsonObject up = to; up != null; up = byId.get(s(up, "reply_to"))) {
                group = s(up, "comment_id");
            }
            comments.add(o("comment_id", s(c, "comment_id"), "comment_content", s(c, "content"),
                    "user", name(user(s(c, "user_id"))), "made_user", to == null ? "" : name(user(s(to, "user_id"))),
                    "group_id", group, "createtime", s(c, "createtime")));
        }
        return o("id", s(p, "id"), "user_id", s(p, "user_id"), "user_name", name(author), "user_img", s(author, "avatar"),
                "task_id", s(p, "task_id"), "lesson_title", s(p, "lesson_title"), "lesson_node", s(p, "lesson_node"),
                "lesson_file", s(p, "lesson_file"), "urltype", s(p, "urltype"), "screentype", s(p, "screentype"),
                "createtime", time, "year", time.length() >= 10 ? time.substring(0, 4) : "",
                "mouth", time.length() >= 10 ? time.substring(5, 7) : "", "day", time.length() >= 10 ? time.substring(8, 10) : "",
                "lesson_laud", lauds.size(), "lesson_comment", comments.size(), "laud", lauds, "comment", comments);
    }

    private JsonObject visiblePost(JsonObject me, String id) {
        JsonObject p = find("posts", "id", id);
        return p != null && (inClass(me, s(p, "class_id")) || s(p, "user_id").equals(uid(me))) ? p : null;
    }

    private JsonObject onePost(String message, JsonObject p) {
        JsonArray data = new JsonArray();
        data.add(postView(p));
        return ok(message, data);
    }

    /** With user_id: that student's posts (growth record); without: the class's posts. */
    private JsonObject posts(Req r, JsonObject me) {
        String who = r.get("user_id");
        if (who.isEmpty() && !inClass(me, r.get("class_id"))) {
            return fail(403, "你还不在这个班级里");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : newestFirst(list("posts"), "createtime")) {
            boolean match = who.isEmpty() ? s(p, "class_id").equals(r.get("class_id")) : s(p, "user_id").equals(who);
            if (match && visiblePost(me, s(p, "id")) != null) {
                items.add(postView(p));
            }
        }
        return ok("获取成功", page(items, num(r.get("page"), 1), PAGE));
    }

    /** The creative task's answer: one picture or video ("video" part) with a description. */
    private JsonObject publish(Req r, JsonObject me) throws IOException {
        JsonObject t = myTask(me, r.get("task_id"), 7);
        if (t == null) {
            return fail(404, "作业不存在");
        }
        if (submission(uid(me), t) != null) {
            return fail(400, "你已经发布过这项作业的作品了");
        }
        Req.Upload file = r.files.get("video");
        if (file == null || file.data.length == 0) {
            return fail(400, "请选择一张照片或者一段视频");
        }
        if (r.get("content").isEmpty()) {
            return fail(400, "作业描述不能为空");
        }
        boolean picture = file.type.startsWith("image/")
                || Arrays.asList("png", "jpg", "jpeg", "gif", "webp").contains(Media.ext(file.name));
        JsonObject p = o("id", id(), "class_id", s(t, "class_id"), "user_id", uid(me), "task_id", s(t, "id"),
                "lesson_title", r.get("content"), "lesson_node", r.get("node"), "lesson_file", saveUpload(file),
                "urltype", picture ? "1" : "2", "screentype", r.get("screenType"), "createtime", now(),
                "laud", new JsonArray(), "comment", new JsonArray());
        db.getAsJsonArray("posts").add(p);
        return onePost("发布成功", p);
    }

    private JsonObject laud(Req r, JsonObject me) {
        JsonObject p = visiblePost(me, r.get("herlesson_id"));
        if (p == null) {
            return fail(404, "作品不存在");
        }
        JsonArray lauds = p.getAsJsonArray("laud");
        for (int i = 0; i < lauds.size(); i++) {
            if (s(lauds.get(i).getAsJsonObject(), "user_id").equals(uid(me))) {
                lauds.remove(i);
                return onePost("已取消点赞", p);
            }
        }
        lauds.add(o("user_id", uid(me), "createtime", now()));
        return onePost("点赞成功", p);
    }

    /** comment_id names the comment being answered; empty for a plain comment. */
    private JsonObject comment(Req r, JsonObject me) {
        JsonObject p = visiblePost(me, r.get("herlesson_id"));
        if (p == null) {
            return fail(404, "作品不存在");
        }
        if (r.get("content").isEmpty()) {
            return fail(400, "评论内容不能为空");
        }
        String to = r.get("comment_id");
        boolean found = to.isEmpty();
        for (JsonObject c : objects(p, "comment")) {
            found |= s(c, "comment_id").equals(to);
        }
        if (!found) {
            return fail(404, "要回复的评论不存在");
        }
        p.getAsJsonArray("comment").add(o("comment_id", id(), "user_id", uid(me), "content", r.get("content"),
                "reply_to", to, "createtime", now()));
        return onePost("评论成功", p);
    }

    private JsonObject deleteComment(Req r, JsonObject me) {
        for (JsonObject p : list("posts")) {
            JsonArray comments = p.getAsJsonArray("comment");
            for (int i = 0; i < comments.size(); i++) {
                JsonObject c = comments.get(i).getAsJsonObject();
                if (s(c, "comment_id").equals(r.get("comment_id"))) {
                    if (!s(c, "user_id").equals(uid(me))) {
                        return fail(403, "只能删除自己的评论");
                    }
                    comments.remove(i);
                    return onePost("删除成功", p);
                }
            }
        }
        return fail(404, "评论不存在");
    }

    private JsonObject deletePost(Req r, JsonObject me) {
        JsonObject p = find("posts", "id", r.get("herlesson_id"));
        if (p == null) {
            return fail(404, "作品不存在");
        }
        if (!s(p, "user_id").equals(uid(me))) {
            return fail(403, "只能删除自己的作品");
        }
        db.getAsJsonArray("posts").remove(p);
        return ok("删除成功", new JsonArray());
    }

    private JsonObject taskPost(Req r, JsonObject me) {
        String student = r.get("student_id").isEmpty() ? uid(me) : r.get("student_id");
        for (JsonObject p : list("posts")) {
            if (s(p, "task_id").equals(r.get("task_id")) && s(p, "user_id").equals(student)
                    && visiblePost(me, s(p, "id")) != null) {
                return onePost("获取成功", p);
            }
        }
        return fail(404, "还没有发布作品");
    }

    // ---------------------------------------------------------------- Notice, live class

    private JsonArray notices(JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonObject n : newestFirst(list("notices"), "create_time")) {
            if (inClass(me, s(n, "class_id"))) {
                out.add(o("id", s(n, "id"), "title", s(n, "title"), "content", s(n, "content"),
                        "create_time", s(n, "create_time"), "status", contains(n, "read_by", uid(me)) ? 1 : 0));
            }
        }
        return out;
    }

    /** id is a comma list such as "801,802,". */
    private JsonObject readNotices(Req r, JsonObject me) {
        for (String id : r.get("id").split(",")) {
            JsonObject n = find("notices", "id", id.trim());
            if (n != null && inClass(me, s(n, "class_id")) && !contains(n, "read_by", uid(me))) {
                n.getAsJsonArray("read_by").add(uid(me));
            }
        }
        return ok("已读", notices(me));
    }

    private JsonObject liveKey(Req r, JsonObject me) {
        if (!inClass(me, r.get("classId"))) {
            return fail(403, "你还不在这个班级里");
        }
        String key = new java.math.BigInteger(96, random).toString(16);
        System.out.println("[直播] " + uid(me) + " 进入班级 " + r.get("classId") + " 的直播, key " + key);
        return ok("获取成功", o("data", key));
    }

    // ---------------------------------------------------------------- the older version's self-study screens

    /** The books at the level or below it; with a class, only the books that class uses. */
    private JsonArray booksUnder(String level, JsonObject cls) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list("books")) {
            boolean under = false;
            for (String l = s(b, "level"); !l.isEmpty() && !l.equals("0") && !under; l = s(find("study_levels", "id", l), "parent")) {
                under = l.equals(level);
            }
            if (under && (cls == null || contains(cls, "books", s(b, "id")))) {
                out.add(o("id", s(b, "id"), "title", s(b, "title"), "img", s(b, "img")));
            }
        }
        return out;
    }

    private JsonObject selfClassBooks(Req r, JsonObject me) {
        if (!inClass(me, r.get("class_id"))) {
            return fail(403, "你还不在这个班级里");
        }
        return ok("获取成功", booksUnder(r.get("study_id"), find("classes", "id", r.get("class_id"))));
    }

    /**
     * answer_info is {"pageId":"score,score",...}: one score (0 to 100) per hotspot of each page of
     * the lesson. It is stored as a reading of the lesson; the lesson score is their mean.
     */
    private JsonObject selfSaveScore(Req r, JsonObject me) {
        JsonObject l = lesson(r.get("test_id"));
        if (l == null) {
            return fail(404, "课程不存在");
        }
        JsonObject answers = answerInfo(r);
        if (answers == null) {
            return fail(400, "答案格式不正确");
        }
        JsonObject parsed = new JsonObject();
        List<Integer> all = new ArrayList<>();
        for (JsonObject page : objects(l, "pages")) {
            String[] values = s(answers, s(page, "id")).split(",");
            if (values.length != objects(page, "answer").size() || values[0].isEmpty()) {
                return fail(400, "还有页面没有完成点读");
            }
            JsonArray scores = new JsonArray();
            for (String v : values) {
                int score = num(v, -1);
                if (score < 0 || score > 100) {
                    return fail(400, "分数不正确");
                }
                scores.add(score);
                all.add(score);
            }
            parsed.add(s(page, "id"), o("scores", scores, "urls", new JsonArray()));
        }
        int score = average(all);
        works.add(o("id", id(), "uid", uid(me), "type", "1", "target", s(l, "id"), "class_type", r.get("type"),
                "score", score, "pages", parsed, "start_time", r.get("start_time"), "time", now(), "teacher_remark", ""));
        return ok("提交成功，平均" + score + "分", o("score", score));
    }
}
