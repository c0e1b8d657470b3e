/*
 * Abstract base for request records that inherits everything from BaseRecord and declares no
 * members of its own.
 */
package ads.base;

import records.BaseRecord;

public abstract class BaseRequest extends BaseRecord {
}
