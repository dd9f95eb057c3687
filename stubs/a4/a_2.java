package a4;

/** Play services' task Continuation: what follows a finished task. */
public interface a_2 {
    Object b(i_2 task);
}
