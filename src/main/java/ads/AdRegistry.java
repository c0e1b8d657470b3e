package ads;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.HashSet;
import java.util.Set;

/** The request managers under one lifecycle; managers of child fragments are added to it. */
public final class AdRegistry implements RequestManagerTreeNode {
    public final Set<RequestManager> descendants = new HashSet<>();

    @Override
    public Set<RequestManager> getDescendants() {
        return new HashSet<>(descendants);
    }
}
