/*
 * Routes content committed by an input method to a view instead of the wrapped connection.
 * commitContent may first request read permission, then builds ClipData from the content's
 * description and URI and passes it to y_2.h for the view held by the delegate. The call falls
 * through to the wrapped connection only when the permission request throws or y_2.h returns
 * non-null.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import g0.y_2;

public final class ContentInputConnection extends InputConnectionWrapper {

  public final CursorHandler delegate;

  public ContentInputConnection(InputConnection target, CursorCallback callback) {
    // Passing false makes the target fixed, so setTarget cannot swap the wrapped connection.
    super(target, false);
    delegate = callback;
  }

  @Override
  public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
    ContentInfoCompat contentInfoCompat =
        inputContentInfo == null ? null : new ContentInfoCompat(new ContentInfoCompat.ContentInfoImpl(inputContentInfo));
    View view = (View) ((CursorCallback) delegate).target;
    boolean success = false;
    Bundle extras = opts;

    // The single-pass loop lets a failed permission request break out while success is still
    // false.
    do {
      // Flag 1 asks for read permission on the content before it is passed on
      if ((flags & 1) != 0) {
        try {
          ((ContentInfoCompat.ContentInfoImpl) contentInfoCompat.contentInfoApi).requestPermission();
        } catch (Exception error) {
          Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", error);

          break;
        }

        InputContentInfo contentInfo =
            (InputContentInfo) ((ContentInfoCompat.ContentInfoImpl) contentInfoCompat.contentInfoApi).getContentInfo();

        if (opts == null) {
          extras = new Bundle();
        } else {
          // The caller's Bundle is copied rather than changed before the content info is added to
          // it.
          extras = new Bundle(opts);
        }

        extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);

        success = true;
      } else {
        success = true;
      }
    } while (false);

    if (success) {
      ContentInfoCompat.ContentInfoImpl contentInfoImpl = ((ContentInfoCompat.ContentInfoImpl) contentInfoCompat.contentInfoApi);
      ClipData clipData = new ClipData(contentInfoImpl.contentInfo.getDescription(),
          new ClipData.Item(((ContentInfoCompat.ContentInfoImpl) contentInfoCompat.contentInfoApi).contentInfo.getContentUri()));

      g0.c.b_2 builder;

      // API 31 and newer use one builder variant and older levels use another; both receive the
      // same clip and source value 2.
      if (Build.VERSION.SDK_INT >= 31) {
        builder = new g0.c.a_2(clipData, 2);
      } else {
        builder = new g0.c.c_2(clipData, 2);
      }

      builder.a(((ContentInfoCompat.ContentInfoImpl) contentInfoCompat.contentInfoApi).contentInfo.getLinkUri());
      builder.setExtras(extras);
      // A null result from y_2.h counts as the view having consumed the content.
      success = y_2.h(view, builder.build()) == null;
    }

    return success ? true : super.commitContent(inputContentInfo, flags, opts);
  }
}
