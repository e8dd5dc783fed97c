// Replacement for the app's own servers (API hosts, config/media/video/pdf download hosts, OSS bucket): one
// small HTTP server on this machine. The app reaches it through the app.server.url setting (AppApplication).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ReplacementServer {

    /** The files shipped with the server: the app config and other downloads. */
    public static final Path SHIPPED = Paths.get(System.getProperty("server.files", "stubs/server/files"));

    /**
     * The JDK server sends every request to handle through its one root context. No executor is
     * set, so requests are handled one at a time on the server's own thread, and that thread alone
     * touches the maps and lists below.
     */
    private final HttpServer http;
    /**
     * Each start gets a new empty temporary folder, so objects uploaded in an earlier run are
     * never served. sendFile searches it before files, so an upload at the same relative path
     * hides a shipped file.
     */
    private final Path uploads;
    /**
     * Root of the shipped downloads. versionCheck also reads the app config from here.
     */
    private final Path files;

    private ReplacementServer(HttpServer http, Path uploads, Path files) {
        this.http = http;
        this.uploads = uploads;
        this.files = files;
    }

    /** Starts with the shipped files on the loopback address; port 0 takes a free one. */
    public static ReplacementServer start(int port) throws IOException {
        return start(port, SHIPPED);
    }

    /** Serves the given files; uploads go to a new temporary folder. */
    public static ReplacementServer start(int port, Path files) throws IOException {
        // Binds to the loopback address only, so the server can be reached from this machine
        // alone. A backlog of 0 leaves the queue length to the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ReplacementServer server = new ReplacementServer(http, Files.createTempDirectory("replacement-server"), files);
        // Every path goes to handle, which routes by path prefix and HTTP method rather than
        // through separate contexts.
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        // A delay of 0 closes the server at once, without waiting for exchanges still running.
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The exchange is closed on every way out of this block, including the early returns and
        // any exception.
        try (exchange) {
            // Leading slashes are stripped so the path resolves relative to a root folder; e.g.
            // '//User/Login' becomes 'User/Login'.
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            // The account and social APIs are matched by prefix before the method switch, so they
            // answer any HTTP method and always with status 200; their own result codes are in the
            // JSON body. substring(5) drops 'User/'.
            if (path.startsWith("User/")) { send(exchange, 200, account(exchange, path.substring(5))); return; }
            // social gets the whole path, prefix included, as its API name.
            if (path.startsWith("OSS/") || path.startsWith("Activity/")) { send(exchange, 200, social(exchange, path)); return; }
            switch (exchange.getRequestMethod()) {
                case "GET":
                case "HEAD":
                    // HEAD uses the same lookup as GET, and send leaves the body out for it.
                    sendFile(exchange, path);
                    break;
                case "PUT":
                    // An object upload: the first segment is the bucket, the rest the object's key.
                    Path target = uploads.resolve(path.substring(path.indexOf('/') + 1)).normalize();
                    // The resolved key is normalized before this check, so a key whose '..' parts
                    // climb out of the uploads folder is refused with 403 and nothing is written.
                    // When the path has no '/', indexOf gives -1 and the whole path becomes the
                    // key.
                    if (!target.startsWith(uploads)) { send(exchange, 403, new byte[0]); break; }
                    // Creates the key's folders first; e.g. 'bucket/a/b.jpg' creates uploads/a and
                    // then writes b.jpg.
                    Files.createDirectories(target.getParent());
                    // A repeated PUT of the same key replaces the earlier object.
                    try (InputStream body = exchange.getRequestBody()) { Files.copy(body, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING); }
                    send(exchange, 200, new byte[0]);
                    break;
                case "POST":
                    // Outside the User/, OSS/ and Activity/ routes, the version check is the only
                    // POST that is answered; any other POST gets 404.
                    if (path.equals("api/versions/versions")) { send(exchange, 200, versionCheck(exchange)); break; }
                    send(exchange, 404, new byte[0]);
                    break;
                default:
                    send(exchange, 405, new byte[0]);
            }
        }
    }

    // Uploaded objects first, then the shipped files.
    private void sendFile(HttpExchange exchange, String path) throws IOException {
        for (Path root : new Path[] {uploads, files}) {
            Path file = root.resolve(path).normalize();
            // Checking startsWith after normalize keeps '..' paths inside the root. A folder or a
            // missing file falls through to the next root, and after both roots to 404.
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file));
                return;
            }
        }
        send(exchange, 404, new byte[0]);
    }

    /** The version check: the newest Android release this server knows (the app config's app_update) when it is newer than the asking app's version, else no data. */
    private byte[] versionCheck(HttpExchange exchange) throws IOException {
        JsonObject asked;
        try (InputStream body = exchange.getRequestBody()) {
            // The body must be a JSON object; anything else makes getAsJsonObject throw, and no
            // JSON answer is written.
            asked = JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // A missing versions field counts as '', which newer treats as older than any release, so
        // the update is offered.
        String current = asked.has("versions") ? asked.get("versions").getAsString() : "";
        JsonObject answer = new JsonObject();
        // The code is 1 even when no update exists; a missing data field is what tells the caller
        // it is current.
        answer.addProperty("code", 1);
        answer.addProperty("msg", "ok");
        // The config is read again on each call, so editing the shipped file changes the answer
        // without a restart.
        Path config = files.resolve("Android/Dowload/tattooprinter_app_config.json");
        JsonObject info = JsonParser.parseString(Files.readString(config)).getAsJsonObject()
                .getAsJsonObject("app_update").getAsJsonObject("android_info");
        String latest = info.get("versionName").getAsString();
        // E.g. latest '2.1.0' against current '2.0.9' adds data; equal versions add none.
        if (newer(latest, current)) {
            JsonObject data = new JsonObject();
            data.addProperty("newversion", latest);
            data.addProperty("downloadurl", info.get("downloadUrl").getAsString());
            data.addProperty("content", info.getAsJsonObject("modifyContent").get("en").getAsString());
            data.addProperty("enforce", info.get("forceUpdate").getAsString());
            answer.add("data", data);
        }
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    // Dotted versions compared part by part as numbers ("" is older than any version).
    private static boolean newer(String a, String b) {
        // An empty version becomes no parts rather than one empty part, which Integer.parseInt
        // would not accept.
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Missing parts count as 0, so '1.2' equals '1.2.0'. '1.10' against '1.9' compares 10
            // with 9 and is newer, unlike a text comparison.
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    // ---- Accounts (the :8899 User/ APIs) ----
    // Two answer shapes, as the callers read them: HttpData (code/msg/data) for Login, OtherLogin, GetUserInfo and
    // UpdateUserInfo; code/msg/ret/total/content for getAuthCode, RegistryEmail, UpdatePassword and Cancel.

    private final Map<String, JsonObject> accounts = new HashMap<>();
    /**
     * Maps each session token to an account name. Each login adds a token, so one account may have
     * several; tokens are removed only by Cancel.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Holds the pending verification code for each address. RegistryEmail and UpdatePassword
     * remove it once they accept it, so each code works only once.
     */
    private final Map<String, String> authCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * Last id handed out. Ids start at 1 and are never reused, even after Cancel.
     */
    private int lastUserId;

    private byte[] account(HttpExchange exchange, String api) throws IOException {
        JsonObject in = new JsonObject();
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            // Query values are used as sent, without URL decoding; e.g. 'a%40b.com' stays
            // 'a%40b.com'.
            for (String pair : query.split("&")) {
                // Splits at the first '=' only, so a value may itself contain '='. A pair with no
                // '=' gets an empty value.
                String[] kv = pair.split("=", 2);
                in.addProperty(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        try (InputStream body = exchange.getRequestBody()) {
            String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            // Body fields are added after the query fields, so a body field wins over a query
            // field of the same name. A body that does not start with '{' is ignored.
            if (text.startsWith("{")) JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> in.add(e.getKey(), e.getValue()));
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        // An unknown token makes tokens.get return null, and HashMap.get(null) also returns null,
        // so user is null both when the header is missing and when the token is stale.
        JsonObject user = token == null ? null : accounts.get(tokens.get(token));
        String name = text(in, "account");
        JsonObject known = accounts.get(name);
        switch (api) {
            case "getAuthCode": {
                String to = text(in, "Account");
                // The code is zero-padded to six digits; e.g. 4821 becomes '004821'.
                String code = String.format("%06d", random.nextInt(1_000_000));
                // A new request replaces the previous code for that address.
                authCodes.put(to, code);
                // The code is only printed to the console; no mail is sent.
                System.out.println("ReplacementServer: auth code for " + to + ": " + code);
                return bean(200, "The verification code has been sent to " + to);
            }
            case "RegistryEmail":
                // The checks run in this order, so an existing account is reported before a wrong
                // code or a missing printer code.
                if (known != null) return bean(104, "This account is already registered");
                // Without a pending code, authCodes.get gives null and equals fails, so
                // registering first needs a getAuthCode call.
                if (!text(in, "authCode").equals(authCodes.get(name))) return bean(102, "Wrong verification code");
                if (text(in, "printerCode").isEmpty()) return bean(103, "Please enter the printer's registration code");
                authCodes.remove(name);
                // newAccount has already stored this object in accounts, so the fields added next
                // land in the stored account.
                JsonObject added = newAccount(name, text(in, "accountType"));
                added.addProperty("password", text(in, "password"));
                added.addProperty("printerCode", text(in, "printerCode"));
                added.addProperty("email", name);
                return bean(200, "Registration succeeded");
            case "Login":
                // Unlike the other failures here, an unregistered account gets an empty data
                // object rather than null.
                if (known == null) return data(105, "This account is not registered", new JsonObject());
                // A guest or Facebook account has no password: it signs in only through OtherLogin.
                if (!known.has("password") || !text(in, "password").equals(text(known, "password"))) return data(101, "Wrong password", null);
                // Each login makes a new token, and earlier tokens stay valid.
                return data(200, "Login succeeded", session(known));
            case "OtherLogin":
                // An unknown name is created on the spot, with no password.
                return data(200, "Login succeeded", session(known != null ? known : newAccount(name, text(in, "accountType"))));
            case "GetUserInfo":
                if (user == null) return data(1001, "Please log in again", null);
                // Works on a copy, so removing the password leaves the stored account unchanged.
                JsonObject info = user.deepCopy();
                info.remove("password");
                return data(200, "ok", info);
            case "UpdateUserInfo":
                if (user == null) return data(1001, "Please log in again", null);
                // Only these three fields can change, and other fields in the request are ignored.
                // The stored object changes in place, so GetUserInfo and withAuthor show the new
                // values at once.
                for (String field : new String[] {"userName", "avatar", "sex"}) if (in.has(field)) user.add(field, in.get(field));
                return data(200, "Saved", null);
            case "UpdatePassword":
                // The account is found by its 'account' field, not by a token, so no login is
                // needed; a matching code from getAuthCode is needed instead.
                if (known == null) return bean(105, "This account is not registered");
                if (!text(in, "authCode").equals(authCodes.get(name))) return bean(102, "Wrong verification code");
                authCodes.remove(name);
                known.addProperty("password", text(in, "password"));
                return bean(200, "Password changed");
            case "Cancel":
                if (user == null) return bean(1001, "Please log in again");
                // Removes the account and every token that points to it. Its posts and comments
                // stay, and withAuthor then shows them with an empty name and avatar.
                accounts.remove(text(user, "account"));
                tokens.values().removeIf(text(user, "account")::equals);
                return bean(200, "The account has been deleted");
            default:
                return bean(404, "Unknown API " + api);
        }
    }

    // ---- Posts and comments (the :8899 Activity/ APIs) and upload credentials (OSS/GetOSSToken) ----
    // Answered as HttpData (code/msg/data) with code 1 for success (HttpData.isSuccess, which the comment screen
    // reads) and 1001 when the token is unknown. Uploads then go to the OSS bucket path (PUT above) and are served back.

    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();

    private byte[] social(HttpExchange exchange, String api) throws IOException {
        JsonObject in = new JsonObject();
        try (InputStream body = exchange.getRequestBody()) {
            String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            if (text.startsWith("{")) in = JsonParser.parseString(text).getAsJsonObject();
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject user = token == null ? null : accounts.get(tokens.get(token));
        // Only the two list APIs work without a login. Every other API, including unknown ones,
        // answers 1001 first when the token is unknown.
        boolean reading = api.equals("Activity/GetAllActivity") || api.equals("Activity/GetComments");
        if (user == null && !reading) return data(1001, "Please log in again", null);
        switch (api) {
            case "OSS/GetOSSToken": {
                // Temporary upload credentials; the bucket is this server (uploads are taken with any of them).
                JsonObject sts = new JsonObject();
                // Each call makes new random 32-character hex values. The endpoint is this
                // server's own url(), so uploads reach the PUT branch of handle.
                sts.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
                sts.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
                sts.addProperty("SecurityToken", UUID.randomUUID().toString().replace("-", ""));
                sts.addProperty("OssEndpoint", url());
                return data(1, "ok", sts);
            }
            case "Activity/AddActivity": {
                JsonObject post = new JsonObject();
                // A post's id is its list position plus 1, and posts are never removed, so post n
                // is always posts.get(n - 1). AddComments relies on this.
                post.addProperty("id", posts.size() + 1);
                // Only the author's id and account name are stored, so withAuthor shows the
                // author's name as it is when the list is asked for.
                post.addProperty("userId", text(user, "id"));
                post.addProperty("account", text(user, "account"));
                post.addProperty("content", text(in, "content"));
                post.addProperty("imgUrl", text(in, "imgUrl"));
                // Local time as text with no time zone. The formatter is made for each call.
                post.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                // likesNum stays 0. AddComments raises commentsNum.
                post.addProperty("likesNum", 0);
                post.addProperty("commentsNum", 0);
                posts.add(post);
                return data(1, "Posted", null);
            }
            case "Activity/GetAllActivity": {
                // Newest first; pageNumber counts pages from 1.
                int size = in.has("pageSize") ? in.get("pageSize").getAsInt() : 10;
                int page = in.has("pageNumber") ? in.get("pageNumber").getAsInt() : 1;
                JsonArray list = new JsonArray();
                // Walks backwards from the newest post. With 25 posts, size 10 and page 2, i runs
                // from 14 down to 5, giving ids 15 to 6. A page past the end starts below 0 and
                // gives an empty list.
                for (int i = posts.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) list.add(withAuthor(posts.get(i)));
                return listData(list);
            }
            case "Activity/GetComments":
                // A missing parentCommentId becomes '', which returns every comment on the post.
                return listData(commentsOf(text(in, "activityId"), text(in, "parentCommentId")));
            case "Activity/AddComments": {
                String activityId = text(in, "activityId");
                // Only a decimal id from 1 to posts.size() finds a post; e.g. '0', '-1' or 'abc'
                // gives null.
                JsonObject post = activityId.matches("\\d+") && Integer.parseInt(activityId) >= 1 && Integer.parseInt(activityId) <= posts.size()
                        ? posts.get(Integer.parseInt(activityId) - 1) : null;
                // This failure uses code 0, not the 1001 or 404 used elsewhere.
                if (post == null) return data(0, "This post does not exist", null);
                JsonObject comment = new JsonObject();
                comment.addProperty("id", comments.size() + 1);
                comment.addProperty("userId", text(user, "id"));
                comment.addProperty("account", text(user, "account"));
                comment.addProperty("commentsContent", text(in, "commentsContent"));
                // The id is stored as a number. commentsOf compares through text(), which turns it
                // back into its digits.
                comment.addProperty("activityId", post.get("id").getAsInt());
                // A top-level comment gets parent '0', so asking for parent '0' lists only the
                // top-level comments.
                comment.addProperty("parentCommentId", text(in, "parentCommentId").isEmpty() ? "0" : text(in, "parentCommentId"));
                comments.add(comment);
                // The comment count is raised on the stored post itself.
                post.addProperty("commentsNum", post.get("commentsNum").getAsInt() + 1);
                // Answers with every comment on the post at all levels, matched against the id
                // text exactly as it was sent.
                return listData(commentsOf(activityId, ""));
            }
            default:
                return data(404, "Unknown API " + api, null);
        }
    }

    // The post's comments in the order they were made; with a parent, only the replies to it.
    private JsonArray commentsOf(String activityId, String parentId) {
        JsonArray list = new JsonArray();
        for (JsonObject comment : comments) {
            // Matching is on text, so an activityId of '1' finds comments stored with the number
            // 1. An empty parentId means the parent is not filtered.
            if (text(comment, "activityId").equals(activityId) && (parentId.isEmpty() || text(comment, "parentCommentId").equals(parentId))) {
                list.add(withAuthor(comment));
            }
        }
        return list;
    }

    // A post or comment with its author's current name and avatar (the account name when no user name is set).
    private JsonObject withAuthor(JsonObject item) {
        JsonObject out = item.deepCopy();
        // The author is looked up by account name when the answer is built. The account name is
        // then removed from the copy.
        JsonObject author = accounts.get(text(item, "account"));
        out.remove("account");
        // The inner text() picks the key: userName when it is set, else account. For example, a
        // user with no name shows under their account name.
        out.addProperty("userName", author == null ? "" : text(author, text(author, "userName").isEmpty() ? "account" : "userName"));
        out.addProperty("avatar", author == null ? "" : text(author, "avatar"));
        return out;
    }

    /**
     * List answers always carry code 1.
     */
    private static byte[] listData(JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", "ok");
        answer.add("data", list);
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    private JsonObject newAccount(String name, String type) {
        JsonObject user = new JsonObject();
        // Pre-increment, so the first account gets id '1'. Ids are kept as strings.
        user.addProperty("id", String.valueOf(++lastUserId));
        user.addProperty("account", name);
        user.addProperty("accountType", type);
        user.addProperty("status", "1");
        // Stores the account under its name, replacing any earlier account with that name.
        accounts.put(name, user);
        return user;
    }

    private JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, text(user, "account"));
        JsonObject login = new JsonObject();
        login.addProperty("userId", text(user, "id"));
        login.addProperty("token", token);
        return login;
    }

    private static String text(JsonObject object, String key) {
        // Missing keys and JSON null both become '', so callers can use equals and isEmpty without
        // checking for null.
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static byte[] data(int code, String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        // A null data becomes a JSON null and is written as "data":null.
        answer.add("data", data);
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] bean(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        // ret is 'success' only for code 200, and total is always 0.
        answer.addProperty("ret", code == 200 ? "success" : "fail");
        answer.addProperty("total", 0);
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        // A length of -1 tells the JDK server there is no body. HEAD always gets -1, so no length
        // is sent for it.
        exchange.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        }
    }

    public static void main(String[] args) throws IOException {
        // The port comes from the first argument, else 0 for a free one. The server keeps serving
        // after main returns.
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Replacement server at " + server.url());
    }
}
