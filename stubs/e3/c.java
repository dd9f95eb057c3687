package e3;

import java.io.IOException;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import a4.i_2;

/**
 * Stand-in for Play services' cloud-messaging Rpc, a device service that is not rebuilt here:
 * every send answers as on a device without Play services.
 */
public class c {
    public i_2 a(Bundle data) {
        return new i_2(Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE")));
    }
}
