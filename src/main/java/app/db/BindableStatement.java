/*
 * Binds values to the numbered parameters of a statement. bindDouble takes the value before the
 * index, the reverse of the other binders.
 */
package app.db;

import java.io.Closeable;

public interface BindableStatement extends Closeable {
   void bindLong(int index, long value);

   void bindString(int index, String value);

   void bindBlob(int index, byte[] value);

   void bindDouble(double value, int index);

   void bindNull(int index);
}
