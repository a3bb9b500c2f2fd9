// Stand-in of the firm's backend for local runs and tests: the state (accounts, orders, containers, tracks, bills,
// points, gifts, exchanges, feedback, files) seeded from stubs/server/data.json, and one method per Api path.
// Callers hold the lock (BackendServer synchronizes on this object).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Serves an in-memory imitation of the app's backend. The constructor seeds points goods, accounts
 * with their points records and exchanges, orders split into per-container copies with track rows,
 * bills, and generated files (solid-colour PNGs and a byte-patterned APK) from the JSON data, with
 * account record dates placed relative to the current month. call sends multipart uploads straight
 * to upload and parses any other body as JSON, falling back to an empty object. Account paths are
 * answered without a token; every other path first resolves the token to an account. Failures
 * leave as Fail with a code and message. An account sees only orders, containers and bills whose
 * custName equals its customer field, and replies are cut to field lists by pick and paged by
 * page.
 */
final class Backend {
    /** A nonzero answer: code and Chinese message go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    record StoredFile(String type, byte[] bytes) {}

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    // 各响应类的字段：名字后缀 :i 为整数，其余为字符串
    static final String ORDER = "consignee consigneePhone consignor consignorPhone containerNum:i containerType createTime "
            + "endPortName goodsName handler handlerPhone id loadingTime orderCode orderStatus:i seller sellerPhone startPortName "
            + "transportTerms settlementType:i settleStatus:i shipStatus:i status:i";
    static final String ORDER_DETAIL = "consignee consigneeAddress consigneeArea consigneeCity consigneePhone consigneeProvince "
            + "consigneeTitle consignor consignorAddress consignorArea consignorCity consignorPhone consignorProvince containerNo "
            + "containerNum containerSealNo containerType createTime custName endPortId endPortName goodsName handler handlerPhone id "
            + "invoiceType:i loadingTime orderCode orderShipStatus orderStatus orderType remark seller sellerPhone settleStatus "
            + "settlementType:i shipStatus startPortId startPortName status taxRate:i transportTerms";
    static final String SHIP_ORDER_DETAIL = ORDER_DETAIL.replace(":i", "");
    static final String GOODS_TRACK = SHIP_ORDER_DETAIL.replace("orderShipStatus", "orderShipStatus:i");
    static final String CONTAINER_INFO = "consignee consigneePhone consignor consignorPhone containerNo containerNum containerType "
            + "createTime endPortName goodsName handler handlerPhone id loadingTime orderCode orderShipStatus:i orderStatus seller "
            + "sellerPhone settleStatus settlementType:i shipStatus startPortName status transportTerms";
    static final String CONTAINER = "containerNo containerSealNo containerType orderShipStatus:i id";
    static final String FINANCE = "alreadyAmount billCode completeTime createTime currencyType custName custStatus endDate id "
            + "sellerAccount sellerName totalAmount";
    static final String GOOD = "goodsName id integralValue pics price:i type";
    static final String EXCHANGE = "accountId createTime exchangeCode exchangeId goodsId goodsName id integralValue:i operatorId "
            + "pics reason status:i";
    static final String EXCHANGE_DETAIL = EXCHANGE.replace("exchangeId ", "").replace(" id ", " id:i ");
    static final String INTEGRAL_DETAIL = "accountId createTime id incomeOrPay:i integralValue:i operatorType:i reId";

    final String base;
    String latestVersion;
    boolean forceUpdate;
    /** Containers whose route has no port yet. */
    final Set<String> noPorts = new HashSet<>();
    final List<BackendServer.Feedback> feedbacks = new ArrayList<>();

    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> containers = new ArrayList<>();
    private final Map<String, List<JsonObject>> tracks = new HashMap<>();
    private final Map<String, JsonObject> trackRows = new HashMap<>();
    private final List<JsonObject> bills = new ArrayList<>();
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private int nextExchangeId = 1;
    private int nextRecordId = 1;
    private int nextUpload = 1;
    private long nextUserId = 1;

    Backend(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        JsonObject version = data.getAsJsonObject("version");
        latestVersion = s(version, "latest");
        forceUpdate = version.get("force").getAsBoolean();
        seedFiles();
        for (JsonElement e : data.getAsJsonArray("goods")) goods.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : data.getAsJsonArray("accounts")) seedAccount(e.getAsJsonObject());
        seedOrders();
        seedBills();
    }

    // ---------------------------------------------------------------- seed

    private void seedFiles() {
        data.getAsJsonObject("pictures").entrySet().forEach(e -> files.put(e.getKey(), new StoredFile("image/png", png(e.getValue().getAsString()))));
        byte[] apk = new byte[i(data.getAsJsonObject("version"), "apkSize")];
        for (int n = 0; n < apk.length; n++) apk[n] = (byte) (n * 31 + 7);
        apk[0] = 'P';
        apk[1] = 'K';
        files.put("app.apk", new StoredFile("application/vnd.android.package-archive", apk));
    }

    private static byte[] png(String rgb) {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        var g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(rgb, 16)));
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void seedAccount(JsonObject a) {
        JsonObject account = a.deepCopy();
        nextUserId = Math.max(nextUserId, account.get("userId").getAsLong() + 1);
        JsonArray records = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("integralRecords")) {
            JsonObject r = e.getAsJsonObject();
            int count = r.has("count") ? i(r, "count") : 1;
            LocalDateTime start = relative(r);
            for (int k = 0; k < count; k++) {
                records.add(record(account, start.minusMinutes((long) k * i(r, "stepMinutes")),
                        i(r, "incomeOrPay"), i(r, "integralValue"), i(r, "operatorType"), s(r, "reId")));
            }
        }
        account.add("integralRecords", records);
        JsonArray exchanges = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("exchanges")) {
            JsonObject x = e.getAsJsonObject();
            exchanges.add(exchange(account, i(x, "id"), x.get("goodsId").getAsString(), relative(x), i(x, "status"), s(x, "reason")));
            nextExchangeId = Math.max(nextExchangeId, i(x, "id") + 1);
        }
        account.add("exchanges", exchanges);
        accounts.put(s(account, "phone"), account);
    }

    /** monthsAgo/day/time of the data file, relative to today's month. */
    private static LocalDateTime relative(JsonObject r) {
        LocalDate today = LocalDate.now();
        YearMonth month = YearMonth.from(today).minusMonths(i(r, "monthsAgo"));
        int day = Math.min(i(r, "day"), month.lengthOfMonth());
        if (month.equals(YearMonth.from(today))) day = Math.min(day, today.getDayOfMonth());
        return month.atDay(day).atTime(LocalTime.parse(s(r, "time")));
    }

    private JsonObject record(JsonObject account, LocalDateTime time, int incomeOrPay, int value, int type, String reId) {
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(nextRecordId++));
        r.addProperty("accountId", s(account, "userId"));
        r.addProperty("createTime", TIME.format(time));
        r.addProperty("incomeOrPay", incomeOrPay);
        r.addProperty("integralValue", value);
        r.addProperty("operatorType", type);
        r.addProperty("reId", reId);
        return r;
    }

    private JsonObject exchange(JsonObject account, int id, String goodsId, LocalDateTime time, int status, String reason) {
        JsonObject good = good(goodsId);
        JsonObject x = new JsonObject();
        x.addProperty("id", String.valueOf(id));
        x.addProperty("exchangeId", String.valueOf(id));
        x.addProperty("exchangeCode", "DH" + id);
        x.addProperty("accountId", s(account, "userId"));
        x.addProperty("goodsId", goodsId);
        x.addProperty("goodsName", s(good, "goodsName"));
        x.addProperty("pics", s(good, "pics"));
        x.addProperty("integralValue", i(good, "integralValue"));
        x.addProperty("operatorId", "1");
        x.addProperty("reason", reason);
        x.addProperty("status", status);
        x.addProperty("createTime", TIME.format(time));
        return x;
    }

    private void seedOrders() {
        JsonArray templates = data.getAsJsonArray("orderTemplates");
        JsonObject ports = data.getAsJsonObject("ports");
        int id = i(data, "orderIdStart");
        for (JsonElement g : data.getAsJsonArray("orderGroups")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray use = group.getAsJsonArray("templates");
            LocalDateTime first = LocalDateTime.parse(s(group, "createTime"), TIME);
            for (int k = 0; k < i(group, "count"); k++, id++) {
                JsonObject o = templates.get(use.get(k % use.size()).getAsInt()).getAsJsonObject().deepCopy();
                int status = i(group, "orderStatus");
                LocalDateTime created = first.minusHours((long) k * i(group, "stepHours"));
                o.addProperty("id", String.valueOf(id));
                o.addProperty("orderCode", "JH" + id);
                o.addProperty("custName", s(group, "customer"));
                o.addProperty("createTime", TIME.format(created));
                o.addProperty("loadingTime", TIME.format(created.plusDays(1)));
                o.addProperty("orderStatus", status);
                o.addProperty("orderShipStatus", status == 1 ? 1 : 2);
                o.addProperty("settleStatus", status == 3 ? 2 : 0);
                o.addProperty("shipStatus", 1);
                o.addProperty("status", status == 1 ? 3 : 4);
                o.addProperty("startPortId", s(ports.getAsJsonObject(s(o, "startPortName")), "code"));
                o.addProperty("endPortId", s(ports.getAsJsonObject(s(o, "endPortName")), "code"));
                List<String> numbers = new ArrayList<>(), seals = new ArrayList<>();
                for (int n = 1; n <= i(o, "containerNum"); n++) {
                    JsonObject c = o.deepCopy();
                    c.addProperty("id", id + "-" + n);
                    c.addProperty("orderId", String.valueOf(id));
                    c.addProperty("containerNo", s(o, "containerPrefix") + id + String.format("%02d", n));
                    c.addProperty("containerSealNo", "SL" + id + String.format("%02d", n));
                    c.addProperty("containerNum", "1");
                    numbers.add(s(c, "containerNo"));
                    seals.add(s(c, "containerSealNo"));
                    containers.add(c);
                    seedTrack(c);
                }
                o.addProperty("containerNo", String.join(",", numbers));
                o.addProperty("containerSealNo", String.join(" ", seals));
                orders.add(o);
            }
        }
        orders.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
        containers.sort(Comparator.comparing((JsonObject c) -> s(c, "createTime")).reversed());
    }

    private void seedTrack(JsonObject c) {
        JsonObject template = data.getAsJsonObject("trackTemplates").getAsJsonObject(s(c, "transportTerms"));
        JsonArray rows = template.getAsJsonArray("rows");
        int count = i(c, "orderShipStatus") == 1 ? i(template, "inTransitRows") : rows.size();
        LocalDateTime loading = LocalDateTime.parse(s(c, "loadingTime"), TIME);
        JsonObject truck = data.getAsJsonObject("truck");
        List<JsonObject> list = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            JsonObject t = rows.get(n).getAsJsonObject();
            JsonObject r = new JsonObject();
            String time = TIME.format(loading.plusMinutes(i(t, "min")));
            r.addProperty("itemType", 0);
            r.addProperty("id", s(c, "id") + "-" + (n + 1));
            r.addProperty("title", s(t, "title").replace("{startPort}", s(c, "startPortName"))
                    .replace("{endPort}", s(c, "endPortName")).replace("{ship}", s(c, "shipName")).replace("{voy}", s(c, "voyageNumber")));
            r.addProperty("createTime", time);
            r.addProperty("content", "");
            r.addProperty("iconFlag", i(t, "icon"));
            r.addProperty("jhFlag", i(t, "icon") == 2 ? i(c, "jhFlag") : 0);
            r.addProperty("operatorName", s(c, "handler"));
            if (t.has("ope")) r.addProperty("opeType", i(t, "ope"));
            if (t.has("leg")) {
                for (String f : new String[]{"driverName", "driverPhone", "tractorNumber", "trailerNumber", "fleetName"}) r.add(f, truck.get(f));
                r.addProperty("operatorName", s(truck, "driverName"));
                r.addProperty("trackType", t.has("ope") ? i(t, "ope") : 0);
                boolean pickup = s(t, "leg").equals("pickup");
                r.addProperty("emptyOrHeavy", heavy(pickup, i(t, "ope")) ? "重箱" : "空箱");
                r.addProperty("linkMan", s(c, pickup ? "consignor" : "consignee"));
                r.addProperty("linkManPhone", s(c, pickup ? "consignorPhone" : "consigneePhone"));
                if (i(t, "ope") == 14) r.addProperty("trackPics", urls(s(truck, "voucherPics")));
            }
            if (t.has("port")) {
                boolean start = s(t, "port").equals("start");
                r.addProperty("portName", s(c, start ? "startPortName" : "endPortName"));
                r.addProperty("type", start ? "0" : "1");
                r.addProperty("completeDate", time);
                if (start) r.addProperty("readyToPort", time);
            }
            if (t.has("ship")) {
                r.addProperty("shipName", s(c, "shipName"));
                r.addProperty("voyageNumber", s(c, "voyageNumber"));
                r.addProperty("content", s(c, "shipName") + "/" + s(c, "voyageNumber"));
                r.addProperty("departureDate", time);
                r.addProperty("portName", s(c, "startPortName"));
            }
            r.addProperty("containerId", s(c, "id"));
            r.addProperty("leg", s(t, "leg"));
            r.addProperty("flowId", n + 1);
            list.add(r);
            trackRows.put(s(r, "id"), r);
        }
        tracks.put(s(c, "id"), list);
    }

    private void seedBills() {
        int id = i(data, "billIdStart");
        for (JsonElement g : data.getAsJsonArray("billGroups")) {
            JsonObject group = g.getAsJsonObject();
            LocalDateTime first = LocalDateTime.parse(s(group, "createTime"), TIME);
            for (int k = 0; k < i(group, "count"); k++, id++) {
                LocalDateTime created = first.minusHours((long) k * i(group, "stepHours"));
                String status = s(group, "custStatus");
                String total = String.format("%.2f", Double.parseDouble(s(group, "rowAmount")) * i(group, "rows"));
                JsonObject b = new JsonObject();
                b.addProperty("id", String.valueOf(id));
                b.addProperty("billCode", "ZD" + id);
                b.addProperty("custName", s(group, "customer"));
                b.addProperty("custStatus", status);
                b.addProperty("createTime", TIME.format(created));
                b.addProperty("endDate", TIME.format(created.plusDays(15)));
                b.addProperty("completeTime", status.equals("4") ? TIME.format(created.plusDays(10)) : "");
                b.addProperty("currencyType", "人民币");
                b.addProperty("sellerName", s(group, "sellerName"));
                b.addProperty("sellerAccount", s(group, "sellerAccount"));
                b.addProperty("totalAmount", total);
                b.addProperty("alreadyAmount", status.equals("4") ? total : "0.00");
                b.addProperty("rows", i(group, "rows"));
                b.addProperty("rowAmount", s(group, "rowAmount"));
                b.addProperty("fileName", data.getAsJsonObject("billFileNames").has(String.valueOf(id))
                        ? s(data.getAsJsonObject("billFileNames"), String.valueOf(id)) : "ZD" + id + ".csv");
                bills.add(b);
            }
        }
    }

    // ---------------------------------------------------------------- dispatch

    JsonElement call(String path, String token, String contentType, byte[] body) {
        if (path.equals("file/uploadFiles")) return upload(account(token), contentType, body);
        JsonObject req;
        try {
            JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            req = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            req = new JsonObject();
        }
        switch (path) {
            case "app/version": return version(req);
            case "account/login": return login(req);
            case "account/sendCode": return sendCode(req);
            case "account/checkSmsCode": return checkSmsCode(req);
            case "account/changePass": return changePass(req);
            case "account/register": return register(req);
            default: break;
        }
        JsonObject me = account(token);
        switch (path) {
            case "mine/updatePass": return updatePass(me, req);
            case "mine/getMyCustomer": return myCustomer(me);
            case "mine/addFeedback": return addFeedback(me, req);
            case "mine/getMyContainerList": return myContainers(me, req);
            case "mine/setHeadPic": me.addProperty("headPic", s(req, "headUrl")); return null;
            case "mine/logOffAccount": return logOff(me);
            case "order/getOrderList": return orderList(me, req);
            case "order/queryBaseOrderById": return pick(order(me, s(req, "id")), ORDER_DETAIL);
            case "order/queryShipOrderById": return pick(order(me, s(req, "id")), SHIP_ORDER_DETAIL);
            case "order/qureyShipTrackByOrderId": return goodsTracks(me, s(req, "id"));
            case "order/queryPortTrackList": return portTrack(container(me, s(req, "id")));
            case "order/queryShipOrderTrackList": return shipOrderTrack(container(me, s(req, "id")));
            case "order/getContainer": return pick(container(me, s(req, "id")), CONTAINER);
            case "order/getOrderTruckFlowDetail": return truckFlow(me, s(req, "id"));
            case "bill/getFinanceList": return financeList(me, req);
            case "bill/getFinanceListForCustCount": return billCounts(me);
            case "bill/getBillDetail": return billDetail(bill(me, s(req, "billId")));
            case "bill/downLoadBillBatch": return downloadBills(me, req);
            case "bill/confirmBill": return confirmBill(me, s(req, "id"));
            case "integral/getMyIntegral": return myIntegral(me);
            case "integral/getIntegralRule": return integralRule();
            case "integral/getGoodsList": return goodsList(req);
            case "integral/getGoodsDetailById": return goodsDetail(me, s(req, "id"));
            case "integral/checkExchangeGoods": checkExchange(me, s(req, "id")); return null;
            case "integral/exchangeGoods": return exchangeGoods(me, s(req, "id"));
            case "integral/getIntegralExchangeList": return page(list(me, "exchanges", x -> true), req, EXCHANGE, true);
            case "integral/getIntegralExchangeDetail": return exchangeDetail(me, s(req, "id"));
            case "integral/getIntegralDetailList": return integralDetails(me, req);
            default: throw new Fail(404, "接口不存在：" + path);
        }
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject account(String token) {
        String phone = token == null ? null : tokens.get(token);
        if (phone == null || !accounts.containsKey(phone)) throw new Fail(401, "请先登录");
        return accounts.get(phone);
    }

    private JsonElement version(JsonObject req) {
        JsonObject out = new JsonObject();
        boolean update = compareVersions(s(req, "version"), latestVersion) < 0;
        out.addProperty("isUpdate", update ? 1 : 0);
        out.addProperty("isForceUpdate", update && forceUpdate ? 1 : 0);
        out.addProperty("url", base + "files/app.apk");
        out.addProperty("version", latestVersion);
        out.add("contentList", data.getAsJsonObject("version").get("contentList").deepCopy());
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int n = 0; n < Math.max(x.length, y.length); n++) {
            int p = n < x.length ? number(x[n]) : 0, q = n < y.length ? number(y[n]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private JsonElement login(JsonObject req) {
        JsonObject a = accounts.get(s(req, "username"));
        if (a == null || !s(a, "passwordMd5").equalsIgnoreCase(s(req, "password"))) throw new Fail(1, "手机号或密码错误");
        String token = randomHex(16);
        tokens.put(token, s(a, "phone"));
        JsonObject out = new JsonObject();
        out.addProperty("dataRole", "CUSTOMER");
        out.addProperty("headPortrait", url(s(a, "headPic")));
        out.addProperty("isChange", "0");
        out.addProperty("isSelfOperation", "0");
        out.addProperty("name", s(a, "name"));
        out.addProperty("token", token);
        out.addProperty("userId", a.get("userId").getAsLong());
        return out;
    }

    private JsonElement sendCode(JsonObject req) {
        String phone = s(req, "phone"), type = s(req, "type");
        if (phone.isEmpty()) throw new Fail(1, "请输入手机号");
        if (type.equals("cust_register") && accounts.containsKey(phone)) throw new Fail(1, "该手机号已注册");
        if (type.equals("cust_modify_password") && !accounts.containsKey(phone)) throw new Fail(1, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("SMS code for " + phone + " (" + type + "): " + code);
        return null;
    }

    String lastCode(String phone, String type) {
        String[] c = codes.get(phone + "|" + type);
        return c == null ? null : c[0];
    }

    private void checkCode(String phone, String type, String code) {
        String[] c = codes.get(phone + "|" + type);
        if (c == null || !c[0].equals(code)) throw new Fail(1, "验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_LIFETIME_MS) throw new Fail(1, "验证码已过期，请重新获取");
    }

    private JsonElement checkSmsCode(JsonObject req) {
        checkCode(s(req, "phone"), s(req, "type"), s(req, "code"));
        JsonObject out = new JsonObject();
        out.addProperty("isPass", 1);
        return out;
    }

    private JsonElement register(JsonObject req) {
        String phone = s(req, "phone");
        if (accounts.containsKey(phone)) throw new Fail(1, "该手机号已注册");
        checkCode(phone, "cust_register", s(req, "smsCode"));
        if (s(req, "password").isEmpty()) throw new Fail(1, "请输入密码");
        codes.remove(phone + "|cust_register");
        JsonObject a = new JsonObject();
        a.addProperty("phone", phone);
        a.addProperty("passwordMd5", s(req, "password").toLowerCase());
        a.addProperty("userId", nextUserId++);
        a.addProperty("name", phone);
        a.addProperty("headPic", "");
        a.addProperty("points", 0);
        a.addProperty("customer", "");
        a.add("integralRecords", new JsonArray());
        a.add("exchanges", new JsonArray());
        accounts.put(phone, a);
        return null;
    }

    private JsonElement changePass(JsonObject req) {
        JsonObject a = accounts.get(s(req, "phone"));
        if (a == null) throw new Fail(1, "该手机号未注册");
        if (s(req, "password").isEmpty()) throw new Fail(1, "请输入密码");
        a.addProperty("passwordMd5", s(req, "password").toLowerCase());
        codes.remove(s(a, "phone") + "|cust_modify_password");
        return null;
    }

    private JsonElement updatePass(JsonObject me, JsonObject req) {
        if (!s(me, "passwordMd5").equalsIgnoreCase(s(req, "oldPassword"))) throw new Fail(1, "原密码错误");
        if (s(req, "newPassword").isEmpty()) throw new Fail(1, "请输入新密码");
        me.addProperty("passwordMd5", s(req, "newPassword").toLowerCase());
        return null;
    }

    private JsonElement logOff(JsonObject me) {
        accounts.remove(s(me, "phone"));
        tokens.values().removeIf(phone -> phone.equals(s(me, "phone")));
        return null;
    }

    private JsonElement addFeedback(JsonObject me, JsonObject req) {
        if (s(req, "content").isBlank()) throw new Fail(1, "请输入反馈内容");
        feedbacks.add(new BackendServer.Feedback(s(me, "phone"), s(req, "type"), s(req, "content"), now()));
        return null;
    }

    private JsonElement myCustomer(JsonObject me) {
        JsonObject out = new JsonObject();
        out.addProperty("containerNum", String.valueOf(mine(me, containers).size()));
        out.addProperty("integral", s(me, "points"));
        out.addProperty("headPic", url(s(me, "headPic")));
        out.addProperty("billNum", String.valueOf(mine(me, bills).stream().filter(b -> !s(b, "custStatus").equals("4")).count()));
        out.addProperty("inShipNum", String.valueOf(mine(me, orders).stream().filter(o -> i(o, "orderStatus") == 1).count()));
        return out;
    }

    private JsonElement upload(JsonObject me, String contentType, byte[] body) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!m.find()) throw new Fail(1, "请选择文件");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        JsonArray out = new JsonArray();
        for (String part : all.split(Pattern.quote("--" + m.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String stored = "upload-" + nextUpload++ + "-" + name.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(stored, new StoredFile(type.find() ? type.group(1) : "application/octet-stream", content.getBytes(StandardCharsets.ISO_8859_1)));
            JsonObject u = new JsonObject();
            u.addProperty("url", base + "files/" + stored);
            out.add(u);
        }
        if (out.isEmpty()) throw new Fail(1, "请选择文件");
        return out;
    }

    // ---------------------------------------------------------------- orders and containers

    /** The records of the account's customer (a new account has none). */
    private List<JsonObject> mine(JsonObject me, List<JsonObject> all) {
        String customer = s(me, "customer");
        return all.stream().filter(o -> !customer.isEmpty() && customer.equals(s(o, "custName"))).collect(Collectors.toList());
    }

    private JsonObject order(JsonObject me, String id) {
        return mine(me, orders).stream().filter(o -> s(o, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(1, "订单不存在"));
    }

    private JsonObject container(JsonObject me, String id) {
        return mine(me, containers).stream().filter(c -> s(c, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(1, "集装箱不存在"));
    }

    private JsonElement orderList(JsonObject me, JsonObject req) {
        String tab = s(req, "tabFlag");
        return page(mine(me, orders).stream().filter(o -> tab.isEmpty() || tab.equals("0") || tab.equals(s(o, "orderStatus")))
                .collect(Collectors.toList()), req, ORDER, false);
    }

    private JsonElement goodsTracks(JsonObject me, String orderId) {
        order(me, orderId);
        JsonArray out = new JsonArray();
        mine(me, containers).stream().filter(c -> s(c, "orderId").equals(orderId))
                .sorted(Comparator.comparing(c -> s(c, "id"))).forEach(c -> out.add(pick(c, GOODS_TRACK)));
        return out;
    }

    private JsonElement myContainers(JsonObject me, JsonObject req) {
        List<JsonObject> all = mine(me, containers);
        String tab = s(req, "conTabFlag");
        JsonObject out = new JsonObject();
        out.addProperty("tranContaineNum", String.valueOf(all.stream().filter(c -> i(c, "orderShipStatus") == 1).count()));
        out.addProperty("cplContaineNum", String.valueOf(all.stream().filter(c -> i(c, "orderShipStatus") == 2).count()));
        out.addProperty("allContaineNum", String.valueOf(all.size()));
        out.add("pageInfo", page(all.stream().filter(c -> tab.isEmpty() || tab.equals("0") || tab.equals(s(c, "orderShipStatus")))
                .collect(Collectors.toList()), req, CONTAINER_INFO, false));
        return out;
    }

    private JsonElement shipOrderTrack(JsonObject c) {
        List<JsonObject> rows = tracks.get(s(c, "id"));
        JsonArray list = new JsonArray(), diffs = new JsonArray();
        // newest first: the app shows each row's time since the next (older) row
        for (int n = rows.size() - 1; n >= 0; n--) {
            JsonObject r = rows.get(n).deepCopy();
            r.remove("containerId");
            r.remove("leg");
            r.remove("flowId");
            list.add(r);
            if (n > 0) diffs.add(String.format("%.1f", minutesBetween(rows.get(n - 1), rows.get(n)) / 60.0));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("timeDiffs", diffs);
        return out;
    }

    private static long minutesBetween(JsonObject a, JsonObject b) {
        return Duration.between(LocalDateTime.parse(s(a, "createTime"), TIME), LocalDateTime.parse(s(b, "createTime"), TIME)).toMinutes();
    }

    private JsonElement portTrack(JsonObject c) {
        List<JsonObject> rows = tracks.get(s(c, "id"));
        String startPort = "", endPort = "", startDoor = "", endDoor = "";
        for (JsonObject r : rows) {
            if (s(r, "type").equals("0")) startPort = s(r, "createTime");
            if (s(r, "type").equals("1")) endPort = s(r, "createTime");
            if (s(r, "leg").equals("pickup") && startDoor.isEmpty() && i(r, "opeType") == 12) startDoor = s(r, "createTime");
            if (s(r, "leg").equals("delivery")) endDoor = s(r, "createTime");
        }
        boolean done = i(c, "orderShipStatus") == 2;
        String terms = s(c, "transportTerms");
        JsonObject ports = data.getAsJsonObject("ports");
        JsonArray list = new JsonArray();
        String[][] route = noPorts.contains(s(c, "id")) ? new String[0][]
                : new String[][]{{s(c, "startPortName"), startPort}, {s(c, "endPortName"), endPort}};
        for (String[] p : route) {
            JsonObject port = new JsonObject();
            port.addProperty("createTime", p[1]);
            port.addProperty("finshed", p[1].isEmpty() ? 0 : 1);
            port.addProperty("portName", p[0]);
            port.addProperty("portCode", s(ports.getAsJsonObject(p[0]), "code"));
            port.addProperty("portNameEn", s(ports.getAsJsonObject(p[0]), "en"));
            list.add(port);
        }
        JsonObject out = new JsonObject();
        out.addProperty("consignorAddress", address(c, "consignor"));
        out.addProperty("consigneeAddress", address(c, "consignee"));
        out.addProperty("deliverFlag", done && terms.endsWith("DO") ? 1 : 0);
        out.addProperty("startPort", s(c, "startPortName"));
        out.addProperty("endPort", s(c, "endPortName"));
        out.addProperty("startPtime", startPort);
        out.addProperty("endPtime", endPort);
        out.addProperty("startMtime", terms.startsWith("DO") ? startDoor : "");
        out.addProperty("endMtime", terms.endsWith("DO") && done ? endDoor : "");
        out.add("ports", list);
        out.addProperty("status", done ? 4 : 1);
        out.addProperty("transportTerms", terms);
        return out;
    }

    private JsonElement truckFlow(JsonObject me, String rowId) {
        JsonObject r = trackRows.get(rowId);
        if (r == null) throw new Fail(1, "轨迹不存在");
        JsonObject c = container(me, s(r, "containerId"));
        if (!r.has("opeType")) throw new Fail(1, "该轨迹没有车队信息");
        JsonObject truck = data.getAsJsonObject("truck");
        boolean pickup = s(r, "leg").equals("pickup");
        String who = pickup ? "consignor" : "consignee";
        int ope = i(r, "opeType");
        JsonObject address = new JsonObject();
        address.addProperty("address", s(c, who + "Address"));
        address.addProperty("addressId", i(r, "flowId"));
        address.addProperty("addressType", pickup ? 1 : 2);
        address.addProperty("area", s(c, who + "Area"));
        address.addProperty("city", s(c, who + "City"));
        address.addProperty("id", rowId);
        address.addProperty("isDeleteable", 2);
        address.addProperty("isShipAddress", pickup ? 1 : 0);
        address.addProperty("linkMan", s(c, who));
        address.addProperty("linkManPhone", s(c, who + "Phone"));
        address.addProperty("opeType", ope);
        address.addProperty("orderJiateId", "");
        address.addProperty("orderJiateModifyId", "");
        address.addProperty("orderTruckId", s(c, "orderId"));
        address.addProperty("originalId", "");
        address.addProperty("portId", 0);
        address.addProperty("portName", address(c, who));
        address.addProperty("province", s(c, who + "Province"));
        address.addProperty("remark", "");
        JsonObject out = new JsonObject();
        out.add("address", address);
        out.addProperty("amount", s(truck, "amount"));
        out.addProperty("containerNo", s(c, "containerNo"));
        out.addProperty("containerSealNo", ope >= 13 ? s(c, "containerSealNo") : "");
        out.addProperty("createTime", s(r, "createTime"));
        out.addProperty("dispatchRemark", "");
        out.addProperty("driverName", s(truck, "driverName"));
        out.addProperty("driverPhone", s(truck, "driverPhone"));
        out.addProperty("emptyOrHeavy", heavy(pickup, ope) ? 2 : 1);
        out.addProperty("emptyReasonType", "");
        out.addProperty("flowId", i(r, "flowId"));
        out.addProperty("holderId", "");
        out.addProperty("id", rowId);
        out.addProperty("opeType", ope);
        out.addProperty("operatorId", 1);
        out.addProperty("operatorName", s(truck, "driverName"));
        out.addProperty("orderAddressId", "");
        out.addProperty("orderTruckId", Integer.parseInt(s(c, "orderId")));
        out.addProperty("remark", "");
        out.addProperty("sealNoUpdateReason", "");
        out.addProperty("tractorId", "");
        out.addProperty("tractorNumber", s(truck, "tractorNumber"));
        out.addProperty("trailerId", "");
        out.addProperty("trailerNumber", s(truck, "trailerNumber"));
        out.addProperty("type", ope);
        out.addProperty("voucherPics", ope == 14 ? urls(s(truck, "voucherPics")) : "");
        return out;
    }

    /** The H5 ship-trajectory page: points from the start port to the end port, as far as the ship has come. */
    String trajectoryPage(String containerId, String shipName, String trackId) {
        JsonObject c = containers.stream().filter(x -> s(x, "id").equals(containerId)).findFirst().orElse(null);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>船舶轨迹</title></head><body>");
        JsonObject row = trackId == null ? null : trackRows.get(trackId);
        if (c == null || (row != null && !s(row, "containerId").equals(containerId))) {
            return html.append("<p>暂无轨迹</p></body></html>").toString();
        }
        String ship = shipName == null || shipName.isEmpty() || shipName.equals("null") ? s(c, "shipName") : shipName;
        html.append("<h3>").append(escape(ship)).append(" ").append(escape(s(c, "voyageNumber"))).append("</h3><p>")
                .append(escape(s(c, "containerNo"))).append("：").append(escape(s(c, "startPortName"))).append(" → ")
                .append(escape(s(c, "endPortName"))).append("</p><table border=\"1\"><tr><th>时间</th><th>经度</th><th>纬度</th></tr>");
        List<JsonObject> rows = tracks.get(containerId);
        JsonObject departed = rows.stream().filter(r -> r.has("shipName")).findFirst().orElse(null);
        if (departed != null) {
            JsonObject ports = data.getAsJsonObject("ports");
            JsonObject from = ports.getAsJsonObject(s(c, "startPortName")), to = ports.getAsJsonObject(s(c, "endPortName"));
            JsonObject arrived = rows.stream().filter(r -> s(r, "type").equals("1")).findFirst().orElse(null);
            int total = i(data, "trajectoryPoints");
            int shown = arrived == null ? total / 2 : total;
            LocalDateTime start = LocalDateTime.parse(s(departed, "createTime"), TIME);
            long minutes = arrived == null ? 60L * 24 * 3 : minutesBetween(departed, arrived);
            for (int n = 0; n < shown; n++) {
                double f = n / (double) (total - 1);
                html.append("<tr><td>").append(TIME.format(start.plusMinutes((long) (minutes * f))))
                        .append("</td><td>").append(String.format("%.4f", lerp(from, to, "lon", f)))
                        .append("</td><td>").append(String.format("%.4f", lerp(from, to, "lat", f))).append("</td></tr>");
            }
        }
        return html.append("</table></body></html>").toString();
    }

    private static double lerp(JsonObject a, JsonObject b, String key, double f) {
        return a.get(key).getAsDouble() + (b.get(key).getAsDouble() - a.get(key).getAsDouble()) * f;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- bills

    private JsonObject bill(JsonObject me, String id) {
        return mine(me, bills).stream().filter(b -> s(b, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(1, "账单不存在"));
    }

    private JsonElement financeList(JsonObject me, JsonObject req) {
        String tab = s(req, "status");
        String wanted = tab.equals("1") ? "2" : tab.equals("2") ? "3" : null;
        return page(mine(me, bills).stream().filter(b -> wanted == null || wanted.equals(s(b, "custStatus")))
                .collect(Collectors.toList()), req, FINANCE, false);
    }

    private JsonElement billCounts(JsonObject me) {
        JsonObject out = new JsonObject();
        out.addProperty("waitConfirmCount", mine(me, bills).stream().filter(b -> s(b, "custStatus").equals("2")).count());
        out.addProperty("waitPayCount", mine(me, bills).stream().filter(b -> s(b, "custStatus").equals("3")).count());
        return out;
    }

    /** Detail rows: the bill's containers, taken in turn from the customer's completed containers. */
    private List<JsonObject> billRows(JsonObject b) {
        List<JsonObject> done = containers.stream().filter(c -> s(c, "custName").equals(s(b, "custName")) && i(c, "orderShipStatus") == 2)
                .collect(Collectors.toList());
        List<JsonObject> out = new ArrayList<>();
        int first = bills.indexOf(b) * 4;
        for (int n = 0; n < i(b, "rows") && !done.isEmpty(); n++) {
            JsonObject c = done.get((first + n) % done.size());
            JsonObject row = new JsonObject();
            row.addProperty("num", n + 1);
            row.addProperty("containerNo", s(c, "containerNo"));
            row.addProperty("amount", s(b, "rowAmount"));
            row.addProperty("containerType", s(c, "containerType") + "*1");
            row.addProperty("orderCreateTime", s(c, "createTime"));
            row.addProperty("sellerName", s(c, "seller"));
            row.addProperty("handlerName", s(c, "handler"));
            row.addProperty("transportTerms", s(c, "transportTerms"));
            row.addProperty("goodsName", s(c, "goodsName"));
            row.addProperty("truckLoadingTime", s(c, "loadingTime"));
            row.addProperty("shipName", s(c, "shipName"));
            row.addProperty("voyageNumber", s(c, "voyageNumber"));
            row.addProperty("seagoingShipName", s(c, "seagoingShipName"));
            row.addProperty("seagoingShipVoyage", s(c, "seagoingShipVoyage"));
            row.addProperty("voyage", s(c, "shipName") + "/" + s(c, "voyageNumber"));
            row.addProperty("seagoing", s(c, "seagoingShipName") + "/" + s(c, "seagoingShipVoyage"));
            row.addProperty("consignorAddressInfo", address(c, "consignor"));
            row.addProperty("consigneeAddressInfo", address(c, "consignee"));
            out.add(row);
        }
        return out;
    }

    private JsonElement billDetail(JsonObject b) {
        JsonArray list = new JsonArray();
        billRows(b).forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("total", list.size());
        out.addProperty("isFirstPage", true);
        out.addProperty("isLastPage", true);
        out.addProperty("hasPreviousPage", false);
        out.addProperty("hasNextPage", false);
        out.addProperty("pageNum", 1);
        out.add("list", list);
        return out;
    }

    private JsonElement downloadBills(JsonObject me, JsonObject req) {
        JsonArray out = new JsonArray();
        JsonArray ids = req.has("ids") && req.get("ids").isJsonArray() ? req.getAsJsonArray("ids") : new JsonArray();
        if (ids.isEmpty()) throw new Fail(1, "请选择账单");
        for (JsonElement id : ids) {
            JsonObject b = bill(me, id.getAsString());
            StringBuilder csv = new StringBuilder("\uFEFF账单编号,").append(s(b, "billCode")).append("\n客户,").append(s(b, "custName"))
                    .append("\n总金额（元）,").append(s(b, "totalAmount")).append("\n序号,箱号,箱型箱量,金额（元）,货名,运输条款\n");
            for (JsonObject row : billRows(b)) {
                csv.append(s(row, "num")).append(',').append(s(row, "containerNo")).append(',').append(s(row, "containerType"))
                        .append(',').append(s(row, "amount")).append(',').append(s(row, "goodsName")).append(',')
                        .append(s(row, "transportTerms")).append('\n');
            }
            String name = "bill-" + s(b, "id") + ".csv";
            files.put(name, new StoredFile("text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8)));
            JsonObject f = new JsonObject();
            f.addProperty("filename", s(b, "fileName"));
            f.addProperty("url", base + "files/" + name);
            out.add(f);
        }
        return out;
    }

    private JsonElement confirmBill(JsonObject me, String id) {
        JsonObject b = bill(me, id);
        if (!s(b, "custStatus").equals("2")) throw new Fail(1, "该账单不是待确认状态");
        b.addProperty("custStatus", "3");
        return null;
    }

    // ---------------------------------------------------------------- points

    private JsonArray goodsJson(Predicate<JsonObject> which) {
        JsonArray out = new JsonArray();
        goods.values().stream().filter(which).forEach(g -> {
            JsonObject o = pick(g, GOOD);
            o.addProperty("pics", urls(s(g, "pics")));
            out.add(o);
        });
        return out;
    }

    private JsonElement myIntegral(JsonObject me) {
        JsonObject activity = data.getAsJsonObject("integralActivity");
        JsonObject out = new JsonObject();
        out.addProperty("title", s(activity, "title"));
        out.addProperty("picture", url(s(activity, "picture")));
        out.addProperty("startTime", s(activity, "startTime"));
        out.addProperty("endTime", s(activity, "endTime"));
        out.addProperty("integralTotal", s(me, "points"));
        out.add("integralGoods", goodsJson(g -> g.get("recommend").getAsBoolean() && i(g, "onShelfStatus") == 1));
        return out;
    }

    private JsonObject integralRule() {
        return data.getAsJsonObject("integralRule").deepCopy();
    }

    /** The H5 points-rule page: the rule text of integral/getIntegralRule. */
    String rulePage() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>积分规则</title></head><body>" + s(integralRule(), "rule") + "</body></html>";
    }

    private JsonElement goodsList(JsonObject req) {
        List<JsonObject> list = new ArrayList<>();
        goodsJson(g -> i(g, "onShelfStatus") == 1).forEach(e -> list.add(e.getAsJsonObject()));
        return page(list, req, GOOD, true);
    }

    private JsonObject good(String id) {
        JsonObject g = goods.get(id);
        if (g == null) throw new Fail(1, "商品不存在");
        return g;
    }

    private JsonElement goodsDetail(JsonObject me, String id) {
        JsonObject g = good(id);
        JsonObject out = pick(g, "exchangeRuleDesc goodsName id:i integralValue:i onShelfStatus:i price:i stockNumber:i type:i "
                + "usageMethod validityDateDesc");
        out.addProperty("pics", urls(s(g, "pics")));
        out.addProperty("integralTotal", i(me, "points"));
        int status = 1;
        try {
            checkExchange(me, id);
        } catch (Fail f) {
            status = i(g, "onShelfStatus") != 1 ? 2 : i(g, "stockNumber") <= 0 ? 3 : 4;
        }
        out.addProperty("goodStatus", status);
        return out;
    }

    private void checkExchange(JsonObject me, String id) {
        JsonObject g = good(id);
        if (i(g, "onShelfStatus") != 1) throw new Fail(1, "该商品已下架");
        if (i(g, "stockNumber") <= 0) throw new Fail(1, "库存不足");
        if (i(me, "points") < i(g, "integralValue")) throw new Fail(1, "积分不足");
    }

    private JsonElement exchangeGoods(JsonObject me, String id) {
        checkExchange(me, id);
        JsonObject g = good(id);
        int cost = i(g, "integralValue");
        g.addProperty("stockNumber", i(g, "stockNumber") - 1);
        me.addProperty("points", i(me, "points") - cost);
        int exchangeId = nextExchangeId++;
        LocalDateTime time = LocalDateTime.now().withNano(0);
        me.getAsJsonArray("exchanges").add(exchange(me, exchangeId, id, time, 4, ""));
        me.getAsJsonArray("integralRecords").add(record(me, time, 2, cost, 4, String.valueOf(exchangeId)));
        return new JsonPrimitive(String.valueOf(exchangeId));
    }

    private JsonElement exchangeDetail(JsonObject me, String id) {
        JsonObject x = list(me, "exchanges", e -> s(e, "id").equals(id)).stream().findFirst()
                .orElseThrow(() -> new Fail(1, "兑换记录不存在"));
        return pick(x, EXCHANGE_DETAIL);
    }

    private JsonElement integralDetails(JsonObject me, JsonObject req) {
        String month = s(req, "searchDate");
        List<JsonObject> list = list(me, "integralRecords", r -> s(r, "createTime").startsWith(month));
        JsonObject out = new JsonObject();
        out.addProperty("incomeAmount", String.valueOf(list.stream().filter(r -> i(r, "incomeOrPay") == 1).mapToInt(r -> i(r, "integralValue")).sum()));
        out.addProperty("payAmount", String.valueOf(list.stream().filter(r -> i(r, "incomeOrPay") == 2).mapToInt(r -> i(r, "integralValue")).sum()));
        out.add("pageInfo", page(list, req, INTEGRAL_DETAIL, false));
        return out;
    }

    /** The account's exchanges or points records matching which, newest first. */
    private List<JsonObject> list(JsonObject me, String key, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        me.getAsJsonArray(key).forEach(e -> {
            JsonObject o = e.getAsJsonObject();
            if (which.test(o)) out.add(o);
        });
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
        if (key.equals("exchanges")) out.replaceAll(x -> {
            JsonObject copy = x.deepCopy();
            copy.addProperty("pics", urls(s(x, "pics")));
            return copy;
        });
        return out;
    }

    // ---------------------------------------------------------------- helpers

    /** One page (pageNum from 1, pageSize default 20) as {list,total,pageNum} plus the paging flags when asked. */
    private static JsonObject page(List<JsonObject> all, JsonObject req, String fields, boolean flags) {
        int pageNum = Math.max(1, i(req, "pageNum"));
        int pageSize = i(req, "pageSize") > 0 ? i(req, "pageSize") : 20;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(o -> list.add(pick(o, fields)));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", all.size());
        out.addProperty("pageNum", pageNum);
        if (flags) {
            out.addProperty("isFirstPage", pageNum == 1);
            out.addProperty("isLastPage", to >= all.size());
            out.addProperty("hasPreviousPage", pageNum > 1);
            out.addProperty("hasNextPage", to < all.size());
        }
        return out;
    }

    static JsonObject pick(JsonObject src, String fields) {
        JsonObject out = new JsonObject();
        for (String f : fields.trim().split("\\s+")) {
            if (f.endsWith(":i")) out.addProperty(f.substring(0, f.length() - 2), i(src, f.substring(0, f.length() - 2)));
            else out.addProperty(f, s(src, f));
        }
        return out;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        try {
            return Integer.parseInt(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Absolute URL of a path the server serves ("files/x.png" → "http://127.0.0.1:PORT/files/x.png"); comma lists too. */
    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    private String urls(String paths) {
        return Arrays.stream(paths.split(",")).map(p -> url(p.contains("/") ? p : "files/" + p)).collect(Collectors.joining(","));
    }

    StoredFile file(String name) {
        return files.get(name);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) out.append(String.format("%02x", x));
        return out.toString();
    }

    private static String now() {
        return TIME.format(LocalDateTime.now());
    }

    /** 提货段装箱后、送货段卸货前为重箱 */
    private static boolean heavy(boolean pickup, int ope) {
        return pickup == (ope >= 13);
    }

    /** 拼地址：省市区+详细地址 */
    static String address(JsonObject o, String who) {
        return s(o, who + "Province") + s(o, who + "City") + s(o, who + "Area") + s(o, who + "Address");
    }
}
