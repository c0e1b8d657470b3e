package tooling;

import java.util.List;

/** Lists the parent groups of a composition position, nearest first, followed by the outer ones. */
public interface ParentListProvider {
    List mergeWithList(Integer index);
}
