// Stand-in for the app's REST backend, which can't be had here: the endpoints between members
// (partner search with its filters, profiles and visits, favourites, "interested in me", ignore
// list, reports, notifications, chats and chat pushes).
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Store.Chat;
import stubserver.Store.Member;
import stubserver.Store.Note;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

final class PeopleApi {
    private final Store s;

    PeopleApi(Store store) {
        this.s = store;
    }

    void routes(StubServer server) {
        server.route("GET", "v1/users/search", true, this::search);
        server.route("GET", "v1/profile/{id}", true, this::profile);
        server.route("POST", "v1/profile/{id}/report", true, this::report);
        server.route("POST", "v1/profile/{id}/ignore", true, this::ignore);
        server.route("DELETE", "v1/me/ignored-list/{id}", true, this::unignore);
        server.route("GET", "v1/me/ignored-list", true, r -> partners(r, new ArrayList<>(s.set(s.ignored, r.me.id))));
        server.route("POST", "v1/me/favorites/{id}", true, this::favorite);
        server.route("DELETE", "v1/me/favorites/{id}", true, this::unfavorite);
        server.route("GET", "v1/me/favorites", true, r -> partners(r, new ArrayList<>(s.set(s.favorites, r.me.id))));
        server.route("GET", "v1/me/interestme", true, this::interestedInMe);
        server.route("GET", "v1/me/notifications", true, this::notifications);
        server.route("PUT", "v1/me/notifications/{id}/mark-as-read", true, this::readNotification);
        server.route("POST", "v1/chats", true, this::createChat);
        server.route("GET", "v1/chats", true, this::chats);
        server.route("POST", "v1/chats/updateChatList", true, this::updateChatList);
        server.route("POST", "v1/chats/{id}/sync-last-message", true, this::syncLastMessage);
        server.route("POST", "v1/chats/{id}/mark-notifications-as-read", true, this::readChat);
        server.route("POST", "v1/notification/send", true, this::sendNotification);
    }

    /** A page of members by id, newest relation first, as PartenerModel list items. */
    private Object partners(Req r, List<Integer> ids) {
        Collections.reverse(ids);
        List<Object> items = new ArrayList<>();
        for (int id : ids) {
            Member p = s.members.get(id);
            if (p != null) items.add(s.partnerJson(r.me, p, r.base, false));
        }
        Map<String, Object> page = s.page(r, items);
        page.put("users_online_count", onlineCount(r.me));
        return page;
    }

    private int onlineCount(Member me) {
        int n = 0;
        for (Member m : s.members.values()) if (m != me && m.online && m.i("is_visible") == 1) n++;
        return n;
    }

    /**
     * Visible members other than the caller and those on either side's ignore list, newest first,
     * filtered by gender (male/female/all), name text and the filters of DataFeacher.advanceSearch.
     */
    private Object search(Req r) {
        Map<String, String> q = r.query;
        List<Object> items = new ArrayList<>();
        List<Member> all = new ArrayList<>(s.members.values());
        Collections.reverse(all);
        for (Member m : all) {
            if (m == r.me || m.i("is_visible") != 1 || s.ignores(r.me, m) || s.ignores(m, r.me)) continue;
            String gender = q.get("gender");
            if (gender != null && !gender.equals("all") && !gender.equals(m.s("gender"))) continue;
            String text = q.get("search");
            if (text != null && !String.valueOf(m.s("full_name")).toLowerCase().contains(text.trim().toLowerCase())) continue;
            if (!same(q, "nationality_id", m, "nationality_id") || !same(q, "country_id", m, "country_id")
                    || !same(q, "city_id", m, "city_id") || !same(q, "marriage_type", m, "marriage_type_id")
                    || !same(q, "social_status_id", m, "social_status_id") || !same(q, "body_color", m, "body_color_id")
                    || !same(q, "education_id", m, "education_id")) continue;
            if (!inRange(q.get("age_range"), Store.age(m.s("birth_date"))) || !inRange(q.get("body_length"), m.i("body_length"))
                    || !inRange(q.get("body_weight"), m.i("body_weight"))) continue;
            items.add(s.partnerJson(r.me, m, r.base, false));
        }
        Map<String, Object> page = s.page(r, items);
        page.put("users_online_count", onlineCount(r.me));
        return page;
    }

    private static boolean same(Map<String, String> q, String param, Member m, String field) {
        String v = q.get(param);
        return v == null || v.isEmpty() || Json.intOf(v) == m.i(field);
    }

    private static final Pattern NUMBERS = Pattern.compile("\\d+");

    /** "18-25" is a range, "60+" a minimum, "170" an exact value; no filter matches all. */
    static boolean inRange(String filter, int value) {
        if (filter == null || filter.trim().isEmpty()) return true;
        Matcher m = NUMBERS.matcher(filter);
        List<Integer> n = new ArrayList<>();
        while (m.find()) n.add(Integer.parseInt(m.group()));
        if (n.isEmpty()) return true;
        if (n.size() >= 2) return value >= n.get(0) && value <= n.get(1);
        return filter.contains("+") ? value >= n.get(0) : value == n.get(0);
    }

    /** A profile; a visit by someone else notifies its owner (once until the owner reads it). */
    private Object profile(Req r) {
        Member p = s.member(r.idParam());
        if (p != r.me) {
            boolean pending = false;
            for (Note n : s.notes)
                pending |= n.to == p.id && n.from == r.me.id && n.type.equals("visit_my_profile") && n.readAt == null;
            if (!pending) s.notify(p, r.me, "visit_my_profile", r.me.s("full_name") + " visited your profile.", null);
        }
        return s.partnerJson(r.me, p, r.base, true);
    }

    private Object report(Req r) {
        Member p = s.member(r.idParam());
        if (!r.has("message") && !r.has("reason_id")) throw ApiError.invalid("Choose a reason or write a message.");
        if (r.has("reason_id") && s.ref.item("reasons", r.num("reason_id")) == null)
            throw ApiError.invalid("The selected reason is invalid.");
        s.reports.add(Json.obj("reporter_id", r.me.id, "member_id", p.id, "reason_id", r.num("reason_id"),
                "message", r.str("message"), "at", Store.now()));
        r.message = "Thank you. We will review this profile.";
        return null;
    }

    private Member other(Req r) {
        Member p = s.member(r.idParam());
        if (p == r.me) throw ApiError.invalid("You can't do this to your own profile.");
        return p;
    }

    private Object ignore(Req r) {
        Member p = other(r);
        if (s.set(s.ignored, r.me.id).add(p.id))
            s.notify(p, r.me, "ignorelist", r.me.s("full_name") + " added you to their ignore list.", null);
        s.set(s.favorites, r.me.id).remove(p.id);
        r.message = "The member was added to your ignore list.";
        return null;
    }

    private Object unignore(Req r) {
        Member p = other(r);
        s.set(s.ignored, r.me.id).remove(p.id);
        r.message = "The member was removed from your ignore list.";
        return Json.obj("is_chat_enabled", s.chatBlock(r.me, p) == null);
    }

    private Object favorite(Req r) {
        Member p = other(r);
        if (s.ignores(r.me, p)) throw ApiError.invalid("Remove this member from your ignore list first.");
        Set<Integer> favorites = s.set(s.favorites, r.me.id);
        if (!favorites.contains(p.id)) {
            favorites.add(p.id);
            s.notify(p, r.me, "wishlist", r.me.s("full_name") + " added you to their favourites.", null);
        }
        r.message = "The member was added to your favourites.";
        return null;
    }

    private Object unfavorite(Req r) {
        s.set(s.favorites, r.me.id).remove(other(r).id);
        r.message = "The member was removed from your favourites.";
        return null;
    }

    private Object interestedInMe(Req r) {
        List<Integer> ids = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> e : s.favorites.entrySet())
            if (e.getValue().contains(r.me.id)) ids.add(e.getKey());
        Collections.sort(ids);
        return partners(r, ids);
    }

    private Object notifications(Req r) {
        List<Object> items = new ArrayList<>();
        for (int i = s.notes.size() - 1; i >= 0; i--)
            if (s.notes.get(i).to == r.me.id) items.add(s.noteJson(s.notes.get(i), r.base));
        return s.page(r, items);
    }

    private Object readNotification(Req r) {
        for (Note n : s.notes)
            if (n.id == r.idParam() && n.to == r.me.id) {
                if (n.readAt == null) n.readAt = Store.now();
                r.message = "The notification was marked as read.";
                return null;
            }
        throw ApiError.notFound("This notification was not found.");
    }

    /** Creates or returns the pair's chat id when the rules allow a chat (see Store.chatBlock). */
    private Object createChat(Req r) {
        Member friend = s.member(r.num("recipient_id"));
        Map<String, Object> block = s.chatBlock(r.me, friend);
        if (block != null) {
            @SuppressWarnings("unchecked")
            List<String> messages = (List<String>) block.get("messages");
            throw "confirm".equals(block.get("code"))
                    ? new ApiError(403, "SubscriptionRequiredException", messages.toArray(new String[0]))
                    : ApiError.forbidden(messages.toArray(new String[0]));
        }
        Chat chat = s.chatOf(r.me.id, friend.id);
        if (chat == null) {
            chat = new Chat(String.valueOf(s.newId()), r.me.id, friend.id);
            chat.order = s.tick();
            s.chats.put(chat.id, chat);
        }
        r.message = "The chat is ready.";
        return chat.id;
    }

    private Object chats(Req r) {
        List<Chat> mine = new ArrayList<>();
        for (Chat c : s.chats.values())
            if (c.has(r.me.id) && c.listed && s.members.containsKey(c.friendOf(r.me.id))) mine.add(c);
        mine.sort(Comparator.comparingLong((Chat c) -> c.order).reversed());
        List<Object> items = new ArrayList<>();
        for (Chat c : mine)
            items.add(Json.obj("chat_id", c.id, "friend", s.partnerJson(r.me, s.members.get(c.friendOf(r.me.id)), r.base, false),
                    "last_message", c.lastMessage, "unread_messages_friend", c.unread(r.me.id), "updated_at", c.updatedAt));
        return s.page(r, items);
    }

    /** The first message of a chat: the chat joins both lists and the friend hears of it. */
    private Object updateChatList(Req r) {
        Chat c = s.chat(r.required("chat_id"), r.me);
        touch(c);
        c.listed = true;
        if (!c.announced) {
            c.announced = true;
            s.notify(s.members.get(c.friendOf(r.me.id)), r.me, "new_chat", r.me.s("full_name") + " started a chat with you.", c.id);
        }
        r.message = "The chat list was updated.";
        return null;
    }

    private Object syncLastMessage(Req r) {
        Chat c = s.chat(r.pathParams.get(0), r.me);
        c.lastMessage = r.str("last_message");
        c.listed = true;
        touch(c);
        r.message = "The last message was saved.";
        return null;
    }

    private void touch(Chat c) {
        c.updatedAt = Store.now();
        c.order = s.tick();
    }

    private Object readChat(Req r) {
        Chat c = s.chat(r.pathParams.get(0), r.me);
        c.unread.put(r.me.id, 0);
        for (Note n : s.notes)
            if (n.to == r.me.id && c.id.equals(n.chatId) && n.readAt == null) n.readAt = Store.now();
        r.message = "The chat was marked as read.";
        return null;
    }

    /**
     * A message for a friend who is not in the chat: counts it unread for them and records a push
     * when their settings allow it. Nothing is sent anywhere.
     */
    private Object sendNotification(Req r) {
        Chat c = s.chat(r.required("chat_id"), r.me);
        Member friend = s.members.get(c.friendOf(r.me.id));
        if (friend == null) throw ApiError.notFound("This member was not found.");
        c.lastMessage = r.str("message");
        c.listed = true;
        c.unread.merge(friend.id, 1, Integer::sum);
        touch(c);
        boolean allowed = friend.i("notification_who_contact_me") == 1;
        if (allowed)
            s.push(friend, "new_message", r.me.s("full_name"), r.str("message"),
                    Json.obj("id", c.id, "sender_id", r.me.id, "sender_name", r.me.s("full_name"),
                            "sender_avatar", s.avatarUrl(r.me.i("avatar_id"), r.base)));
        r.message = allowed ? "The notification was sent." : "The member doesn't receive message notifications.";
        return Json.obj("notification_who_contact_me", allowed);
    }
}
