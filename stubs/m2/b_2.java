package m2;

/** The transport runtime's payload encoding, known by name. */
public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
