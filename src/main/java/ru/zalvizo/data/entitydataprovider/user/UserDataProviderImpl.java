/*
 * Fetches, updates and caches the current user. Both remote methods call the inherited
 * getFromRemote with the version prefix plus users/me. Each call also passes an Authorization
 * header from authService when one exists, an ObjectResultHandler that parses a UserEntity, a
 * fresh UserLocalDataStore, and userEntityDataMapper to produce a User. getUserLocal reads cached
 * UserRealm rows back through userListRealmDataMapper. importFromAuthJson fills the same cache
 * from an auth response without any remote call. All paths share the inherited localService.
 */
package ru.zalvizo.data.entitydataprovider.user;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.data.entitydataprovider.EntityDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.user.UserEntityDataMapper;
import ru.zalvizo.data.mapper.user.UserListRealmDataMapper;
import ru.zalvizo.data.model.user.UserEntity;
import ru.zalvizo.data.model.user.UserRealm;
import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.model.User;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;

public class UserDataProviderImpl extends EntityDataProviderImpl implements UserDataProvider {
    private final AuthService authService;
    private final UserListRealmDataMapper userListRealmDataMapper;
    private final UserEntityDataMapper userEntityDataMapper;

    public UserDataProviderImpl(UserListRealmDataMapper userListRealmDataMapper,
                                UserEntityDataMapper userEntityDataMapper,
                                AuthService authService,
                                RemoteService remoteService,
                                LocalService localService,
                                ErrorHandlingService errorHandlingService) {
        super(remoteService, localService, errorHandlingService);
        this.authService = authService;
        this.userListRealmDataMapper = userListRealmDataMapper;
        this.userEntityDataMapper = userEntityDataMapper;
    }

    @Override
    public Observable<User> getUserRemote() {
        // The header map stays empty when authService has no auth header, so the request goes out
        // without Authorization.
        HashMap<String, String> header = new HashMap<>();
        if (authService.getAuthHeader() != null)
            header.put("Authorization", authService.getAuthHeader());
        // Sends no parameters. Apart from the numeric second argument, the arguments match those
        // in patchUser.
        return getFromRemote(getVersionPath().concat("users").concat("/me"),
                0, "user", "user",
                new ObjectResultHandler<>(UserEntity.class),
                new UserLocalDataStore(localService), userEntityDataMapper,
                null, new HashMap<String, Object>(), header);
    }

    @Override
    public Observable<User> patchUser(String firstName, String lastName, String gender, String files) {
        HashMap<String, String> header = new HashMap<>();
        if (authService.getAuthHeader() != null)
            header.put("Authorization", authService.getAuthHeader());
        // Only non-null arguments become parameters, so a null field is left out of the request
        // rather than sent as null. For example, patchUser("A", null, null, null) sends only
        // firstName.
        HashMap<String, Object> params = new HashMap<>();
        if (firstName != null)
            params.put("firstName", firstName);
        if (lastName != null)
            params.put("lastName", lastName);
        if (gender != null)
            params.put("gender", gender);
        // files must be a JSON object holding a files array. Only the first entry's name, realName
        // and averageColor are sent, nested under avatar.
        if (files != null) {
            try {
                JSONObject avatar = parseFilesJson(files);
                if (avatar != null) {
                    HashMap<String, String> avatarHash = new HashMap<>();
                    // getString throws JSONException when a key is missing, so a partly filled
                    // avatarHash never reaches params.
                    avatarHash.put("name", avatar.getString("name"));
                    avatarHash.put("realName", avatar.getString("realName"));
                    avatarHash.put("averageColor", avatar.getString("averageColor"));
                    params.put("avatar", avatarHash);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Uses the same path, handler, store and mapper as getUserRemote, but passes the collected
        // params and 7 as the second argument.
        return getFromRemote(getVersionPath().concat("users").concat("/me"),
                7, "user", "user", new ObjectResultHandler<>(UserEntity.class),
                new UserLocalDataStore(localService), userEntityDataMapper, null, params, header);
    }

    @Override
    public Observable<User> getUserLocal() {
        // Maps every UserRealm row that localService returns through userListRealmDataMapper, then
        // keeps only the first User.
        return localService.get(UserRealm.class, null, null, userListRealmDataMapper)
                .map(users -> {
                    // When the list is null or empty the observable emits null, so subscribers
                    // must handle a null User.
                    User user = null;
                    if (users != null && users.size() > 0)
                        user = (User) ((List) users).get(0);
                    return user;
                });
    }

    @Override
    public Observable<Boolean> importFromAuthJson(String authJson) {
        // For example, {"user":{"_id":5}} sets the current id to 5, stores the user and emits
        // true. A reply without a user key emits false and stores nothing.
        UserLocalDataStore userLocalDataStore = new UserLocalDataStore(localService);
        Boolean withoutException;
        try {
            JSONObject authJsonObject = new JSONObject(authJson);
            if (authJsonObject.has("user")) {
                JSONObject userJsonObject = authJsonObject.getJSONObject("user");
                // getInt throws when _id is missing or not numeric, so nothing is stored and false
                // is emitted.
                int userId = userJsonObject.getInt("_id");
                // The current id is set before store runs, so if store throws, the id stays set
                // even though false is emitted.
                authService.setCurrentId(userId);
                // Passes the user object's text. UserLocalDataStore renames _id to id and reshapes
                // phones and avatar before saving.
                userLocalDataStore.store(userJsonObject.toString(), null);
                withoutException = true;
            } else {
                withoutException = false;
            }
        } catch (JSONException e) {
            withoutException = false;
        }
        // JSON failures surface as a false value rather than as an error notification.
        return Observable.just(withoutException);
    }

    @Override
    public boolean isLogged() {
        return authService.isLogged();
    }

    /**
     * Returns the first object of the top-level files array, or null when the key is absent or the
     * array is empty. For example, {"files":[{"name":"a"},{"name":"b"}]} yields {"name":"a"}.
     * Throws JSONException when filesJson is not a JSON object.
     */
    private JSONObject parseFilesJson(String filesJson) throws JSONException {
        JSONObject file = null;
        JSONObject responseJsonObject = new JSONObject(filesJson);
        if (responseJsonObject != null && responseJsonObject.has("files")) {
            JSONArray filesJsonArray = responseJsonObject.getJSONArray("files");
            if (filesJsonArray != null && filesJsonArray.length() > 0)
                file = filesJsonArray.getJSONObject(0);
        }
        return file;
    }
}
