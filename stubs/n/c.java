package n;

/** The provider of the transport runtime's work scheduler. */
public interface c extends z6.a_2 {}
