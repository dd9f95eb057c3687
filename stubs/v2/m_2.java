package v2;

/** The transport runtime's work scheduler. */
public interface m_2 {}
