package ads.formats;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteIterator implements Iterator {

    public final ByteString source;
    public int position;
    public final int size;

    public ByteIterator(ByteString message) {
        this.source = message;
        this.position = 0;
        // The size is captured once, so hasNext ignores later changes to the message's size.
        this.size = source.size();
    }

    /**
     * Gets the next byte in the iteration as a {@code byte}.
     *
     * @return the next byte in the iteration.
     * @throws NoSuchElementException if the iteration has no more elements
     */
    public final byte nextByte() {
        try {
            // The position advances before byteAt runs, so a failed read still moves it.
            return source.byteAt(position++);
        } catch (IndexOutOfBoundsException e) {
            // Rethrown as NoSuchElementException, as the Iterator contract requires when elements
            // run out.
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        // The byte is boxed to a Byte.
        return nextByte();
    }

    /**
     * Not Supported operation
     *
     * @throws UnsupportedOperationException remove
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

}
