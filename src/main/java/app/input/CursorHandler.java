package app.input;

/**
 * What takes the content an input method commits; ContentInputConnection reads its target view.
 */
public interface CursorHandler {}
