package platform;

import kotlin.internal.PlatformImplementations;

/** Kotlin's platform fallbacks (addSuppressed on old levels) under the shrunk build's name. */
public class PlatformSupport extends PlatformImplementations {}
