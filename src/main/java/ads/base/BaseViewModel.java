package ads.base;

import common.BaseContainer;

/**
 * Has no members of its own; everything comes from BaseContainer.
 */
public abstract class BaseViewModel extends BaseContainer {
}
