/*
 * Dagger members injector for PlayqueueDialog. create() wraps an injector for the DialogFragment
 * base type together with a presenter provider. injectMembers lets the base injector fill the
 * inherited members first, then sets the dialog's presenter field from the provider.
 */
package belrerio.divine.dmusicplayer.ui.dialogs;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import belrerio.divine.dmusicplayer.mvp.contract.PlayqueueComponent;

public final class PlayqueueDialog_MembersInjector implements MembersInjector<PlayqueueDialog> {
    private final MembersInjector<DialogFragment> fragmentInjector;
    private final Provider<PlayqueueComponent.PlayqueuePresenter> presenterProvider;

    private PlayqueueDialog_MembersInjector(MembersInjector<DialogFragment> fragmentInjector,
                                            Provider<PlayqueueComponent.PlayqueuePresenter> presenterProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null argument goes
        // unnoticed until injectMembers uses it.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PlayqueueDialog> create(MembersInjector<DialogFragment> fragmentInjector,
                                                          Provider<PlayqueueComponent.PlayqueuePresenter> presenterProvider) {
        return new PlayqueueDialog_MembersInjector(fragmentInjector, presenterProvider);
    }

    @Override
    public final void injectMembers(PlayqueueDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentInjector.injectMembers(instance);
        // The provider is asked on every call, so each injected dialog gets whatever instance the
        // provider returns at that moment.
        instance.presenter = presenterProvider.get();
    }
}
