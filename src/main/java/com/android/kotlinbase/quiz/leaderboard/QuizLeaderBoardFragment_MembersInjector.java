/*
 * Fills the dependency fields of a QuizLeaderBoardFragment that already exists: its Android
 * injector, its view-model factory and its leaderboard adapter. The constructor stores three
 * providers. injectMembers pulls one value from each and writes them into the fragment, handling
 * the fields inherited from the superclasses first and the fragment's own adapter field last.
 */
package com.android.kotlinbase.quiz.leaderboard;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.quiz.leaderboard.adapter.QuizLeaderBoardAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuizLeaderBoardFragment_MembersInjector implements MembersInjector<QuizLeaderBoardFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Queried once per injectMembers call, so each injection receives whatever adapter this
     * provider hands out at that moment.
     */
    private final Provider<QuizLeaderBoardAdapter> recyclerviewAdapterProvider;

    public QuizLeaderBoardFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                   Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                   Provider<QuizLeaderBoardAdapter> recyclerviewAdapterProvider
    ) {

        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;

    }

    public static MembersInjector<QuizLeaderBoardFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                  Provider<QuizLeaderBoardAdapter> recyclerviewAdapterProvider) {
        return new QuizLeaderBoardFragment_MembersInjector(androidInjectorProvider,
                viewModelFactoryProvider, recyclerviewAdapterProvider);

    }

    /**
     * Injects the field {@code QuizLeaderBoardFragment#recyclerviewAdapter}.
     **/
    public static void injectRecyclerviewAdapter(QuizLeaderBoardFragment instance, QuizLeaderBoardAdapter recyclerviewAdapter) {
        // Assigns the field directly rather than through a setter. This compiles only because the
        // field is not private and this class shares the fragment's package.
        instance.recyclerviewAdapter = recyclerviewAdapter;
    }

    @Override
    public void injectMembers(QuizLeaderBoardFragment instance) {
        // The DaggerFragment field is set first and the BaseFragment field next, so inherited
        // dependencies are in place before the subclass's own field is written.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The adapter is injected last. It is available only after injectMembers returns, so any
        // code that runs earlier sees the field unset.
        injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    }
}
