// Stand-in for the app's REST backend, which can't be had here: reference data from data.json
// (lists, countries, cities, pages, app settings, version rule), success stories, support tickets
// with attachments, consultations, packages, and the purchase and donation reports the app sends
// after Google Play billing (recorded as reported: this server can't verify them with the store).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store.Consultation;
import stubserver.Store.Member;
import stubserver.Store.Ticket;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;

final class ContentApi {
    private final Store s;

    ContentApi(Store store) {
        this.s = store;
    }

    void routes(StubServer server) {
        server.route("GET", "v1/lists", false, r -> Ref.absolute(s.ref.obj("lists"), r.base));
        server.route("GET", "lists/countries", false, r -> Ref.absolute(s.ref.root.get("country_codes"), r.base));
        server.route("GET", "lists/countries/{id}/cities", false, r -> s.ref.cities(r.idParam()));
        server.route("GET", "v1/settings-app", false, r -> s.ref.obj("settings"));
        server.route("GET", "pages/promise", false, r -> s.ref.obj("pages").get("promise"));
        server.route("GET", "v1/check-version-app", false, this::checkVersion);
        server.route("GET", "v1/success-stories", true, this::stories);
        server.route("POST", "v1/success-stories", true, this::addStory);
        server.route("GET", "v1/tickets", true, this::tickets);
        server.route("POST", "v1/tickets", true, this::addTicket);
        server.route("GET", "v1/tickets/{id}/show", true, this::ticket);
        server.route("POST", "v1/tickets/{id}/reply", true, this::reply);
        server.route("GET", "v1/consultations", true, this::consultations);
        server.route("POST", "v1/consultations", true, this::addConsultation);
        server.route("POST", "v1/consultants/review", true, this::review);
        server.route("GET", "v1/packages", false, r -> Ref.absolute(s.ref.obj("packages"), r.base));
        server.route("POST", "v1/packages/subscribe", true, this::subscribe);
        server.route("POST", "v1/donate", true, this::donate);
    }

    /** status false (update needed) when the X-Version header is below the data file's minimum. */
    private Object checkVersion(Req r) {
        int version = Json.intOf(r.headers.getFirst("X-Version"));
        boolean ok = version >= s.ref.number("min_app_version");
        return Json.obj("status", ok, "msg", ok ? "Your app is up to date." : s.ref.root.get("update_message"));
    }

    private Object stories(Req r) {
        List<Object> items = new ArrayList<>(s.stories);
        java.util.Collections.reverse(items);
        return s.page(r, items);
    }

    /** Publishes a story with the author's current name, age, city and avatar, and tells the other members. */
    private Object addStory(Req r) {
        Member me = r.me;
        String story = r.required("story");
        if (story.length() < 15) throw ApiError.invalid("The story must be at least 15 characters.");
        s.stories.add(Json.obj("id", s.newId(), "user_id", me.id, "full_name", me.s("full_name"),
                "age", Store.age(me.s("birth_date")), "avatar", s.avatarUrl(me.i("avatar_id"), r.base), "story", story,
                "city_name", s.ref.cityName(me.i("country_id"), me.i("city_id")), "section_id", r.num("section_id"),
                "created_at", Store.now()));
        for (Member m : new ArrayList<>(s.members.values()))
            if (m != me) s.notify(m, me, "new_success_story", me.s("full_name") + " shared a success story.", null);
        r.message = "Thank you for sharing your story.";
        return null;
    }

    private Object tickets(Req r) {
        List<Object> items = new ArrayList<>();
        List<Ticket> all = new ArrayList<>(s.tickets.values());
        for (int i = all.size() - 1; i >= 0; i--)
            if (all.get(i).owner == r.me.id) items.add(s.ticketJson(all.get(i), false));
        return s.page(r, items);
    }

    /** Keeps an uploaded attachment and returns the URL this server serves it at, or null. */
    private String keep(Req r) {
        Part part = r.files.get("attachment");
        if (part == null || part.bytes.length == 0) return null;
        String name = part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/files/attachments/" + s.newId() + "/" + (name.isEmpty() ? "file" : name);
        String type = part.contentType.startsWith("multipart") ? guessType(name) : part.contentType;
        s.files.put(path, new Part(part.filename, type, part.bytes));
        return r.base + path.substring(1);
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private Object addTicket(Req r) {
        String title = r.required("title");
        String message = r.required("message");
        int section = r.num("section_id");
        if (section != 0 && s.ref.item("tickets_sections", section) == null) throw ApiError.invalid("The selected section is invalid.");
        Ticket t = new Ticket(s.newId(), r.me.id, title, message, section, keep(r));
        s.tickets.put(t.id, t);
        r.message = "Your ticket was sent. Support will reply soon.";
        return s.ticketJson(t, false);
    }

    private Ticket myTicket(Req r) {
        Ticket t = s.tickets.get(r.idParam());
        if (t == null || t.owner != r.me.id) throw ApiError.notFound("This ticket was not found.");
        return t;
    }

    /** The ticket with its replies; reading it marks the support replies as seen. */
    private Object ticket(Req r) {
        Ticket t = myTicket(r);
        Map<String, Object> json = s.ticketJson(t, true);
        for (Map<String, Object> reply : t.replies) reply.put("seen", 1);
        return json;
    }

    private Object reply(Req r) {
        Ticket t = myTicket(r);
        String comment = r.required("comment");
        r.message = "Your reply was sent.";
        return s.addReply(t, r.me.id, "user", comment, keep(r));
    }

    /** "current" (open) or "expired" (completed) consultations of the caller; no status gives all. */
    private Object consultations(Req r) {
        String status = r.query.get("status");
        List<Consultation> mine = new ArrayList<>();
        for (Consultation c : s.consultations.values())
            if (c.owner == r.me.id && (status == null || status.equals(c.status))) mine.add(c);
        mine.sort((a, b) -> Long.compare(b.order, a.order));
        List<Object> items = new ArrayList<>();
        for (Consultation c : mine) items.add(s.consultationJson(c));
        return s.page(r, items);
    }

    /**
     * Opens a consultation with a consultant of its category. Without a reported payment it uses
     * one of the member's free consultations, and is refused when none is left.
     */
    private Object addConsultation(Req r) {
        Member me = r.me;
        int category = r.num("category_id");
        if (s.ref.item("consulting_categories", category) == null) throw ApiError.invalid("The selected category is invalid.");
        String title = r.required("title");
        String story = r.required("story");
        boolean paid = r.has("payment_id") && r.has("transaction_id");
        if (!paid && me.freeConsultations <= 0)
            throw ApiError.invalid("You have no free consultations left: pay for this consultation to send it.");
        Map<String, Object> consultant = null;
        for (Object c : Json.list(s.ref.root.get("consultants")))
            for (Object cat : Json.list(Json.map(c).get("categories")))
                if (consultant == null && Json.intOf(cat) == category) consultant = Json.map(c);
        if (consultant == null) throw ApiError.invalid("No consultant is available for this category now.");
        if (paid) s.purchases.add(Json.obj("member_id", me.id, "consultation", title, "payment_id", r.str("payment_id"),
                "transaction_id", r.str("transaction_id"), "at", Store.now()));
        else me.freeConsultations--;
        Consultation c = new Consultation(s.newId(), me.id, consultant, category, title, story, String.valueOf(s.newId()));
        c.order = s.tick();
        s.consultations.put(c.id, c);
        r.message = "Your consultation was sent to " + consultant.get("full_name") + ".";
        return Json.obj("chat_id", c.chatId, "friend", Store.consultantJson(consultant), "last_message", null,
                "unread_messages_friend", 0, "updated_at", c.createdAt);
    }

    /** {consultation_id} confirms a consultation as completed; {user_id, rating, message} reviews a consultant. */
    private Object review(Req r) {
        if (r.has("consultation_id")) {
            Consultation c = s.consultations.get(r.num("consultation_id"));
            if (c == null || c.owner != r.me.id) throw ApiError.notFound("This consultation was not found.");
            c.status = "expired";
            r.message = "The consultation is completed.";
            return null;
        }
        int consultant = r.num("user_id");
        if (Ref.find(Json.list(s.ref.root.get("consultants")), "id", consultant) == null)
            throw ApiError.notFound("This consultant was not found.");
        double rating = Double.parseDouble(r.required("rating"));
        if (rating < 1 || rating > 5) throw ApiError.invalid("The rating must be between 1 and 5.");
        s.reviews.add(Json.obj("member_id", r.me.id, "consultant_id", consultant, "rating", rating,
                "message", r.str("message"), "at", Store.now()));
        r.message = "Thank you for your review.";
        return null;
    }

    private Map<String, Object> product(String idsKey, String listKey, String productId) {
        Map<String, Object> packages = s.ref.obj("packages");
        if (!Json.list(packages.get(idsKey)).contains(productId)) return null;
        for (Object p : Json.list(packages.get(listKey)))
            if (productId.equals(Json.map(p).get("product_id"))) return Json.map(p);
        return Json.obj("name", productId, "product_id", productId);
    }

    /**
     * Records the purchase the app reports and makes the member a subscriber of that package. A
     * purchase token can belong to one member only.
     */
    private Object subscribe(Req r) {
        String productId = r.required("product_id");
        String token = r.required("transaction_id");
        Map<String, Object> pack = product("packages_ids", "packages", productId);
        if (pack == null) pack = product("packages_products_ids", "packages_products", productId);
        if (pack == null) throw ApiError.invalid("The product " + productId + " is not a package.");
        for (Map<String, Object> p : s.purchases)
            if (token.equals(p.get("transaction_id")) && Json.intOf(p.get("member_id")) != r.me.id)
                throw ApiError.invalid("This purchase belongs to another account.");
        s.purchases.add(Json.obj("member_id", r.me.id, "product_id", productId, "order_id", r.str("order_id"),
                "transaction_id", token, "payment_method_id", r.str("payment_method_id"), "offer_id", r.str("offer_id"),
                "at", Store.now()));
        r.me.subscribed = true;
        r.me.subscription = new java.util.LinkedHashMap<>(pack);
        if (r.has("offer_id")) r.me.usedOffer = true;
        r.me.updatedAt = Store.now();
        r.message = "Your subscription is active.";
        return s.memberJson(r.me, r.token, r.base);
    }

    private Object donate(Req r) {
        String productId = r.required("product_id");
        if (product("donations_ids", "donations", productId) == null)
            throw ApiError.invalid("The product " + productId + " is not a donation.");
        s.donations.add(Json.obj("member_id", r.me.id, "product_id", productId, "order_id", r.str("order_id"),
                "transaction_id", r.required("transaction_id"), "at", Store.now()));
        r.message = "Thank you for your donation.";
        return null;
    }
}
