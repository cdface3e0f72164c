package com.calvedex.gotoschoolstu.app;

import unnamed.ApiRepository;
import unnamed.DataRepository;
import unnamed.RetrofitClient;
import unnamed.UserPrefs;

/**
 * Hands out the app's one DataRepository: the network through ApiRepository over the Retrofit
 * service, stored values through UserPrefs.
 */
public final class RepositoryProvider {

    private RepositoryProvider() {
    }

    public static DataRepository provideDemoRepository() {
        return DataRepository.getInstance(ApiRepository.getInstance(RetrofitClient.getService()), UserPrefs.getInstance());
    }
}
