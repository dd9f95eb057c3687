package random;

import kotlin.random.Random;

/** Kotlin's random source under the shrunk build's name; SHARED is Random.Default. */
public abstract class RandomSource {
    public static final Shared SHARED = new Shared();

    public final Random source;

    RandomSource(Random source) {
        this.source = source;
    }

    public static final class Shared extends RandomSource {
        Shared() {
            super(Random.Default);
        }
    }
}
