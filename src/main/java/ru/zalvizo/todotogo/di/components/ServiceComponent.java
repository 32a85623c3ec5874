/*
 * Component for background services, built on the application component with the auth, user,
 * search and comment modules but no ActivityModule. Bindings found only in ActivityModule are
 * therefore unavailable here. It is marked @PerActivity even though it serves services, so its
 * scoped objects live as long as the component instance that a service builds.
 */
package ru.zalvizo.todotogo.di.components;

import dagger.Component;

import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.di.modules.AuthModule;
import ru.zalvizo.todotogo.di.modules.CommentModule;
import ru.zalvizo.todotogo.di.modules.SearchModule;
import ru.zalvizo.todotogo.di.modules.UserModule;
import ru.zalvizo.todotogo.service.MessageQueQueService;
import ru.zalvizo.todotogo.service.ResetStatusMessagesService;
import ru.zalvizo.todotogo.service.SocketService;
import ru.zalvizo.todotogo.service.UploadingImageService;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {AuthModule.class,
        UserModule.class, SearchModule.class, CommentModule.class})
public interface ServiceComponent {

    void inject(UploadingImageService service);

    void inject(SocketService service);

    void inject(MessageQueQueService service);

    void inject(ResetStatusMessagesService service);

}
