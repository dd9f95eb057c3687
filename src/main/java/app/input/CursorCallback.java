/*
 * Serves three callback roles over one target object. onComplete cancels a ScheduledFuture target
 * without interrupting it if it is running. apply walks every cursor row: for type 1 it groups
 * rows into a Map target keyed by the first column, and for every other type it reports each row's
 * id and message to a q_2 target as MAX_RETRIES_REACHED.
 */
package app.input;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import w2.q_2;

public final class CursorCallback implements CursorHandler, q_2.a_2, OnCompleteListener {

  public final Object target;
  public final int type;

  public CursorCallback(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onComplete(Task cancellationMarker) {
    ((ScheduledFuture) target).cancel(false);
  }

  @Override
  public final Object apply(Object input) {
    switch (type) {
      default: {
        q_2 store = (q_2) target;
        Cursor cursor = (Cursor) input;
        m2.b_2 tag = q_2.g;

        store.getClass();
        while (cursor.moveToNext()) {
          int id = cursor.getInt(0);
          String error = cursor.getString(1);

          store.b(id, s2.c.a_2.MAX_RETRIES_REACHED, error);
        }

        return null;
      }

      case 1: {
        Map map = (Map) target;
        Cursor cursor = (Cursor) input;
        m2.b_2 tag = q_2.g;

        // Group the rows' value pairs by the id in the first column
        while (cursor.moveToNext()) {
          long eventId = cursor.getLong(0);
          Set set = (Set) map.get(eventId);

          if (set == null) {
            set = new HashSet();
            map.put(eventId, set);
          }

          // Rows (7,"a","b") and (7,"c","d") leave key 7 mapped to one set holding both pairs.
          set.add(new q_2.b_2(cursor.getString(1), cursor.getString(2)));
        }

        return null;
      }
    }
  }
}
