package q2;

import android.content.Context;

/** The transport runtime's registry of the backends named in the app's metadata. */
public final class k_2 implements e_2 {
    public final Context context;
    public final i_2 creationContextFactory;

    public k_2(Context context, i_2 creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }
}
