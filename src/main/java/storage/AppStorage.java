package storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.n_2;

import com.securepreferences.SecurePreferences;

import java.util.UUID;

/**
 * The app's start-up state, kept in the secure preferences: the deferred link, this install's id,
 * and whether the install event was pushed.
 */
public final class AppStorage {
    private static final String INSTALL_ID = "install_id";
    private static final String STORED_EVENT = "stored_event";
    private static final String EVENTS_PUSHED = "events_pushed";

    public final SharedPreferences prefs;

    public AppStorage(Context context) {
        // Every read and write in this class goes through SecurePreferences.
        prefs = new SecurePreferences(context);
    }

    /** The deferred link stored by an earlier launch ("null" when there was none), or null. */
    public String getSavedLink() {
        // The key comes from n_2.x rather than a constant.
        return prefs.getString(n_2.x(5090754019312272009L), null);
    }

    /** This install's id, made on first use. */
    public String getInstallId() {
        String id = prefs.getString(INSTALL_ID, null);
        // The first call makes and stores a random UUID; later calls return that same id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(INSTALL_ID, id).apply();
        }
        return id;
    }

    /** Keeps the event that an endpoint accepted. */
    public void store(String event) {
        prefs.edit().putString(STORED_EVENT, event).apply();
    }

    public void setEventsPushed(boolean pushed) {
        prefs.edit().putBoolean(EVENTS_PUSHED, pushed).apply();
    }

    public boolean isEventsPushed() {
        // false until set, so a fresh install pushes its events.
        return prefs.getBoolean(EVENTS_PUSHED, false);
    }
}
