package app.shared.compat;

/**
 * A byte buffer of fixed size, such as key material.
 */
public final class SizedBuffer {

    public final byte[] bytes;

    public SizedBuffer(int size) {
        this.bytes = new byte[size];
    }

    public int size() {
        return bytes.length;
    }
}
