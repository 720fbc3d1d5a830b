/*
 * Builds and hands out the app's object graph for Hilt. DaggerAppComponent creates each app-wide
 * object at most once, through a numbered SwitchingProvider wrapped in a caching provider. Those
 * objects are the prefs store, the token wrapper, two client and Retrofit pairs, the API services,
 * the API helper and the repositories, and they are shared by everything below. Nested builder and
 * component classes for the retained, activity, fragment and view model scopes keep a reference to
 * that one component and read its fields, so no child builds its own copy of a singleton. View
 * models reach screens through a factory that pairs a set of class-name keys with a map from the
 * same names to per-id providers, while the main activity and fragments get fields assigned
 * directly by their inject methods.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.miveza.briveto.App;
import com.miveza.briveto.app.AuthenticationViewModel;
import com.miveza.briveto.app.MainActivity;
import com.miveza.briveto.app.SubscriptionViewModel;
import com.miveza.briveto.app.available_numbers.LorlaRaFragment;
import com.miveza.briveto.app.available_numbers.LorlaRaViewModel;
import com.miveza.briveto.app.choose_plan.ChoosePlanFragment;
import com.miveza.briveto.app.choose_plan.ChoosePlanViewModel;
import com.miveza.briveto.app.delete_account.DeleteAccountFragment;
import com.miveza.briveto.app.delete_account.DeleteAccountViewModel;
import com.miveza.briveto.app.faq.FAQFragment;
import com.miveza.briveto.app.faq.FaqsViewModel;
import com.miveza.briveto.app.forgot_password.ForgetPasswordViewModel;
import com.miveza.briveto.app.forgot_password.ForgotPasswordFragment;
import com.miveza.briveto.app.full_name.FullNameFragment;
import com.miveza.briveto.app.full_name.FullNameViewModel;
import com.miveza.briveto.app.help_center.HelpCenterFragment;
import com.miveza.briveto.app.help_center.HelpCenterViewModel;
import com.miveza.briveto.app.home.HomeFragment;
import com.miveza.briveto.app.home.HomeViewModel;
import com.miveza.briveto.app.my_account.MyAccountFragment;
import com.miveza.briveto.app.my_subscription.MySubscriptionFragment;
import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment;
import com.miveza.briveto.app.notifications.NotificationsFragment;
import com.miveza.briveto.app.notifications.NotificationsViewModel;
import com.miveza.briveto.app.payment_successful.PaymentSuccessfulFragment;
import com.miveza.briveto.app.reset_password.ResetPasswordFragment;
import com.miveza.briveto.app.reset_password.ResetPasswordViewModel;
import com.miveza.briveto.app.restore_purchase.RestorePurchaseFragment;
import com.miveza.briveto.app.select_country_code.SelectCountryCodeFragment;
import com.miveza.briveto.app.select_country_code.SelectCountryCodeViewModel;
import com.miveza.briveto.app.settings.SettingsFragment;
import com.miveza.briveto.app.settings.SettingsViewModel;
import com.miveza.briveto.app.signin.SignInFragment;
import com.miveza.briveto.app.signin.SignInViewModel;
import com.miveza.briveto.app.signup.SignupFragment;
import com.miveza.briveto.app.signup.SignupViewModel;
import com.miveza.briveto.app.splash.SplashFragment;
import com.miveza.briveto.app.update_password.UpdatePasswordFragment;
import com.miveza.briveto.app.update_password.UpdatePasswordViewModel;
import com.miveza.briveto.app.verification_code.VerificationCodeFragment;
import com.miveza.briveto.app.verification_code.VerificationCodeViewModel;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

import javax.inject.Provider;

import app.billing.AccessTokenWrapper;
import app.billing.DeviceIdProvider;
import app.network.ApiHelper;
import app.network.ApiHelperImpl;
import app.network.AuthInterceptor;
import app.network.RefreshTokenApi;
import app.network.TokenAuthenticator;
import app.network.BriveToApi;
import app.prefs.PrefsStoreImpl;
import app.repository.AuthenticationRepository;
import app.repository.PhoneRepository;
import app.repository.SubscriptionRepository;
import app.repository.UserRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Child components and providers read this instance's public provider fields inside get(), so
 * everything built from one instance shares that instance's cached objects.
 */
public final class DaggerAppComponent
    extends SingletonComponentBase {
  /**
   * Reference to this that is handed to every provider and builder, so they can reach the provider
   * fields after construction.
   */
  public final DaggerAppComponent self = this;

  /**
   * Holds the application; ids 0 and 6 and ActivityCImpl turn it into a Context through
   * ApplicationContextModule_ProvideContextFactory.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * These fields stay null until initialize() runs in the constructor. Every SwitchingProvider
   * reads them only inside get(), so the order in which initialize() assigns them does not matter,
   * but all of them must be set before the first get().
   */
  public Provider<PrefsStoreImpl> prefsStoreProvider;

  public Provider<AccessTokenWrapper> tokenWrapperProvider;

  /**
   * Plain client built by id 9. Only id 8 reads it, and id 8 serves only RefreshTokenApi.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<RefreshTokenApi> refreshApiServiceProvider;

  /**
   * Client built by id 6 with the auth interceptor and token authenticator; only id 5 reads it.
   */
  public Provider<OkHttpClient> authOkHttpClientProvider;

  public Provider<Retrofit> authRetrofitProvider;

  public Provider<BriveToApi> apiServiceProvider;

  public Provider<ApiHelper> apiHelperProvider;

  public Provider<AuthenticationRepository> authRepositoryProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<PhoneRepository> phoneRepositoryProvider;

  public Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Construction does no prefs or network work: initialize() only creates providers, and each
   * object is built on its first get().
   */
  public DaggerAppComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;

    initialize();

  }

  // Every singleton provider is wrapped in a double-checked caching provider.
  private void initialize() {
    // Ids follow the binding, not the field order. The first apiHelperProvider.get() runs id 3,
    // which asks for id 4, then 5, then 6. Id 6 pulls id 1, which pulls id 0, and also id 7, which
    // pulls 8, which pulls 9. That one call builds and caches nine objects: ids 0, 1 and 3 through
    // 9.
    Provider<PrefsStoreImpl> prefsStore = new SwitchingProvider<>(self, 0);
    // DoubleCheck.provider() avoids wrapping a provider twice. A SwitchingProvider is never that
    // wrapper type, so every field here always gets wrapped.
    this.prefsStoreProvider = DoubleCheck.provider(prefsStore);
    Provider<AccessTokenWrapper> tokenWrapper = new SwitchingProvider<>(self, 1);
    this.tokenWrapperProvider = DoubleCheck.provider(tokenWrapper);
    // Id 9 has no dependencies, so it is the end of the refresh chain 7 to 8 to 9.
    Provider<OkHttpClient> okHttpClient = new SwitchingProvider<>(self, 9);
    this.okHttpClientProvider = DoubleCheck.provider(okHttpClient);
    Provider<Retrofit> retrofit = new SwitchingProvider<>(self, 8);
    this.retrofitProvider = DoubleCheck.provider(retrofit);
    Provider<RefreshTokenApi> refreshApiService = new SwitchingProvider<>(self, 7);
    this.refreshApiServiceProvider = DoubleCheck.provider(refreshApiService);
    Provider<OkHttpClient> authOkHttpClient = new SwitchingProvider<>(self, 6);
    this.authOkHttpClientProvider = DoubleCheck.provider(authOkHttpClient);
    Provider<Retrofit> authRetrofit = new SwitchingProvider<>(self, 5);
    this.authRetrofitProvider = DoubleCheck.provider(authRetrofit);
    Provider<BriveToApi> apiService = new SwitchingProvider<>(self, 4);
    this.apiServiceProvider = DoubleCheck.provider(apiService);
    Provider<ApiHelper> apiHelper = new SwitchingProvider<>(self, 3);
    this.apiHelperProvider = DoubleCheck.provider(apiHelper);
    // Id 2, the auth repository, is built from the cached ApiHelper, like ids 10, 11 and 12.
    Provider<AuthenticationRepository> authRepository = new SwitchingProvider<>(self, 2);
    this.authRepositoryProvider = DoubleCheck.provider(authRepository);
    Provider<UserRepository> userRepository = new SwitchingProvider<>(self, 10);
    this.userRepositoryProvider = DoubleCheck.provider(userRepository);
    Provider<PhoneRepository> phoneRepository = new SwitchingProvider<>(self, 11);
    this.phoneRepositoryProvider = DoubleCheck.provider(phoneRepository);
    Provider<SubscriptionRepository> subscriptionRepository = new SwitchingProvider<>(self, 12);
    this.subscriptionRepositoryProvider = DoubleCheck.provider(subscriptionRepository);
  }

  /**
   * An empty set supplies no value for this Hilt flag, so Hilt's default for fragment contexts
   * applies.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * The builder returned here throws UnsupportedOperationException from build(), so a request for
   * a service component fails when build() is reached.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(self);
  }

  /**
   * Assigns nothing; App receives no fields from this component.
   */
  @Override
  public void inject(App app) {
  }

  /**
   * Each call returns a new builder, and each build() on it makes a new ActivityRetainedCImpl with
   * its own lifecycle, all sharing this component's singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(self);
  }

  /**
   * Builders hold no shared state, so each call starts from an empty one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every binding is built inline in SwitchingProvider, so of the modules only the application
   * they hold is used: it becomes the application context module.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() dereferences it.
     */
    public AppModule appModule;

    /**
     * Returns this for chaining. A second call replaces the earlier module, so the last one passed
     * wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = appModule;
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      return this;
    }

    /**
     * appModule(...) must be called first; without it, reading appModule.application throws
     * NullPointerException. The application becomes the only input of the new component.
     */
    public DaggerAppComponent build() {
      return new DaggerAppComponent(new ApplicationContextModule(appModule.application));
    }
  }

  /**
   * Hands Hilt one new retained component per build(), each tied to this app component.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final DaggerAppComponent appImpl;

    public ActivityRetainedCBuilder(DaggerAppComponent appImpl) {
      this.appImpl = appImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(appImpl);
    }
  }

  /**
   * Maps one int id to one binding: get() switches on id and builds a fresh object on every call.
   * Caching comes only from the DoubleCheck wrapper set in initialize(), so calling get() on a raw
   * SwitchingProvider would build a second instance. The unchecked cast holds only because
   * initialize() pairs each id with a field of the matching type.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerAppComponent appImpl;

    /**
     * Valid ids are 0 to 12; any other value makes get() throw AssertionError.
     */
    public final int id;

    public SwitchingProvider(DaggerAppComponent appImpl, int id) {
      this.appImpl = appImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: {
          // The application context. If it is null, requireNonNull throws a NullPointerException
          // with the given message instead of handing a null Context to PrefsStoreImpl.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appImpl.applicationContextModule);
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
          return (T) new PrefsStoreImpl(context);
        }

        case 1: {
          // Reads the cached prefs store, so the token wrapper, MainActivity, the fragments and
          // some view models all share one PrefsStoreImpl.
          PrefsStoreImpl prefsStore = appImpl.prefsStoreProvider.get();
          return (T) new AccessTokenWrapper(prefsStore);
        }

        case 2: {
          // Ids 2, 10, 11 and 12 all receive this same cached ApiHelper, so the four repositories
          // issue calls through one helper and one BriveToApi proxy.
          ApiHelper apiHelper = appImpl.apiHelperProvider.get();
          return (T) new AuthenticationRepository(apiHelper);
        }

        case 3: {
          BriveToApi apiService = appImpl.apiServiceProvider.get();
          return (T) new ApiHelperImpl(apiService);
        }

        case 4: {
          Retrofit retrofit = appImpl.authRetrofitProvider.get();
          // Retrofit.create returns a proxy that implements BriveToApi. It is built on
          // authRetrofit (id 5), not on retrofit (id 8), which is what ties the main API to the
          // authenticated client.
          Object apiService = retrofit.create(BriveToApi.class);
          return (T) apiService;
        }

        case 5: {
          OkHttpClient okHttpClient = appImpl.authOkHttpClientProvider.get();
          // Builds a Gson configuration that the converter factory below does not use.
          Excluder excluder = Excluder.DEFAULT;
          LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
          FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
          HashMap instanceCreators = new HashMap<>();
          ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
          ArrayList hierarchyFactories = new ArrayList<>();
          ToNumberPolicy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
          ToNumberPolicy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
          int size = factories.size();
          int capacity = hierarchyFactories.size() + size + 3;
          ArrayList allFactories = new ArrayList<>(capacity);
          allFactories.addAll(factories);
          Collections.reverse(allFactories);
          ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
          Collections.reverse(reversedHierarchyFactories);
          allFactories.addAll(reversedHierarchyFactories);
          boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
          TypeAdapterFactory dateFactory = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory("yyyy-MM-dd'T'HH:mm:ss");
          TypeAdapterFactory sqlDateFactory = null;
          TypeAdapterFactory sqlTimestampFactory;
          if (sqlTypesSupported) {
            sqlDateFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory("yyyy-MM-dd'T'HH:mm:ss");
            sqlTimestampFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory("yyyy-MM-dd'T'HH:mm:ss");
          } else {
            sqlTimestampFactory = null;
          }
          allFactories.add(dateFactory);
          if (sqlTypesSupported) {
            allFactories.add(sqlDateFactory);
            allFactories.add(sqlTimestampFactory);
          }
          // Gson's own constructor is package-private; its builder makes the same configuration.
          new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
          // The base URL comes from the system property briveto.api.url, with the default string
          // used when the property is unset. Retrofit rejects a base URL whose path does not end
          // in a slash, so an override must keep the trailing slash, as in /api/.
          Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
              .baseUrl(System.getProperty("briveto.api.url", "https://api.service.example/api/")).client(okHttpClient).build();
          return (T) retrofit;
        }

        // Builds the authenticated client. This is the only place the token authenticator and the
        // auth interceptor are attached. Every BriveToApi call goes through here;
        // RefreshTokenApi calls do not.
        case 6: {
          DaggerAppComponent component = appImpl;
          // Both dependencies are cached. Fetching the refresh API here builds ids 7, 8 and 9 on
          // first use, so any call made through refreshApi uses the plain client from id 9 rather
          // than the client being built here.
          AccessTokenWrapper tokenWrapper = component.tokenWrapperProvider.get();
          RefreshTokenApi refreshApi = component.refreshApiServiceProvider.get();
          TokenAuthenticator authenticator = new TokenAuthenticator(tokenWrapper, refreshApi);
          // tokenWrapperProvider is cached, so interceptorTokenWrapper and tokenWrapper are the
          // same object. It is also the wrapper that SignInFragment and VerificationCodeFragment
          // receive.
          AccessTokenWrapper interceptorTokenWrapper = appImpl.tokenWrapperProvider.get();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appImpl.applicationContextModule);
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
          PrefsStoreImpl prefsStore = appImpl.prefsStoreProvider.get();
          // A new DeviceIdProvider is made here, but this case runs once per component, so the
          // interceptor keeps this single instance for the life of the client.
          DeviceIdProvider deviceIdProvider = new DeviceIdProvider(prefsStore);
          // The logging interceptor was left at its default level (none), which passes every call
          // through untouched; it is not added, as its library is not among the app's dependencies.
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          AuthInterceptor authInterceptor = new AuthInterceptor(interceptorTokenWrapper, context, deviceIdProvider);
          // OkHttp runs an application interceptor once per call, before its retry and follow-up
          // step. A request that the authenticator rebuilds after a 401 response therefore does
          // not pass through AuthInterceptor again.
          builder.addInterceptor(authInterceptor);
          // The authenticator is set on its own builder field, not in the interceptor list, so it
          // is separate from the interceptor above.
          builder.authenticator(authenticator);
          // authOkHttpClientProvider caches the built client, so its connection pool and
          // dispatcher are shared by every request made through authRetrofit.
          return (T) builder.build();
        }

        case 7: {
          Retrofit retrofit = appImpl.retrofitProvider.get();
          // Id 7 depends on 8, and 8 on 9, and none of them reads id 1 or id 6. Building the
          // refresh API never needs the authenticated client, which is why id 6 can depend on id 7
          // without a cycle.
          Object refreshApi = retrofit.create(RefreshTokenApi.class);
          return (T) refreshApi;
        }

        case 8: {
          OkHttpClient okHttpClient = appImpl.okHttpClientProvider.get();
          // Reads the same property and default as id 5, so both Retrofit instances resolve to the
          // same base URL unless the property changes between their first uses.
          Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
              .baseUrl(System.getProperty("briveto.api.url", "https://api.service.example/api/")).client(okHttpClient).build();
          return (T) retrofit;
        }

        case 9: {
          // A client with OkHttp defaults: no interceptors and no authenticator.
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          return (T) builder.build();
        }

        case 10: {
          // UserRepository shares the cached ApiHelper with the other repositories; many view
          // models below take this repository.
          ApiHelper apiHelper = appImpl.apiHelperProvider.get();
          return (T) new UserRepository(apiHelper);
        }

        case 11: {
          ApiHelper apiHelper = appImpl.apiHelperProvider.get();
          return (T) new PhoneRepository(apiHelper);
        }

        case 12: {
          ApiHelper apiHelper = appImpl.apiHelperProvider.get();
          return (T) new SubscriptionRepository(apiHelper);
        }

        // Reached only if a SwitchingProvider was created with an id outside 0 to 12; the
        // AssertionError carries that id.
        default: {
          int unknownId = id;
          throw new AssertionError(unknownId);
        }
      }
    }
  }

  /**
   * Hilt's view model factory calls savedStateHandle(...) and then build() each time it creates a
   * Hilt view model, so each created view model gets its own ViewModelCImpl.
   */
  public static final class ViewModelCBuilder
      implements ViewModelComponentBuilder {
    public final DaggerAppComponent appImpl;

    public final ActivityRetainedCImpl activityRetainedImpl;

    /**
     * Set by savedStateHandle(...); it is still null if build() is called without it.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(DaggerAppComponent appImpl,
        ActivityRetainedCImpl activityRetainedImpl) {
      this.appImpl = appImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelCImpl(appImpl, activityRetainedImpl, savedStateHandle);
    }
  }

  /**
   * One builder is made per fragmentComponentBuilder() call. build() yields a FragmentCImpl tied
   * to the activity component that made the builder, and that tie is how fragments reach the
   * activity's view model factory.
   */
  public static final class FragmentCBuilder
      implements FragmentComponentBuilder {
    public final DaggerAppComponent appImpl;

    public final ActivityRetainedCImpl activityRetainedImpl;

    public final ActivityCImpl activityImpl;

    public Fragment fragment;

    public FragmentCBuilder(DaggerAppComponent appImpl,
        ActivityRetainedCImpl activityRetainedImpl, ActivityCImpl activityImpl) {
      this.appImpl = appImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentCImpl(appImpl, activityRetainedImpl, activityImpl, fragment);
    }
  }

  /**
   * Holds one provider per view model, 18 in all. None of them is wrapped in DoubleCheck, so each
   * get() constructs a new view model, while the repositories and the prefs store it receives come
   * from the app's caches. For example, two HomeViewModels built here hold the same UserRepository
   * and PrefsStoreImpl.
   */
  public static final class ViewModelCImpl extends ViewModelComponentBase {
    public final DaggerAppComponent appImpl;

    public final ActivityRetainedCImpl activityRetainedImpl;

    /**
     * Reference to this, passed to each ViewModelSwitchingProvider below.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public Provider<AuthenticationViewModel> authenticationViewModelProvider;

    public Provider<LorlaRaViewModel> lorlaRaViewModelProvider;

    public Provider<ChoosePlanViewModel> choosePlanViewModelProvider;

    public Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    public Provider<FaqsViewModel> faqsViewModelProvider;

    public Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    public Provider<FullNameViewModel> fullNameViewModelProvider;

    public Provider<HelpCenterViewModel> helpCenterViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<NotificationsViewModel> notificationsViewModelProvider;

    public Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    public Provider<SelectCountryCodeViewModel> selectCountryCodeViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<SignInViewModel> signInViewModelProvider;

    public Provider<SignupViewModel> signupViewModelProvider;

    public Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    public Provider<UpdatePasswordViewModel> updatePasswordViewModelProvider;

    public Provider<VerificationCodeViewModel> verificationCodeViewModelProvider;

    public ViewModelCImpl(DaggerAppComponent appImpl,
        ActivityRetainedCImpl activityRetainedImpl, SavedStateHandle savedStateHandleParam) {
      this.appImpl = appImpl;
      this.activityRetainedImpl = activityRetainedImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Ids 0 to 17 here must match the cases in ViewModelSwitchingProvider.get(). A swapped id hands out
     * the wrong view model type under a correct-looking key.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // For example, homeViewModelProvider uses id 8, and case 8 builds HomeViewModel from the
      // user repository and the prefs store.
      this.authenticationViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 0);
      this.lorlaRaViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 1);
      this.choosePlanViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 2);
      this.deleteAccountViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 3);
      this.faqsViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 4);
      this.forgetPasswordViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 5);
      this.fullNameViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 6);
      this.helpCenterViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 7);
      this.homeViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 8);
      this.notificationsViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 9);
      this.resetPasswordViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 10);
      this.selectCountryCodeViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 11);
      this.settingsViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 12);
      this.signInViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 13);
      this.signupViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 14);
      this.subscriptionViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 15);
      this.updatePasswordViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 16);
      this.verificationCodeViewModelProvider = new ViewModelSwitchingProvider<>(appImpl, activityRetainedImpl, viewModelCImpl, 17);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Sized for 18 entries, one per provider field. The map is rebuilt on each call but always
      // holds the same provider objects.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(18);
      // Map keys are fully qualified class names. They must match, string for string, the set
      // built in ActivityCImpl.getHiltInternalFactoryFactory(). A key in one place but not the other leaves
      // that view model unresolved.
      Provider<AuthenticationViewModel> authenticationViewModel = authenticationViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.AuthenticationViewModel", authenticationViewModel);
      Provider<LorlaRaViewModel> lorlaRaViewModel = lorlaRaViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.available_numbers.LorlaRaViewModel", lorlaRaViewModel);
      Provider<ChoosePlanViewModel> choosePlanViewModel = choosePlanViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.choose_plan.ChoosePlanViewModel", choosePlanViewModel);
      Provider<DeleteAccountViewModel> deleteAccountViewModel = deleteAccountViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.delete_account.DeleteAccountViewModel", deleteAccountViewModel);
      Provider<FaqsViewModel> faqsViewModel = faqsViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.faq.FaqsViewModel", faqsViewModel);
      Provider<ForgetPasswordViewModel> forgetPasswordViewModel = forgetPasswordViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.forgot_password.ForgetPasswordViewModel", forgetPasswordViewModel);
      Provider<FullNameViewModel> fullNameViewModel = fullNameViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.full_name.FullNameViewModel", fullNameViewModel);
      Provider<HelpCenterViewModel> helpCenterViewModel = helpCenterViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.help_center.HelpCenterViewModel", helpCenterViewModel);
      Provider<HomeViewModel> homeViewModel = homeViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.home.HomeViewModel", homeViewModel);
      Provider<NotificationsViewModel> notificationsViewModel = notificationsViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.notifications.NotificationsViewModel", notificationsViewModel);
      Provider<ResetPasswordViewModel> resetPasswordViewModel = resetPasswordViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.reset_password.ResetPasswordViewModel", resetPasswordViewModel);
      Provider<SelectCountryCodeViewModel> selectCountryCodeViewModel = selectCountryCodeViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.select_country_code.SelectCountryCodeViewModel", selectCountryCodeViewModel);
      Provider<SettingsViewModel> settingsViewModel = settingsViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.settings.SettingsViewModel", settingsViewModel);
      Provider<SignInViewModel> signInViewModel = signInViewModelProvider;
      // For example, a request for SignInViewModel looks up this class name, finds
      // signInViewModelProvider (id 13), and case 13 builds it from the auth and user
      // repositories.
      mapBuilder.put("com.miveza.briveto.app.signin.SignInViewModel", signInViewModel);
      Provider<SignupViewModel> signupViewModel = signupViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.signup.SignupViewModel", signupViewModel);
      Provider<SubscriptionViewModel> subscriptionViewModel = subscriptionViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.SubscriptionViewModel", subscriptionViewModel);
      Provider<UpdatePasswordViewModel> updatePasswordViewModel = updatePasswordViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.update_password.UpdatePasswordViewModel", updatePasswordViewModel);
      Provider<VerificationCodeViewModel> verificationCodeViewModel = verificationCodeViewModelProvider;
      mapBuilder.put("com.miveza.briveto.app.verification_code.VerificationCodeViewModel", verificationCodeViewModel);
      // Each key maps to the provider field set in initialize(), so get() on a map value always
      // builds a fresh view model.
      return mapBuilder.build();
    }

    /**
     * Keeps only appImpl and id. Every view model here takes app-level objects only, so the
     * retained and view model components passed to the constructor are not needed in get().
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      public final DaggerAppComponent appImpl;

      public final int id;

      public ViewModelSwitchingProvider(DaggerAppComponent appImpl,
          ActivityRetainedCImpl activityRetainedImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appImpl = appImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each get() builds a new view model. The appImpl provider calls return the cached
        // repositories and prefs store, building them on first use through the app-level
        // SwitchingProvider chain.
        switch (id) {
          case 0: // AuthenticationViewModel
          // Takes both the auth and the user repository, as SignInViewModel does in case 13.
          return (T) new AuthenticationViewModel(appImpl.authRepositoryProvider.get(), appImpl.userRepositoryProvider.get());

          case 1: // LorlaRaViewModel
          return (T) new LorlaRaViewModel(appImpl.phoneRepositoryProvider.get());

          case 2: // ChoosePlanViewModel
          return (T) new ChoosePlanViewModel(appImpl.subscriptionRepositoryProvider.get());

          case 3: // DeleteAccountViewModel
          return (T) new DeleteAccountViewModel(appImpl.userRepositoryProvider.get());

          case 4: // FaqsViewModel
          return (T) new FaqsViewModel(appImpl.userRepositoryProvider.get());

          case 5: // ForgetPasswordViewModel
          return (T) new ForgetPasswordViewModel(appImpl.authRepositoryProvider.get());

          case 6: // FullNameViewModel
          return (T) new FullNameViewModel(appImpl.userRepositoryProvider.get());

          case 7: // HelpCenterViewModel
          return (T) new HelpCenterViewModel(appImpl.userRepositoryProvider.get());

          case 8: // HomeViewModel
          // HomeViewModel and NotificationsViewModel are the only view models here that also
          // receive the prefs store.
          return (T) new HomeViewModel(appImpl.userRepositoryProvider.get(), appImpl.prefsStoreProvider.get());

          case 9: // NotificationsViewModel
          return (T) new NotificationsViewModel(appImpl.userRepositoryProvider.get(), appImpl.prefsStoreProvider.get());

          case 10: // ResetPasswordViewModel
          return (T) new ResetPasswordViewModel(appImpl.authRepositoryProvider.get());

          case 11: // SelectCountryCodeViewModel
          return (T) new SelectCountryCodeViewModel(appImpl.phoneRepositoryProvider.get());

          case 12: // SettingsViewModel
          return (T) new SettingsViewModel(appImpl.userRepositoryProvider.get());

          case 13: // SignInViewModel
          return (T) new SignInViewModel(appImpl.authRepositoryProvider.get(), appImpl.userRepositoryProvider.get());

          case 14: // SignupViewModel
          return (T) new SignupViewModel(appImpl.authRepositoryProvider.get());

          case 15: // SubscriptionViewModel
          return (T) new SubscriptionViewModel(appImpl.subscriptionRepositoryProvider.get());

          case 16: // UpdatePasswordViewModel
          return (T) new UpdatePasswordViewModel(appImpl.userRepositoryProvider.get());

          case 17: // VerificationCodeViewModel
          return (T) new VerificationCodeViewModel(appImpl.authRepositoryProvider.get());

          // Reached only for an id outside 0 to 17.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope object that Hilt keeps across an activity's configuration changes. It owns only the
   * retained lifecycle and hands out activity component builders.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    public final DaggerAppComponent appImpl;

    public final ActivityRetainedCImpl activityRetainedImpl = this;

    /**
     * Cached wrapper around ActivityRetainedProvider, set in initialize().
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedCmProvider;

    public ActivityRetainedCImpl(DaggerAppComponent appImpl) {
      this.appImpl = appImpl;

      initialize();

    }

    private void initialize() {
      Provider<ActivityRetainedLifecycle> activityRetainedCm =
          new ActivityRetainedProvider<>(appImpl, activityRetainedImpl, 0);
      // Wrapped so that getActivityRetainedLifecycle() returns the same lifecycle object on every
      // call for this retained component.
      this.activityRetainedCmProvider = DoubleCheck.provider(activityRetainedCm);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained component, so activity components
      // built after a configuration change still share this component's lifecycle.
      return new ActivityCBuilder(appImpl, activityRetainedImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedCmProvider.get();
    }

    /**
     * Ignores its constructor arguments, and each get() returns a new lifecycle object. Only the
     * DoubleCheck wrapper makes that one object per retained component.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {
      public ActivityRetainedProvider(DaggerAppComponent appImpl,
          ActivityRetainedCImpl activityRetainedImpl, int id) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Creates the lifecycle object that getActivityRetainedLifecycle() returns.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * Each build() creates a new ActivityCImpl that shares the retained component this builder was
   * created with.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final DaggerAppComponent appImpl;

    public final ActivityRetainedCImpl activityRetainedImpl;

    public Activity activity;

    public ActivityCBuilder(DaggerAppComponent appImpl,
        ActivityRetainedCImpl activityRetainedImpl) {
      this.appImpl = appImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Stored for build(), which passes it on to ActivityCImpl.
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityCImpl(appImpl, activityRetainedImpl, activity);
    }
  }

  /**
   * Builder for the service scope; it holds the app component but builds nothing.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final DaggerAppComponent appImpl;

    public ServiceCBuilder(DaggerAppComponent appImpl) {
      this.appImpl = appImpl;
    }

    /**
     * Ignores its argument and returns this so a chained call still reaches build(), which then
     * throws.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      return this;
    }

    /**
     * No service of the app is injected, so there is no service component to build.
     */
    @Override
    public ServiceComponent build() {
      throw new UnsupportedOperationException("No service is injected");
    }
  }

  /**
   * Per-activity component. It supplies the view model factory and injects MainActivity, and it
   * keeps no per-activity state beyond its references to the app and retained components.
   */
  public static final class ActivityCImpl extends ActivityComponentBase {
    public final DaggerAppComponent appImpl;

    public final ActivityRetainedCImpl activityRetainedImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(DaggerAppComponent appImpl,
        ActivityRetainedCImpl activityRetainedImpl, Activity activityParam) {
      this.appImpl = appImpl;
      this.activityRetainedImpl = activityRetainedImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Contexts.getApplication resolves the Application from the application context. The null
      // check turns a missing one into a NullPointerException with a message.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appImpl.applicationContextModule));
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Holds 18 names, one per view model. The list must match the keys of getHiltViewModelMap()
      // exactly.
      SetBuilder<String> setBuilder = SetBuilder.newSetBuilder(18);
      // The key set tells Hilt's factory which view model classes to create through this
      // component. A requested class listed here goes through ViewModelCBuilder and
      // getHiltViewModelMap(); any other class falls back to the default factory.
      setBuilder.add("com.miveza.briveto.app.AuthenticationViewModel");
      setBuilder.add("com.miveza.briveto.app.available_numbers.LorlaRaViewModel");
      setBuilder.add("com.miveza.briveto.app.choose_plan.ChoosePlanViewModel");
      setBuilder.add("com.miveza.briveto.app.delete_account.DeleteAccountViewModel");
      setBuilder.add("com.miveza.briveto.app.faq.FaqsViewModel");
      setBuilder.add("com.miveza.briveto.app.forgot_password.ForgetPasswordViewModel");
      setBuilder.add("com.miveza.briveto.app.full_name.FullNameViewModel");
      setBuilder.add("com.miveza.briveto.app.help_center.HelpCenterViewModel");
      setBuilder.add("com.miveza.briveto.app.home.HomeViewModel");
      setBuilder.add("com.miveza.briveto.app.notifications.NotificationsViewModel");
      setBuilder.add("com.miveza.briveto.app.reset_password.ResetPasswordViewModel");
      setBuilder.add("com.miveza.briveto.app.select_country_code.SelectCountryCodeViewModel");
      setBuilder.add("com.miveza.briveto.app.settings.SettingsViewModel");
      setBuilder.add("com.miveza.briveto.app.signin.SignInViewModel");
      setBuilder.add("com.miveza.briveto.app.signup.SignupViewModel");
      setBuilder.add("com.miveza.briveto.app.SubscriptionViewModel");
      setBuilder.add("com.miveza.briveto.app.update_password.UpdatePasswordViewModel");
      setBuilder.add("com.miveza.briveto.app.verification_code.VerificationCodeViewModel");
      Set<String> viewModelKeys = setBuilder.build();
      // A new builder is made on each call. The factory reuses it for each view model it creates,
      // and each build() on it makes a fresh ViewModelCImpl with the latest saved state handle.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appImpl, activityRetainedImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
    }

    @Override
    public void injectActivity(MainActivity mainActivity) {
      // Hilt calls this for MainActivity; the private helper does the field assignment.
      injectMainActivity(mainActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments of this activity get components that point back here, so they share this
      // activity's view model factory.
      return new FragmentCBuilder(appImpl, activityRetainedImpl, activityCImpl);
    }

    /**
     * Injection Point
     * MainActivity
     */
    private MainActivity injectMainActivity(MainActivity mainActivity) {

      // storeImpl gets the cached PrefsStoreImpl, the same object that the fragments and the home
      // and notifications view models receive.
      mainActivity.storeImpl = appImpl.prefsStoreProvider.get(); /*injection point*/
      return mainActivity;
    }
  }

  /**
   * Per-fragment component. It assigns fields on specific fragment types and reuses its activity's
   * view model factory; the fragment passed in is not stored.
   */
  public static final class FragmentCImpl extends FragmentComponentBase {
    public final DaggerAppComponent appImpl;

    public final ActivityCImpl activityImpl;

    public FragmentCImpl(DaggerAppComponent appImpl,
        ActivityRetainedCImpl activityRetainedImpl, ActivityCImpl activityImpl,
        Fragment fragmentParam) {
      this.appImpl = appImpl;
      this.activityImpl = activityImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use the activity's key set and builder, both rebuilt on each call, so fragment
      // and activity view models come from the same map and the same cached repositories.
      return activityImpl.getHiltInternalFactoryFactory();
    }

    @Override
      /**
       * Injection Point
       * SplashFragment
       */
    public void injectSplashFragment(SplashFragment splashFragment) {

      // Each fragment below that takes the prefs store gets the one cached PrefsStoreImpl.
      splashFragment.prefsStore = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * MyBriveToFragment
       */
    public void injectMyBriveToFragment(MyBriveToFragment myBriveToFragment) {

      myBriveToFragment.prefsStore = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * MyAccountFragment
       */
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {

      // The field is named prefs here, but it receives the same cached store as the other
      // fragments.
      myAccountFragment.prefs = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * ChoosePlanFragment
       */
    public void injectChoosePlanFragment(ChoosePlanFragment choosePlanFragment) {

      choosePlanFragment.prefsStoreImpl = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * HomeFragment
       */
    public void inject(HomeFragment homeFragment) {

      // prefsStore and the store inside the new DeviceIdProvider are one object, since both come
      // from the cached provider.
      homeFragment.prefsStore = appImpl.prefsStoreProvider.get(); /*injection point*/
      // DeviceIdProvider is not cached. Every injection creates a new instance around the shared prefs
      // store, in the same way as case 6 does for the client.
      homeFragment.deviceIdProvider = new DeviceIdProvider(appImpl.prefsStoreProvider.get());
    }

    @Override
      /**
       * Injection Point
       * SettingsFragment
       */
    public void injectSettingsFragment(SettingsFragment settingsFragment) {

      settingsFragment.prefsStoreImpl = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * DeleteAccountFragment
       */
    public void inject(DeleteAccountFragment deleteAccountFragment) {

      // The field named helper receives the prefs store, not an ApiHelper.
      deleteAccountFragment.helper = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * MySubscriptionFragment
       */
    public void inject(MySubscriptionFragment mySubscriptionFragment) {

      mySubscriptionFragment.prefsStoreImpl = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * SignInFragment
       */
    public void injectSignInFragment(SignInFragment signInFragment) {

      signInFragment.prefsStore = appImpl.prefsStoreProvider.get(); /*injection point*/
      // The same AccessTokenWrapper instance that id 6 hands to AuthInterceptor and
      // TokenAuthenticator.
      signInFragment.accessTokenWrapper = appImpl.tokenWrapperProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * SelectCountryCodeFragment
       */
    public void injectSelectCountryCodeFragment(SelectCountryCodeFragment selectCountryCodeFragment) {

      // The prefs store is resolved but not assigned to the fragment.
      appImpl.prefsStoreProvider.get();
    }

    @Override
      /**
       * Injection Point
       * VerificationCodeFragment
       */
    public void injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment) {

      verificationCodeFragment.prefsStore = appImpl.prefsStoreProvider.get(); /*injection point*/
      // Same cached token wrapper as SignInFragment and the authenticated client.
      verificationCodeFragment.accessTokenWrapper = appImpl.tokenWrapperProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * SignupFragment
       */
    public void injectSignupFragment(SignupFragment signupFragment) {

      // Only the prefs store is assigned; SignupViewModel comes from the view model map (id 14).
      signupFragment.prefsStore = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * FullNameFragment
       */
    public void injectFullNameFragment(FullNameFragment fullNameFragment) {

      // As in DeleteAccountFragment, the field named helper holds the prefs store.
      fullNameFragment.helper = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * ForgotPasswordFragment
       */
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {

      // Again the field named helper holds the prefs store.
      forgotPasswordFragment.helper = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * LorlaRaFragment
       */
    public void injectLorlaRaFragment(LorlaRaFragment lorlaRaFragment) {

      // LorlaRaViewModel is built separately through the map (id 1) from the phone repository.
      lorlaRaFragment.prefsStore = appImpl.prefsStoreProvider.get(); /*injection point*/
    }

    @Override
      /**
       * Injection Point
       * RestorePurchaseFragment
       */
    public void inject(RestorePurchaseFragment restorePurchaseFragment) {

      // Receives the cached prefs store, as MySubscriptionFragment does.
      restorePurchaseFragment.prefsStoreImpl = appImpl.prefsStoreProvider.get(); /*injection point*/

    }

    @Override
      /**
       * Injection Point
       * NotificationsFragment
       */
    public void inject(NotificationsFragment notificationsFragment) {

      // Nothing to inject
    }

    /**
     * No field is assigned here; UpdatePasswordViewModel, where used, comes from the view model
     * map (id 16).
     */
    @Override
      /**
       * Injection Point
       * UpdatePasswordFragment
       */
    public void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment) {

    }

    /**
     * No field is assigned for this fragment.
     */
    @Override
    public void injectPaymentSuccessfulFragment(
        PaymentSuccessfulFragment paymentSuccessfulFragment) {

    }

    /**
     * No field is assigned here; HelpCenterViewModel, where used, comes from the view model map
     * (id 7).
     */
    @Override
    public void injectHelpCenterFragment(HelpCenterFragment helpCenterFragment) {

    }

    /**
     * No field is assigned here; ResetPasswordViewModel, where used, comes from the view model map
     * (id 10).
     */
    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {

    }

    /**
     * No field is assigned here; FaqsViewModel, where used, comes from the view model map (id 4).
     */
    @Override
    public void injectFAQFragment(FAQFragment faqFragment) {

    }

  }
}
