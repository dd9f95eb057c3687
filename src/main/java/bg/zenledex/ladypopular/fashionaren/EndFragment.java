package bg.zenledex.ladypopular.fashionaren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.screens.ActionClickListener;
import app.screens.ViewClickDispatcher;

/**
 * End screen: shows how the game was lost ("Catch" for a missed coin, "Run" for dynamite) and
 * starts a new game from its restart controls.
 */
public final class EndFragment extends Fragment {
    public static final int CLASS_INIT_MARKER;

    static {
        CLASS_INIT_MARKER = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_end, container, false);
        Bundle arguments = getArguments();
        ((TextView) view.findViewById(R.id.txtResult)).setText(arguments == null ? null : arguments.getString("text"));
        // Both restart controls get kind 0 listeners bound to this fragment.
        view.findViewById(R.id.btnRestart).setOnClickListener(new ActionClickListener(0, this));
        view.findViewById(R.id.txtRestart).setOnClickListener(new ViewClickDispatcher(0, this));
        return view;
    }
}
