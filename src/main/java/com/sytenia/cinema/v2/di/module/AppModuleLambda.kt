/*
 * Fills a Koin module by building each bean definition by hand through Koin's internal API. The
 * file-wide suppression of the compiler's INVISIBLE_MEMBER and INVISIBLE_REFERENCE errors is what
 * lets it reach those internal members, and removing it stops the file from compiling. Each block
 * pairs a class with the creating function passed in for it, a lifetime kind and default options,
 * then adds the result to the module's definition set. View model entries are also marked as view
 * models. Shared preferences, the remote service and the repositories are Single, while the
 * scheduler provider and every view model are Factory. Nothing is built here; instances appear
 * only when something later resolves them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.BookingRepository
import com.sytenia.cinema.v2.repository.ConcessionRepository
import com.sytenia.cinema.v2.repository.GalaxyInventoryRepository
import com.sytenia.cinema.v2.repository.LocationRepository
import com.sytenia.cinema.v2.repository.MovieRepository
import com.sytenia.cinema.v2.repository.NotificationRepository
import com.sytenia.cinema.v2.repository.PeopleRepository
import com.sytenia.cinema.v2.repository.PostRepository
import com.sytenia.cinema.v2.repository.PromotionRepository
import com.sytenia.cinema.v2.repository.Repository
import com.sytenia.cinema.v2.repository.RewardCardRepository
import com.sytenia.cinema.v2.repository.RewardRepository
import com.sytenia.cinema.v2.repository.SessionRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.SubscriptionRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.repository.VIGRepository
import com.sytenia.cinema.v2.viewmodel.HomeMovieViewModel
import com.sytenia.cinema.v2.viewmodel.cinema.CinemaDetailViewModel
import com.sytenia.cinema.v2.viewmodel.cinema.HomeCinemaViewModel
import com.sytenia.cinema.v2.viewmodel.home.HomeSeeMoreViewModel
import com.sytenia.cinema.v2.viewmodel.home.HomeViewModel
import com.sytenia.cinema.v2.viewmodel.main.MainViewModel
import com.sytenia.cinema.v2.viewmodel.movie.MovieDetailViewModel
import com.sytenia.cinema.v2.viewmodel.notification.NotificationViewModel
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import com.sytenia.cinema.v2.viewmodel.people.PeopleViewModel
import com.sytenia.cinema.v2.viewmodel.preorder.CheckoutViewModel
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import com.sytenia.cinema.v2.viewmodel.product.ProductViewModel
import com.sytenia.cinema.v2.viewmodel.reward.RewardViewModel
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel
import com.sytenia.cinema.v2.viewmodel.setting.ProfileSettingViewModel
import com.sytenia.cinema.v2.viewmodel.splashscreen.SplashScreenViewModel
import com.sytenia.cinema.v2.viewmodel.subscription.SubscriptionViewModel
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import com.sytenia.cinema.v2.viewmodel.vig.VIGViewModel

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

// Registers the app's singletons, factories and view models in the root scope.
internal object AppModuleLambda : Function1<Module, Unit> {
    /**
     * Takes the module to fill and appends every definition in the order written. That order has
     * no effect on lookup, because Koin finds definitions by class. Running this twice on one
     * module would repeat every class, and with override off the repeats may not replace the first
     * entries.
     */
    override fun invoke(module: Module) {
        // Each run block gives its own val definition a private scope, so every block can reuse
        // the same name. A new registration can copy this shape.
        run {
            // Arguments in order: the root scope as the definition's home, the class it is found
            // by, and a null qualifier so it is looked up by type alone. Then come the creating
            // function, Single so the first resolution builds it and later ones reuse it, no extra
            // types to bind, and options with eager creation and override both false.
            val definition = BeanDefinition<SharedPreferences>(
                    module.rootScope, SharedPreferences::class, null, sharedPreferencesDefinition, Kind.Single, emptyList(),
                    module.makeOptions(false, false))
            // Adds the entry to the module's definition set. Because lookup is by class with no
            // qualifier, a second SharedPreferences definition in this scope would collide with
            // this one rather than sit beside it.
            module.definitions.addDefinition(definition)
        }
        run {
            // Factory kind means every request runs schedulerProviderDefinition again. For
            // example, three classes asking for a SchedulerProvider get three separate objects,
            // unlike the Single entries around it.
            val definition = BeanDefinition<SchedulerProvider>(
                    module.rootScope, SchedulerProvider::class, null, schedulerProviderDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            // Added with no view model mark, so SchedulerProvider stays an ordinary factory for
            // plain get or inject calls.
            module.definitions.addDefinition(definition)
        }
        run {
            // Single, so everything that resolves RepoService shares the one instance built the
            // first time it is asked for.
            val definition = BeanDefinition<RepoService>(
                    module.rootScope, RepoService::class, null, repoServiceDefinition, Kind.Single, emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            // Registered only under Repository itself. With an empty secondary-type list, a
            // request for one of its supertypes does not reach this definition.
            val definition = BeanDefinition<Repository>(
                    module.rootScope, Repository::class, null, repositoryDefinition, Kind.Single, emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            // This and the following repository blocks repeat the Single pattern. If three view
            // models resolve ConcessionRepository, concessionRepositoryDefinition runs once and
            // all three receive the same object.
            val definition = BeanDefinition<ConcessionRepository>(
                    module.rootScope, ConcessionRepository::class, null, concessionRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            // Because the kind is Single and options are non-eager, UserRepository is not built at
            // module load. It is built on its first request and is then kept for as long as the
            // Koin container lives.
            val definition = BeanDefinition<UserRepository>(
                    module.rootScope, UserRepository::class, null, userRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<MovieRepository>(
                    module.rootScope, MovieRepository::class, null, movieRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<SessionRepository>(
                    module.rootScope, SessionRepository::class, null, sessionRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<PromotionRepository>(
                    module.rootScope, PromotionRepository::class, null, promotionRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<BookingRepository>(
                    module.rootScope, BookingRepository::class, null, bookingRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<LocationRepository>(
                    module.rootScope, LocationRepository::class, null, locationRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<PostRepository>(
                    module.rootScope, PostRepository::class, null, postRepositoryDefinition, Kind.Single, emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<PeopleRepository>(
                    module.rootScope, PeopleRepository::class, null, peopleRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            // Like the other repositories, SettingRepository has no qualifier. A second,
            // differently configured SettingRepository would need a qualifier in place of the null
            // to live beside this one.
            val definition = BeanDefinition<SettingRepository>(
                    module.rootScope, SettingRepository::class, null, settingRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<NotificationRepository>(
                    module.rootScope, NotificationRepository::class, null, notificationRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<RewardRepository>(
                    module.rootScope, RewardRepository::class, null, rewardRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<SubscriptionRepository>(
                    module.rootScope, SubscriptionRepository::class, null, subscriptionRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<RewardCardRepository>(
                    module.rootScope, RewardCardRepository::class, null, rewardCardRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            val definition = BeanDefinition<VIGRepository>(
                    module.rootScope, VIGRepository::class, null, vigRepositoryDefinition, Kind.Single, emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            // GalaxyInventoryRepository is the last Single. Every definition below it is a Factory
            // view model.
            val definition = BeanDefinition<GalaxyInventoryRepository>(
                    module.rootScope, GalaxyInventoryRepository::class, null, galaxyInventoryRepositoryDefinition, Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
        }
        run {
            // View models use Factory kind, so Koin builds a new one on each request. Android's
            // ViewModelProvider, which Koin's view model support goes through, keeps the result
            // for its owner's lifetime. One screen asking twice therefore gets one instance, while
            // two screens get two.
            val definition = BeanDefinition<OrderViewModel>(
                    module.rootScope, OrderViewModel::class, null, orderViewModelDefinition, Kind.Factory, emptyList(),
                    module.makeOptions(false, false))
            // The view model entry goes into the same definition set as the repositories. It
            // follows the same rule of one definition per class with no qualifier.
            module.definitions.addDefinition(definition)
            // Records on the definition that it describes a view model, for Koin's Android view
            // model support to read. The call comes after the add, but the set holds this same
            // object, so the mark still reaches the stored entry.
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<OrderProductViewModel>(
                    module.rootScope, OrderProductViewModel::class, null, orderProductViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            // SplashScreenViewModel follows the same Factory and mark pattern. It is built afresh
            // whenever a new owner asks for it, not kept from app start.
            val definition = BeanDefinition<SplashScreenViewModel>(
                    module.rootScope, SplashScreenViewModel::class, null, splashScreenViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            // HomeViewModel and the other screen view models hold nothing shared at this level.
            // Any shared data comes through the Single repositories their creating functions
            // resolve.
            val definition = BeanDefinition<HomeViewModel>(
                    module.rootScope, HomeViewModel::class, null, homeViewModelDefinition, Kind.Factory, emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<ProductViewModel>(
                    module.rootScope, ProductViewModel::class, null, productViewModelDefinition, Kind.Factory, emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<HomeCinemaViewModel>(
                    module.rootScope, HomeCinemaViewModel::class, null, homeCinemaViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<ProfileSettingViewModel>(
                    module.rootScope, ProfileSettingViewModel::class, null, profileSettingViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<HomeSeeMoreViewModel>(
                    module.rootScope, HomeSeeMoreViewModel::class, null, homeSeeMoreViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<UserViewModel>(
                    module.rootScope, UserViewModel::class, null, userViewModelDefinition, Kind.Factory, emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<HomeMovieViewModel>(
                    module.rootScope, HomeMovieViewModel::class, null, homeMovieViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            // MainViewModel is still Factory. An activity and a fragment that each resolve it
            // against their own owner receive separate instances.
            val definition = BeanDefinition<MainViewModel>(
                    module.rootScope, MainViewModel::class, null, mainViewModelDefinition, Kind.Factory, emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<PeopleViewModel>(
                    module.rootScope, PeopleViewModel::class, null, peopleViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<RewardViewModel>(
                    module.rootScope, RewardViewModel::class, null, rewardViewModelDefinition, Kind.Factory, emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<RewardCardViewModel>(
                    module.rootScope, RewardCardViewModel::class, null, rewardCardViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            // Each view model block differs from its neighbours only in the class and the creating
            // function. Pairing a class with another class's function would register the wrong
            // builder under that type.
            val definition = BeanDefinition<SubscriptionViewModel>(
                    module.rootScope, SubscriptionViewModel::class, null, subscriptionViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<VIGViewModel>(
                    module.rootScope, VIGViewModel::class, null, vigViewModelDefinition, Kind.Factory, emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<NotificationViewModel>(
                    module.rootScope, NotificationViewModel::class, null, notificationViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            val definition = BeanDefinition<MovieDetailViewModel>(
                    module.rootScope, MovieDetailViewModel::class, null, movieDetailViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            // CinemaDetailViewModel is registered with no qualifier like the rest. Only one
            // definition of it can exist in the root scope.
            val definition = BeanDefinition<CinemaDetailViewModel>(
                    module.rootScope, CinemaDetailViewModel::class, null, cinemaDetailViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            definition.setIsViewModel()
        }
        run {
            // This is the last registration. A view model added after it needs both the
            // addDefinition call and setIsViewModel, as every view model block here has.
            val definition = BeanDefinition<CheckoutViewModel>(
                    module.rootScope, CheckoutViewModel::class, null, checkoutViewModelDefinition, Kind.Factory,
                    emptyList(),
                    module.makeOptions(false, false))
            module.definitions.addDefinition(definition)
            // After this mark, invoke returns with every definition in the module's set and none
            // of them yet built.
            definition.setIsViewModel()
        }
    }
}
