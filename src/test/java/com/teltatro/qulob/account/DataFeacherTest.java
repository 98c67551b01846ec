/*
 * Checks how DataFeacher's single callback labels four outcomes against the stub server, using the
 * (result, type, success) triple it reports. Each test hands one request to answer(), which builds
 * a DataFeacher whose callback records that triple and then blocks until it arrives. The four
 * outcomes are a profile read with a live token, a refused email and mobile check, a token used
 * after logout, and a server that cannot be reached.
 */
package com.teltatro.qulob.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import stubserver.StubServer;

/** The four ways DataFeacher's one callback reports an answer: success, error, unauthenticated, fail. */
public class DataFeacherTest extends AccountScreens {

    /** The callback's (result, type, success) for one request made with the stored member's headers. */
    private Object[] answer(Consumer<DataFeacher> request) {
        // The reference starts null and only the callback fills it, so a non-null value means the
        // request has answered.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        request.accept(new DataFeacher(app, (data, type, success) -> answer.set(new Object[]{data, type, success}), false));
        waitUntil(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void storedMembersTokenOpensTheirOwnProfileAsSuccess() {
        MemberModel me = seedAndLogIn("Hala Fahd", "506000001", "female");

        Object[] answer = answer(DataFeacher::getMyProfile);

        assertEquals("success", answer[1]);
        assertEquals(true, answer[2]);
        assertEquals(me.id, ((ResultAPIModel<MemberModel>) answer[0]).data.id);
    }

    @Test
    public void refusedRequestIsAnErrorCarryingEveryReason() {
        server.seedMember(memberFields("Rana Fahd", "506000002", "female"));

        // The email and mobile match the seeded member, so both are refused and details holds one
        // reason for each, email first.
        Object[] answer = answer(df -> df.checkEmailMobile("rana.fahd@example.com", 966, "506000002"));

        assertEquals("error", answer[1]);
        assertEquals(false, answer[2]);
        assertArrayEquals(new String[]{"The email has already been taken.", "The mobile has already been taken."},
                ((ResultAPIModel) answer[0]).error.details.toArray());
    }

    @Test
    public void tokenOfALoggedOutSessionIsUnauthenticated() {
        seedAndLogIn("Dana Fahd", "506000003", "female");
        // After logging out, the member's stored token is no longer accepted, so the next request
        // uses a dead token.
        answer(DataFeacher::logOut);

        Object[] answer = answer(DataFeacher::getMyProfile);

        assertEquals("unauthenticated", answer[1]);
        assertEquals(false, answer[2]);
        assertEquals("AuthenticationException", ((ResultAPIModel) answer[0]).error.name);
    }

    @Test
    public void unreachableServerIsAFailWithoutResult() throws Exception {
        // Starting a stub server and stopping it at once leaves a URL where nothing is listening,
        // so the request cannot connect and no result model exists.
        StubServer gone = StubServer.start();
        System.setProperty("qulob.api.url", gone.apiUrl());
        gone.stop();
        try {
            Object[] answer = answer(DataFeacher::getSettings);

            assertEquals("fail", answer[1]);
            assertEquals(false, answer[2]);
            assertNull(answer[0]);
        } finally {
            // Runs in finally so that later tests reach the shared stub server even when an
            // assertion above fails.
            System.setProperty("qulob.api.url", server.apiUrl());
        }
    }
}
