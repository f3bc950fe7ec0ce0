// Stand-in for the game server behind MassConfig.gameUrl: a small local HTTPS server that
// answers every ApiPaths endpoint from the state it keeps (accounts, sessions, bound logins,
// transfer codes, orders, subscriptions). Paths and envelope keys come from the project's own
// constants, and bodies are read and written with the SDK's own request and result classes.
// With -Dgameserver.state=FILE its state is kept in FILE across runs.
package gameserver;

import com.android.billingclient.api.Purchase;
import com.evlanor.base.userpayment.MassCheckLoginResult;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.base.userpayment.MassPurchaseItems;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassSignOutResult;
import com.evlanor.base.userpayment.MassSubscriptionItem;
import com.evlanor.base.userpayment.MassUnconsumeItem;
import com.evlanor.base.userpayment.MassUserInfoResult;
import com.evlanor.base.userpayment.MassBindTransferCodeResult;
import com.evlanor.base.userpayment.MassGetBindTransferCodeResult;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massuserpayment.ApiPaths;
import com.evlanor.massuserpayment.bean.BindLoginRequest;
import com.evlanor.massuserpayment.bean.BindTransferCodeRequest;
import com.evlanor.massuserpayment.bean.CreateOrderRequest;
import com.evlanor.massuserpayment.bean.CreateOrderResult;
import com.evlanor.massuserpayment.bean.DeviceLoginBean;
import com.evlanor.massuserpayment.bean.GoogleQuerySubResult;
import com.evlanor.massuserpayment.bean.GoogleQuerySubRequest;
import com.evlanor.massuserpayment.bean.GoogleCheckRequest;
import com.evlanor.massuserpayment.bean.GoogleCheckResponse;
import com.evlanor.massuserpayment.bean.ConsumeItemRequest;
import com.evlanor.massuserpayment.bean.RoleLoginRequest;
import com.evlanor.massuserpayment.bean.UnbindRequest;
import com.evlanor.massuserpayment.bean.ConsumeItemResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * dispatch maps a POST's encoded path to an ApiPaths field name and runs answer under the server
 * lock. It returns HTTP 200 with a state envelope holding either code 0 and the data, or the
 * Failure's code and message; other methods or paths get 404. The session token is everything
 * after the query marker, and account() turns it into an Account or fails. Orders move from
 * created to paid by a purchase check, then to consumed. State is saved after every request when
 * gameserver.state is set, but read only at the first start in a JVM.
 */
public class GameServer extends Dispatcher {
    // Server error codes (the SDK's own client errors are negative).
    public static final int BAD_TOKEN = 1001, NO_ACCOUNT = 1002, BAD_TRANSFER_CODE = 1003, NO_ITEM = 1004,
            NO_ORDER = 1005, BAD_PURCHASE = 1006, LOGIN_TAKEN = 1007, LOGIN_NOT_BOUND = 1008;
    static final long MONTH_MS = 30L * 24 * 3600 * 1000;

    public static class Account {
        public long gameAccountId;
        public String gameId;
        public long saveId;
        public List<String> loginTypes = new ArrayList<>();
        public String transferCode;
        public List<RoleLoginRequest> roles = new ArrayList<>();
    }

    public static class Order {
        public long gameOrderId, accountId, createTime, purchaseTime;
        public String itemId, paymentMethod, cpOrderId, transactionId;
        public Map<String, String> extraInfo;
        public int status; // 0 created, 1 paid, 2 consumed
    }

    public static class State {
        public long nextAccountId = 10001, nextOrderId = 500001, nextCode = 1;
        public Map<Long, Account> accounts = new LinkedHashMap<>();
        public Map<String, Long> sessions = new HashMap<>();        // session token -> account
        public Map<String, String> sessionLogins = new HashMap<>(); // session token -> login key
        public Map<String, Long> logins = new HashMap<>();          // login type + login info -> account
        public Map<String, Long> transferCodes = new HashMap<>();
        public Map<Long, Order> orders = new LinkedHashMap<>();
        public Map<String, MassSubscriptionItem> subscriptions = new LinkedHashMap<>();
    }

    public static State state = new State();
    static final Gson gson = new Gson();
    static HeldCertificate certificate;
    static GameServer running;
    static int port;

    final MockWebServer server = new MockWebServer();
    final Map<String, String> paths = new HashMap<>(); // encoded path -> ApiPaths field name
    final List<MassShopItem> items = new ArrayList<>();

    /** Starts the server again on the port it had. */
    public static GameServer start() throws Exception {
        return start(port);
    }

    /** Starts the server on localhost:port and makes this JVM trust its certificate. */
    public static synchronized GameServer start(int port) throws Exception {
        GameServer.port = port;
        if (running != null) running.server.shutdown();
        if (certificate == null) {
            certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("gameserver", certificate.certificate());
            File file = File.createTempFile("gameserver", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                trust.store(out, "gameserver".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "gameserver");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            String saved = System.getProperty("gameserver.state");
            if (saved != null && new File(saved).isFile()) {
                state = gson.fromJson(new String(Files.readAllBytes(new File(saved).toPath()), StandardCharsets.UTF_8), State.class);
            }
        }
        GameServer s = new GameServer(port);
        s.server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        s.server.setDispatcher(s);
        s.server.start(port);
        running = s;
        return s;
    }

    /** Stops the running server; its state stays for a later start. */
    public static synchronized void stop() throws IOException {
        if (running != null) running.server.shutdown();
        running = null;
    }

    GameServer(int port) throws Exception {
        String base = String.format(MassStringsNext.https_format_1, "localhost:" + port);
        for (java.lang.reflect.Field f : ApiPaths.class.getFields()) {
            paths.put(HttpUrl.get(base + f.get(null)).encodedPath(), f.getName());
        }
        items.add(item("gems_100", MassStrings.CONSUME, 0.99, "com.example.gems100"));
        items.add(item("no_ads", MassStrings.UNCONSUME, 2.99, "com.example.noads"));
        items.add(item("vip_month", MassStrings.SUBSCRIPTION, 4.99, "com.example.vip.month"));
    }

    @Override
    public String toString() {
        return "game server on localhost:" + server.getPort();
    }

    static MassShopItem item(String id, String type, double usd, String productId) {
        Map<String, String> methods = new HashMap<>();
        methods.put(MassStrings.GOOGLE, productId);
        return new MassShopItem(id, type, String.valueOf(usd), MassStringsNext.usd, "$" + usd, usd, usd, methods);
    }

    static class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String name = paths.get(request.getRequestUrl().encodedPath());
        if (name == null || !"POST".equals(request.getMethod())) return new MockResponse().setResponseCode(404);
        JsonObject stateJson = new JsonObject();
        JsonObject body = new JsonObject();
        body.add(MassStrings.state_key, stateJson);
        try {
            JsonElement data = answer(name, request.getBody().readUtf8(), token(request));
            stateJson.addProperty(MassStrings.code_key, 0);
            stateJson.addProperty(MassStrings.msg_key, "");
            if (data != null) body.add(MassStrings.data_key, data);
        } catch (Failure f) {
            stateJson.addProperty(MassStrings.code_key, f.code);
            stateJson.addProperty(MassStrings.msg_key, f.getMessage());
        }
        System.out.println("server " + name + " " + stateJson.get(MassStrings.code_key));
        save();
        return new MockResponse().setBody(body.toString());
    }

    static String token(RecordedRequest request) {
        String url = request.getRequestUrl().toString();
        int i = url.indexOf(MassStrings.session_token_query);
        return i < 0 ? null : url.substring(i + MassStrings.session_token_query.length());
    }

    static void save() {
        String saved = System.getProperty("gameserver.state");
        if (saved == null) return;
        try {
            Files.write(new File(saved).toPath(), gson.toJson(state).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Account account(String token) throws Failure {
        Long id = token == null ? null : state.sessions.get(token);
        if (id == null) throw new Failure(BAD_TOKEN, "invalid session");
        Account a = state.accounts.get(id);
        if (a == null) throw new Failure(NO_ACCOUNT, "no such account");
        return a;
    }

    static String loginKey(String loginType, Map<String, String> loginInfo) {
        return loginType + " " + gson.toJson(new TreeMap<>(loginInfo == null ? new HashMap<String, String>() : loginInfo));
    }

    // The account a login key is bound to, made new when the key is unknown.
    Account login(String key, String loginType, String gameId, boolean[] isNew) {
        Long id = state.logins.get(key);
        if (id != null && state.accounts.containsKey(id)) return state.accounts.get(id);
        Account a = new Account();
        a.gameAccountId = state.nextAccountId++;
        a.saveId = a.gameAccountId * 10;
        a.gameId = gameId;
        a.loginTypes.add(loginType);
        state.accounts.put(a.gameAccountId, a);
        state.logins.put(key, a.gameAccountId);
        isNew[0] = true;
        return a;
    }

    static MassUserInfoResult info(Account a) {
        MassUserInfoResult r = new MassUserInfoResult();
        r.gameAccountId = a.gameAccountId;
        r.saveGameId = String.valueOf(a.saveId);
        r.saveId = a.saveId;
        r.loginTypes = a.loginTypes;
        return r;
    }

    MassShopItem findItem(String itemId) throws Failure {
        for (MassShopItem i : items) if (i.massgetItemId().equals(itemId)) return i;
        throw new Failure(NO_ITEM, "no such item");
    }

    // Checks a store purchase (signature and order) and marks its order paid.
    Order checkPurchase(GoogleCheckRequest check) throws Failure {
        Purchase p;
        try {
            p = new Purchase(check.originalJson, check.signature);
        } catch (Exception e) {
            throw new Failure(BAD_PURCHASE, "bad purchase");
        }
        Order o = null;
        try {
            o = state.orders.get(Long.parseLong(p.getAccountIdentifiers().getObfuscatedProfileId()));
        } catch (NumberFormatException ignored) {
        }
        if (o == null) throw new Failure(NO_ORDER, "no such order");
        // Google Play signs purchase data with RSA, but this stub accepts only the hex hashCode of
        // the original JSON as the signature. It also requires the first product to be the item's
        // Google product id.
        if (!Integer.toHexString(check.originalJson.hashCode()).equals(check.signature)
                || !p.getProducts().get(0).equals(findItem(o.itemId).massgetMethodItemMap().get(MassStrings.GOOGLE))) {
            throw new Failure(BAD_PURCHASE, "purchase does not match the order");
        }
        if (o.status == 0) {
            o.status = 1;
            o.purchaseTime = p.getPurchaseTime();
            o.transactionId = p.getOrderId();
        }
        return o;
    }

    JsonElement answer(String path, String text, String token) throws Failure {
        switch (path) {
            case "shopItemsPath":
                return gson.toJsonTree(new MassShopItemResult(items));
            case "loginPath": {
                DeviceLoginBean req = gson.fromJson(text, DeviceLoginBean.class);
                String key = loginKey(req.loginType, req.loginInfo);
                boolean[] isNew = {false};
                Account a = login(key, req.loginType, req.gameId, isNew);
                String session = UUID.randomUUID().toString();
                state.sessions.put(session, a.gameAccountId);
                state.sessionLogins.put(session, key);
                MassLoginResult r = new MassLoginResult();
                r.gameAccountId = a.gameAccountId;
                r.saveGameId = String.valueOf(a.saveId);
                r.saveId = a.saveId;
                r.loginType = req.loginType;
                r.sessionToken = session;
                r.isNew = isNew[0];
                return gson.toJsonTree(r);
            }
            case "authPath": {
                Account a = account(token);
                MassCheckLoginResult r = new MassCheckLoginResult();
                r.gameId = a.gameId;
                r.gameAccountId = a.gameAccountId;
                r.saveGameId = String.valueOf(a.saveId);
                r.saveId = a.saveId;
                r.loginType = state.sessionLogins.get(token).split(" ")[0];
                return gson.toJsonTree(r);
            }
            case "infoPath":
                return gson.toJsonTree(info(account(token)));
            case "bindPath": {
                Account a = account(token);
                BindLoginRequest req = gson.fromJson(text, BindLoginRequest.class);
                String key = loginKey(req.loginType, req.loginInfo);
                Long owner = state.logins.get(key);
                if (owner != null && owner != a.gameAccountId && state.accounts.containsKey(owner)) {
                    throw new Failure(LOGIN_TAKEN, "login bound to another account");
                }
                state.logins.put(key, a.gameAccountId);
                if (!a.loginTypes.contains(req.loginType)) a.loginTypes.add(req.loginType);
                return gson.toJsonTree(info(a));
            }
            case "unbindPath": {
                Account a = account(token);
                String type = gson.fromJson(text, UnbindRequest.class).loginType;
                if (!a.loginTypes.remove(type)) throw new Failure(LOGIN_NOT_BOUND, "login type not bound");
                state.logins.entrySet().removeIf(e -> e.getValue() == a.gameAccountId && e.getKey().startsWith(type + " "));
                return gson.toJsonTree(info(a));
            }
            case "deletePath": {
                Account a = account(token);
                state.accounts.remove(a.gameAccountId);
                state.sessions.values().removeIf(id -> id == a.gameAccountId);
                state.logins.values().removeIf(id -> id == a.gameAccountId);
                state.transferCodes.values().removeIf(id -> id == a.gameAccountId);
                MassSignOutResult r = new MassSignOutResult();
                r.gameAccountId = a.gameAccountId;
                return gson.toJsonTree(r);
            }
            case "generateTransferCodePath": {
                Account a = account(token);
                if (a.transferCode != null) state.transferCodes.remove(a.transferCode);
                // Made from the account and a counter: up to 8 letters and digits, the same for the same state.
                a.transferCode = Long.toString((a.gameAccountId * 2654435761L + state.nextCode++) % 2821109907456L, 36).toUpperCase();
                state.transferCodes.put(a.transferCode, a.gameAccountId);
                return gson.toJsonTree(a.transferCode);
            }
            case "getBindTransferCodePath": {
                Account a = account(token);
                if (a.transferCode == null) return JsonNull.INSTANCE;
                MassGetBindTransferCodeResult r = new MassGetBindTransferCodeResult();
                r.code = a.transferCode;
                return gson.toJsonTree(r);
            }
            case "bindTransferCodePath": {
                account(token);
                String code = gson.fromJson(text, BindTransferCodeRequest.class).transferCode;
                Long id = code == null ? null : state.transferCodes.remove(code);
                if (id == null || !state.accounts.containsKey(id)) throw new Failure(BAD_TRANSFER_CODE, "invalid transfer code");
                Account target = state.accounts.get(id);
                target.transferCode = null;
                // The login this session was made with now opens the code's account.
                String key = state.sessionLogins.get(token);
                state.logins.put(key, id);
                String type = key.split(" ")[0];
                if (!target.loginTypes.contains(type)) target.loginTypes.add(type);
                MassBindTransferCodeResult r = new MassBindTransferCodeResult();
                r.gameAccountId = target.gameAccountId;
                r.saveGameId = String.valueOf(target.saveId);
                r.saveId = target.saveId;
                return gson.toJsonTree(r);
            }
            case "roleLoginPath": {
                RoleLoginRequest role = gson.fromJson(text, RoleLoginRequest.class);
                account(token).roles.add(role);
                System.out.println("server role " + role.serverId + " " + role.serverName + " " + role.roleId + " " + role.roleName);
                return null;
            }
            case "paymentParamsPath": {
                Account a = account(token);
                CreateOrderRequest req = gson.fromJson(text, CreateOrderRequest.class);
                findItem(req.itemId);
                Order o = new Order();
                o.gameOrderId = state.nextOrderId++;
                o.accountId = a.gameAccountId;
                o.itemId = req.itemId;
                o.paymentMethod = req.paymentMethod;
                o.cpOrderId = req.cpOrderId;
                o.extraInfo = req.extraInfo;
                o.createTime = System.currentTimeMillis();
                state.orders.put(o.gameOrderId, o);
                System.out.println("server order " + o.gameOrderId + " " + o.itemId + " " + o.cpOrderId + " " + new TreeMap<>(o.extraInfo));
                return gson.toJsonTree(new CreateOrderResult(o.gameOrderId, o.paymentMethod, new HashMap<String, String>()));
            }
            case "googleCheckPath": {
                Order o = checkPurchase(gson.fromJson(text, GoogleCheckRequest.class));
                return gson.toJsonTree(new GoogleCheckResponse(o.gameOrderId, o.transactionId));
            }
            case "googleSubCheckPath": {
                Order o = checkPurchase(gson.fromJson(text, GoogleCheckRequest.class));
                MassSubscriptionItem sub = new MassSubscriptionItem();
                sub.originalTransactionId = o.transactionId;
                sub.itemId = o.itemId;
                sub.expireTime = o.purchaseTime + MONTH_MS;
                state.subscriptions.put(sub.originalTransactionId, sub);
                return gson.toJsonTree(new GoogleCheckResponse(o.gameOrderId, o.transactionId));
            }
            case "googleQuerySubPath": {
                List<MassSubscriptionItem> subs = new ArrayList<>();
                for (String id : gson.fromJson(text, GoogleQuerySubRequest.class).originalTransactionIds) {
                    if (state.subscriptions.containsKey(id)) subs.add(state.subscriptions.get(id));
                }
                return gson.toJsonTree(new GoogleQuerySubResult(subs));
            }
            case "getUnconsumePath": {
                Account a = account(token);
                List<MassUnconsumeItem> list = new ArrayList<>();
                for (Order o : state.orders.values()) {
                    if (o.accountId == a.gameAccountId && o.status == 1 && findItem(o.itemId).massisConsume()) {
                        list.add(new MassUnconsumeItem(o.gameOrderId, o.itemId, o.createTime, o.purchaseTime, o.status,
                                o.cpOrderId, gson.toJson(o.extraInfo)));
                    }
                }
                return gson.toJsonTree(new MassPurchaseItems(list));
            }
            case "consumeItemPath": {
                Account a = account(token);
                Order o = state.orders.get(gson.fromJson(text, ConsumeItemRequest.class).gameOrderId);
                if (o == null || o.accountId != a.gameAccountId || o.status == 0) throw new Failure(NO_ORDER, "no paid order");
                boolean already = o.status == 2;
                o.status = 2;
                return gson.toJsonTree(new ConsumeItemResult(already));
            }
            default:
                throw new Failure(NO_ITEM, "unknown endpoint");
        }
    }
}
