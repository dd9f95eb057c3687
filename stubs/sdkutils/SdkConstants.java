package sdkutils;

/** Stand-in for the deferred-link SDK's log tag. */
public final class SdkConstants {
    public static final String TAG = "LinkSdk";

    private SdkConstants() {}
}
