package m1;

import java.util.concurrent.Callable;

/** The deferred-link SDK's deferred value: the work whose result a latch guards. */
public interface k_2 extends Callable<Object> {}
