package w2;

/** The transport runtime's event store. */
public interface d_2 {}
