package app.components;

import androidx.appcompat.widget.x_2;

/** Makes the instance of a Firebase component from the container it is given (a ComponentFactory). */
public interface ResultSource {
    Object create(x_2 container);
}
