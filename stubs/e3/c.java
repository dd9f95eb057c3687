package e3;

import java.io.IOException;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play services' cloud-messaging Rpc, a device service that is not rebuilt here:
 * every send answers as on a device without Play services.
 */
public class c {
    public Task<Bundle> a(Bundle data) {
        // Ignores data and always fails, while Play services' Rpc sends data where the service
        // exists.
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
