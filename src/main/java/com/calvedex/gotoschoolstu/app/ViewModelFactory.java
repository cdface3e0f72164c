/*
 * getInstance builds the factory once under double-checked locking, with the repository from
 * RepositoryProvider. create then looks up the requested view model class's public constructor by
 * reflection and calls it with the stored application and repository.
 */
package com.calvedex.gotoschoolstu.app;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import unnamed.DataRepository;

/**
 * Builds every view model of the app through its public (Application, DataRepository)
 * constructor, handing each the same repository.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile so that a thread skipping the lock never sees a half-built factory.
     */
    private static volatile ViewModelFactory instance;

    private final Application application;
    private final DataRepository repository;

    private ViewModelFactory(Application application, DataRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * Only the application of the first call is kept.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application, RepositoryProvider.provideDemoRepository());
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds only public constructors with exactly these parameter types; a
            // missing one, or one that throws, ends in the IllegalArgumentException below.
            return modelClass.getConstructor(Application.class, DataRepository.class)
                    .newInstance(application, repository);
        } catch (Exception e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
