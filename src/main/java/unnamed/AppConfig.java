/*
 * Bundles the application's configuration services into one immutable object of public final
 * fields. The short constructor fills several slots with shared defaults and picks two of them
 * from flag bits, then hands everything to the full constructor. The full constructor also sets a
 * few fields from fixed constants and finally builds an AppConfigHelper around the finished
 * instance. Callers read the fields directly, and nothing changes after construction.
 */
package unnamed;

import java.util.List;

public final class AppConfig {
    public final Storage store;
    public final ConfigSource config;
    public final DocumentUtils defaults;
    public final SettingsLogger logger;
    public final SessionHandle session;
    public final PackageFragmentProvider network;
    public final Alignments alignment;
    public final SettingsStore settings;
    public final Alignments alignmentEnd;
    public final JobScheduler scheduler;
    public final Iterable plugins;
    public final AppStateHolder listener;
    public final DocumentFormatter formatter;
    public final CacheStore cache;
    public final ResolverSource resolver;
    public final ExtensionRegistry parser;
    public final DefaultStyles locale;
    public final List extensions;
    public final DocumentUtils fallback;
    public final AppConfigHelper helper;

    public AppConfig(
            Storage store,
            ConfigSource config,
            LocalStateStore session,
            EngineGateway network,
            PackageFragmentProvider cache,
            Iterable interceptor,
            AppStateHolder settings,
            CacheStore networkConfig,
            ResolverSource jsonFormat,
            ExtensionRegistry useJson,
            DefaultStyles documentBase,
            SessionState documentTypeMode,
            int bitField0_
    ) {
        // Arguments bind by position, so the names shift: session becomes logger, network becomes
        // session, cache becomes network, interceptor becomes plugins, settings becomes listener,
        // networkConfig becomes cache, jsonFormat becomes resolver and useJson becomes parser. Bit
        // 65536 of bitField0_ selects the factory default styles over documentBase, and bit 524288
        // picks FALLBACK_ENABLED. For example, bitField0_ = 589824 sets both, while 0 keeps
        // documentBase and FALLBACK_DEFAULT.
        this(
                store,
                config,
                session,
                network,
                cache,
                SettingsStore.defaultStore,
                Alignments.scheduler,
                interceptor,
                settings,
                networkConfig,
                jsonFormat,
                useJson,
                (bitField0_ & 65536) != 0
                        ? DefaultStylesFactory.defaults
                        : documentBase,
                documentTypeMode,
                ArrayUtils2.listOf(DefaultExtensions.INSTANCE),
                (bitField0_ & 524288) != 0
                        ? DocumentUtils.FALLBACK_ENABLED
                        : DocumentUtils.FALLBACK_DEFAULT
        );
    }

    public AppConfig(
            Storage store,
            ConfigSource config,
            SettingsLogger logger,
            SessionHandle session,
            PackageFragmentProvider network,
            SettingsStore settings,
            JobScheduler scheduler,
            Iterable plugins,
            AppStateHolder listener,
            CacheStore cache,
            ResolverSource resolver,
            ExtensionRegistry parser,
            DefaultStyles locale,
            SessionState sessionState,
            List extensions,
            DocumentUtils fallback
    ) {
        // These three values, like formatter below, come from constants and ignore the arguments,
        // so every instance shares them.
        DocumentUtils defaults = DocumentUtils.DEFAULTS;
        Alignments alignment = Alignments.defaultAlignment;
        Alignments alignmentEnd = Alignments.endAlignment;

        this.store = store;
        this.config = config;
        this.defaults = defaults;
        this.logger = logger;
        this.session = session;
        this.network = network;
        this.alignment = alignment;
        this.settings = settings;
        this.alignmentEnd = alignmentEnd;
        this.scheduler = scheduler;
        this.plugins = plugins;
        this.listener = listener;
        this.formatter = DefaultFormatters.DEFAULT;
        this.cache = cache;
        this.resolver = resolver;
        this.parser = parser;
        this.locale = locale;
        this.extensions = extensions;
        this.fallback = fallback;
        // The helper is created last so that, when it receives this, every other final field is
        // already assigned; moving it up would expose null fields to it.
        this.helper = new AppConfigHelper(this);
    }
}
