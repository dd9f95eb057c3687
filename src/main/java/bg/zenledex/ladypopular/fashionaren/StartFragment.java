/*
 * Builds the start screen and shows the stored high score. onCreateView inflates the layout and
 * checks each required child view in turn. It then builds the binding, creates a ScoreHolder from
 * the context and attaches the click listeners. The framework calls onViewCreated after
 * onCreateView returns, and onViewCreated writes the high score into the text view, so it relies
 * on the binding and scoreHolder fields that onCreateView sets. onAttach runs earlier and makes
 * the back button finish the host activity.
 */
package bg.zenledex.ladypopular.fashionaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

import app.game.ScoreHolder;
import data.StartFragmentBinding;

import app.score.ScorePreferences;

import runtime.Intrinsics;

import app.screens.StartFragmentClickListener;
import app.screens.StartFragmentIndexedClickListener;
import app.screens.ViewClickDispatcher;

import util.Views;

public final class StartFragment extends Fragment {
    public static final int CLASS_INIT_MARKER;

    /**
     * Assigned only in onCreateView; each use checks for null and ends in a throw if it is still
     * unset.
     */
    public StartFragmentBinding binding;
    /**
     * Null when the fragment had no context at view creation, and the label then reads "High
     * score: null".
     */
    public ScoreHolder scoreHolder;

    static {
        CLASS_INIT_MARKER = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        ScoreHolder preferenceHolder = this.scoreHolder;
        // Reads the HIGH_SCORE int from the holder's preferences, with 0 when none is stored, so a
        // stored 42 gives "High score: 42". The cast requires scoreStore to be a ScorePreferences.
        String scor = "High score: " + (preferenceHolder != null ? Integer.valueOf(((ScorePreferences) preferenceHolder.scoreStore).preferences.getInt("HIGH_SCORE", 0)) : null);
        StartFragmentBinding uu = this.binding;
        if (uu != null) {
            uu.textView.setText(scor);
        } else {
            Intrinsics.l("binding");
            throw null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.f(context, "context");
        super.onAttach(context);
        // Passing true enables the callback as soon as it is registered.
        OnBackPressedCallback backPressed = new OnBackPressedCallback(true) {
            // Back press closes the hosting activity.
            @Override
            public final void handleOnBackPressed() {
                // getHost returns null after the fragment detaches, and back press then does
                // nothing here.
                Object host = StartFragment.this.getHost();
                Activity activity;
                if (host == null) {
                    activity = null;
                } else {
                    activity = (FragmentActivity) host;
                }
                if (activity != null) {
                    activity.finish();
                }
            }
        };
        FragmentActivity activity = requireActivity();
        // With the fragment as lifecycle owner, the callback works only while the fragment is at
        // least started, and it is removed when the fragment is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(this, backPressed);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(inflater, "inflater");
        // Inflated without a parent and left unattached, because the fragment manager adds the
        // returned view to its container. The root must be a ConstraintLayout for the cast at the
        // binding step.
        View inflate = inflater.inflate(R.layout.fragment_start, (ViewGroup) null, false);
        // i always holds the ID currently being looked up, so a failed lookup makes the final
        // exception name that exact view.
        int i = R.id.btnClearScore;
        ImageView imageView = (ImageView) Views.findChildView(inflate, R.id.btnClearScore);
        if (imageView != null) {
            i = R.id.btnInfo;
            ImageView imageView2 = (ImageView) Views.findChildView(inflate, R.id.btnInfo);
            if (imageView2 != null) {
                i = R.id.btnPlay;
                ImageView imageView3 = (ImageView) Views.findChildView(inflate, R.id.btnPlay);
                if (imageView3 != null) {
                    i = R.id.btnPolicy;
                    ImageView imageView4 = (ImageView) Views.findChildView(inflate, R.id.btnPolicy);
                    if (imageView4 != null) {
                        i = R.id.layInfo;
                        ConstraintLayout constraintLayout = (ConstraintLayout) Views.findChildView(inflate, R.id.layInfo);
                        if (constraintLayout != null) {
                            i = R.id.textView;
                            TextView textView = (TextView) Views.findChildView(inflate, R.id.textView);
                            if (textView != null) {
                                i = R.id.txtPlay;
                                TextView textView2 = (TextView) Views.findChildView(inflate, R.id.txtPlay);
                                if (textView2 != null) {
                                    // The binding takes the root and six of the looked-up views;
                                    // txtPlay only has to be present.
                                    this.binding = new StartFragmentBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, constraintLayout, textView);
                                    Context h = getContext();
                                    // Null when getContext returns null, which onViewCreated then
                                    // shows as a null score.
                                    scoreHolder = h != null ? new ScoreHolder(h) : null;
                                    StartFragmentBinding uu = this.binding;
                                    if (uu != null) {
                                        // Listeners are attached only after the binding exists.
                                        // Each block repeats the null check, which cannot fail
                                        // here because the binding was just assigned.
                                        uu.btnPlay.setOnClickListener(new StartFragmentClickListener(this, 0));
                                    } else {
                                        Intrinsics.l("binding");
                                        throw null;
                                    }
                                    StartFragmentBinding uu1 = this.binding;
                                    if (uu1 != null) {
                                        uu1.btnInfo.setOnClickListener(new StartFragmentIndexedClickListener(0, this));
                                    } else {
                                        Intrinsics.l("binding");
                                        throw null;
                                    }
                                    StartFragmentBinding uu3 = this.binding;
                                    if (uu3 != null) {
                                        uu3.btnClearScore.setOnClickListener(new ViewClickDispatcher(1, this));
                                    } else {
                                        Intrinsics.l("binding");
                                        throw null;
                                    }
                                    StartFragmentBinding uu4 = this.binding;
                                    if (uu4 != null) {
                                        uu4.btnPolicy.setOnClickListener(new StartFragmentClickListener(this, 1));
                                    } else {
                                        Intrinsics.l("binding");
                                        throw null;
                                    }
                                    StartFragmentBinding uu5 = this.binding;
                                    if (uu5 != null) {
                                        uu5.layInfo.setOnClickListener(new StartFragmentIndexedClickListener(1, this));
                                    } else {
                                        Intrinsics.l("binding");
                                        throw null;
                                    }
                                    StartFragmentBinding uu6 = this.binding;
                                    if (uu6 == null) {
                                        Intrinsics.l("binding");
                                        throw null;
                                    }
                                    ConstraintLayout constraintLayout2 = uu6.root;
                                    Intrinsics.e(constraintLayout2, "binding.root");
                                    // The framework passes this root back to onViewCreated as its
                                    // view argument.
                                    return constraintLayout2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns i into a full name of the
        // form package:id/btnInfo, so the message shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
