package text;

/** Finds the nearest non-whitespace character of a text around an offset. */
public interface BoundaryFinder {
    int findPrevNonWhitespace(int offset);

    int findPrevNonWhitespaceBefore(int offset);

    int findNextNonWhitespace(int offset);

    int findNextNonWhitespaceAfter(int offset);
}
