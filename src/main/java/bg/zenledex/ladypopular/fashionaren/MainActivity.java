package bg.zenledex.ladypopular.fashionaren;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.n_2;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import app.screens.InitFacebookCoroutine;
import app.screens.RetrieveOptionsContinuation;

import bg.zenledex.ladypopular.fashionaren.entity.AppInstance;
import bg.zenledex.ladypopular.fashionaren.entity.DevConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import sdk.SdkConfig;
import storage.AppStorage;

/**
 * The app's activity: hosts the start, game and end screens. On start it loads the options, then
 * fetches the deferred link and pushes the install event.
 */
public final class MainActivity extends FragmentActivity implements PolicyWV.FileChooserHandler {
    public static final int CLASS_INIT_MARKER;

    private static final String TAG = "MainActivity";

    static {
        CLASS_INIT_MARKER = 0;
    }

    /** Runs the start-up jobs off the main thread; cancelled with the activity. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public final OkHttpClient client = new OkHttpClient();
    /**
     * serializeNulls makes null fields of the install record go out as JSON nulls instead of being
     * dropped.
     */
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Set by the event push once an endpoint accepted the install record. */
    public final BooleanRef eventsPushed = new BooleanRef();
    public AppStorage storage;

    private ValueCallback<Uri[]> fileCallback;
    /**
     * Registered as a field initializer, before the activity starts, because
     * registerForActivityResult must be called by then.
     */
    private final ActivityResultLauncher<Intent> filePicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFilePicked);

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        storage = new AppStorage(this);
        String url = getString(R.string.options_url);
        // The options load runs on the IO scope, so onCreate returns without waiting for it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> retrieveOptions(this, url, client, gson, continuation));
    }

    @Override
    protected final void onDestroy() {
        // Cancelling the scope stops the options, link and event jobs together with the activity.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public final AppStorage getStorage() {
        return storage;
    }

    public final AppStorage getPrefs() {
        return storage;
    }

    /**
     * Loads the options from url on an IO thread into EntryApp.devConfig, then starts the link and
     * event jobs; options that can't be had start neither. Answers COROUTINE_SUSPENDED while the
     * load runs: a fresh call makes a RetrieveOptionsContinuation, whose resume (the high bit of
     * label) comes back here with the loaded options.
     */
    public static Object retrieveOptions(MainActivity activity, String url, OkHttpClient client, Gson gson,
            Continuation completion) {
        RetrieveOptionsContinuation continuation;
        // A resumed call comes back with the high bit of label set. Clearing that bit leaves the
        // step to resume from.
        if (completion instanceof RetrieveOptionsContinuation
                && (((RetrieveOptionsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RetrieveOptionsContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RetrieveOptionsContinuation(activity, completion);
        }
        Object options;
        // Step 0 is the first entry. Setting label to 1 makes the next entry resume after the
        // load.
        if (continuation.label == 0) {
            // Kept on the continuation so that the resumed call still reaches this activity.
            continuation.owner = activity;
            continuation.label = 1;
            options = BuildersKt.withContext(Dispatchers.getIO(),
                    (Function2) (coroutineScope, c) -> fetchOptions(client, gson, url), continuation);
            // While the load is suspended, the continuation resumes this method later with the
            // result.
            if (options == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return options;
            }
        } else {
            n_2.T(continuation.result);
            // On resume, the loaded options (or null) come from the continuation.
            options = continuation.result;
        }
        // Null options start no jobs and leave devConfig as it was.
        if (options != null) {
            EntryApp.Companion.setDevConfig((DevConfig) options);
            continuation.owner.startJobs();
        }
        return Unit.INSTANCE;
    }

    /** The options at url, or null when they can't be loaded or read. */
    static DevConfig fetchOptions(OkHttpClient client, Gson gson, String url) {
        // try-with-resources closes the response and its body on every path.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // Any answer outside 2xx reads as no options.
            return response.isSuccessful() ? gson.fromJson(response.body().string(), DevConfig.class) : null;
        } catch (IOException | JsonParseException e) {
            Log.w(TAG, "No options from " + url, e);
            return null;
        }
    }

    /** Starts the deferred-link job and, unless an earlier launch pushed them, the install events. */
    final void startJobs() {
        // The id goes into SdkConfig before either job is launched.
        SdkConfig.applicationId = EntryApp.devConfig.getFbAppId();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new InitFacebookCoroutine(this, null));
        // The pushed flag is stored, so once a push is recorded the events are not sent again on
        // later launches.
        if (!storage.isEventsPushed()) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new TryToPushEventsContinuation(this, storage.getInstallId(), null, eventsPushed));
        }
    }

    /**
     * Posts the install record for tag to url on an IO thread. Answers true only when the endpoint
     * accepts it (2xx), false when it refuses it or can't be reached, or COROUTINE_SUSPENDED while
     * the post runs; the result then goes to completion.
     */
    public static Object pushEvent(MainActivity activity, String url, String tag, Continuation completion) {
        // EntryApp.devConfig must be set before this runs; it is read without a null check.
        DevConfig options = EntryApp.devConfig;
        // The MtAppId is sent as a string, or as null when it is absent.
        AppInstance record = new AppInstance(options.getAppId(),
                options.getMtAppId() == null ? null : String.valueOf(options.getMtAppId()), "", 0, "",
                EntryApp.Companion.getCachedValue(), System.getProperty("http.agent"), tag, null);
        RequestBody body = RequestBody.create(activity.gson.toJson(record), MediaType.get("application/json"));
        Request request = new Request.Builder().url(url).post(body).build();
        // The request is built on the calling thread; only execute runs on IO.
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (coroutineScope, c) -> {
            try (Response response = activity.client.newCall(request).execute()) {
                // isSuccessful is true only for codes 200 to 299.
                return response.isSuccessful();
            } catch (IOException e) {
                // A failure to reach the endpoint answers false instead of throwing to the caller.
                return false;
            }
        }, completion);
    }

    /** Shows the policy page over the screens; back closes it. */
    public final void showPolicy() {
        // A clickable frame takes the taps, so the screens underneath don't get them.
        FrameLayout frame = new FrameLayout(this);
        frame.setClickable(true);
        PolicyWV page = new PolicyWV(this);
        page.setMFileChooserCallback(this);
        frame.addView(page);
        // addContentView lays the frame over the existing content and fills the window.
        addContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        page.loadUrl(getString(R.string.policy_url));
        // The callback is tied to the activity's lifecycle and is enabled from the start.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                ((ViewGroup) frame.getParent()).removeView(frame);
                // Removing the callback hands back presses to the screens again. Each showPolicy
                // adds its own callback.
                remove();
            }
        });
    }

    /** Opens the system picker for the page's file request. */
    @Override
    public final boolean showFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        // Held until the picker answers; onFilePicked delivers the result and clears it.
        fileCallback = callback;
        filePicker.launch(params.createIntent());
        // true tells the WebView that the request was taken and the callback will be answered.
        return true;
    }

    private void onFilePicked(ActivityResult result) {
        Intent data = result.getData();
        // A cancel, a failed pick or a missing Uri all give null.
        Uri picked = result.getResultCode() == RESULT_OK && data != null ? data.getData() : null;
        // The callback must get a value, null on cancel, or the page cannot ask for files again.
        fileCallback.onReceiveValue(picked == null ? null : new Uri[] {picked});
        fileCallback = null;
    }
}
