package androidx.appcompat.widget;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import java.util.Set;

/** A Firebase ComponentContainer under its obfuscated name; b(key) is setOf(key). */
public final class x_2 {
    private final ComponentContainer container;

    public x_2(ComponentContainer container) {
        this.container = container;
    }

    public <T> Set<T> b(Qualified<T> key) {
        return container.setOf(key);
    }

    /** The container itself. */
    public ComponentContainer unwrap() {
        return container;
    }
}
