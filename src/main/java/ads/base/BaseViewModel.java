/*
 * Abstract base for view models that inherits everything from BaseContainer and declares no
 * members of its own.
 */
package ads.base;

import containers.BaseContainer;

public abstract class BaseViewModel extends BaseContainer {
}
