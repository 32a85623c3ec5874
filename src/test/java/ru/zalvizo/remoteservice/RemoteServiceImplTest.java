/*
 * Sends a GET for the current user with a token the ServerRule server refuses and expects the
 * request to fail with AuthorizeError.
 */
package ru.zalvizo.remoteservice;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import ru.zalvizo.data.remoteservice.RemoteServiceConfigProd;
import server.ServerRule;

import rx.schedulers.Schedulers;

import static server.ServerRule.await;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceImplTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test(expected = AuthorizeError.class)
    public void mapsARefusedTokenToAuthorizeError() throws Throwable {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer no-such-token");

        // subscribeOn moves the request onto the io scheduler, and the test passes only if
        // AuthorizeError escapes await.
        await(new RemoteServiceImpl(new RemoteServiceConfigProd())
                .getRemoteJson(RequestMethods.GET, "/1.0/users/me", null, headers, this)
                .subscribeOn(Schedulers.io()));
    }
}
