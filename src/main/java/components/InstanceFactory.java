package components;

import androidx.appcompat.widget.x_2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** A Firebase ComponentFactory that builds its instance from the wrapped container. */
public interface InstanceFactory extends ComponentFactory<Object> {
    Object create(x_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return create(new x_2(container));
    }
}
