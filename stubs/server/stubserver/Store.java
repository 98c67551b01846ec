// Stand-in for the app's REST backend, which can't be had here: its in-memory state (members and
// tokens, SMS codes, favourites, ignore lists, chats, notifications, stories, tickets,
// consultations, purchases) and the JSON it builds from that state with the app's model names
// (MemberModel, PartenerModel, NotificationModel, ChatModel, ...). Callers hold the lock on it.
package stubserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.ApiError;

/**
 * Keeps the stub server's in-memory state and turns it into the JSON maps its responses carry,
 * with member, note and reply ids drawn from one counter. register validates a signup body and
 * stores its fields with the phone reduced to digits and defaults filled in. issueToken then maps
 * a random 40-hex-character token to that member for later byToken lookups. memberJson and
 * partnerJson read across the favourite and ignore sets, chats, notes and tickets, and chatBlock
 * sets the chat state a profile shows from ignore lists, the other member's contact rules and the
 * Ref's free_chat_days trial. notify drops a notification that the recipient's setting turns off,
 * otherwise it stores a Note and records a push whose badge counts that member's unread notes.
 * page cuts a list by the Ref's page_size and builds a next-page link while items remain.
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Profile fields a MemberModel carries as whole numbers. */
    private static final String[] MEMBER_INTS = {"country_id", "city_id", "nationality_id", "origin_id",
            "education_id", "financial_status_id", "employment_id", "salary_list_id", "obstruction_id",
            "marriage_type_id", "social_status_id", "body_color_id", "physique_id", "prayer_id", "worship_id",
            "dress_type_id", "body_weight", "body_length", "avatar_id"};
    private static final String[] MEMBER_TEXTS = {"full_name", "email", "mobile", "gender", "job_title",
            "birth_date", "about_me", "partner_specifications", "lang", "fcm_token", "email_notifications",
            "who_can_nationality_contact_me", "who_can_country_contact_me"};
    private static final String[] MEMBER_FLAGS = {"smoker", "have_beard", "is_visible", "receives_notifications",
            "notification_who_added_me", "notification_who_ignore_me", "notification_who_delete_ignore_me",
            "notification_who_visit_my_profile", "notification_who_contact_me",
            "notification_who_allow_me_his_photo", "notification_new_success_story"};
    /** NotificationModel types the app routes, with their type ids. */
    private static final List<String> NOTE_TYPES = List.of("visit_my_profile", "wishlist", "ignorelist",
            "new_chat", "new_message", "new_success_story", "tickets", "notification_from_admin");

    final Ref ref;
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> confirmCodes = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>();
    final Map<Integer, Set<Integer>> favorites = new HashMap<>();
    final Map<Integer, Set<Integer>> ignored = new HashMap<>();
    final Map<String, Chat> chats = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    final List<Map<String, Object>> stories = new ArrayList<>();
    final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    final Map<Integer, Consultation> consultations = new LinkedHashMap<>();
    final Map<String, StubServer.Part> files = new HashMap<>();
    final List<String[]> sms = new ArrayList<>();
    final List<Map<String, Object>> pushes = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> purchases = new ArrayList<>();
    final List<Map<String, Object>> donations = new ArrayList<>();
    final List<Map<String, Object>> reviews = new ArrayList<>();
    final List<Map<String, Object>> applications = new ArrayList<>();
    final List<Map<String, Object>> deletions = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private long tick;

    Store(Ref ref) {
        this.ref = ref;
    }

    int newId() {
        return nextId++;
    }

    /** A counter that orders events when their minute-precision times are equal. */
    long tick() {
        return ++tick;
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.ofHours(3)).format(TIME);
    }

    // ---- members -------------------------------------------------------------------------

    static final class Member {
        final int id;
        final Map<String, Object> f = new LinkedHashMap<>();
        String password;
        boolean confirmed;
        boolean online;
        boolean subscribed;
        boolean usedOffer;
        Map<String, Object> subscription;
        int freeConsultations;
        long createdMs;
        String createdAt;
        String updatedAt;

        Member(int id) {
            this.id = id;
        }

        int i(String key) {
            return Json.intOf(f.get(key));
        }

        String s(String key) {
            return Json.str(f.get(key));
        }

        boolean female() {
            return "female".equals(f.get("gender"));
        }

        String phoneKey() {
            return phoneKey(s("country_code"), s("mobile"));
        }

        static String phoneKey(String countryCode, String mobile) {
            return digits(countryCode) + ":" + digits(mobile);
        }

        /** Digits only, without leading zeros: "0501 234" and "501234" are the same number. */
        static String digits(String s) {
            return s == null ? "" : s.replaceAll("\\D", "").replaceFirst("^0+", "");
        }
    }

    Member byToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : members.get(id);
    }

    Member byPhone(String countryCode, String mobile) {
        String key = Member.phoneKey(countryCode, mobile);
        for (Member m : members.values()) if (m.phoneKey().equals(key)) return m;
        return null;
    }

    Member byEmail(String email) {
        for (Member m : members.values()) if (email != null && email.equalsIgnoreCase(m.s("email"))) return m;
        return null;
    }

    Member member(int id) {
        Member m = members.get(id);
        if (m == null) throw ApiError.notFound("This member was not found.");
        return m;
    }

    String issueToken(Member m) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), m.id);
        return token.toString();
    }

    /** Checks an email and a phone number against the members other than {@code self}. */
    void checkFree(String email, String countryCode, String mobile, Member self) {
        List<String> errors = new ArrayList<>();
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("The email must be a valid email address.");
            Member other = byEmail(email);
            if (other != null && other != self) errors.add("The email has already been taken.");
        }
        if (mobile != null) {
            if (Member.digits(mobile).length() < 6) errors.add("The mobile number is not valid.");
            Member other = byPhone(countryCode, mobile);
            if (other != null && other != self) errors.add("The mobile has already been taken.");
        }
        if (!errors.isEmpty()) throw ApiError.invalid(errors.toArray(new String[0]));
    }

    /** Creates an unconfirmed member from a signup body, keeping every field of it. */
    Member register(Map<String, Object> body, String lang) {
        for (String key : new String[]{"full_name", "email", "country_code", "mobile", "password", "gender"}) {
            String v = Json.str(body.get(key));
            if (v == null || v.trim().isEmpty())
                throw ApiError.invalid("The " + key.replace('_', ' ') + " field is required.");
        }
        String gender = Json.str(body.get("gender"));
        if (!gender.equals("male") && !gender.equals("female")) throw ApiError.invalid("The gender must be male or female.");
        if (Json.str(body.get("password")).length() < 6) throw ApiError.invalid("The password must be at least 6 characters.");
        String email = Json.str(body.get("email")).trim();
        checkFree(email, Json.str(body.get("country_code")), Json.str(body.get("mobile")), null);
        Member m = new Member(newId());
        m.password = Json.str(body.remove("password"));
        body.remove("password_confirmation");
        m.f.putAll(body);
        m.f.put("email", email);
        m.f.put("mobile", Member.digits(Json.str(body.get("mobile"))));
        m.f.put("country_code", (long) Json.intOf(Member.digits(Json.str(body.get("country_code")))));
        m.f.putIfAbsent("lang", lang);
        for (String flag : MEMBER_FLAGS) if (flag.startsWith("notification_") || flag.equals("is_visible")
                || flag.equals("receives_notifications")) m.f.putIfAbsent(flag, 1L);
        m.f.putIfAbsent("who_can_nationality_contact_me", "all");
        m.f.putIfAbsent("who_can_country_contact_me", "all");
        m.f.putIfAbsent("email_notifications", "all");
        m.f.putIfAbsent("countries_contact_me_list", new ArrayList<>());
        m.f.putIfAbsent("nationalities_contact_me_list", new ArrayList<>());
        if (!m.f.containsKey("avatar_id"))
            for (Object a : ref.list("avatars"))
                if (String.valueOf(Json.map(a).get("photo")).contains("/" + gender + "/")) {
                    m.f.put("avatar_id", (long) Json.intOf(Json.map(a).get("id")));
                    break;
                }
        m.freeConsultations = ref.number("free_consultations");
        m.createdMs = System.currentTimeMillis();
        m.createdAt = m.updatedAt = now();
        members.put(m.id, m);
        return m;
    }

    /** Makes a 4-digit code for the number and "texts" it: here, a line in the server's log. */
    void sendCode(String countryCode, String mobile, Map<String, String> codes, String purpose) {
        String key = Member.phoneKey(countryCode, mobile);
        String code = String.format(java.util.Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(key, code);
        sms.add(new String[]{key, code});
        System.out.println("SMS to +" + Member.digits(countryCode) + Member.digits(mobile)
                + ": your Qulob " + purpose + " code is " + code);
    }

    String lastSms(String countryCode, String mobile) {
        String key = Member.phoneKey(countryCode, mobile);
        for (int i = sms.size() - 1; i >= 0; i--) if (sms.get(i)[0].equals(key)) return sms.get(i)[1];
        return null;
    }

    void remove(Member m) {
        members.remove(m.id);
        tokens.values().removeIf(id -> id == m.id);
        favorites.remove(m.id);
        ignored.remove(m.id);
        favorites.values().forEach(s -> s.remove(m.id));
        ignored.values().forEach(s -> s.remove(m.id));
    }

    String avatarUrl(int avatarId, String base) {
        Map<String, Object> avatar = ref.item("avatars", avatarId);
        return avatar == null ? null : (String) Ref.absolute(avatar.get("photo"), base);
    }

    static int age(String birthDate) {
        if (birthDate == null) return 0;
        String[] p = birthDate.trim().split("[-/ ]");
        try {
            LocalDate born = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return Period.between(born, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    Set<Integer> set(Map<Integer, Set<Integer>> relation, int id) {
        return relation.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    boolean ignores(Member a, Member b) {
        return set(ignored, a.id).contains(b.id);
    }

    /** The MemberModel JSON of a member; token is the caller's api_token. */
    Map<String, Object> memberJson(Member m, String token, String base) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", m.id);
        for (String k : MEMBER_TEXTS) j.put(k, m.s(k));
        for (String k : MEMBER_INTS) j.put(k, m.i(k));
        for (String k : MEMBER_FLAGS) j.put(k, m.i(k));
        j.put("country_code", m.i("country_code"));
        j.put("gender_id", m.female() ? 2 : 1);
        j.put("children_number", m.i("children_number"));
        j.put("avatar", avatarUrl(m.i("avatar_id"), base));
        j.put("countries_contact_me_list", stringList(m.f.get("countries_contact_me_list")));
        j.put("nationalities_contact_me_list", stringList(m.f.get("nationalities_contact_me_list")));
        j.put("confirmed", m.confirmed);
        j.put("active", 1);
        j.put("from_app", 1);
        j.put("has_subscription", m.subscribed);
        j.put("subscription", m.subscription);
        j.put("can_use_offer", !m.usedOffer);
        j.put("can_contact_anyone", m.subscribed);
        j.put("free_consultations_total", m.freeConsultations);
        int unreadNotes = 0;
        for (Note n : notes) if (n.to == m.id && n.readAt == null) unreadNotes++;
        j.put("notifications_unread_count", unreadNotes);
        j.put("has_new_notifications", unreadNotes > 0);
        boolean unreadChats = false;
        for (Chat c : chats.values()) unreadChats |= c.has(m.id) && c.unread(m.id) > 0;
        j.put("has_new_chat_notifications", unreadChats);
        int unreadTickets = 0;
        for (Ticket t : tickets.values()) if (t.owner == m.id) unreadTickets += t.unreadForOwner();
        j.put("unread_tickets_count", unreadTickets);
        j.put("created_at", m.createdAt);
        j.put("updated_at", m.updatedAt);
        j.put("api_token", token);
        return j;
    }

    private static List<String> stringList(Object o) {
        List<String> list = new ArrayList<>();
        for (Object v : Json.list(o)) list.add(Json.str(v));
        return list;
    }

    /**
     * The PartenerModel JSON of {@code p} as {@code viewer} sees it. The full form (profile page)
     * adds favourite/ignore state, the chat id and whether a chat may start, and the real country
     * (subscribers only).
     */
    Map<String, Object> partnerJson(Member viewer, Member p, String base, boolean full) {
        String g = p.female() ? "female" : "male";
        int countryId = p.i("country_id");
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", p.id);
        j.put("full_name", p.s("full_name"));
        j.put("gender", g);
        j.put("gender_id", p.female() ? 2 : 1);
        j.put("age", age(p.s("birth_date")));
        j.put("birth_date", p.s("birth_date"));
        j.put("avatar", avatarUrl(p.i("avatar_id"), base));
        j.put("avatar_id", p.i("avatar_id"));
        j.put("country_id", countryId);
        j.put("country", ref.title("countries", countryId));
        j.put("city_id", p.i("city_id"));
        j.put("city", ref.cityName(countryId, p.i("city_id")));
        j.put("city_name", ref.cityName(countryId, p.i("city_id")));
        j.put("is_online", p.online && p.i("is_visible") == 1);
        j.put("has_subscription", p.subscribed);
        j.put("is_sepcial", p.subscribed);
        j.put("invisible_appear", p.i("is_visible") != 1);
        j.put("active", 1);
        j.put("confirmed", p.confirmed);
        if (!full) return j;
        j.put("job_title", p.s("job_title"));
        j.put("about_me", p.s("about_me"));
        j.put("partner_specifications", p.s("partner_specifications"));
        j.put("children_number", String.valueOf(p.i("children_number")));
        j.put("body_weight", p.i("body_weight"));
        j.put("body_length", p.i("body_length"));
        j.put("smoker", p.i("smoker"));
        j.put("have_beard", p.i("have_beard"));
        j.put("lang", p.s("lang"));
        j.put("platform", "android");
        j.put("created_at", p.createdAt);
        j.put("updated_at", p.updatedAt);
        String[][] named = {{"nationality_id", "nationalities", "nationality"}, {"origin_id", "origins", "origin"},
                {"physique_id", "body_build", "physique"}, {"body_color_id", "body_colors", "body_color"},
                {"dress_type_id", "dress_types", "dress_type"}, {"worship_id", "worship", "worship"},
                {"prayer_id", "prayer", "prayer"}, {"education_id", "education", "education"},
                {"salary_list_id", "salary_list", "salary_list"}, {"financial_status_id", "financial_status", "financial_status"},
                {"obstruction_id", "obstruction", "obstruction"}, {"employment_id", "employment", null},
                {"social_status_id", "social_status_" + g, "social_status"},
                {"marriage_type_id", "marriage_types_" + g, "marriage_type"}};
        for (String[] n : named) {
            j.put(n[0], p.i(n[0]));
            if (n[2] != null) j.put(n[2], ref.title(n[1], p.i(n[0])));
        }
        j.put("social_status_name", j.get("social_status"));
        j.put("is_favored", set(favorites, viewer.id).contains(p.id));
        j.put("is_favored_me", set(favorites, p.id).contains(viewer.id));
        j.put("is_ignored", ignores(viewer, p));
        j.put("is_ignored_me", ignores(p, viewer));
        Chat chat = chatOf(viewer.id, p.id);
        j.put("chat_id", chat == null ? null : chat.id);
        Map<String, Object> block = chatBlock(viewer, p);
        j.put("is_chat_enabled", block == null);
        j.put("chat_status", block);
        Map<String, Object> real = viewer.subscribed ? ref.countryByCode(p.i("country_code")) : null;
        j.put("real_country_name", real == null ? null : real.get("name"));
        j.put("real_country_flag", real == null ? null : Ref.absolute(real.get("flag"), base));
        // the app's own link form (GlobalData.BaseURL), which its deep-link filter opens
        j.put("profile_link", "https://app.example/?page=profile&id=" + p.id);
        return j;
    }

    // ---- chats -----------------------------------------------------------------------------

    static final class Chat {
        final String id;
        final int creator;
        final int other;
        final Map<Integer, Integer> unread = new HashMap<>();
        boolean listed;
        /** Whether the friend has heard of the chat; the first message's requests come in any order. */
        boolean announced;
        String lastMessage;
        String updatedAt = now();
        long order;

        Chat(String id, int creator, int other) {
            this.id = id;
            this.creator = creator;
            this.other = other;
        }

        boolean has(int memberId) {
            return creator == memberId || other == memberId;
        }

        int friendOf(int memberId) {
            return creator == memberId ? other : creator;
        }

        int unread(int memberId) {
            return unread.getOrDefault(memberId, 0);
        }
    }

    Chat chatOf(int a, int b) {
        for (Chat c : chats.values()) if (c.has(a) && c.has(b)) return c;
        return null;
    }

    Chat chat(String id, Member me) {
        Chat c = chats.get(id);
        if (c == null || !c.has(me.id)) throw ApiError.notFound("This chat was not found.");
        return c;
    }

    /**
     * Why {@code me} may not chat with {@code other}, as a PartenerModel chat_status
     * ({code "info"|"confirm", messages}), or null when the chat is allowed. "confirm" means a
     * subscription would allow it: members chat during their first free_chat_days days, as
     * subscribers, or in a chat the other member started.
     */
    Map<String, Object> chatBlock(Member me, Member other) {
        if (me.id == other.id) return status("info", "You can't chat with yourself.");
        if (ignores(me, other))
            return status("info", "You have ignored this member: remove them from your ignore list to chat.");
        if (ignores(other, me)) return status("info", "This member doesn't accept messages from you.");
        String byCountry = other.s("who_can_country_contact_me");
        if ("strict".equals(byCountry) && me.i("country_id") != other.i("country_id")
                || "custom".equals(byCountry) && !stringList(other.f.get("countries_contact_me_list")).contains(String.valueOf(me.i("country_id"))))
            return status("info", "This member accepts messages only from selected countries.");
        String byNationality = other.s("who_can_nationality_contact_me");
        if ("strict".equals(byNationality) && me.i("nationality_id") != other.i("nationality_id")
                || "custom".equals(byNationality) && !stringList(other.f.get("nationalities_contact_me_list")).contains(String.valueOf(me.i("nationality_id"))))
            return status("info", "This member accepts messages only from selected nationalities.");
        Chat existing = chatOf(me.id, other.id);
        boolean trial = System.currentTimeMillis() - me.createdMs < ref.number("free_chat_days") * 86_400_000L;
        if (!me.subscribed && !trial && (existing == null || existing.creator == me.id))
            return status("confirm", "Your free period has ended: subscribe to a special package to start chats.");
        return null;
    }

    private static Map<String, Object> status(String code, String message) {
        return Json.obj("code", code, "messages", List.of(message));
    }

    // ---- notifications and pushes ------------------------------------------------------------

    static final class Note {
        final int id;
        final int to;
        final int from;
        final String type;
        final String message;
        final String chatId;
        final String createdAt = now();
        String readAt;

        Note(int id, int to, int from, String type, String message, String chatId) {
            this.id = id;
            this.to = to;
            this.from = from;
            this.type = type;
            this.message = message;
            this.chatId = chatId;
        }
    }

    /** The member's setting that allows a notification type, or null when it is always sent. */
    private static String settingFor(String type) {
        switch (type) {
            case "visit_my_profile": return "notification_who_visit_my_profile";
            case "wishlist": return "notification_who_added_me";
            case "ignorelist": return "notification_who_ignore_me";
            case "new_chat":
            case "new_message": return "notification_who_contact_me";
            case "new_success_story": return "notification_new_success_story";
            default: return null;
        }
    }

    /** Adds a notification for {@code to} (when its settings allow the type) and records its push. */
    void notify(Member to, Member from, String type, String message, String chatId) {
        String setting = settingFor(type);
        if (to == null || setting != null && to.i(setting) != 1) return;
        Note n = new Note(newId(), to.id, from == null ? 0 : from.id, type, message, chatId);
        notes.add(n);
        Integer sender = from == null ? null : from.id;
        push(to, type, from == null ? "Qulob" : from.s("full_name"), message, Json.obj("id",
                chatId != null ? chatId : sender, "sender_id", sender, "sender_name", from == null ? null : from.s("full_name")));
    }

    void push(Member to, String type, String title, String body, Map<String, Object> data) {
        int unread = 0;
        for (Note n : notes) if (n.to == to.id && n.readAt == null) unread++;
        Map<String, Object> p = Json.obj("to", to.id, "type", type, "title", title, "body", body, "badge", unread);
        p.putAll(data);
        pushes.add(p);
    }

    Map<String, Object> noteJson(Note n, String base) {
        Member from = members.get(n.from);
        return Json.obj("id", n.id, "notification_type_label", n.type,
                "notification_type_id", NOTE_TYPES.indexOf(n.type) + 1, "notifiable_id", n.to,
                "user_id", n.to, "senderable_id", n.from,
                "username", from == null ? "Qulob" : from.s("full_name"),
                "avatar", from == null ? null : avatarUrl(from.i("avatar_id"), base),
                "message", n.message, "chat_id", n.chatId, "seen", n.readAt != null,
                "read_at", n.readAt, "created_at", n.createdAt, "data", null);
    }

    // ---- tickets and consultations -----------------------------------------------------------

    static final class Ticket {
        final int id;
        final int owner;
        final String title;
        final String message;
        final int sectionId;
        final String attachment;
        final List<Map<String, Object>> replies = new ArrayList<>();
        final String createdAt = now();
        String updatedAt = createdAt;

        Ticket(int id, int owner, String title, String message, int sectionId, String attachment) {
            this.id = id;
            this.owner = owner;
            this.title = title;
            this.message = message;
            this.sectionId = sectionId;
            this.attachment = attachment;
        }

        int unreadForOwner() {
            int n = 0;
            for (Map<String, Object> r : replies)
                if (Json.intOf(r.get("userable_id")) != owner && Json.intOf(r.get("seen")) == 0) n++;
            return n;
        }
    }

    Map<String, Object> ticketJson(Ticket t, boolean withReplies) {
        Map<String, Object> j = Json.obj("id", t.id, "title", t.title, "message", t.message,
                "section_id", t.sectionId, "status", answered(t) ? "answered" : "open",
                "userable_type", "user", "userable_id", t.owner,
                "unread_messages_client_count", t.unreadForOwner(), "read_at", null,
                "infraction_id", null, "infraction", null, "attachment", t.attachment,
                "created_at", t.createdAt, "updated_at", t.updatedAt);
        if (withReplies) j.put("replies", t.replies);
        return j;
    }

    private static boolean answered(Ticket t) {
        for (Map<String, Object> r : t.replies) if (Json.intOf(r.get("userable_id")) != t.owner) return true;
        return false;
    }

    Map<String, Object> addReply(Ticket t, int userId, String type, String comment, String attachment) {
        Map<String, Object> r = Json.obj("id", newId(), "ticket_id", t.id, "userable_id", userId,
                "userable_type", type, "comment", comment, "seen", userId == t.owner ? 1 : 0,
                "attachment", attachment, "created_at", now(), "updated_at", now());
        t.replies.add(r);
        t.updatedAt = now();
        return r;
    }

    void supportReply(int ticketId, String comment) {
        Ticket t = tickets.get(ticketId);
        if (t == null) throw new IllegalArgumentException("No ticket " + ticketId);
        addReply(t, 0, "admin", comment, null);
        Member owner = members.get(t.owner);
        if (owner == null) return;
        notify(owner, null, "tickets", "Support replied to your ticket: " + t.title, null);
        pushes.get(pushes.size() - 1).put("id", t.id);
    }

    static final class Consultation {
        final int id;
        final int owner;
        final Map<String, Object> consultant;
        final int categoryId;
        final String title;
        final String story;
        final String chatId;
        final String createdAt = now();
        String status = "current";
        String lastMessage;
        long order;

        Consultation(int id, int owner, Map<String, Object> consultant, int categoryId, String title, String story,
                     String chatId) {
            this.id = id;
            this.owner = owner;
            this.consultant = consultant;
            this.categoryId = categoryId;
            this.title = title;
            this.story = story;
            this.chatId = chatId;
        }
    }

    /** A consultant from the data file as a PartenerModel (its avatar path is relative, as the app expects). */
    static Map<String, Object> consultantJson(Map<String, Object> c) {
        return Json.obj("id", Json.intOf(c.get("id")), "full_name", c.get("full_name"), "avatar", c.get("avatar"),
                "is_online", true, "active", 1);
    }

    Map<String, Object> consultationJson(Consultation c) {
        return Json.obj("id", c.id, "chat_id", c.chatId, "consultant_id", Json.intOf(c.consultant.get("id")),
                "consultant", consultantJson(c.consultant), "title", c.title, "story", c.story,
                "category_id", c.categoryId, "status", c.status, "last_message", c.lastMessage,
                "replied_at", c.createdAt, "client_unread_messages_total", 0);
    }

    // ---- paging ------------------------------------------------------------------------------

    /** One page of items as {items, next_page_url}; the URL is null on the last page. */
    Map<String, Object> page(StubServer.Req r, List<?> all) {
        int size = Math.max(1, ref.number("page_size"));
        int page = r.page();
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        String next = null;
        if (to < all.size()) {
            StringBuilder url = new StringBuilder(r.base).append("api/").append(r.path).append("?");
            Map<String, String> query = new LinkedHashMap<>(r.query);
            query.put("page", String.valueOf(page + 1));
            query.forEach((k, v) -> url.append(java.net.URLEncoder.encode(k, java.nio.charset.StandardCharsets.UTF_8))
                    .append('=').append(java.net.URLEncoder.encode(v, java.nio.charset.StandardCharsets.UTF_8)).append('&'));
            next = url.substring(0, url.length() - 1);
        }
        return Json.obj("items", new ArrayList<>(all.subList(from, to)), "next_page_url", next);
    }
}
