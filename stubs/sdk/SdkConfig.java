package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the deferred-link SDK's settings (an ad-attribution service, not rebuilt here): it
 * keeps the flags and application id the app gives it and runs the SDK's work on its executor.
 */
public final class SdkConfig {
    public static boolean collectionFlag;
    public static boolean collectionEnabled;
    public static String applicationId;

    private static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "link-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private SdkConfig() {}

    public static void setCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
