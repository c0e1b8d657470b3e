/*
 * Empty final subclass of BaseRecord that adds no fields or methods.
 */
package chat;

import records.BaseRecord;

public final class BaseChatState extends BaseRecord {
}
