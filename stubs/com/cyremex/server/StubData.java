// Stand-in for the app's server (NetUrl.DOMAIN): the in-memory state, seeded from seed.json, and every endpoint.
package com.cyremex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StubData {
    /** An uploaded file part of a multipart request. */
    record Upload(String filename, byte[] bytes) {}

    /** A refused request: answered with code 10001 and the message. */
    private static final class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] USER_FIELDS = {"approveAdd", "certStatus", "icon", "mobile", "rongToken", "status", "userId", "userName", "userType"};
    private static final String[] FAMILY_FIELDS = {"approveAdd", "certStatus", "city", "coverImg", "district", "drawingPassword", "icon", "list",
            "loginTime", "mobile", "mobileZone", "nickName", "province", "regTime", "rongToken", "signature", "status", "userId", "userName",
            "userType", "webPassword"};

    private final String url;
    private final Path seedPath;
    private final SecureRandom random = new SecureRandom();
    /**
     * Both built-in images are 64 by 64 single-colour PNGs drawn at start-up rather than real
     * pictures; reset puts them back under qr.png and avatar.png after clearing the file map.
     */
    private final byte[] qrPng = solidPng(new Color(0x2B, 0xB4, 0x62));
    private final byte[] avatarPng = solidPng(new Color(0x7F, 0xB2, 0xE5));
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private JsonArray relations, users, babies, contacts, records, calls, meals, orders;
    private JsonObject dicts, family;
    private int seq;

    StubData(String url, Path seedPath) {
        this.url = url;
        this.seedPath = seedPath;
        reset();
    }

    /**
     * All state lives only in memory. Each reset rereads the seed file, puts this server's url in
     * place of every {url}, empties orders, pending codes and uploads, and restarts ids so the
     * next one made is 1001. Nothing written through the endpoints survives a reset or a restart.
     */
    synchronized void reset() {
        String text;
        try {
            text = Files.readString(seedPath, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject seed = JsonParser.parseString(text.replace("{url}", url)).getAsJsonObject();
        relations = seed.getAsJsonArray("relations");
        dicts = seed.getAsJsonObject("dicts");
        users = seed.getAsJsonArray("users");
        family = seed.getAsJsonObject("family");
        babies = seed.getAsJsonArray("babies");
        contacts = seed.getAsJsonArray("contacts");
        records = seed.getAsJsonArray("records");
        calls = seed.getAsJsonArray("calls");
        meals = seed.getAsJsonArray("meals");
        orders = new JsonArray();
        codes.clear();
        files.clear();
        files.put("qr.png", qrPng);
        files.put("avatar.png", avatarPng);
        seq = 1000;
    }

    synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    byte[] file(String name) {
        return files.get(name);
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    /** The answer for a path (without the securitycalls-service/ prefix), or null for an unknown path. */
    synchronized JsonObject answer(String path, Map<String, String> p, Map<String, Upload> uploads) {
        try {
            return switch (path) {
                case "gateway/verificationCode" -> sendCode(v(p, "phone"));
                case "gateway/mLogin" -> login(v(p, "mobile"), v(p, "captcha"));
                case "appLogout" -> ok("ok");
                case "user-service/dict/findByDictType" -> list(dicts.has(v(p, "dictType")) ? dicts.getAsJsonArray(v(p, "dictType")).deepCopy() : new JsonArray());
                case "babyContacts/getDict" -> list(relations.deepCopy());
                case "baby/list" -> babyList(v(p, "userId"));
                case "babyCallLog/list" -> callLog(v(p, "userId"));
                case "babyCallLog/showBabyCall" -> ok(particulars(find(records, "id", v(p, "id"), "通话记录不存在")));
                case "baby/get" -> babyData(v(p, "userId"), find(babies, "babyId", v(p, "babyId"), "宝宝不存在"));
                case "baby/del" -> babyDelete(v(p, "babyId"), v(p, "userId"));
                case "baby/add" -> babyAdd(p);
                case "baby/edit" -> babyEdit(p);
                case "baby/addHeadPortrait" -> headPortrait("babyId", v(p, "babyId"), uploads.get("file"));
                case "babyContacts/all" -> contactList(v(p, "babyId"));
                case "babyContacts/show" -> contactShow(v(p, "id"), v(p, "status"));
                case "babyContacts/getByContactsId" -> ok(linkman(find(contacts, "id", v(p, "contactsId"), "联系人不存在")));
                case "babyContacts/update" -> contactUpdate(p);
                case "babyContacts/del" -> contactDelete(v(p, "id"));
                case "babyContacts/add" -> contactAdd(p);
                case "userFamily/all" -> familyList(v(p, "userId"));
                case "userFamily/getById" -> ok(familyJson(find(users, "userId", v(p, "userId"), "用户不存在")));
                case "userFamily/add" -> familyAdd(v(p, "userId"), v(p, "userName"), v(p, "mobile"));
                case "userFamily/update" -> userUpdate(p, false);
                case "userFamily/del" -> familyDelete(v(p, "userId"), v(p, "id"));
                case "userFamily/addMobile" -> ok(s(find(users, "mobile", v(p, "mobile"), "该手机号未注册"), "userName"));
                case "userFamily/isUpdate" -> isUpdate(v(p, "userId"), v(p, "mobile"));
                case "user/get" -> ok(userJson(find(users, "userId", v(p, "userId"), "用户不存在")));
                case "user/img" -> headPortrait("userId", v(p, "userId"), uploads.get("multipartFile"));
                case "user/update" -> userUpdate(p, true);
                case "setMeal/list" -> list(meals.deepCopy());
                case "order/orderBuy" -> orderBuy(p);
                case "order/orderPay" -> orderPay(v(p, "orderId"));
                case "video/getCallUserStatus" -> callUserStatus(v(p, "userId"));
                case "video/updateCallStatus" -> updateCallStatus(v(p, "id"), v(p, "callStatus"));
                case "video/getCallStatus" -> ok(String.valueOf(find(calls, "id", v(p, "id"), "通话不存在").get("status").getAsInt()));
                case "video/getCallInfo" -> callInfo(v(p, "user"), v(p, "channelId"));
                default -> null;
            };
        } catch (Refusal r) {
            return envelope(10001, r.getMessage(), null);
        }
    }

    // ---------------------------------------------------------------- sign-in

    private JsonObject sendCode(String phone) {
        if (phone.isEmpty()) throw new Refusal("手机号不能为空");
        // No SMS is sent. The six-digit code (100000 to 999999) is printed to standard output and
        // kept per phone until a login with the same code removes it; codeFor also hands it to
        // callers of this class. A second request for the same phone overwrites the first code.
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok("ok");
    }

    private JsonObject login(String mobile, String captcha) {
        String code = codes.get(mobile);
        if (code == null || !code.equals(captcha)) throw new Refusal("验证码错误");
        codes.remove(mobile);
        JsonObject user = byKey(users, "mobile", mobile);
        if (user == null) user = newUser(mobile, "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.addProperty("loginTime", now());
        JsonObject u = new JsonObject();
        u.addProperty("userId", s(user, "userId"));
        JsonObject data = new JsonObject();
        data.addProperty("passwordPage", false);
        data.addProperty("token", hex(16));
        data.add("user", u);
        return ok(data);
    }

    private JsonObject newUser(String mobile, String userName) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", "u" + (++seq));
        user.addProperty("mobile", mobile);
        user.addProperty("userName", userName);
        user.addProperty("nickName", userName);
        user.addProperty("icon", "");
        user.addProperty("version", 1);
        user.addProperty("loginTime", "");
        user.addProperty("regTime", now());
        users.add(user);
        return user;
    }

    // ---------------------------------------------------------------- babies and call records

    private JsonObject babyList(String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject b : all(babies, "userId", userId)) {
            JsonObject o = new JsonObject();
            o.addProperty("babyId", s(b, "babyId"));
            o.addProperty("babyName", s(b, "babyName"));
            o.addProperty("bind", b.get("bind").getAsBoolean());
            o.addProperty("defaultContact", s(b, "defaultContact"));
            o.add("expireDate", b.get("expireDate"));
            o.addProperty("gender", Integer.parseInt(s(b, "gender")));
            o.addProperty("icon", s(b, "icon"));
            o.addProperty("openStatus", s(b, "openStatus"));
            out.add(o);
        }
        return list(out);
    }

    private JsonObject callLog(String userId) {
        List<JsonObject> mine = all(babies, "userId", userId);
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject b : mine) recs.addAll(all(records, "babyId", s(b, "babyId")));
        recs.sort(Comparator.comparing((JsonObject r) -> s(r, "callTime")).reversed());
        JsonArray callList = new JsonArray();
        for (JsonObject r : recs) {
            JsonObject o = recordJson(r);
            o.addProperty("xpos", s(r, "xpos"));
            o.addProperty("ypos", s(r, "ypos"));
            callList.add(o);
        }
        JsonArray expired = new JsonArray(), unOpen = new JsonArray();
        for (JsonObject b : mine) {
            if (s(b, "openStatus").equals("20")) expired.add(babyInfo(b));
            if (s(b, "openStatus").equals("30")) unOpen.add(babyInfo(b));
        }
        JsonObject data = new JsonObject();
        data.add("callList", callList);
        data.add("expired", expired);
        data.add("unOpen", unOpen.isEmpty() ? null : unOpen);
        return ok(data);
    }

    private JsonObject recordJson(JsonObject r) {
        JsonObject baby = byKey(babies, "babyId", s(r, "babyId"));
        JsonObject o = new JsonObject();
        o.addProperty("babyId", s(r, "babyId"));
        o.addProperty("babyName", baby == null ? "" : s(baby, "babyName"));
        o.addProperty("callDuration", s(r, "callDuration"));
        o.addProperty("callTime", s(r, "callTime"));
        o.addProperty("facilityId", s(r, "facilityId"));
        o.addProperty("formattedAddress", s(r, "formattedAddress"));
        o.addProperty("icon", baby == null ? "" : s(baby, "icon"));
        o.addProperty("id", s(r, "id"));
        o.addProperty("relation", s(r, "relation"));
        o.addProperty("relationName", relationName(s(r, "relation")));
        o.addProperty("status", s(r, "status"));
        o.addProperty("type", s(r, "type"));
        o.addProperty("userId", s(r, "userId"));
        return o;
    }

    private JsonObject particulars(JsonObject r) {
        JsonObject o = recordJson(r);
        o.addProperty("babyNick", "");
        o.addProperty("latitude", s(r, "latitude"));
        o.addProperty("longitude", s(r, "longitude"));
        return o;
    }

    /** A baby as CallLog.Expired / CallLog.UnOpen. */
    private JsonObject babyInfo(JsonObject b) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"age", "babyNick", "birthday", "features", "idNumber", "modelId", "parentCode"}) o.addProperty(k, "");
        for (String k : new String[]{"isBadInfo", "isBasicMessageOpen", "isComparisons", "isCriticalInfoOpen", "isEmergencyImageOpen", "isOpen"}) o.addProperty(k, "0");
        o.addProperty("babyId", s(b, "babyId"));
        o.addProperty("babyName", s(b, "babyName"));
        o.addProperty("familyId", s(b, "userId"));
        o.addProperty("gender", s(b, "gender"));
        o.addProperty("height", 0);
        o.addProperty("weight", 0);
        o.addProperty("icon", s(b, "icon"));
        o.addProperty("insertTime", s(b, "insertTime"));
        o.addProperty("updateTime", s(b, "insertTime"));
        o.addProperty("status", s(b, "openStatus"));
        o.addProperty("version", 1);
        return o;
    }

    private JsonObject babyData(String userId, JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("babyId", s(b, "babyId"));
        o.addProperty("babyName", s(b, "babyName"));
        o.addProperty("dictLabel", s(b, "relation"));
        o.addProperty("founder", s(b, "userId").equals(userId));
        o.addProperty("gender", s(b, "gender"));
        o.addProperty("icon", s(b, "icon"));
        o.addProperty("relation", relationName(s(b, "relation")));
        o.addProperty("userId", s(b, "userId"));
        return ok(o);
    }

    private JsonObject babyDelete(String babyId, String userId) {
        JsonObject b = find(babies, "babyId", babyId, "宝宝不存在");
        if (!s(b, "userId").equals(userId)) throw new Refusal("只有创建者可以删除宝宝");
        babies.remove(b);
        for (JsonObject c : all(contacts, "babyId", babyId)) contacts.remove(c);
        return ok("ok");
    }

    private JsonObject babyAdd(Map<String, String> p) {
        if (v(p, "babyName").isEmpty()) throw new Refusal("宝宝名字不能为空");
        JsonObject owner = find(users, "userId", v(p, "userId"), "用户不存在");
        JsonObject b = new JsonObject();
        b.addProperty("babyId", "b" + (++seq));
        b.addProperty("userId", v(p, "userId"));
        b.addProperty("openStatus", "30");
        b.add("expireDate", JsonNull.INSTANCE);
        b.addProperty("bind", false);
        b.addProperty("defaultContact", relationName(v(p, "relation")));
        b.addProperty("insertTime", now());
        setBaby(b, p);
        babies.add(b);
        JsonObject c = newContact(s(b, "babyId"), s(owner, "mobile"), v(p, "relation"), s(owner, "userName"));
        c.addProperty("delType", "00");
        return ok(s(b, "babyId"));
    }

    private JsonObject babyEdit(Map<String, String> p) {
        JsonObject b = find(babies, "babyId", v(p, "babyId"), "宝宝不存在");
        if (v(p, "babyName").isEmpty()) throw new Refusal("宝宝名字不能为空");
        setBaby(b, p);
        for (JsonObject c : all(contacts, "babyId", s(b, "babyId"))) {
            if (s(c, "delType").equals("00") && s(c, "userId").equals(s(b, "userId"))) {
                c.addProperty("relation", v(p, "relation"));
                b.addProperty("defaultContact", relationName(v(p, "relation")));
            }
        }
        return ok(s(b, "babyId"));
    }

    private void setBaby(JsonObject b, Map<String, String> p) {
        b.addProperty("babyName", v(p, "babyName"));
        b.addProperty("gender", v(p, "gender").equals("1") ? "1" : "0");
        b.addProperty("icon", v(p, "icon"));
        b.addProperty("relation", v(p, "relation"));
    }

    /** Keeps an uploaded file and answers {idKey: id, webUrl}. */
    private JsonObject headPortrait(String idKey, String id, Upload upload) {
        if (upload == null) throw new Refusal("请选择上传的文件");
        // Uploads are kept only in the in-memory file map and served back under url plus files/.
        // The name gets a sequence prefix, and every character other than a letter, digit, dot,
        // underscore or hyphen becomes an underscore: with seq at 1000, "my photo.jpg" is stored
        // as "1001-my_photo.jpg".
        String name = (++seq) + "-" + upload.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, upload.bytes());
        JsonObject o = new JsonObject();
        o.addProperty(idKey, id);
        o.addProperty("webUrl", url + "files/" + name);
        return ok(o);
    }

    // ---------------------------------------------------------------- contacts

    private JsonObject contactList(String babyId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : all(contacts, "babyId", babyId)) out.add(linkman(c));
        return list(out);
    }

    private JsonObject linkman(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"babyId", "delType", "id", "insertTime", "mobile", "status", "updateTime", "userId", "userName"}) o.addProperty(k, s(c, k));
        o.addProperty("relation", relationName(s(c, "relation")));
        o.addProperty("dictLabel", s(c, "relation"));
        return o;
    }

    private JsonObject contactShow(String id, String status) {
        JsonObject c = find(contacts, "id", id, "联系人不存在");
        if (!status.equals("10") && !status.equals("20")) throw new Refusal("状态错误");
        c.addProperty("status", status);
        c.addProperty("updateTime", now());
        return ok("ok");
    }

    private JsonObject contactUpdate(Map<String, String> p) {
        JsonObject c = find(contacts, "id", v(p, "id"), "联系人不存在");
        String mobile = v(p, "mobile"), relation = v(p, "relation");
        for (JsonObject other : all(contacts, "babyId", s(c, "babyId"))) {
            if (other != c && s(other, "mobile").equals(mobile)) throw new Refusal("该手机号已是联系人");
        }
        JsonObject user = byKey(users, "mobile", mobile);
        c.addProperty("mobile", mobile);
        c.addProperty("relation", relation);
        c.addProperty("userName", v(p, "userName"));
        c.addProperty("userId", user == null ? "" : s(user, "userId"));
        c.addProperty("updateTime", now());
        if (v(p, "applyAll").equals("10")) {
            JsonObject baby = byKey(babies, "babyId", s(c, "babyId"));
            for (JsonObject b : all(babies, "userId", baby == null ? "" : s(baby, "userId"))) {
                for (JsonObject other : all(contacts, "babyId", s(b, "babyId"))) {
                    if (s(other, "mobile").equals(mobile)) other.addProperty("relation", relation);
                }
            }
        }
        return ok("ok");
    }

    private JsonObject contactDelete(String id) {
        JsonObject c = find(contacts, "id", id, "联系人不存在");
        if (s(c, "delType").equals("00")) throw new Refusal("默认联系人不能删除");
        contacts.remove(c);
        return ok("ok");
    }

    private JsonObject contactAdd(Map<String, String> p) {
        String babyId = v(p, "babyId"), mobile = v(p, "mobile");
        find(babies, "babyId", babyId, "宝宝不存在");
        if (mobile.isEmpty()) throw new Refusal("手机号不能为空");
        if (hasContact(babyId, mobile)) throw new Refusal("该手机号已是联系人");
        JsonObject c = newContact(babyId, mobile, v(p, "relation"), v(p, "userName"));
        if (v(p, "applyAll").equals("10")) {
            for (JsonObject b : all(babies, "userId", v(p, "userId"))) {
                if (!hasContact(s(b, "babyId"), mobile)) newContact(s(b, "babyId"), mobile, v(p, "relation"), v(p, "userName"));
            }
        }
        return ok(s(c, "id"));
    }

    private boolean hasContact(String babyId, String mobile) {
        for (JsonObject c : all(contacts, "babyId", babyId)) if (s(c, "mobile").equals(mobile)) return true;
        return false;
    }

    private JsonObject newContact(String babyId, String mobile, String relation, String userName) {
        JsonObject user = byKey(users, "mobile", mobile);
        JsonObject c = new JsonObject();
        c.addProperty("id", "c" + (++seq));
        c.addProperty("babyId", babyId);
        c.addProperty("userId", user == null ? "" : s(user, "userId"));
        c.addProperty("userName", userName);
        c.addProperty("mobile", mobile);
        c.addProperty("relation", relation);
        c.addProperty("status", "20");
        c.addProperty("delType", "10");
        c.addProperty("insertTime", now());
        c.addProperty("updateTime", now());
        contacts.add(c);
        return c;
    }

    // ---------------------------------------------------------------- users and family

    private JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : USER_FIELDS) o.addProperty(k, s(u, k));
        o.addProperty("version", u.get("version").getAsInt());
        return o;
    }

    private JsonObject familyJson(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : FAMILY_FIELDS) o.addProperty(k, s(u, k));
        o.addProperty("version", u.get("version").getAsInt());
        return o;
    }

    private JsonArray members(String ownerId) {
        if (!family.has(ownerId)) family.add(ownerId, new JsonArray());
        return family.getAsJsonArray(ownerId);
    }

    private JsonObject familyList(String ownerId) {
        JsonArray out = new JsonArray();
        for (JsonElement id : members(ownerId)) {
            JsonObject u = byKey(users, "userId", id.getAsString());
            if (u != null) out.add(familyJson(u));
        }
        return list(out);
    }

    private JsonObject familyAdd(String ownerId, String userName, String mobile) {
        find(users, "userId", ownerId, "用户不存在");
        if (mobile.isEmpty()) throw new Refusal("手机号不能为空");
        JsonObject member = byKey(users, "mobile", mobile);
        if (member == null) member = newUser(mobile, userName);
        JsonPrimitive memberId = new JsonPrimitive(s(member, "userId"));
        if (members(ownerId).contains(memberId)) throw new Refusal("该成员已添加");
        members(ownerId).add(memberId);
        return ok(memberId.getAsString());
    }

    private JsonObject familyDelete(String ownerId, String memberId) {
        if (!members(ownerId).remove(new JsonPrimitive(memberId))) throw new Refusal("成员不存在");
        return ok("ok");
    }

    private JsonObject isUpdate(String userId, String mobile) {
        JsonObject u = byKey(users, "userId", userId);
        if (u == null) u = byKey(users, "mobile", mobile);
        if (u != null && !s(u, "loginTime").isEmpty()) throw new Refusal("该成员已登录，不能修改手机号");
        return ok("true");
    }

    /** user/update (with icon) and userFamily/update: version check, mobile check, store, version + 1. */
    private JsonObject userUpdate(Map<String, String> p, boolean withIcon) {
        JsonObject u = find(users, "userId", v(p, "userId"), "用户不存在");
        if (!String.valueOf(u.get("version").getAsInt()).equals(v(p, "version"))) throw new Refusal("数据已被修改，请刷新");
        JsonObject other = byKey(users, "mobile", v(p, "mobile"));
        if (other != null && other != u) throw new Refusal("该手机号已被使用");
        if (v(p, "mobile").isEmpty()) throw new Refusal("手机号不能为空");
        u.addProperty("mobile", v(p, "mobile"));
        u.addProperty("userName", v(p, "userName"));
        if (withIcon) u.addProperty("icon", v(p, "icon"));
        u.addProperty("version", u.get("version").getAsInt() + 1);
        return ok("ok");
    }

    // ---------------------------------------------------------------- orders

    private JsonObject orderBuy(Map<String, String> p) {
        find(babies, "babyId", v(p, "babyId"), "宝宝不存在");
        find(meals, "id", v(p, "productId"), "套餐不存在");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "o" + (++seq));
        for (String k : new String[]{"userId", "babyId", "productId", "babyName", "paymentType", "payment"}) o.addProperty(k, v(p, k));
        orders.add(o);
        return ok(s(o, "orderId"));
    }

    /** Answered as {code, message, data}: the app reads "message" here. */
    private JsonObject orderPay(String orderId) {
        JsonObject reply = new JsonObject();
        if (byKey(orders, "orderId", orderId) == null) {
            reply.addProperty("code", 10001);
            reply.addProperty("message", "订单不存在");
            return reply;
        }
        JsonObject pay = new JsonObject();
        // No payment provider is contacted. The appid and partnerid are fixed, and prepayId and
        // nonceStr are random hex. The sign is the upper-case MD5 of the six fields joined in name
        // order, without the merchant key that WeChat Pay signing appends, so the reply only has
        // the shape of real pay parameters. The order itself is not marked as paid.
        pay.addProperty("appid", "wx-stub-app");
        pay.addProperty("partnerid", "1900000001");
        pay.addProperty("prepayId", "wx" + hex(14));
        pay.addProperty("nonceStr", hex(16));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("packageValue", "Sign=WXPay");
        String toSign = "appid=" + s(pay, "appid") + "&noncestr=" + s(pay, "nonceStr") + "&package=" + s(pay, "packageValue")
                + "&partnerid=" + s(pay, "partnerid") + "&prepayid=" + s(pay, "prepayId") + "&timestamp=" + s(pay, "timestamp");
        pay.addProperty("sign", digest("MD5", toSign).toUpperCase());
        reply.addProperty("code", 0);
        reply.addProperty("message", "成功");
        reply.add("data", pay);
        return reply;
    }

    // ---------------------------------------------------------------- video calls

    private JsonObject callUserStatus(String userId) {
        List<JsonObject> mine = all(calls, "userId", userId);
        if (mine.isEmpty()) return envelope(99999, "暂无数据", null);
        JsonObject call = mine.get(mine.size() - 1);
        JsonObject baby = byKey(babies, "babyId", s(call, "babyId"));
        JsonObject o = new JsonObject();
        o.addProperty("status", call.get("status").getAsInt());
        o.addProperty("id", s(call, "id"));
        o.addProperty("channelId", s(call, "channelId"));
        o.addProperty("babyName", baby == null ? "" : s(baby, "babyName"));
        o.addProperty("babyIcon", baby == null ? "" : s(baby, "icon"));
        return ok(o);
    }

    private JsonObject updateCallStatus(String id, String callStatus) {
        JsonObject call = find(calls, "id", id, "通话不存在");
        int status;
        try {
            status = Integer.parseInt(callStatus);
        } catch (NumberFormatException e) {
            status = -1;
        }
        if (status < 1 || status > 4) throw new Refusal("状态错误");
        if (status == 3) call.addProperty("connectedAt", System.currentTimeMillis());
        call.addProperty("status", status);
        if ((status == 2 || status == 4) && !call.has("recordId")) {
            // The duration is the wall-clock time between this stub receiving status 3 and status
            // 4, in whole seconds: 125 seconds becomes "02:05". A call that ends or is refused
            // without status 3 gets "00:00", and only the first status 2 or 4 writes a record.
            long seconds = status == 4 && call.has("connectedAt") ? (System.currentTimeMillis() - call.get("connectedAt").getAsLong()) / 1000 : 0;
            JsonObject r = new JsonObject();
            r.addProperty("id", "r" + (++seq));
            for (String k : new String[]{"babyId", "userId", "relation", "type", "callTime", "facilityId", "formattedAddress", "latitude", "longitude"}) r.addProperty(k, s(call, k));
            r.addProperty("status", status == 4 ? "10" : "20");
            r.addProperty("callDuration", String.format("%02d:%02d", seconds / 60, seconds % 60));
            r.addProperty("xpos", s(call, "longitude"));
            r.addProperty("ypos", s(call, "latitude"));
            records.add(r);
            call.addProperty("recordId", s(r, "id"));
        }
        return ok("ok");
    }

    private JsonObject callInfo(String user, String channelId) {
        find(calls, "channelId", channelId, "频道不存在");
        JsonObject o = new JsonObject();
        // The call credentials are made up locally: a fixed appid, a random nonce, and a timestamp
        // 48 hours (172800 seconds) ahead of now. The token is the SHA-256 of appid, channel,
        // user, nonce and timestamp joined together, and the single gslb entry points back at this
        // server's own url.
        String appid = "stub-app", nonce = hex(16);
        long timestamp = System.currentTimeMillis() / 1000 + 48 * 3600;
        o.addProperty("appid", appid);
        o.addProperty("nonce", nonce);
        o.addProperty("userid", user);
        o.addProperty("timestamp", timestamp);
        o.addProperty("token", digest("SHA-256", appid + channelId + user + nonce + timestamp));
        JsonArray gslb = new JsonArray();
        gslb.add(url + "gslb");
        o.add("gslb", gslb);
        return ok(o);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok(JsonElement data) {
        return envelope(0, "成功", data);
    }

    private static JsonObject ok(String data) {
        return ok(new JsonPrimitive(data));
    }

    /** A list answer: code 99999 when it holds nothing. */
    private static JsonObject list(JsonArray items) {
        return items.isEmpty() ? envelope(99999, "暂无数据", new JsonArray()) : ok(items);
    }

    private String relationName(String code) {
        JsonObject d = byKey(relations, "dictLabel", code);
        return d == null ? code : s(d, "dictValue");
    }

    private static String v(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject byKey(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject find(JsonArray items, String key, String value, String refusal) {
        JsonObject o = value.isEmpty() ? null : byKey(items, key, value);
        if (o == null) throw new Refusal(refusal);
        return o;
    }

    private static List<JsonObject> all(JsonArray items, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            if (s(e.getAsJsonObject(), key).equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String digest(String algorithm, String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] solidPng(Color color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
