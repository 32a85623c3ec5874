/*
 * Authenticates a user by POSTing credentials through RemoteService and keeping the returned token
 * in TokenAuthService. Each social login posts {"accessToken": ...} to its provider path, email
 * login posts email and password, and all of them go through auth, which stores the response's
 * "token" field before emitting the whole response as a string. getAuthHeader and getUserId read
 * back what the base class stored, and signout calls the base logout.
 */
package ru.zalvizo.services.auth;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.HashMap;

import org.json.JSONException;

import ru.zalvizo.authservice.TokenAuthService;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.remoteservice.RemoteService;
import ru.zalvizo.remoteservice.RequestMethods;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToDoAuthService extends TokenAuthService implements AuthService {
    private final RemoteService remoteService;

    public ToDoAuthService(LocalStorageService storageService, RemoteService remoteService) {
        super(storageService);
        this.remoteService = remoteService;
    }

    @Override
    public Observable<String> authVk(String accessToken) {
        final String AUTH_SOCIAL_URL = "/auth/api/social/vk/login";
        return authWithSocial(AUTH_SOCIAL_URL, accessToken);
    }

    @Override
    public Observable<String> authFb(String accessToken) {
        final String AUTH_SOCIAL_URL = "/auth/api/social/facebook/login";
        return authWithSocial(AUTH_SOCIAL_URL, accessToken);
    }

    @Override
    public Observable<String> authOk(String accessToken) {
        final String AUTH_SOCIAL_URL = "/auth/api/social/ok/login";
        return authWithSocial(AUTH_SOCIAL_URL, accessToken);
    }

    @Override
    public Observable<String> authEmail(String email, String password) {
        final String AUTH_SOCIAL_URL = "/auth/api/login";
        return authWithEmail(AUTH_SOCIAL_URL, email, password);

    }

    @Override
    public Observable<Void> signout() {
        super.logout();
        // logout runs when signout is called, not on subscription; the Observable only emits a
        // single null to signal completion.
        Observable<Void> result = Observable.just(null);
        return result;
    }

    @Override
    public String getAuthHeader() {
        String accessToken = super.getAccessToken();
        if (accessToken != null) {
            // E.g. token "abc" gives "Bearer abc"; null means no token is stored.
            return String.format("Bearer %s", accessToken);
        } else {
            return null;
        }
    }

    private Observable<String> authWithSocial(final String relativePath, final String socialAccessToken) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", socialAccessToken);

        return auth(relativePath, params);
    }

    private Observable<String> authWithEmail(final String relativePath, final String email, final String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);

        return auth(relativePath, params);
    }

    private Observable<String> auth(final String relativePath, final HashMap<String, Object> params) {
        // No extra headers beyond the config's are sent, and this instance is the request tag.
        return remoteService.getRemoteJson(RequestMethods.POST, relativePath, params, new HashMap<>(), this)
                .map(jsonObject -> {
                    try {
                        // A response without "token" leaves the stored token unchanged and still
                        // emits the JSON string.
                        String token = jsonObject.getString("token");
                        setAccessToken(token);
                    } catch (JSONException e) {

                    }
                    return jsonObject.toString();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public int getUserId() {
        // -1 is returned when the stored id can't be parsed as an integer.
        int result = -1;
        try {
            result = Integer.valueOf(super.getCurrentId());
        } catch (NumberFormatException e) {
        }
        return result;
    }
}
