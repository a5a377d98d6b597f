package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's own backend, which can't be had here: a small HTTP server that answers
 * the calls of the Retrofit interfaces in com.bravovex.PRODbNewR10.Services at their paths. Its
 * state (accounts with balances, permissions and a ledger, currencies, product lists, subscribers,
 * bills and announcements) starts from seed.json beside it and changes with the calls. A payment is
 * booked in the ledger and sent to no operator.
 */
public class Backend {
    public static final Path SEED = Paths.get("stubs", "backend", "seed.json");
    private static final String TOTAL = "  اجمالي الرصيد لكم  ";
    private static final String LOCAL = "يمني";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long[] PERIODS = {DAY, 7 * DAY, 30 * DAY, Long.MAX_VALUE};
    private static HttpServer running;

    private final JsonObject state;

    private Backend(JsonObject state) {
        this.state = state;
    }

    /** Starts the server on the port, from the seed, replacing one that this process started. */
    public static synchronized void start(int port) throws IOException {
        if (running != null) {
            running.stop(0);
        }
        Backend backend = new Backend(new Gson().fromJson(Files.readString(SEED), JsonObject.class));
        running = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        running.createContext("/api/", backend::handle);
        running.start();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend listening on port " + running.getAddress().getPort());
    }

    private static final class Reply extends Exception {
        final int status;

        Reply(int status, String text) {
            super(text);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        String type = "text/plain; charset=utf-8";
        try {
            String call = exchange.getRequestURI().getPath().substring("/api/".length());
            JsonObject in = new JsonObject();
            try (InputStream stream = exchange.getRequestBody()) {
                String text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                if (!text.isEmpty()) {
                    in = new Gson().fromJson(text, JsonObject.class);
                }
            }
            Object answer;
            synchronized (this) {
                answer = answer(call, in, query(exchange.getRequestURI().getRawQuery()));
            }
            if (answer instanceof String) {
                body = (String) answer;
            } else {
                body = new Gson().toJson((JsonElement) answer);
                type = "application/json; charset=utf-8";
            }
        } catch (Reply reply) {
            status = reply.status;
            body = reply.getMessage();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private Object answer(String call, JsonObject in, Map<String, String> query) throws Reply {
        switch (call) {
            case "LoginMobileb": {
                for (JsonElement e : state.getAsJsonArray("accounts")) {
                    JsonObject account = e.getAsJsonObject();
                    if (str(account, "serial").equals(str(in, "DeviceSerial"))) {
                        return str(account, "user") + ":::" + str(account, "password") + ":::" + str(account, "serial");
                    }
                }
                throw new Reply(404, "الجهاز غير مسجل");
            }
            case "vvgetff": {
                JsonObject account = account(str(in, "a4"), null);
                JsonArray rows = new JsonArray();
                rows.add(row(str(account, "ticker"), "0"));
                for (Map.Entry<String, JsonElement> p : account.getAsJsonObject("permissions").entrySet()) {
                    rows.add(row(p.getKey(), p.getValue().getAsString()));
                }
                return rows;
            }
            case "getCurrency":
            case "getCuro":
                return state.getAsJsonArray("currencies");
            case "getCurrenctty4": {
                account(query.get("user"), query.get("pwd"));
                JsonArray rows = state.getAsJsonObject("products").getAsJsonArray(query.get("type"));
                if (rows == null) {
                    throw new Reply(404, "لايوجد بيانات");
                }
                return rows;
            }
            case "Transnlog":
                return summary(account(str(in, "PROZPAINNO"), str(in, "MRTC")), str(in, "RMZAMLH"), in.get("RGMFATSQ").getAsInt());
            case "Transnkm": {
                JsonObject account = account(str(in, "PROZPAINNO"), null);
                return str(account, "name") + ":رقم الحساب:" + str(account, "account") + "-" + str(account, "name") + "-" + str(account, "mobile");
            }
            case "Transn":
                return TOTAL + money(balance(account(str(in, "PROZPAINNO"), null), LOCAL)) + " " + LOCAL;
            case "Transnu": {
                JsonObject account = account(str(in, "PROZPAINNO"), null);
                JsonObject subscriber = subscriber(str(in, "HSABT"));
                if (subscriber == null) {
                    return "80000000";
                }
                if (balance(account, LOCAL) <= 0) {
                    return "90000000";
                }
                return str(in, "HSABT") + " " + str(subscriber, "line") + " الباقات الفعالة " + subscriber.getAsJsonArray("packages").size();
            }
            case "servicslfho": {
                account(String.valueOf(in.get("mobileType").getAsInt()), null);
                String number = str(in, "resultDesc");
                JsonObject subscriber = subscriber(number);
                if (subscriber == null) {
                    return "80000000";
                }
                StringBuilder reply = new StringBuilder(number + ":" + str(subscriber, "line") + ":");
                reply.append("spliting").append("نوع الخط ").append(str(subscriber, "sim")).append(" للرقم ").append(number);
                for (JsonElement code : subscriber.getAsJsonArray("packages")) {
                    reply.append("spliting").append("باقة فعالة ").append(code.getAsString()).append(": مشترك حتى نهاية الشهر");
                }
                return reply.toString();
            }
            case "Transni": {
                account(str(in, "PROZPAINNO"), null);
                JsonObject bill = state.getAsJsonObject("bills").getAsJsonObject(str(in, "HSABT"));
                if (bill == null || !str(bill, "kind").equals(str(in, "MRTC"))) {
                    return "لايوجد اشتراك " + str(in, "MRTC") + " للرقم " + str(in, "HSABT");
                }
                return "فاتورة " + str(bill, "kind") + " للرقم " + str(in, "HSABT") + ": " + money(bill.get("amount").getAsDouble()) + " " + LOCAL;
            }
            case "TransnSdd":
                return pay(in);
            case "TransnnmRppsd": {
                JsonObject account = account(str(in, "des"), null);
                JsonArray rows = new JsonArray();
                String text = "العملية رقم " + str(in, "ty") + " غير جاهز";
                for (JsonElement e : state.getAsJsonArray("operations")) {
                    JsonObject op = e.getAsJsonObject();
                    if (str(op, "user").equals(str(account, "user")) && String.valueOf(op.get("id").getAsLong()).equals(str(in, "ty"))) {
                        text = "العملية رقم " + str(in, "ty") + " " + str(op, "state") + " " + str(op, "number") + " " + money(-op.get("amount").getAsDouble());
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("mobile", text);
                row.addProperty("des", str(in, "ty"));
                rows.add(row);
                return rows;
            }
            case "Tranamls":
                return exchange(account(str(in, "PROZPAINNO"), null), in);
            case "changepassword": {
                JsonObject account = account(str(in, "PROZPAINNO"), null);
                if (!str(account, "password").equals(str(in, "HSABT"))) {
                    return "كلمة المرور القديمة غير صحيحة";
                }
                account.addProperty("password", str(in, "MRTC"));
                return "تم تغيير كلمة المرور";
            }
            case "Transnashart": {
                JsonObject account = account(str(in, "PROZPAINNO"), null);
                JsonArray announcements = state.getAsJsonArray("announcements");
                JsonObject announcement = new JsonObject();
                announcement.addProperty("id", announcements.size() + 1);
                announcement.addProperty("user", str(account, "user"));
                announcement.addProperty("text", str(in, "HSABT"));
                announcement.addProperty("time", System.currentTimeMillis());
                announcements.add(announcement);
                return "تم نشر الاشعار";
            }
            case "Transinnmnonot": {
                account(str(in, "des"), null);
                JsonArray rows = new JsonArray();
                SimpleDateFormat format = new SimpleDateFormat("EEEE d MMMM yyyy h:mm a", Locale.ENGLISH);
                for (JsonElement e : state.getAsJsonArray("announcements")) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("mobile", str(a, "text") + " - " + format.format(new Date(a.get("time").getAsLong())));
                    row.addProperty("des", String.valueOf(a.get("id").getAsInt()));
                    row.addProperty("ty", str(a, "user"));
                    rows.add(row);
                }
                return rows;
            }
            default:
                throw new Reply(404, "no call " + call);
        }
    }

    /** The payment of PIANFSQ: "G|S l:l سداد l:l serial l:l user l:l password l:l no l:l label l:l price l:l type l:l kind l:l number l:l amount". */
    private String pay(JsonObject in) throws Reply {
        String[] p = str(in, "PIANFSQ").split("l:l", -1);
        JsonObject account;
        try {
            account = account(p[3], p[4]);
        } catch (Reply | ArrayIndexOutOfBoundsException e) {
            return "بيانات الدخول غير صحيحة";
        }
        String number = p[10];
        double amount;
        try {
            amount = Double.parseDouble(p[11]);
        } catch (NumberFormatException e) {
            return "المبلغ غير صحيح";
        }
        if (p[9].equals("ybswh")) {
            // a free Sabafon amount comes in units: booked at the unit price of product list 3, as the app's confirmation shows it
            for (JsonElement e : state.getAsJsonObject("products").getAsJsonArray("3")) {
                if (e.getAsJsonObject().get("Id").getAsInt() == 9999985) {
                    amount *= e.getAsJsonObject().get("pricboy").getAsDouble();
                }
            }
        }
        if (amount <= 0) {
            return "المبلغ غير صحيح";
        }
        if (balance(account, LOCAL) < amount) {
            return "لايوجد لديك رصيد كافي في الحساب";
        }
        if (in.get("FATP").getAsInt() != 1) {
            for (JsonElement e : state.getAsJsonArray("operations")) {
                JsonObject op = e.getAsJsonObject();
                if (str(op, "user").equals(str(account, "user")) && str(op, "kind").equals("سداد")
                        && str(op, "number").equals(number) && op.get("amount").getAsDouble() == -amount) {
                    return "فضلآ العملية مكررة";
                }
            }
        }
        JsonObject bill = state.getAsJsonObject("bills").getAsJsonObject(number);
        if (p[8].equals("5") && bill != null) {
            bill.addProperty("amount", Math.max(0, bill.get("amount").getAsDouble() - amount));
        }
        long id = book(account, "سداد", number, LOCAL, -amount);
        return "تم:" + id + ":" + number + ":" + money(amount);
    }

    private String exchange(JsonObject account, JsonObject in) {
        String from = str(in, "RMZAMLH");
        String to = str(in, "MRTC");
        double amount = in.get("MGHSAB").getAsDouble();
        JsonObject source = currency(from);
        JsonObject target = currency(to);
        if (source == null || target == null || from.equals(to)) {
            return "لا تستطيع الصرف بين هذه العملات";
        }
        if (amount <= 0 || balance(account, from) < amount) {
            return "لايوجد لديك رصيد كافي في الحساب";
        }
        // the rates as the app applies them: the buying rates when the local currency is bought
        String rate = to.equals(LOCAL) ? "PRORMZNSBO" : "PRORMZNSBH";
        double converted = source.get(rate).getAsDouble() * amount / target.get(rate).getAsDouble();
        book(account, "مصارفة", to, from, -amount);
        book(account, "مصارفة", from, to, converted);
        return "تم الصرف بنجاح";
    }

    private long book(JsonObject account, String kind, String number, String currency, double amount) {
        JsonObject balances = account.getAsJsonObject("balances");
        balances.addProperty(currency, balance(account, currency) + amount);
        long id = state.get("nextOperation").getAsLong();
        state.addProperty("nextOperation", id + 1);
        JsonObject op = new JsonObject();
        op.addProperty("id", id);
        op.addProperty("user", str(account, "user"));
        op.addProperty("kind", kind);
        op.addProperty("number", number);
        op.addProperty("currency", currency);
        op.addProperty("amount", amount);
        op.addProperty("time", System.currentTimeMillis());
        op.addProperty("state", "تم التنفيذ");
        state.getAsJsonArray("operations").add(op);
        return id;
    }

    /** Balance, then operations, payments, exchanged out and in, all in and all out, for the currency and period. */
    private String summary(JsonObject account, String currency, int period) {
        long since = period >= 0 && period < PERIODS.length && PERIODS[period] != Long.MAX_VALUE
                ? System.currentTimeMillis() - PERIODS[period] : Long.MIN_VALUE;
        int count = 0;
        double paid = 0, exchangedOut = 0, exchangedIn = 0, in = 0, out = 0;
        for (JsonElement e : state.getAsJsonArray("operations")) {
            JsonObject op = e.getAsJsonObject();
            if (!str(op, "user").equals(str(account, "user")) || !str(op, "currency").equals(currency)
                    || op.get("time").getAsLong() < since) {
                continue;
            }
            double amount = op.get("amount").getAsDouble();
            count++;
            if (str(op, "kind").equals("سداد")) {
                paid -= amount;
            } else if (amount < 0) {
                exchangedOut -= amount;
            } else {
                exchangedIn += amount;
            }
            if (amount < 0) {
                out -= amount;
            } else {
                in += amount;
            }
        }
        return TOTAL + String.format(Locale.ENGLISH, "%.2f", balance(account, currency)) + " " + currency
                + ":oo:عدد العمليات " + count + ":oo:السداد " + money(paid) + ":oo:مصارفة صادرة " + money(exchangedOut)
                + ":oo:مصارفة واردة " + money(exchangedIn) + ":oo:الوارد " + money(in) + ":oo:المنصرف " + money(out);
    }

    /** The account of the user, whose password must match when one is given; else an error status. */
    private JsonObject account(String user, String password) throws Reply {
        for (JsonElement e : state.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (str(account, "user").equals(user)) {
                if (password != null && !str(account, "password").equals(password)) {
                    throw new Reply(401, "كلمة المرور غير صحيحة");
                }
                return account;
            }
        }
        throw new Reply(401, "المستخدم غير معروف");
    }

    private JsonObject subscriber(String number) {
        return state.getAsJsonObject("subscribers").getAsJsonObject(number);
    }

    private JsonObject currency(String label) {
        for (JsonElement e : state.getAsJsonArray("currencies")) {
            if (str(e.getAsJsonObject(), "PRORAMZAMLH").equals(label)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double balance(JsonObject account, String currency) {
        JsonElement balance = account.getAsJsonObject("balances").get(currency);
        return balance == null ? 0 : balance.getAsDouble();
    }

    private static JsonObject row(String a1, String a4) {
        JsonObject row = new JsonObject();
        row.addProperty("a1", a1);
        row.addProperty("a4", a4);
        return row;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String money(double amount) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(amount);
    }
}
