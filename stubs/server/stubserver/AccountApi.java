// Stand-in for the app's REST backend, which can't be had here: the account endpoints (signup,
// email/mobile check, mobile confirmation by SMS code, login/logout with per-login tokens,
// forgotten password, consultant applications, my profile and settings, online status, account
// deletion).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store.Member;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

final class AccountApi {
    private final Store s;

    AccountApi(Store store) {
        this.s = store;
    }

    void routes(StubServer server) {
        server.route("POST", "v1/signup", false, this::signup);
        server.route("POST", "v1/users/validate-email-mobile", false, this::validate);
        server.route("POST", "v1/mobile/sendConfimration", false, this::sendConfirmation);
        server.route("POST", "v1/auth/mobile/confirm", false, this::confirm);
        server.route("POST", "v1/login", false, this::login);
        server.route("POST", "v1/auth/forgot-password", false, this::forgotPassword);
        server.route("POST", "v1/auth/reset-password", false, this::resetPassword);
        server.route("POST", "v1/consultants/signup", false, this::consultantSignup);
        server.route("POST", "v1/logout", true, this::logout);
        server.route("POST", "v1/me/delete-account", true, this::deleteAccount);
        server.route("GET", "v1/me", true, r -> me(r));
        server.route("PATCH", "v1/me", true, this::patchMe);
        server.route("POST", "v1/me/update-settings", true, this::updateSettings);
        server.route("PUT", "v1/me/online-status", true, this::onlineStatus);
    }

    private Map<String, Object> me(Req r) {
        return s.memberJson(r.me, r.token, r.base);
    }

    private Object signup(Req r) {
        String lang = r.headers.getFirst("Accept-Language");
        Member m = s.register(r.body, lang == null ? "ar" : lang);
        s.sendCode(m.s("country_code"), m.s("mobile"), s.confirmCodes, "confirmation");
        m.online = true;
        r.message = "Your account was created. We sent a confirmation code to your mobile.";
        return s.memberJson(m, s.issueToken(m), r.base);
    }

    private Object validate(Req r) {
        s.checkFree(r.required("email"), r.required("country_code"), r.required("mobile"), null);
        r.message = "The email and mobile are available.";
        return null;
    }

    private Member byPhone(Req r) {
        Member m = s.byPhone(r.required("country_code"), r.required("mobile"));
        if (m == null) throw ApiError.invalid("No account uses this mobile number.");
        return m;
    }

    private Object sendConfirmation(Req r) {
        Member m = byPhone(r);
        if (m.confirmed) throw ApiError.invalid("This mobile number is already confirmed.");
        s.sendCode(m.s("country_code"), m.s("mobile"), s.confirmCodes, "confirmation");
        r.message = "We sent a confirmation code to your mobile.";
        return null;
    }

    private Object confirm(Req r) {
        Member m = byPhone(r);
        String code = r.required("code");
        if (!code.equals(s.confirmCodes.get(m.phoneKey()))) throw ApiError.invalid("The confirmation code is incorrect.");
        s.confirmCodes.remove(m.phoneKey());
        m.confirmed = true;
        m.updatedAt = Store.now();
        r.message = "Your mobile number is confirmed.";
        String token = r.me == m ? r.token : s.issueToken(m);
        return s.memberJson(m, token, r.base);
    }

    private Object login(Req r) {
        Member m = s.byPhone(r.required("country_code"), r.required("mobile"));
        String password = r.required("password");
        if (m == null) throw ApiError.invalid("No account uses this mobile number.");
        if (!password.equals(m.password)) throw ApiError.invalid("The password is incorrect.");
        if (r.has("fcm_token")) m.f.put("fcm_token", r.str("fcm_token"));
        m.online = true;
        r.message = "Welcome back.";
        return s.memberJson(m, s.issueToken(m), r.base);
    }

    private Object forgotPassword(Req r) {
        Member m = byPhone(r);
        s.sendCode(m.s("country_code"), m.s("mobile"), s.resetCodes, "password reset");
        r.message = "We sent a reset code to your mobile.";
        return null;
    }

    private Object resetPassword(Req r) {
        Member m = byPhone(r);
        String code = r.required("code");
        String password = r.required("password");
        if (!code.equals(s.resetCodes.get(m.phoneKey()))) throw ApiError.invalid("The reset code is incorrect.");
        if (password.length() < 6) throw ApiError.invalid("The password must be at least 6 characters.");
        s.resetCodes.remove(m.phoneKey());
        m.password = password;
        r.message = "Your password was changed. You can log in now.";
        return null;
    }

    private Object consultantSignup(Req r) {
        String email = r.required("email");
        String countryCode = r.required("country_code");
        String mobile = r.required("mobile");
        r.required("name");
        r.required("password");
        for (Map<String, Object> a : s.applications)
            if (Member.phoneKey(countryCode, mobile).equals(Member.phoneKey(Json.str(a.get("country_code")), Json.str(a.get("mobile"))))
                    || email.equalsIgnoreCase(Json.str(a.get("email"))))
                throw ApiError.invalid("An application with this email or mobile was already sent.");
        Map<String, Object> application = new java.util.LinkedHashMap<>(r.body);
        application.remove("password");
        application.put("received_at", Store.now());
        s.applications.add(application);
        r.message = "Your application was received. We will contact you after reviewing it.";
        return null;
    }

    private Object logout(Req r) {
        s.tokens.remove(r.token);
        if (!s.tokens.containsValue(r.me.id)) r.me.online = false;
        r.message = "You are logged out.";
        return null;
    }

    private Object deleteAccount(Req r) {
        s.deletions.add(Json.obj("member_id", r.me.id, "message", r.str("message"), "at", Store.now()));
        s.remove(r.me);
        r.message = "Your account was deleted.";
        return null;
    }

    /**
     * One endpoint for every profile change the app makes: the full profile, avatar_id, lang, and
     * password / name / mobile / email with old_password. Changing the password, email or mobile
     * needs the old password; a new mobile has to be confirmed again.
     */
    private Object patchMe(Req r) {
        Member m = r.me;
        Map<String, Object> body = r.body;
        boolean sensitive = body.containsKey("password") || body.containsKey("email") || body.containsKey("mobile");
        if (sensitive && !r.has("old_password")) throw ApiError.invalid("The old password field is required.");
        if (r.has("old_password") && !r.str("old_password").equals(m.password))
            throw ApiError.invalid("The old password is incorrect.");
        if (body.containsKey("password")) {
            String password = r.required("password");
            if (password.length() < 6) throw ApiError.invalid("The password must be at least 6 characters.");
            if (body.containsKey("password_confirmation") && !password.equals(r.str("password_confirmation")))
                throw ApiError.invalid("The password confirmation does not match.");
            m.password = password;
        }
        if (body.containsKey("full_name")) r.required("full_name");
        String email = body.containsKey("email") ? r.required("email") : null;
        String mobile = body.containsKey("mobile") ? r.required("mobile") : null;
        String countryCode = r.has("country_code") ? r.str("country_code") : m.s("country_code");
        s.checkFree(email, countryCode, mobile, m);
        if (body.containsKey("avatar_id") && s.ref.item("avatars", r.num("avatar_id")) == null)
            throw ApiError.invalid("The selected avatar is invalid.");
        boolean newMobile = mobile != null && !Member.phoneKey(countryCode, mobile).equals(m.phoneKey());
        for (Map.Entry<String, Object> e : body.entrySet())
            if (!e.getKey().matches("old_password|password|password_confirmation")) m.f.put(e.getKey(), e.getValue());
        if (email != null) m.f.put("email", email);
        if (mobile != null) {
            m.f.put("mobile", Member.digits(mobile));
            m.f.put("country_code", (long) Json.intOf(Member.digits(countryCode)));
        }
        if (newMobile) {
            m.confirmed = false;
            s.sendCode(m.s("country_code"), m.s("mobile"), s.confirmCodes, "confirmation");
        }
        m.updatedAt = Store.now();
        r.message = "Your profile was saved.";
        return me(r);
    }

    /** The privacy and notification settings (multipart). Hiding and a custom country list are for subscribers. */
    private Object updateSettings(Req r) {
        Member m = r.me;
        String byCountry = r.has("who_can_country_contact_me") ? r.str("who_can_country_contact_me") : m.s("who_can_country_contact_me");
        String byNationality = r.has("who_can_nationality_contact_me") ? r.str("who_can_nationality_contact_me") : m.s("who_can_nationality_contact_me");
        for (String rule : new String[]{byCountry, byNationality})
            if (!rule.matches("all|strict|custom")) throw ApiError.invalid("Who can contact me must be all, strict or custom.");
        if (r.has("email_notifications") && !r.str("email_notifications").matches("all|wishlist|none"))
            throw ApiError.invalid("Email notifications must be all, wishlist or none.");
        boolean hide = r.has("is_visible") && r.num("is_visible") == 0;
        if (!m.subscribed && (hide || "custom".equals(byCountry)))
            throw ApiError.forbidden("Hiding your profile and choosing countries are for subscribers of a special package.");
        for (String key : new String[]{"is_visible", "notification_who_added_me", "notification_who_ignore_me",
                "notification_who_visit_my_profile", "notification_who_contact_me", "notification_who_allow_me_his_photo",
                "notification_new_success_story"})
            if (r.has(key)) m.f.put(key, (long) r.num(key));
        m.f.put("who_can_country_contact_me", byCountry);
        m.f.put("who_can_nationality_contact_me", byNationality);
        if (r.has("email_notifications")) m.f.put("email_notifications", r.str("email_notifications"));
        m.f.put("countries_contact_me_list", "custom".equals(byCountry) ? new ArrayList<>(Json.list(r.body.get("countries"))) : List.of());
        m.f.put("nationalities_contact_me_list", "custom".equals(byNationality) ? new ArrayList<>(Json.list(r.body.get("nationalities"))) : List.of());
        m.updatedAt = Store.now();
        r.message = "Your settings were saved.";
        return me(r);
    }

    private Object onlineStatus(Req r) {
        r.me.online = Json.truthy(r.body.get("is_online"));
        r.message = r.me.online ? "You are online." : "You are offline.";
        return null;
    }
}
