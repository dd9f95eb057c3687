package q2;

/** The transport runtime's factory of backend creation contexts. */
public interface i_2 {}
