package z6;

/** javax.inject's Provider under the shrunk build's name. */
public interface a_2 {
    Object get();
}
