package x2;

/** The transport runtime's synchronization guard. */
public interface b_2 {}
