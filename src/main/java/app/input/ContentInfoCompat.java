/*
 * Wraps a platform InputContentInfo behind an empty marker interface; ContentInfoImpl casts the
 * given object, hands it back and forwards permission requests to it.
 */
package app.input;

import android.view.inputmethod.InputContentInfo;

public final class ContentInfoCompat {

  public final ContentInfoApi contentInfoApi;

  public ContentInfoCompat(ContentInfoImpl contentInfoImpl) {
    this.contentInfoApi = contentInfoImpl;
  }

  public static final class ContentInfoImpl implements ContentInfoApi {

    public final InputContentInfo contentInfo;

    /**
     * An argument that is not an InputContentInfo fails here with ClassCastException.
     */
    public ContentInfoImpl(Object contentInfoObject) {
      contentInfo = (InputContentInfo) contentInfoObject;
    }

    public final Object getContentInfo() {
      return contentInfo;
    }

    public final void requestPermission() {
      contentInfo.requestPermission();
    }
  }

  public interface ContentInfoApi {}
}
