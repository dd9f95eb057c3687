/*
 * Attaches one throwable to another as suppressed, choosing the route by Android API level. The
 * nested holder reads the SDK level once, when the class is first used. When that level is unknown
 * or 19 and above, Throwable.addSuppressed is called directly. Only a known level below 19 falls
 * back to the superclass.
 */
package app.exceptions;

import checks.NullChecks;
import kotlin.internal.PlatformImplementations;

import java.lang.reflect.Field;

public class ThrowableSuppressor extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        NullChecks.checkParameterNotNull(cause, "cause");
        NullChecks.checkParameterNotNull(exception, "exception");
        Integer sdkInt = SdkIntHolder.sdkInt;
        // Level 18 gives 0 and takes the superclass route; level 21, or an unknown null level,
        // gives 1 and calls Throwable.addSuppressed.
        if ((sdkInt != null && sdkInt.intValue() < 19 ? 0 : 1) != 0) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer integer = null;

            Class buildVersion = null;
            Object object = null;
            try {
                // Reflection keeps this class loadable where android.os.Build is absent; any
                // Throwable there, such as ClassNotFoundException, leaves the value null.
                buildVersion = Class.forName("android.os.Build$VERSION");
                Field sdkField = buildVersion.getField("SDK_INT");
                object = sdkField.get(null);
                if (object instanceof Integer) {
                    integer = (Integer) object;
                } else {
                    integer = null;
                }
            } catch (Throwable e) {
            }
            Integer i = integer;
            // A zero or negative reading counts as unknown, the same as a failed lookup.
            sdkInt = (i != null && i.intValue() > 0) ? i : null;
        }
    }

}
