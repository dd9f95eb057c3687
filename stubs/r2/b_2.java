package r2;

/** Dagger's Factory (transport runtime's copy) under the shrunk build's name. */
public interface b_2 extends z6.a_2 {}
