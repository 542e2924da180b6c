package belrerio.divine.dmusicplayer.ui.dialogs;

import android.support.v4.app.DialogFragment;

import belrerio.divine.dmusicplayer.mvp.contract.PlayqueueComponent;

public final class PlayqueueDialog_MembersInjector implements a.a_2<PlayqueueDialog> {
    private final a.a_2<DialogFragment> fragmentInjector;
    private final b.a.a_2<PlayqueueComponent.PlayqueuePresenter> playerProvider;

    private PlayqueueDialog_MembersInjector(a.a_2<DialogFragment> fragmentInjector,
                                            b.a.a_2<PlayqueueComponent.PlayqueuePresenter> playerProvider) {
        // Asserts run only with assertions enabled. Otherwise a null provider is stored and fails
        // later, at injection time.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
    }

    public static a.a_2<PlayqueueDialog> create(a.a_2<DialogFragment> fragmentInjector,
                                               b.a.a_2<PlayqueueComponent.PlayqueuePresenter> playerProvider) {
        return new PlayqueueDialog_MembersInjector(fragmentInjector, playerProvider);
    }

    @Override
    public final void a(PlayqueueDialog instance) {
        // A null instance fails fast, before either injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The DialogFragment members are injected first, and presenter is assigned afterwards.
        fragmentInjector.a(instance);
        instance.presenter = playerProvider.a();
    }
}
