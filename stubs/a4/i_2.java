package a4;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Play services' Task under the shrunk build's name, handing on to com.google.android.gms.tasks. */
public final class i_2 {
    public final Task<Object> task;

    @SuppressWarnings("unchecked")
    public i_2(Task<?> task) {
        this.task = (Task<Object>) task;
    }

    public boolean l() {
        return task.isSuccessful();
    }

    public Object h() {
        return task.getResult();
    }

    /** The task that continues this one on success. */
    public i_2 m(Executor executor, SuccessContinuation<Object, Object> next) {
        return new i_2(task.onSuccessTask(executor, next));
    }
}
