/*
 * Holds the start screen's views, which are passed in already found through the constructor, so
 * listeners such as StartFragmentIndexedClickListener can reach them through the fragment's
 * binding field.
 */
package data;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the start screen (fragment_start).
 */
public final class StartFragmentBinding {
    public final ConstraintLayout root;
    public final ImageView btnClearScore;
    public final ImageView btnInfo;
    public final ImageView btnPlay;
    public final ImageView btnPolicy;
    /**
     * The info panel: StartFragmentIndexedClickListener makes it VISIBLE for kind 0 and GONE for
     * any other kind.
     */
    public final ConstraintLayout layInfo;
    public final TextView textView;

    public StartFragmentBinding(ConstraintLayout root, ImageView btnClearScore, ImageView btnInfo, ImageView btnPlay,
            ImageView btnPolicy, ConstraintLayout layInfo, TextView textView) {
        this.root = root;
        this.btnClearScore = btnClearScore;
        this.btnInfo = btnInfo;
        this.btnPlay = btnPlay;
        this.btnPolicy = btnPolicy;
        this.layInfo = layInfo;
        this.textView = textView;
    }
}
