/*
 * Builds the app's shared objects, each created on its first request and then reused. The
 * component implementations hold no objects of their own; they read the graph's providers, so
 * every component sees the same ForegroundState, AppAnalytics, AppRegistry and BillingState. The
 * billing component is the exception for its stores, repository, manager and coins client: these
 * live in providers on each BillingComponentImpl, and every billingComponent() call returns a new
 * one.
 */
package unnamed;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's object graph, written by hand in the shape Dagger generates: one implementation per
 * component, each binding behind a provider (DoubleCheck for the app-wide singletons).
 * NumerologyApp.onCreate builds it once and puts each component into its holder.
 */
public final class AppInjection {
    public final Application application;

    private final Provider<ForegroundState> foregroundStateProvider;
    private final Provider<AppAnalytics> analyticsProvider;
    private final Provider<AppRegistry> featureTogglesProvider;
    private final Provider<BillingState> billingStateProvider;

    public AppInjection(Application application) {
        this.application = application;
        // DoubleCheck stores the first result of the factory, so each of these four objects is
        // constructed at most once per AppInjection.
        this.foregroundStateProvider = DoubleCheck.provider(ForegroundState::new);
        this.analyticsProvider = DoubleCheck.provider(AppAnalytics::new);
        // AppRegistry.getInstance already returns one lazily built registry, so this provider only
        // keeps a reference to it.
        this.featureTogglesProvider = DoubleCheck.provider(AppRegistry::getInstance);
        this.billingStateProvider = DoubleCheck.provider(BillingState::new);
    }

    public ForegroundStateComponent foregroundStateComponent() {
        return new ForegroundStateComponentImpl(this);
    }

    public MetricsComponent metricsComponent() {
        return new MetricsComponentImpl(this);
    }

    public FeatureToggleComponent featureToggleComponent() {
        return new FeatureToggleComponentImpl(this);
    }

    /**
     * A fresh BillingComponentImpl per call, so two calls give two separate sets of stores,
     * managers and coins clients, sharing only BillingState.
     */
    public BillingComponent billingComponent() {
        return new BillingComponentImpl(this);
    }

    static final class ForegroundStateComponentImpl implements ForegroundStateComponent {
        private final AppInjection graph;

        ForegroundStateComponentImpl(AppInjection graph) {
            this.graph = graph;
        }

        @Override
        public ForegroundState foregroundState() {
            return graph.foregroundStateProvider.get();
        }

        @Override
        public Application.ActivityLifecycleCallbacks lifecycleCallbacks() {
            // The same instance foregroundState() returns, so the object registered for lifecycle
            // callbacks is the one whose state is read.
            return graph.foregroundStateProvider.get();
        }
    }

    static final class MetricsComponentImpl implements MetricsComponent {
        private final AppInjection graph;

        MetricsComponentImpl(AppInjection graph) {
            this.graph = graph;
        }

        @Override
        public AppAnalytics metrics() {
            return graph.analyticsProvider.get();
        }
    }

    static final class FeatureToggleComponentImpl implements FeatureToggleComponent {
        private final AppInjection graph;

        FeatureToggleComponentImpl(AppInjection graph) {
            this.graph = graph;
        }

        @Override
        public AppRegistry features() {
            return graph.featureTogglesProvider.get();
        }
    }

    /** Nothing is ever purchased: one state for the process, "not purchased" unless a test sets it. */
    static final class BillingComponentImpl implements BillingComponent {
        private AppInjection graph;

        BillingComponentImpl(AppInjection graph) {
            this.graph = graph;
        }

        @Override
        public BillingState billingState() {
            return graph.billingStateProvider.get();
        }

        /**
         * Each store starts from an empty list or map, built on the first get of its provider.
         */
        private final Provider<BillingStore<List<Object>>> statuses = DoubleCheck.provider(() -> new BillingStore<>(Collections.emptyList()));
        private final Provider<BillingStore<Map<String, Object>>> statusMap = DoubleCheck.provider(() -> new BillingStore<>(Collections.emptyMap()));
        private final Provider<BillingStore<List<Object>>> subscriptions = DoubleCheck.provider(() -> new BillingStore<>(Collections.emptyList()));
        /**
         * billingState() reads the graph's singleton, so the repository shares the billing state
         * with every other component.
         */
        private final Provider<SubscriptionRepository> repository = DoubleCheck.provider(() -> new SubscriptionRepository(billingState()));

        /**
         * Returns the provider itself, so the store is created only when a caller calls get;
         * statusMapStore returns the store directly.
         */
        @Override
        public Provider<BillingStore<List<Object>>> getStatusesStore() {
            return statuses;
        }

        @Override
        public BillingStore<Map<String, Object>> statusMapStore() {
            return statusMap.get();
        }

        @Override
        public Provider<BillingStore<List<Object>>> getSubscriptionsStore() {
            return subscriptions;
        }

        @Override
        public Provider<SubscriptionRepository> getSubscriptionRepository() {
            return repository;
        }

        /**
         * The manager is built from the application kept in the graph, on the first
         * billingManager() call of this implementation.
         */
        private final Provider<BillingManager> manager = DoubleCheck.provider(() -> new BillingManager(BillingComponentImpl.this.graph.application));

        @Override
        public BillingManager billingManager() {
            return manager.get();
        }

        /**
         * Built from this implementation's billingManager(), so coinsBilling and billingManager on
         * the same component share one manager.
         */
        private final Provider<billing.CoinsBilling> coins = DoubleCheck.provider(() -> new billing.CoinsBilling(billingManager()));

        @Override
        public billing.CoinsBilling coinsBilling() {
            return coins.get();
        }
    }
}
