package sdkutils;

/** Stand-in for the deferred-link SDK's utility object. */
public final class SdkUtility {
    public static final SdkUtility INSTANCE = new SdkUtility();

    private SdkUtility() {}
}
