/*
 * Wires the app's objects through providers. The constructor builds every provider once, in
 * dependency order: first the application provider, then the repository provider, then, for each
 * feature, a module, a use case factory fed the shared repository provider, and a presenter
 * wrapper factory fed that use case. The public methods only call get on the stored providers, and
 * inject fills the members of a PlayqueueDialog.
 */
package belrerio.divine.dmusicplayer.factory;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import belrerio.divine.dmusicplayer.ListenerApp;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.mvp.presenter.PlayqueuePresenterImpl;
import belrerio.divine.dmusicplayer.presentation.contract.AlbumSongsContract;
import belrerio.divine.dmusicplayer.presentation.contract.ArtistDetailContract;
import belrerio.divine.dmusicplayer.presentation.contract.FavouriteSongsContract;
import belrerio.divine.dmusicplayer.presentation.contract.GenreSongsContract;
import belrerio.divine.dmusicplayer.presentation.contract.GenresContract;
import belrerio.divine.dmusicplayer.presentation.contract.HistoryContract;
import belrerio.divine.dmusicplayer.presentation.contract.NavigationContract;
import belrerio.divine.dmusicplayer.presentation.contract.PlaylistSongsContract;
import belrerio.divine.dmusicplayer.presentation.contract.SearchSongsContract;
import belrerio.divine.dmusicplayer.ui.dialogs.PlayqueueDialog;
import belrerio.divine.dmusicplayer.ui.dialogs.PlayqueueDialog_MembersInjector;
import belrerio.divine.dmusicplayer.usecase.ArtistDetailUseCase;
import javax.inject.Provider;

/**
 * The app's object graph, built once by ListenerApp: one MusicRepository for the app, and each
 * feature's use case and presenter wrapper factories on top of it.
 */
public final class AppComponent {
    /**
     * Wrapped in DoubleCheck, so every get returns the one repository built on the first call.
     */
    private final Provider<MusicRepository> musicRepositoryProvider;
    private final Provider<AlbumSongsContract.PresenterWrapper> albumSongsPresenterWrapperProvider;
    private final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;
    private final Provider<ArtistDetailContract.PresenterWrapper> artistDetailPresenterWrapperProvider;
    private final Provider<FavouriteSongsContract.PresenterWrapper> favouriteSongsPresenterWrapperProvider;
    private final Provider<GenreSongsContract.PresenterWrapper> genreSongsPresenterWrapperProvider;
    private final Provider<GenresContract.PresenterWrapper> genresPresenterWrapperProvider;
    private final Provider<HistoryContract.PresenterWrapper> historyPresenterWrapperProvider;
    private final Provider<NavigationContract.PresenterWrapper> navigationPresenterWrapperProvider;
    private final Provider<PlaylistSongsContract.PresenterWrapper> playlistSongsPresenterWrapperProvider;
    private final Provider<SearchSongsContract.PresenterWrapper> searchSongsPresenterWrapperProvider;
    /**
     * Fills the members of a PlayqueueDialog; only inject uses it.
     */
    private final MembersInjector<PlayqueueDialog> playqueueDialogMembersInjector;

    public AppComponent(AppModule appModule) {
        // Provider of the Application taken from appModule. The repository gets its Context
        // through this provider.
        Provider<Application> applicationProvider = ApplicationFactory.create(appModule);
        // On its own, this lambda would make a new MusicRepository, and with it a new
        // MusicDatabase helper, on every get.
        Provider<MusicRepository> repositoryFactory =
                () -> new MusicRepository(applicationProvider.get());
        // DoubleCheck keeps the first result, guarded by a lock, so all features, the play queue
        // presenter and musicRepository() share one repository and one database helper. Passing
        // repositoryFactory on instead would split them.
        musicRepositoryProvider = DoubleCheck.provider(repositoryFactory);

        // Each feature gets its own module instance, which is passed to both its use case factory
        // and its wrapper factory.
        AlbumSongsModule albumSongsModule = new AlbumSongsModule();
        albumSongsPresenterWrapperProvider = AlbumSongsPresenterWrapperFactory.create(albumSongsModule,
                AlbumSongsUseCaseFactory.create(albumSongsModule, musicRepositoryProvider));
        ArtistDetailModule artistDetailModule = new ArtistDetailModule();
        // Artist detail differs from the other features. Its use case is built from the repository
        // but is exposed only through artistDetailUseCase, and its wrapper factory receives no use
        // case.
        artistDetailUseCaseProvider = ArtistDetailUseCaseFactory.create(artistDetailModule,
                musicRepositoryProvider);
        artistDetailPresenterWrapperProvider = ArtistDetailPresenterWrapperFactory.create(artistDetailModule);
        FavouriteSongsModule favouriteSongsModule = new FavouriteSongsModule();
        // The use case factory is nested as the second argument, so the wrapper factory is built
        // over the use case provider, not over an instance.
        favouriteSongsPresenterWrapperProvider = FavouriteSongsPresenterWrapperFactory.create(
                favouriteSongsModule,
                FavouriteSongsUseCaseFactory.create(favouriteSongsModule, musicRepositoryProvider));
        GenreSongsModule genreSongsModule = new GenreSongsModule();
        genreSongsPresenterWrapperProvider = GenreSongsPresenterWrapperFactory.create(genreSongsModule,
                GenreSongsUseCaseFactory.create(genreSongsModule, musicRepositoryProvider));
        GenresModule genresModule = new GenresModule();
        genresPresenterWrapperProvider = GenresPresenterWrapperFactory.create(genresModule,
                GenresUseCaseFactory.create(genresModule, musicRepositoryProvider));
        // History and navigation use PresenterModule and WrapperModule rather than modules named
        // after their feature.
        PresenterModule presenterModule = new PresenterModule();
        historyPresenterWrapperProvider = HistoryPresenterWrapperFactory.create(presenterModule,
                HistoryUseCaseFactory.create(presenterModule, musicRepositoryProvider));
        WrapperModule wrapperModule = new WrapperModule();
        navigationPresenterWrapperProvider = NavigationPresenterWrapperFactory.create(wrapperModule,
                NavigationUseCaseFactory.create(wrapperModule, musicRepositoryProvider));
        PlaylistSongsModule playlistSongsModule = new PlaylistSongsModule();
        playlistSongsPresenterWrapperProvider = PlaylistSongsPresenterWrapperFactory.create(
                playlistSongsModule,
                PlaylistSongsUseCaseFactory.create(playlistSongsModule, musicRepositoryProvider));
        SearchSongsModule searchSongsModule = new SearchSongsModule();
        searchSongsPresenterWrapperProvider = SearchSongsPresenterWrapperFactory.create(searchSongsModule,
                SearchSongsUseCaseFactory.create(searchSongsModule, musicRepositoryProvider));

        // Supplies the Context from which each new PlayqueuePresenterImpl reads the default shared
        // preferences.
        Provider<ListenerApp> listenerAppProvider = ListenerAppFactory.create(appModule);
        // DialogFragment has no members to inject.
        playqueueDialogMembersInjector = PlayqueueDialog_MembersInjector.create(fragment -> {
        }, () -> new PlayqueuePresenterImpl(listenerAppProvider.get(), musicRepositoryProvider.get()));
    }

    /**
     * Each accessor calls get on its provider at the time of the call. For the repository, that is
     * always the same instance.
     */
    public MusicRepository musicRepository() {
        return musicRepositoryProvider.get();
    }

    public AlbumSongsContract.PresenterWrapper albumSongsPresenterWrapper() {
        return albumSongsPresenterWrapperProvider.get();
    }

    /**
     * This is the only way to reach the artist detail use case, since its wrapper holds none.
     */
    public ArtistDetailUseCase artistDetailUseCase() {
        return artistDetailUseCaseProvider.get();
    }

    public ArtistDetailContract.PresenterWrapper artistDetailPresenterWrapper() {
        return artistDetailPresenterWrapperProvider.get();
    }

    public FavouriteSongsContract.PresenterWrapper favouriteSongsPresenterWrapper() {
        return favouriteSongsPresenterWrapperProvider.get();
    }

    public GenreSongsContract.PresenterWrapper genreSongsPresenterWrapper() {
        return genreSongsPresenterWrapperProvider.get();
    }

    public GenresContract.PresenterWrapper genresPresenterWrapper() {
        return genresPresenterWrapperProvider.get();
    }

    public HistoryContract.PresenterWrapper historyPresenterWrapper() {
        return historyPresenterWrapperProvider.get();
    }

    public NavigationContract.PresenterWrapper navigationPresenterWrapper() {
        return navigationPresenterWrapperProvider.get();
    }

    public PlaylistSongsContract.PresenterWrapper playlistSongsPresenterWrapper() {
        return playlistSongsPresenterWrapperProvider.get();
    }

    public SearchSongsContract.PresenterWrapper searchSongsPresenterWrapper() {
        return searchSongsPresenterWrapperProvider.get();
    }

    /**
     * The presenter lambda builds a new PlayqueuePresenterImpl each time it is asked, always over
     * the one shared repository.
     */
    public void inject(PlayqueueDialog dialog) {
        playqueueDialogMembersInjector.injectMembers(dialog);
    }
}
