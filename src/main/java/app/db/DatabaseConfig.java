/*
 * Settings passed to OpenHelperFactory.create: a context, a database name, a
 * SupportSQLiteOpenHelper callback and two flags, all final and set once. The constructor takes
 * name before the callback, which differs from the field order.
 */
package app.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfig {
   public final Context context;
   public final SupportSQLiteOpenHelper.Callback factory;
   public final String name;
   public final boolean persistent;
   public final boolean logging;

   public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback factory, boolean persistent, boolean logging) {
      super();
      this.context=context;
      this.name=name;
      this.factory=factory;
      this.persistent=persistent;
      this.logging=logging;
   }
}
