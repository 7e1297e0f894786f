/*
 * Groups eight collaborators into public final fields so they can be passed around as one object,
 * and creates a CoroutineScope owned by the bundle. The constructor stores each argument in the
 * field of the same name, then builds the scope. Any work launched in that scope shares its
 * dispatcher limit with everything else in the same bundle.
 */
package app.core;

import app.chart.AppSettings;
import app.chart.Analytics;
import app.chart.DataStore;
import app.chart.Logger2;
import app.concurrent.CollectionThrows;
import app.remote2.DetailsApi;
import app.remote2.MusicCatalog;
import app.remote2.TrackListRemote;
import app.remote2.TracksApi;

import coroutines.DispatcherHolder;
import coroutines.FlowUtils;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceBundle {

    public final DetailsApi queryRepository;
    public final MusicCatalog productRepository;
    public final AppSettings billingRepository;
    public final TrackListRemote purchaseRepository;
    public final DataStore connector;
    public final Logger2 tracker;
    public final Analytics client;
    public final TracksApi listener;
    /**
     * Each ServiceBundle builds its own scope, so separate bundles do not share it.
     */
    public final CoroutineScope scope;

    public ServiceBundle(
            DetailsApi queryRepository,
            MusicCatalog productRepository,
            AppSettings billingRepository,
            TrackListRemote purchaseRepository,
            DataStore connector,
            Logger2 tracker,
            Analytics client,
            TracksApi listener
    ) {
        this.queryRepository = queryRepository;
        this.productRepository = productRepository;
        this.billingRepository = billingRepository;
        this.purchaseRepository = purchaseRepository;
        this.connector = connector;
        this.tracker = tracker;
        this.client = client;
        this.listener = listener;

        // The scope combines the background dispatcher, limited to 5 tasks running in parallel,
        // with the element from FlowUtils.newJob(). A sixth task launched here waits until one of
        // the five running tasks frees a slot.
        scope = FlowUtils.scopeOf(CollectionThrows.
                plus(DispatcherHolder
                        .background.limitedParallelism(5),
                        FlowUtils.newJob()));
    }
}
