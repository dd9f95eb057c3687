package androidx.activity.result;

/** The base of the app's main-thread task executor (androidx.arch's abstract TaskExecutor). */
public abstract class c {}
