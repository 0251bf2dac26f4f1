/*
 * Holds a fixed set of settings: app identifier, client id, version, environment, feature flags,
 * Android context and networking factory. Callers create a Builder with a Context, chain any
 * setters, then call build(). build() copies every builder field into a new instance, so later
 * builder changes do not touch configs already built. The outer class exposes only getters, and
 * only the nested Builder calls its private constructor.
 */
package lib.android.paypal.com.magnessdk;

import android.content.Context;

import androidx.annotation.Size;

import androidx.annotation.NonNull;

import lib.android.paypal.com.magnessdk.network.MagnesNetworkingFactoryImpl;

public class MagnesConfig {

    private static final int maxAppGuidLength      = 36;
    private              int version               = -1;
    private              boolean analyticsEnabled  = false;
    private              boolean crashReportingEnabled  = false;
    private              String   appGuid;
    private              String   clientId;
    private              Context  context;
    private              MagnesNetworkingFactoryImpl networkingFactory;
    private              boolean debugEnabled;
    private              Environment2 environment;

    /**
     * Copies each field from the builder at build time; reference fields such as context and
     * networkingFactory point to the same objects the builder holds.
     */
    private MagnesConfig(final Builder builder) {
        this.version          = builder.version;
        this.appGuid          = builder.appGuid;
        this.clientId         = builder.clientId;
        this.analyticsEnabled = builder.analyticsEnabled;
        this.crashReportingEnabled = builder.crashReportingEnabled;
        this.context          = builder.context;
        this.networkingFactory = builder.networkingFactory;
        this.debugEnabled = builder.debugEnabled;
        this.environment      = builder.environment;
    }

    public String getAppGuid() {
        return appGuid;
    }

    public Context getContext() {
        return context;
    }

    public Environment2 getEnvironment() {
        return environment;
    }

    public MagnesNetworkingFactoryImpl getNetworkingFactory() {
        return networkingFactory;
    }

    public int getVersion() {
        return version;
    }

    public String getClientId() {
        return clientId;
    }

    public boolean isCrashReportingEnabled() {
        return crashReportingEnabled;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Every setter returns the same builder, so calls can be chained in any order before build();
     * a field left unset keeps the default declared here.
     */
    public static class Builder {
        /**
         * Stays -1 unless setVersion is called.
         */
        private int     version               = -1;
        private String  appGuid;
        private String  clientId;
        private boolean analyticsEnabled      = false;
        private boolean crashReportingEnabled = false;
        private       boolean debugEnabled = false;
        /**
         * Defaults to LIVE when setEnvironment is never called.
         */
        private Environment2 environment = Environment2.LIVE;
        private Context context;
        /**
         * Left null unless setNetworkingFactory is called, in which case getNetworkingFactory on
         * the built config returns null.
         */
        private MagnesNetworkingFactoryImpl networkingFactory;

        public Builder(@NonNull final Context context) {
            this.context = context;
        }

        /**
         * Each call creates a new config, so one builder can produce several instances, each with
         * the settings current at that moment.
         */
        public MagnesConfig build() {
            return new MagnesConfig(this);
        }

        @NonNull
        public Builder setDebugEnabled(final boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        @NonNull
        public Builder setAnalyticsEnabled(final boolean analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            return this;
        }

        @NonNull
        public Builder setCrashReportingEnabled(boolean crashReportingEnabled) {
            this.crashReportingEnabled = crashReportingEnabled;
            return this;
        }

        /**
         * Rejects identifiers longer than 36 characters with IllegalArgumentException and keeps
         * the previous value; a 36-character string is stored while a 37-character one throws, and
         * an empty string passes the check.
         */
        @NonNull
        public Builder setAppGuid(@NonNull @Size(max = MagnesConfig.maxAppGuidLength) final String appGuid) throws IllegalArgumentException {
            if (appGuid.length() > MagnesConfig.maxAppGuidLength) {
                throw new IllegalArgumentException("Application’s Globally Unique Identifier (AppGUID) exceeds maximum length allowed, " +
                        "This is a string that identifies the merchant application that sets up Magnes on the mobile device. " +
                        "If the merchant app does not pass an AppGuid, Magnes creates one to identify the app. An AppGuid is an application identifier per-installation; " +
                        "that is, if a new instance of the app is installed on the mobile device, or the app is reinstalled, " +
                        "it will have a new AppGuid. ***Maximum length: 36 characters***");
            }
            this.appGuid = appGuid;
            return this;
        }

        @NonNull
        public Builder setEnvironment(@NonNull final Environment2 environment) {
            this.environment = environment;
            return this;
        }

        @Deprecated
        @NonNull
        public Builder setNetworkingFactory(@NonNull final MagnesNetworkingFactoryImpl networkingFactory) {
            this.networkingFactory = networkingFactory;
            return this;
        }

        /**
         * Stores only the integer read from the given VersionInfo, not the object itself.
         */
        @NonNull
        public Builder setVersion(final VersionInfo versionInfo) {
            this.version = versionInfo.getVersion();
            return this;
        }

        /**
         * Not length-checked, unlike setAppGuid.
         */
        public Builder setClientId(@NonNull final String clientId) {
            this.clientId = clientId;
            return this;
        }
    }
}
