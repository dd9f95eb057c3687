package a4;

/** Play services' OnCompleteListener. */
public interface d_2 {
    void a(i_2 task);
}
