package q2;

/** The transport runtime's backend registry. */
public interface e_2 {}
