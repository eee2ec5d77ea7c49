/*
 * Every answer comes from maps held in one instance, so nothing outlives stop(). A new start()
 * begins with no accounts, tokens, notes or files and reuses only the port.
 */
package com.quanolin.app.mobile.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanolin.app.mobile.BuildConfig;

import org.cryptonode.jncryptor.AES256JNCryptor;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

/**
 * Stand-in for the app's backend, which can't be had here: the REST service, the file portal, the
 * SSO sign-in pages and the speech websocket, served in memory on 127.0.0.1 by OkHttp's
 * MockWebServer under the same path prefixes the app's URLs carry. It keeps real state built from
 * what it receives (accounts, access tokens, trials, notes with their files and comments, team
 * files, reports) and answers from it; mail the real server would send goes to an outbox that is
 * printed to the log. Tests: {@code BackendStandIn backend = BackendStandIn.start();} (which also
 * sets the quanolin.backend setting), the stand-in's own calls below, then {@code backend.stop()}
 * (which restores the setting).
 */
public final class BackendStandIn extends Dispatcher {
    private static final String REST = "/mobile-backend/rest/v2/";
    private static final String FILES = "/mobile-backend/client-portal/files/";
    private static final String SPEAK = "/mobile-backend/websocket/v1/speak";
    private static final long DAY = 24L * 60 * 60 * 1000;
    public static final long TRIAL_DAYS = 14;
    private static final int MAX_LOGIN_ATTEMPTS = 3;
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static int lastPort;
    private static BackendStandIn running;

    /** An account as the server keeps it; tests may change its fields (e.g. trialEnd, settings). */
    public static final class Account {
        public long id;
        public String uuid = UUID.randomUUID().toString(), email, password, firstName, lastName, phoneNumber,
                companyName, timeZone = "America/New_York", crmType, crmReferenceId, productPlan = "SELF_SERVE";
        public boolean aboutMeRecordingsSubmitted, feedbackSent, feedbackDeclined;
        public long created, trialEnd;
        public String deviceToken, appVersion;
        public Integer draftCount;
        public Long defaultLogo, altLogo;
        public List<Long> rics = new ArrayList<>();
        public boolean isTaskProtected, isDraftsProtected, isSessionTimeoutEnabled;
        public String supportEmail = "support@helpdesk.example";
        /** The user's own key, which the cryptoKeys of each answer carry wrapped. */
        public final String cryptoKey = hex(32);
    }

    public static final class Note {
        public long id, ownerId;
        public String title, textContent, status = "RECEIVED", channel = "APP", draftIdentifier;
        public boolean isUrgent, isAboutMe;
        public Date created;
        public JsonObject info, predictedResult, proofedResult;
        public JsonArray filesMetadata, sources = new JsonArray();
        public final List<JsonObject> comments = new ArrayList<>();
    }

    public static final class Mail {
        public final String to, subject, body;

        Mail(String to, String subject, String body) {
            this.to = to;
            this.subject = subject;
            this.body = body;
        }
    }

    private static final class StoredFile {
        final Long ownerId;
        final String name, mimeType;
        final byte[] data;

        StoredFile(Long ownerId, String name, String mimeType, byte[] data) {
            this.ownerId = ownerId;
            this.name = name;
            this.mimeType = mimeType;
            this.data = data;
        }
    }

    private MockWebServer server;
    private String previousSetting;
    private long nextId = 100;
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, JsonObject> ssoCodes = new HashMap<>(), pendingRegistrations = new HashMap<>();
    private final Map<String, Integer> failedLogins = new HashMap<>();
    private final Map<Long, Note> notes = new LinkedHashMap<>();
    private final Map<Long, StoredFile> files = new HashMap<>();
    private final List<Mail> outbox = new ArrayList<>();
    private final Map<String, List<JsonObject>> recorded = new HashMap<>();
    private String versionName = BuildConfig.VERSION_NAME;
    private boolean forceUpdate;
    /** While above zero, each POST notes answers 503, stores nothing and counts this down. */
    public volatile int failingNoteUploads;
    /**
     * When set, POST users/renew-trial grants the renewal; by default it is refused, and only a
     * test's own call sets it.
     */
    public volatile boolean grantingTrialRenewals;
    /** While set, POST notes waits before it is handled, so the upload stays in flight. */
    public volatile boolean holdingNoteUploads;
    /** While set, every request is answered by a gateway's 502 page in HTML, as by a proxy whose server is down. */
    public volatile boolean gatewayFailing;
    /** The POST notes waiting now. */
    public final AtomicInteger heldNoteUploads = new AtomicInteger();
    /** Offset added to the wall clock, so a test can move the server's "now". */
    public volatile long clockOffset;

    // region Entry points for tests and the start command

    /** Starts on 127.0.0.1 (on the port of the previous start when free) and points the app at it. */
    public static synchronized BackendStandIn start() {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        if (running != null) running.stop();
        BackendStandIn backend = new BackendStandIn();
        for (int port : new int[]{lastPort, 0}) {
            backend.server = new MockWebServer();
            backend.server.setDispatcher(backend);
            try {
                backend.server.start(InetAddress.getByName("127.0.0.1"), port);
                break;
            } catch (IOException e) {
                if (port == 0) throw new IllegalStateException(e);
            }
        }
        lastPort = backend.server.getPort();
        running = backend;
        backend.previousSetting = System.setProperty("quanolin.backend", backend.url());
        System.out.println("[backend] listening on " + backend.url());
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Stops the server and gives the quanolin.backend setting back its value from before start(). */
    public void stop() {
        holdingNoteUploads = false;
        synchronized (BackendStandIn.class) {
            if (running == this) running = null;
        }
        if (previousSetting == null) System.clearProperty("quanolin.backend");
        else System.setProperty("quanolin.backend", previousSetting);
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    public synchronized Account addUser(String email, String password) {
        Account a = newAccount(email, password);
        a.firstName = email.substring(0, email.indexOf('@'));
        a.lastName = "Tester";
        return a;
    }

    /** Adds a team file (company logo, RIC card) that settings may reference; returns its file id. */
    public synchronized long addTeamFile(String name, String mimeType, byte[] data) {
        long id = nextId++;
        files.put(id, new StoredFile(null, name, mimeType, data));
        return id;
    }

    /** Adds a note to the account as the back office keeps it: status "DOING", "DONE", "NEED INFO" or "RECEIVED"; channel "APP" or "IVR". */
    public synchronized Note addNote(String email, String title, String status, String channel) {
        Note n = new Note();
        n.id = nextId++;
        n.ownerId = account(email).id;
        n.created = new Date(now());
        n.title = title;
        n.status = status;
        n.channel = channel;
        notes.put(n.id, n);
        return n;
    }

    /** Adds a file to the note as a source of the type (IMAGE, VIDEO, RECORDING), with its thumbnail's bytes (an image is its own); returns the file id. */
    public synchronized long addNoteSource(Note n, String type, String mimeType, byte[] data, byte[] thumbnail, double duration) {
        long fileId = nextId++;
        files.put(fileId, new StoredFile(n.ownerId, "file" + fileId, mimeType, data));
        Long thumbId = type.equals("IMAGE") ? Long.valueOf(fileId) : null;
        if (thumbnail != null) {
            thumbId = nextId++;
            files.put(thumbId, new StoredFile(n.ownerId, "thumb" + thumbId, "image/png", thumbnail));
        }
        JsonObject source = new JsonObject();
        source.addProperty("id", nextId++);
        source.addProperty("duration", duration);
        source.addProperty("fileId", fileId);
        source.addProperty("thumbnailFileId", thumbId);
        source.addProperty("type", type);
        n.sources.add(source);
        return fileId;
    }

    /** Adds a comment to the note from someone at the back office (postedBy e.g. "Specialist Sam"). */
    public synchronized void addComment(Note n, String postedBy, String message) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        c.addProperty("created", iso(new Date(now())));
        c.addProperty("postedBy", postedBy);
        c.addProperty("message", message);
        n.comments.add(c);
    }

    public synchronized void setAppInfo(String versionName, boolean isForceUpdate) {
        this.versionName = versionName;
        this.forceUpdate = isForceUpdate;
    }

    public synchronized List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }

    public synchronized List<Note> notes() {
        return new ArrayList<>(notes.values());
    }

    public synchronized byte[] file(long fileId) {
        StoredFile f = files.get(fileId);
        return f == null ? null : f.data;
    }

    /**
     * Bodies received on a recording-only call, by path: "notes/upload-success", "users/feedback"...;
     * under "speak", each speech session the app closed (SFUserId, frames, code, reason).
     */
    public synchronized List<JsonObject> recorded(String path) {
        return new ArrayList<>(recorded.getOrDefault(path, new ArrayList<>()));
    }

    public synchronized Account account(String email) {
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    // endregion

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (gatewayFailing) return new MockResponse().setResponseCode(502).setBody("<html><body><h1>502 Bad Gateway</h1></body></html>");
        try {
            if (path.startsWith(SPEAK)) return new MockResponse().withWebSocketUpgrade(new Speech(url.queryParameter("SFUserId")));
            if (holdingNoteUploads && path.equals(REST + "notes") && request.getMethod().equals("POST")) {
                heldNoteUploads.incrementAndGet();
                while (holdingNoteUploads) Thread.sleep(10);
                heldNoteUploads.decrementAndGet();
            }
            synchronized (this) {
                if (path.startsWith(FILES)) return serveFile(request, path.substring(FILES.length()));
                if (path.startsWith(REST)) return rest(request, url, path.substring(REST.length()));
            }
            return error(404, "Not found", path, null);
        } catch (RuntimeException e) {
            System.out.println("[backend] " + request.getRequestLine() + ": " + e);
            return error(400, "Bad request", String.valueOf(e.getMessage()), null);
        } catch (InterruptedException e) {
            return error(503, "Unavailable", "The server is stopping.", null);
        }
    }

    private MockResponse rest(RecordedRequest r, HttpUrl url, String path) {
        String route = r.getMethod() + " " + path.replaceAll("(^|/)\\d+(?=/|$)", "$1#");
        Matcher m = Pattern.compile("\\d+").matcher(path);
        long pathId = m.find() ? Long.parseLong(m.group()) : -1;
        switch (route) {
            case "GET app/info": {
                JsonObject o = new JsonObject();
                o.addProperty("versionName", versionName);
                o.addProperty("isForceUpdate", forceUpdate);
                return json(200, o);
            }
            case "POST users":
                return register(body(r));
            case "GET users/login-sso":
                return login(r.getHeader("Authorization"));
            case "GET users/password":
                return resetPassword(url.queryParameter("email"));
            case "POST users/renew-trial": {
                Account a = account(String.valueOf(url.queryParameter("email")));
                if (a == null) return error(404, "Unknown account", "No account uses this email.", null);
                record(path, withEmail(new JsonObject(), a));
                if (!grantingTrialRenewals) return error(403, "Trial renewal is not available", "Your trial cannot be renewed.", null);
                a.trialEnd = Math.max(a.trialEnd, now()) + TRIAL_DAYS * DAY;
                mail(a.email, "Your trial was extended", "Your trial now ends on " + iso(new Date(a.trialEnd)) + ".");
                return success("Trial renewed", "Your trial now ends on " + iso(new Date(a.trialEnd)) + ".");
            }
            case "POST users/end-trial-feedback":
            case "POST users/notify-crm-launch":
            case "POST notes/upload-success":
            case "POST notes/upload-failed": {
                JsonObject body = body(r);
                record(path, body);
                if (route.endsWith("notify-crm-launch")) {
                    mail(str(body, "email"), str(body, "crm") + " support",
                            "We will let you know when " + str(body, "crm") + " can be connected.");
                }
                return success("Thank you", "Received.");
            }
            case "GET users/login-via-sf":
            case "GET users/login-via-hubspot":
                return ssoPage(r, url, path.contains("hubspot") ? "HUBSPOT" : "SALESFORCE");
            case "GET users/login-via-sf-callback":
            case "GET users/login-via-hubspot-callback":
                return ssoCallback(url.queryParameter("code"));
            case "POST users/register-user":
                return registerCrmUser(r);
            default:
                break;
        }

        String token = token(r.getHeader("Authorization"));
        Account a = token == null || !tokens.containsKey(token) ? null : accounts.get(tokens.get(token));
        if (a == null) return error(401, "Unauthorized", "Please sign in again.", null);
        if (route.startsWith("PUT users/#") || route.startsWith("GET users/#")) {
            if (pathId != a.id) return error(403, "Forbidden", "This is not your account.", null);
        }
        switch (route) {
            case "GET users/logout":
                tokens.remove(token);
                return success("Signed out", "You have been signed out.");
            case "GET users/info": {
                JsonObject o = new JsonObject();
                o.addProperty("shouldSendFeedback",
                        !a.feedbackSent && !a.feedbackDeclined && now() - a.created >= 7 * DAY);
                return json(200, o);
            }
            case "GET users/#/settings":
                return json(200, settings(a));
            case "PUT users/#":
                return updateUser(a, body(r));
            case "PUT users/#/deviceInfo": {
                JsonObject body = body(r);
                if (body.has("deviceToken")) a.deviceToken = str(body, "deviceToken");
                if (body.has("appVersion")) a.appVersion = str(body, "appVersion");
                if (body.has("draftCount")) a.draftCount = body.get("draftCount").getAsInt();
                return json(200, user(a, a.password));
            }
            case "POST users/feedback":
                a.feedbackSent = true;
                record(path, withEmail(body(r), a));
                return success("Thank you", "Your feedback was received.");
            case "PUT users/#/feedback-decline":
                a.feedbackDeclined = true;
                record(path, withEmail(new JsonObject(), a));
                return success("Thank you", "We won't ask again.");
            case "POST users/disconnect-crm":
                a.crmType = null;
                a.crmReferenceId = null;
                return json(200, loginResponse(a, a.password, token));
            case "POST notes":
                if (failingNoteUploads > 0) {
                    failingNoteUploads--;
                    return error(503, "Unavailable", "Try again later.", null);
                }
                return createNote(r, a);
            case "GET notes": {
                JsonArray list = new JsonArray();
                List<Note> mine = new ArrayList<>();
                for (Note n : notes.values()) if (n.ownerId == a.id) mine.add(0, n);
                for (Note n : mine) list.add(note(n));
                return json(200, list);
            }
            default:
                break;
        }
        if (route.startsWith("GET notes/#") || route.startsWith("POST notes/#")) {
            Note n = notes.get(pathId);
            if (n == null || n.ownerId != a.id) return error(404, "Not found", "No such note.", null);
            switch (route) {
                case "GET notes/#":
                    return json(200, note(n));
                case "GET notes/#/comments": {
                    JsonArray list = new JsonArray();
                    for (JsonObject c : n.comments) list.add(c);
                    return json(200, list);
                }
                case "POST notes/#/comments": {
                    String message = str(body(r), "message");
                    if (message == null || message.trim().isEmpty()) return error(422, "Empty comment", "Write a message first.", null);
                    JsonObject c = new JsonObject();
                    c.addProperty("id", nextId++);
                    c.addProperty("created", iso(new Date(now())));
                    c.addProperty("postedBy", fullName(a));
                    c.addProperty("message", message);
                    n.comments.add(c);
                    return success("Comment sent", message);
                }
                default:
                    break;
            }
        }
        return error(404, "Not found", route, null);
    }

    // region Accounts

    private Account newAccount(String email, String password) {
        Account a = new Account();
        a.id = nextId++;
        a.email = email;
        a.password = password;
        a.created = now();
        a.trialEnd = a.created + TRIAL_DAYS * DAY;
        accounts.put(a.id, a);
        return a;
    }

    /** Copies the AppRegistrant fields that are set. */
    private void fill(Account a, JsonObject registrant) {
        if (str(registrant, "firstName") != null) a.firstName = str(registrant, "firstName");
        if (str(registrant, "lastName") != null) a.lastName = str(registrant, "lastName");
        if (str(registrant, "phoneNumber") != null) a.phoneNumber = str(registrant, "phoneNumber");
        if (str(registrant, "companyName") != null) a.companyName = str(registrant, "companyName");
        if (str(registrant, "timeZone") != null) a.timeZone = str(registrant, "timeZone");
        if (a.crmType == null) a.crmType = str(registrant, "crmType");
    }

    private MockResponse register(JsonObject registrant) {
        String email = str(registrant, "email");
        if (email == null || !email.contains("@")) return error(422, "Invalid email", "Enter a valid email address.", null);
        if (account(email) != null) return error(409, "Account exists", "An account already uses " + email + ".", null);
        Account a = newAccount(email, hex(5));
        fill(a, registrant);
        mail(email, "Welcome", "Your account is ready. Your password: " + a.password);
        return success("Registration complete", "We sent your password to " + email + ".");
    }

    private MockResponse login(String authorization) {
        String email = null, password = null;
        if (authorization != null && authorization.startsWith("Digest ")) {
            String pair = new String(Base64.getDecoder().decode(authorization.substring(7).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            if (colon > 0) {
                email = pair.substring(0, colon);
                password = pair.substring(colon + 1);
            }
        }
        if (email == null) return error(400, "Sign in failed", "Missing credentials.", null);
        String key = email.toLowerCase(Locale.US);
        int failures = failedLogins.getOrDefault(key, 0);
        Account a = account(email);
        if (failures >= MAX_LOGIN_ATTEMPTS) {
            return error(403, "Account locked", "Too many failed attempts. Reset your password to sign in.", failures);
        }
        if (a == null || !a.password.equals(password)) {
            failedLogins.put(key, ++failures);
            return error(401, "Sign in failed", "The email or password is incorrect.", failures);
        }
        failedLogins.remove(key);
        return json(200, loginResponse(a, password, issueToken(a)));
    }

    private MockResponse resetPassword(String email) {
        Account a = email == null ? null : account(email);
        if (a == null) return error(404, "Unknown account", "No account uses this email.", null);
        a.password = hex(5);
        failedLogins.remove(a.email.toLowerCase(Locale.US));
        mail(a.email, "Your new password", "Your new password: " + a.password);
        return success("Password sent", "We sent a new password to " + a.email + ".");
    }

    private MockResponse updateUser(Account a, JsonObject body) {
        String email = str(body, "email");
        if (email != null && !email.equalsIgnoreCase(a.email)) {
            if (account(email) != null) return error(409, "Email in use", "An account already uses " + email + ".", null);
            a.email = email;
        }
        if (str(body, "password") != null) a.password = str(body, "password");
        if (str(body, "firstName") != null) a.firstName = str(body, "firstName");
        if (str(body, "lastName") != null) a.lastName = str(body, "lastName");
        if (str(body, "phoneNumber") != null) a.phoneNumber = str(body, "phoneNumber");
        return json(200, user(a, a.password));
    }

    private String issueToken(Account a) {
        String token = hex(24);
        tokens.put(token, a.id);
        return token;
    }

    /** The access token from "Bearer token", the form UserDataModel.getAuthorizationToken sends. */
    private static String token(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
    }

    private JsonObject user(Account a, String keyPassword) {
        JsonObject u = new JsonObject();
        u.addProperty("id", a.id);
        u.addProperty("uuid", a.uuid);
        u.addProperty("firstName", a.firstName);
        u.addProperty("lastName", a.lastName);
        u.addProperty("email", a.email);
        u.addProperty("phoneNumber", a.phoneNumber);
        u.addProperty("crmReferenceId", a.crmReferenceId);
        u.addProperty("crmType", a.crmType);
        u.addProperty("cryptoKeys", cryptoKeys(a.cryptoKey, keyPassword, a.uuid));
        u.addProperty("productPlan", a.productPlan);
        u.addProperty("companyName", a.companyName);
        u.addProperty("timeZone", a.timeZone);
        u.addProperty("aboutMeRecordingsSubmitted", a.aboutMeRecordingsSubmitted);
        u.addProperty("inTrial", now() < a.trialEnd);
        return u;
    }

    private static JsonObject settings(Account a) {
        JsonObject s = new JsonObject();
        s.addProperty("defaultLogo", a.defaultLogo);
        s.addProperty("altLogo", a.altLogo);
        s.add("rics", GSON.toJsonTree(a.rics));
        s.addProperty("isTaskProtected", a.isTaskProtected);
        s.addProperty("isDraftsProtected", a.isDraftsProtected);
        s.addProperty("isSessionTimeoutEnabled", a.isSessionTimeoutEnabled);
        s.addProperty("email", a.supportEmail);
        return s;
    }

    private JsonObject loginResponse(Account a, String keyPassword, String accessToken) {
        JsonObject o = new JsonObject();
        o.add("user", user(a, keyPassword));
        o.add("settings", settings(a));
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", accessToken);
        o.add("token", t);
        return o;
    }

    /**
     * "iterations:salt:cipher1:cipher2" as Cryptor.parseCryptoKey reads it: the PBKDF2 hash of the
     * password unlocks cipher1 (RNCryptor v3), whose plaintext unlocks cipher2, the user's key.
     */
    static String cryptoKeys(String key, String password, String uuid) {
        try {
            int iterations = 1000;
            String salt = hex(8);
            String composition = salt + uuid + password + new StringBuilder(uuid + password).reverse() + new StringBuilder(salt).reverse();
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(
                    composition.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), iterations, 256)).getEncoded();
            String hashed = ByteString.of(hash).hex();
            String middle = hex(16);
            AES256JNCryptor cryptor = new AES256JNCryptor();
            Base64.Encoder b64 = Base64.getEncoder();
            return iterations + ":" + salt
                    + ":" + b64.encodeToString(cryptor.encryptData(middle.getBytes(StandardCharsets.UTF_8), hashed.toCharArray()))
                    + ":" + b64.encodeToString(cryptor.encryptData(key.getBytes(StandardCharsets.UTF_8), middle.toCharArray()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion

    // region SSO sign-in service

    /** The sign-in page: a form for the CRM account; submitted, it redirects to the -callback URL. */
    private MockResponse ssoPage(RecordedRequest r, HttpUrl url, String crmType) {
        // Unlike the Salesforce or HubSpot sign-in, this page asks for no password. Any address
        // containing @ counts as signed in and gets a one-time code at once.
        String email = url.queryParameter("email");
        String page = url.pathSegments().get(url.pathSize() - 1);
        if (email == null || !email.contains("@")) {
            String html = "<html><body><h1>Sign in with " + crmType + "</h1><form method=\"get\" action=\"" + page + "\">"
                    + "<input name=\"email\" type=\"email\" placeholder=\"Email\"><input name=\"firstName\" placeholder=\"First name\">"
                    + "<input name=\"lastName\" placeholder=\"Last name\"><button type=\"submit\">Sign in</button></form></body></html>";
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
        }
        JsonObject identity = new JsonObject();
        identity.addProperty("email", email);
        identity.addProperty("firstName", url.queryParameter("firstName"));
        identity.addProperty("lastName", url.queryParameter("lastName"));
        identity.addProperty("crmType", crmType);
        // The CRM's own id for this person: the same email always gets the same id.
        String digest = ByteString.encodeUtf8(crmType + email.toLowerCase(Locale.US)).sha1().hex();
        // Salesforce user ids also begin with 005, but real ones use letters and digits, and their
        // 18-character form ends in a case checksum. These are 18 upper-case hex characters with
        // no checksum. HubSpot ids are the first 12 hex digits read as a number, at most
        // 281474976710655.
        identity.addProperty("crmReferenceId", crmType.equals("SALESFORCE")
                ? "005" + digest.substring(0, 15).toUpperCase(Locale.US)
                : String.valueOf(Long.parseLong(digest.substring(0, 12), 16)));
        String code = hex(12);
        ssoCodes.put(code, identity);
        String callback = "http://" + r.getHeader("Host") + REST + "users/" + page + "-callback?code=" + code;
        return new MockResponse().setResponseCode(302).setHeader("Location", callback);
    }

    private MockResponse ssoCallback(String code) {
        JsonObject identity = code == null ? null : ssoCodes.remove(code);
        if (identity == null) return error(400, "Sign in failed", "The sign-in code is unknown or used.", null);
        Account a = account(str(identity, "email"));
        if (a != null) {
            a.crmType = str(identity, "crmType");
            a.crmReferenceId = str(identity, "crmReferenceId");
            return json(200, loginResponse(a, a.uuid, issueToken(a)));
        }
        // Not an app user yet: the user without id and uuid, and a token for users/register-user.
        String token = hex(24);
        pendingRegistrations.put(token, identity);
        JsonObject u = identity.deepCopy();
        u.addProperty("inTrial", true);
        u.addProperty("aboutMeRecordingsSubmitted", false);
        JsonObject o = new JsonObject();
        o.add("user", u);
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", token);
        o.add("token", t);
        return json(200, o);
    }

    private MockResponse registerCrmUser(RecordedRequest r) {
        String token = token(r.getHeader("Authorization"));
        JsonObject identity = token == null ? null : pendingRegistrations.get(token);
        if (identity == null) return error(401, "Unauthorized", "Sign in with your CRM first.", null);
        JsonObject registrant = body(r);
        String email = str(registrant, "email") != null ? str(registrant, "email") : str(identity, "email");
        if (account(email) != null) return error(409, "Account exists", "An account already uses " + email + ".", null);
        pendingRegistrations.remove(token);
        Account a = newAccount(email, null);
        a.password = a.uuid;
        a.firstName = str(identity, "firstName");
        a.lastName = str(identity, "lastName");
        a.crmType = str(identity, "crmType");
        a.crmReferenceId = str(identity, "crmReferenceId");
        fill(a, registrant);
        mail(email, "Welcome", "Your account is connected to " + a.crmType + ".");
        return json(200, loginResponse(a, a.uuid, issueToken(a)));
    }

    // endregion

    // region Notes and files

    private MockResponse createNote(RecordedRequest r, Account a) {
        Map<String, JsonElement> fields = new HashMap<>();
        List<Object[]> uploads = new ArrayList<>();
        String contentType = String.valueOf(r.getHeader("Content-Type"));
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!bm.find()) return error(400, "Bad request", "Expected multipart/form-data.", null);
        byte[] body = r.getBody().readByteArray();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + bm.group(1);
        for (int at = text.indexOf(delimiter); at >= 0; ) {
            int next = text.indexOf("\r\n" + delimiter, at + delimiter.length());
            int headersEnd = text.indexOf("\r\n\r\n", at);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = text.substring(at, headersEnd);
            byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            if (fileName.find()) {
                uploads.add(new Object[]{fileName.group(1), type.find() ? type.group(1) : "application/octet-stream", data});
            } else if (name.find()) {
                fields.put(name.group(1), JsonParser.parseString(new String(data, StandardCharsets.UTF_8)));
            }
            at = next + 2;
        }
        Note n = new Note();
        n.id = nextId++;
        n.ownerId = a.id;
        n.created = new Date(now());
        n.draftIdentifier = r.getHeader("X-DanaMobile-DraftIdentifier");
        n.info = fields.containsKey("info") ? fields.get("info").getAsJsonObject() : new JsonObject();
        n.filesMetadata = fields.containsKey("filesMetadata") ? fields.get("filesMetadata").getAsJsonArray() : new JsonArray();
        n.predictedResult = object(fields.get("predictedResult"));
        n.proofedResult = object(fields.get("proofedResult"));
        n.textContent = str(n.info, "textContent");
        n.isUrgent = n.info.has("isUrgent") && n.info.get("isUrgent").getAsBoolean();
        n.isAboutMe = n.info.has("isAboutMe") && n.info.get("isAboutMe").getAsBoolean();
        n.title = n.draftIdentifier != null ? n.draftIdentifier
                : n.proofedResult != null && str(n.proofedResult, "subject") != null ? str(n.proofedResult, "subject")
                : "Note " + n.id;
        for (int i = 0; i < uploads.size(); i++) {
            String fileName = (String) uploads.get(i)[0], mimeType = (String) uploads.get(i)[1];
            JsonObject meta = i < n.filesMetadata.size() ? n.filesMetadata.get(i).getAsJsonObject() : new JsonObject();
            for (JsonElement e : n.filesMetadata) {
                if (fileName.equals(str(e.getAsJsonObject(), "fileName"))) meta = e.getAsJsonObject();
            }
            long fileId = nextId++;
            files.put(fileId, new StoredFile(a.id, fileName, mimeType, (byte[]) uploads.get(i)[2]));
            String type = str(meta, "type") != null ? str(meta, "type")
                    : mimeType.startsWith("image") ? "IMAGE" : mimeType.startsWith("video") ? "VIDEO" : "RECORDING";
            JsonObject source = new JsonObject();
            source.addProperty("id", nextId++);
            source.addProperty("duration", meta.has("duration") && !meta.get("duration").isJsonNull() ? meta.get("duration").getAsDouble() : 0.0);
            source.addProperty("fileId", fileId);
            source.addProperty("thumbnailFileId", type.equals("IMAGE") ? fileId : null);
            source.addProperty("type", type);
            n.sources.add(source);
        }
        if (n.isAboutMe && !uploads.isEmpty()) a.aboutMeRecordingsSubmitted = true;
        notes.put(n.id, n);
        return success("Note received", n.title + ": " + uploads.size() + " file(s) received.");
    }

    private static JsonObject note(Note n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("channel", n.channel);
        o.addProperty("created", iso(n.created));
        o.addProperty("isUrgent", n.isUrgent);
        o.add("noteSources", n.sources);
        o.addProperty("status", n.status);
        o.addProperty("textContent", n.textContent);
        o.addProperty("title", n.title);
        return o;
    }

    private MockResponse serveFile(RecordedRequest r, String id) {
        String token = token(r.getHeader("Authorization"));
        Long owner = token == null ? null : tokens.get(token);
        if (owner == null) return error(401, "Unauthorized", "Please sign in again.", null);
        StoredFile f = id.matches("\\d+") ? files.get(Long.parseLong(id)) : null;
        if (f == null || (f.ownerId != null && !f.ownerId.equals(owner))) return error(404, "Not found", "No such file.", null);
        return new MockResponse().setHeader("Content-Type", f.mimeType)
                .setHeader("Content-Disposition", "attachment; filename=\"" + f.name + "\"")
                .setBody(new Buffer().write(f.data));
    }

    // endregion

    /** The speech service: collects PCM16 16 kHz mono frames; WSAC_SPKDN answers one result from them. */
    private final class Speech extends WebSocketListener {
        private final String userId;
        private long bytes;
        private int frames, peak;

        Speech(String userId) {
            this.userId = userId;
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString audio) {
            bytes += audio.size();
            frames++;
            for (int i = 0; i + 1 < audio.size(); i += 2) {
                peak = Math.max(peak, Math.abs((short) ((audio.getByte(i + 1) << 8) | (audio.getByte(i) & 0xff))));
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Nothing is recognised from the audio. The reply depends only on byte count, frame
            // count and peak sample: 160000 bytes at 32000 per second gives 5.0 s, which selects
            // MEETING_FOLLOWUP and a 15-minute meeting starting on the hour after next.
            if (!text.contains("WSAC_SPKDN")) return;
            double seconds = bytes / 32000.0;
            long start = (now() / 3_600_000 + 25) * 3_600_000, finish = start + Math.max(15, Math.round(seconds)) * 60_000;
            String heard = String.format(Locale.US, "%.1f s of speech in %d frames, peak level %d", seconds, frames, peak);
            JsonObject p = new JsonObject();
            p.addProperty("@class", "com.quanolin.model.automation.selfserve.SelfServeResult");
            p.addProperty("intent", seconds >= 5 ? "MEETING_FOLLOWUP" : "MEETING");
            p.addProperty("assignedTo", userId);
            // The one contact it can name is the speaker's own CRM record, found by the SFUserId sent.
            JsonArray contacts = new JsonArray();
            synchronized (BackendStandIn.this) {
                for (Account a : accounts.values()) {
                    if (userId == null || !userId.equals(a.crmReferenceId)) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("@class", "com.quanolin.model.automation.selfserve.SelfServeCrmContact");
                    c.addProperty("name", fullName(a));
                    c.addProperty("organization", a.companyName);
                    JsonArray refs = new JsonArray();
                    refs.add(userId);
                    c.add("crmReferences", refs);
                    contacts.add(c);
                }
            }
            p.add("contacts", contacts);
            p.addProperty("referenceDate", now());
            p.addProperty("dateStart", start);
            p.addProperty("timeStart", start);
            p.addProperty("dateFinish", finish);
            p.addProperty("timeFinish", finish);
            p.addProperty("dueDate", finish);
            p.addProperty("subject", String.format(Locale.US, "Meeting (%.0f s dictation)", seconds));
            p.addProperty("location", "");
            p.addProperty("priority", peak > 16000);
            p.addProperty("notes", heard);
            p.addProperty("sourceTranscript", heard);
            JsonObject reply = new JsonObject();
            reply.addProperty("json", p.toString());
            reply.addProperty("type", "SelfServeResult");
            webSocket.send(reply.toString());
            bytes = frames = peak = 0;
        }

        /** A session the app closes is recorded under "speak" with what it sent since its last result. */
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            JsonObject o = new JsonObject();
            o.addProperty("SFUserId", userId);
            o.addProperty("frames", frames);
            o.addProperty("code", code);
            o.addProperty("reason", reason);
            synchronized (BackendStandIn.this) {
                record("speak", o);
            }
            webSocket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        }
    }

    // region Helpers

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private void mail(String to, String subject, String body) {
        outbox.add(new Mail(to, subject, body));
        System.out.println("[backend] mail to " + to + ": " + subject + " - " + body);
    }

    private void record(String path, JsonObject body) {
        recorded.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
    }

    private static JsonObject withEmail(JsonObject o, Account a) {
        o.addProperty("email", a.email);
        return o;
    }

    private static String fullName(Account a) {
        return ((a.firstName == null ? "" : a.firstName) + " " + (a.lastName == null ? "" : a.lastName)).trim();
    }

    private static JsonObject body(RecordedRequest r) {
        String text = r.getBody().readUtf8();
        return text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static JsonObject object(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The key's value as text; null when absent or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Dates as the app parses them (DateTimeExtension.fromISO8601): no fraction, a literal Z. */
    private static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return ByteString.of(b).hex();
    }

    private static MockResponse success(String title, String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("detail", detail);
        return json(200, o);
    }

    private static MockResponse error(int status, String title, String detail, Integer loginAttempts) {
        JsonObject e = new JsonObject();
        e.addProperty("title", title);
        e.addProperty("detail", detail);
        e.addProperty("code", status);
        if (loginAttempts != null) {
            JsonObject meta = new JsonObject();
            meta.addProperty("loginAttempts", loginAttempts);
            e.add("meta", meta);
        }
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        return json(status, o);
    }

    private static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    // endregion
}
